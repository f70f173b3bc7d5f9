/*
 * Clickable span that, on tap, first notifies an optional listener. It then asks
 * FunctionDispatcher to handle style "B11016" with one FunctionModel carrying the span's keyword.
 */
package com.selnelin.fdsh.common;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.entity.Function;

public class WebViewClickableSpan extends ClickableSpan {
    private final String keyword;
    /**
     * Not final, because the single-argument constructor leaves it null.
     */
    private OnClickListener listener;

    public WebViewClickableSpan(String keyword) {
        this.keyword = keyword;
    }

    public WebViewClickableSpan(String keyword, OnClickListener listener) {
        this.keyword = keyword;
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The listener runs before dispatch, so it still sees the tap when dispatch opens another
        // screen.
        if (listener != null) {
            listener.onClick();
        }
        Function.FunctionModel functionModel = new Function.FunctionModel();
        functionModel.setKeyword(keyword);
        // The keyword travels in a one-element array because dispatchStyle takes an array of
        // models.
        FunctionDispatcher.getInstance().dispatchStyle(widget.getContext(), "B11016", new Function.FunctionModel[]{functionModel});
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // No underline, and since super is skipped, no link colour.
        ds.setUnderlineText(false);
    }

    public interface OnClickListener {
        void onClick();
    }
}

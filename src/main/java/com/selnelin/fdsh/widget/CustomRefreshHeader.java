/*
 * Builds its layout in code: a centred row holding a small spinner and a grey text label, with the
 * spinner hidden at first. The refresh layout then calls onStateChanged on each change of refresh
 * state, where the label and the spinner's visibility are switched. When the refresh completes it
 * calls onFinish, which hides the spinner and shows a success or failure message.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The app's pull-to-refresh header: a spinner and a line of text that follow the refresh state.
 */
public class CustomRefreshHeader extends SimpleComponent implements RefreshHeader {
    private final ProgressBar progressBar;
    private final TextView stateText;

    public CustomRefreshHeader(Context context) {
        this(context, null);
    }

    public CustomRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Sizes below are given in dp and turned into pixels with this factor, and the casts
        // truncate; for example, 16dp at density 2.75 is 44px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        content.setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context);
        int size = (int) (18 * density);
        // The spinner is a square, 18dp on each side, so at density 2 it is 36 by 36 px.
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(size, size);
        barParams.rightMargin = (int) (8 * density);
        progressBar.setVisibility(GONE);
        content.addView(progressBar, barParams);
        stateText = new TextView(context);
        stateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        stateText.setTextColor(Color.parseColor("#666666"));
        stateText.setText("下拉刷新");
        content.addView(stateText);
        // The use of addRule with CENTER_IN_PARENT means the header lays out its children as a
        // RelativeLayout, so the row is centred both ways inside it.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(content, params);
    }

    /**
     * Sets the header's background colour (an ARGB value).
     */
    public void setBackground(int color) {
        // This overload takes a colour int and is separate from View.setBackground(Drawable),
        // which it does not replace.
        setBackgroundColor(color);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // None and PullDownToRefresh reset the header. Any state not listed falls to default and
        // leaves the views as they are.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                progressBar.setVisibility(GONE);
                stateText.setText("下拉刷新");
                break;
            // Only the text changes here; the spinner keeps whatever visibility the previous state
            // left it with.
            case ReleaseToRefresh:
                stateText.setText("释放立即刷新");
                break;
            case Refreshing:
            case RefreshReleased:
                progressBar.setVisibility(VISIBLE);
                stateText.setText("正在刷新...");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The spinner is hidden for either result, and success picks which of the two messages is
        // shown.
        progressBar.setVisibility(GONE);
        stateText.setText(success ? "刷新完成" : "刷新失败");
        // The result text stays up for a moment before the header closes.
        return 300;
    }
}

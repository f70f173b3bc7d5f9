/*
 * Text span that, when tapped, opens UserAgreementBrowserActivity with its URL under the
 * "data_url" extra, and draws with no underline.
 */
package com.selnelin.fdsh.common;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.plate.common.UserAgreementBrowserActivity;

public class AgreementClickableSpan extends ClickableSpan {
    private final String url;

    public AgreementClickableSpan(String url) {
        this.url = url;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Starts the activity from the tapped view's own context, so no separate context has to be
        // held.
        Intent agreementIntent = new Intent(widget.getContext(), UserAgreementBrowserActivity.class);
        agreementIntent.putExtra("data_url", url);
        widget.getContext().startActivity(agreementIntent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so ClickableSpan's link colour is not applied either, and the text
        // keeps the TextView's normal colour.
        ds.setUnderlineText(false);
    }
}

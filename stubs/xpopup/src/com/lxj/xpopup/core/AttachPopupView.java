// Stand-in for com.lxj.xpopup (not served): a popup that opens against popupInfo.atView, below it
// (or above it for PopupPosition.Top), from its left edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void placeAt(ViewGroup window) {
        int[] anchor = anchorIn(window);
        if (anchor == null) return;
        LayoutParams params = (LayoutParams) getPopupContentView().getLayoutParams();
        params.leftMargin = anchor[0];
        if (isUp()) {
            params.gravity = Gravity.BOTTOM | Gravity.START;
            params.bottomMargin = window.getHeight() - anchor[1];
        } else {
            params.gravity = Gravity.TOP | Gravity.START;
            params.topMargin = anchor[2];
        }
    }

    protected boolean isUp() {
        return popupInfo.popupPosition == PopupPosition.Top;
    }

    /** atView's left, top and bottom in the window, or null without atView. */
    protected int[] anchorIn(ViewGroup window) {
        View atView = popupInfo.atView;
        if (atView == null) return null;
        int[] at = new int[2];
        int[] in = new int[2];
        atView.getLocationInWindow(at);
        window.getLocationInWindow(in);
        int top = at[1] - in[1];
        return new int[]{at[0] - in[0], top, top + atView.getHeight()};
    }
}

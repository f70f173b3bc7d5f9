// Stand-in for com.lxj.xpopup (not served): a full-width drop-down under popupInfo.atView (over it for
// PopupPosition.Top); only the part of the window past the view is covered and dimmed.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected void placeAt(ViewGroup window) {
        int[] anchor = anchorIn(window);
        if (anchor == null) return;
        LayoutParams self = (LayoutParams) getLayoutParams();
        if (isUp()) {
            self.height = anchor[1];
            ((LayoutParams) getPopupContentView().getLayoutParams()).gravity = Gravity.BOTTOM;
        } else {
            self.topMargin = anchor[2];
        }
    }
}

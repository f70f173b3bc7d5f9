// Stand-in for com.lxj.xpopup (not served): a callback with the real-named onShow/onDismiss that Java callers override.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback implements XPopupCallback {

    public void onShow(BasePopupView popupView) {
    }

    public void onDismiss(BasePopupView popupView) {
    }

    @Override
    public void c(BasePopupView popupView) {
        onShow(popupView);
    }

    @Override
    public void h(BasePopupView popupView) {
        onDismiss(popupView);
    }
}

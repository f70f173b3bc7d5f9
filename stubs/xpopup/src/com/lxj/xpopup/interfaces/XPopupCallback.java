// Stand-in for com.lxj.xpopup (not served): popup callbacks. The code implements them with the popup
// and, in one place, in an older no-argument form; every method has a default, and the popup calls
// the ones with the popup, which reach the no-argument ones.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {

    default void onCreated(BasePopupView popupView) {
        onCreated();
    }

    /** True when the callback handled it, so the popup stays. */
    default boolean onBackPressed(BasePopupView popupView) {
        return onBackPressed();
    }

    default void onShow(BasePopupView popupView) {
        onShow();
    }

    /** This stand-in has no dragging, so it is never called. */
    default void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
    }

    default void beforeShow(BasePopupView popupView) {
        beforeShow();
    }

    default void beforeDismiss(BasePopupView popupView) {
    }

    /** Never called: no keyboard handling here. */
    default void onKeyBoardStateChanged(BasePopupView popupView, int height) {
    }

    default void onDismiss(BasePopupView popupView) {
        onDismiss();
    }

    default void onClickOutside(BasePopupView popupView) {
    }

    default void onCreated() {
    }

    default void beforeShow() {
    }

    default void onShow() {
    }

    default void onDismiss() {
    }

    default boolean onBackPressed() {
        return false;
    }
}

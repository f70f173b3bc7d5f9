// Stand-in for com.lxj.xpopup (not served): popup callbacks. The code implements it under the shrunk
// names a..i (with the popup) and, in one place, in an older no-argument form; every method has a
// default, and the popup calls the shrunk ones, which reach the no-argument ones.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {

    /** onCreated */
    default void a(BasePopupView popupView) {
        a();
    }

    /** onBackPressed: true when the callback handled it, so the popup stays. */
    default boolean b(BasePopupView popupView) {
        return onBackPressed();
    }

    /** onShow */
    default void c(BasePopupView popupView) {
        onShow();
    }

    /** onDrag (this stand-in has no dragging, so it is never called) */
    default void d(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
    }

    /** beforeShow */
    default void e(BasePopupView popupView) {
        b();
    }

    /** beforeDismiss */
    default void f(BasePopupView popupView) {
    }

    /** onKeyBoardStateChanged (never called: no keyboard handling here) */
    default void g(BasePopupView popupView, int height) {
    }

    /** onDismiss */
    default void h(BasePopupView popupView) {
        onDismiss();
    }

    /** onClickOutside */
    default void i(BasePopupView popupView) {
    }

    /** onCreated, older form */
    default void a() {
    }

    /** beforeShow, older form */
    default void b() {
    }

    default void onShow() {
    }

    default void onDismiss() {
    }

    default boolean onBackPressed() {
        return false;
    }
}

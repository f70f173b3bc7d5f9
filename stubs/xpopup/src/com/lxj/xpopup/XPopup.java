// Stand-in for the popup library com.lxj.xpopup (not served): XPopup.Builder, with the shrunk names the code calls.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {

    /** Collects the options into a PopupInfo that asCustom hands to the popup. Shrunk names call the real ones. */
    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            popupInfo.isDismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder N(Boolean dismiss) {
            return dismissOnTouchOutside(dismiss);
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            popupInfo.isDismissOnBackPressed = dismiss;
            return this;
        }

        public Builder M(Boolean dismiss) {
            return dismissOnBackPressed(dismiss);
        }

        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        public Builder F(View view) {
            return atView(view);
        }

        public Builder hasShadowBg(Boolean has) {
            popupInfo.hasShadowBg = has;
            return this;
        }

        public Builder S(Boolean has) {
            return hasShadowBg(has);
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            popupInfo.isDestroyOnDismiss = destroy;
            return this;
        }

        public Builder Z(boolean destroy) {
            return isDestroyOnDismiss(destroy);
        }

        /** Kept for the callers; this stand-in shows and hides without animation. */
        public Builder popupAnimation(PopupAnimation animation) {
            popupInfo.popupAnimation = animation;
            return this;
        }

        public Builder o0(PopupAnimation animation) {
            return popupAnimation(animation);
        }

        public Builder popupPosition(PopupPosition position) {
            popupInfo.popupPosition = position;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        public Builder t0(XPopupCallback callback) {
            return setPopupCallback(callback);
        }

        // I (an auto* flag: soft input / focus), O (enableDrag), Q (hasBlurBg), U (a has*/is* flag): options of
        // features this stand-in does not have (keyboard, drag, blur), so they change nothing here.
        public Builder I(Boolean flag) {
            return this;
        }

        public Builder O(Boolean flag) {
            return this;
        }

        public Builder Q(Boolean flag) {
            return this;
        }

        public Builder U(Boolean flag) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public BasePopupView r(BasePopupView popupView) {
            return asCustom(popupView);
        }

        public LoadingPopupView asLoading() {
            return (LoadingPopupView) asCustom(new LoadingPopupView(context));
        }

        public LoadingPopupView A() {
            return asLoading();
        }
    }
}

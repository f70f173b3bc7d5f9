/*
 * Full-width, wrap-content popup that dims the hosting activity's window while shown and closes on
 * outside touch or Back. Each show overload runs a 360 ms animator taking the window alpha from
 * 1.0 down to 0.88, and dismiss runs a 320 ms one back up to 1.0. Each frame writes the activity
 * window's attributes, with dim-behind set below 1.0. Outside-touch and background are kept in
 * step, with a transparent drawable installed by default. The constructor's context must be an
 * Activity, since setWindowAlpha casts it.
 */
package com.selnelin.fdsh.base;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class DimmingPopupWindow extends PopupWindow {

    private Context context;
    /**
     * Window alpha reached at the end of the show animation and where the dismiss animation
     * starts.
     */
    private float dimAlpha = 0.88f;
    /**
     * Drawable remembered from setBackgroundDrawable; only installed while outside touch is on.
     */
    private Drawable background;

    public DimmingPopupWindow(Context context) {
        this.context = context;
        initPopup();
    }

    /**
     * Turning outside touch off also removes the background, and turning it on reinstalls the
     * saved drawable or a transparent fallback.
     */
    @Override
    public void setOutsideTouchable(boolean touchable) {
        super.setOutsideTouchable(touchable);
        if (touchable) {
            if (background == null)
                background = new ColorDrawable(Color.TRANSPARENT);
            super.setBackgroundDrawable(background);
        } else {
            super.setBackgroundDrawable(null);
        }
    }

    /**
     * Runs from the constructor; setOutsideTouchable(true) goes through the override, so a new
     * popup starts with a transparent background.
     */
    private void initPopup() {
        setAnimationStyle(android.R.style.Animation_Dialog);
        // 设置PopupWindow的高度和宽度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow的点击外部区域取消PopupWindow
        setOutsideTouchable(true);
        // 设置PopupWindow可获的焦点
        setFocusable(true);
    }

    /**
     * Measured with unspecified specs so callers can read its measured size before showing; null
     * is ignored rather than passed on, and the key listener lets Back dismiss with the animation.
     */
    @Override
    public void setContentView(View contentView) {
        if (contentView != null) {
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            super.setContentView(contentView);
            setupKeyListener(contentView);
        }
    }

    /**
     * Stores the drawable and reapplies the outside-touch rule, so one set while outside touch is
     * off is kept but not shown until it is turned on; null with outside touch on falls back to
     * transparent.
     */
    @Override
    public void setBackgroundDrawable(Drawable background) {
        this.background = background;
        setOutsideTouchable(isOutsideTouchable());
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        createShowAnimator().start();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        createShowAnimator().start();
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        createShowAnimator().start();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        createShowAnimator().start();
    }

    /**
     * The popup is removed first and the window alpha is restored by animation afterwards;
     * onBackKey also ends here.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        createDismissAnimator().start();
    }

    /**
     * A new animator is built for every show, so each show starts again from full alpha.
     */
    private ValueAnimator createShowAnimator() {
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, dimAlpha);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                onShowAnimationUpdate(animation);
            }
        });
        animator.setDuration(360);
        return animator;
    }

    private void onShowAnimationUpdate(ValueAnimator anim) {
        setWindowAlpha((float) anim.getAnimatedValue());
    }

    private ValueAnimator createDismissAnimator() {
        ValueAnimator animator = ValueAnimator.ofFloat(dimAlpha, 1.0f);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                onDismissAnimationUpdate(animation);
            }
        });
        animator.setDuration(320);
        return animator;
    }

    private void onDismissAnimationUpdate(ValueAnimator anim) {
        setWindowAlpha((float) anim.getAnimatedValue());
    }

    private void setupKeyListener(View contentView) {
        if (contentView != null) {
            contentView.setFocusable(true);
            contentView.setFocusableInTouchMode(true);
            contentView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    return onBackKey(v, keyCode, event);
                }
            });
        }
    }

    /**
     * Only Back is consumed; other keys return false and reach the view's default handling.
     */
    private boolean onBackKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return false;
    }

    /**
     * Values outside 0..1 are ignored. Only exactly 1.0, the final dismiss frame, clears the
     * dim-behind flag; a frame at 0.95 keeps it set.
     */
    private void setWindowAlpha(float p) {
        Window window = ((Activity) getContext()).getWindow();
        if (p < 0.0f || p > 1.0f)
            return;
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = p;
        if (p == 1.0f)
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        else
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);
    }

    public Context getContext() {
        return context;
    }
}

/*
 * Builds matching 200 ms enter and exit animations that slide a view vertically by a pixel offset
 * while fading it. Each set keeps its end state after finishing.
 */
package com.selnelin.fdsh.utils;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

public class AnimationFactory {
    public static final int ENTER_DURATION = 200;
    public static final int EXIT_DURATION = 200;

    /**
     * 创建显示和消失的相对于底部的动画
     * @param context 上下文
     * @param offsetY 起始值相对底部的偏移量
     * @return 返回动画
     */
    public static Animation createEnterAnimation(Context context, int offsetY) {
        AnimationSet animationSet = new AnimationSet(context, null);
        animationSet.setFillAfter(true);
        // The four-float constructor works in absolute pixels, so with offsetY 300 the view starts
        // 300 px below its place and slides up to it while alpha goes from 0 to 1.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0, 0,
                offsetY, 0);
        translateAnimation.setDuration(ENTER_DURATION);
        animationSet.addAnimation(translateAnimation);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1.0f);
        alphaAnimation.setDuration(ENTER_DURATION);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }

    /**
     * 创建显示和消失的相对于底部的动画
     * @param context 上下文
     * @param offsetY 消失时相对底部的偏移量
     * @return 返回动画
     */
    public static Animation createExitAnimation(Context context, int offsetY) {
        AnimationSet animationSet = new AnimationSet(context, null);
        // Fill-after keeps the last frame, so after exit the view stays shifted by offsetY and
        // fully transparent.
        animationSet.setFillAfter(true);
        TranslateAnimation translateAnimation1 = new TranslateAnimation(
                0, 0,
                0, offsetY);
        translateAnimation1.setDuration(EXIT_DURATION);
        animationSet.addAnimation(translateAnimation1);
        AlphaAnimation alphaAnimation1 = new AlphaAnimation(1.0f, 0);
        alphaAnimation1.setDuration(EXIT_DURATION);
        animationSet.addAnimation(alphaAnimation1);
        return animationSet;
    }
}

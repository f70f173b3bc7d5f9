/*
 * Bridges image loading to native code. Subclasses fetch the image, and the finish callback passes
 * the native callback handle, outcome, bitmap and url back to native code.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.plugin;

import android.graphics.Bitmap;

/**
 * 继承这个类作为底层支持native层的图片处理方法的插件
 */
public abstract class CanvasNativeImagePlugin implements ImageLoadListener {

    /**
     * 具体图片拉去逻辑
     */
    @Override
    public abstract void onLoadImage(String tag, long callback, String url);

    /**
     * 请求回调
     */
    @Override
    public void onLoadImageFinish(long callback, boolean success, Bitmap bitmap, String url) {
        nOnLoadImageFinish(callback, success, bitmap, url);
    }

    private native void nOnLoadImageFinish(long callback, boolean success, Bitmap bitmap, String url);

}

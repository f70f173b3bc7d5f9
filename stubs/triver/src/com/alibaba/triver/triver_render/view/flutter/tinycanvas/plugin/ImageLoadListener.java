// Stand-in for Triver's tiny-canvas ImageLoadListener: how the canvas asks for an image and hears it loaded.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.plugin;

import android.graphics.Bitmap;

public interface ImageLoadListener {
    void onLoadImage(String tag, long callback, String url);

    void onLoadImageFinish(long callback, boolean success, Bitmap bitmap, String url);
}

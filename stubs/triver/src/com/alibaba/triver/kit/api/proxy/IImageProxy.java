// Stand-in for Triver kit's IImageProxy: the image loader the app hands to the mini-app container.
package com.alibaba.triver.kit.api.proxy;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface IImageProxy {
    void loadImage(String uri, ImageStrategy imageStrategy, ImageListener callback);

    void setImageUrl(ImageView imageView, String url, ImageStrategy imageStrategy);

    class ImageStrategy {
    }

    interface ImageListener {
        void onImageFinish(Drawable drawable);
    }
}

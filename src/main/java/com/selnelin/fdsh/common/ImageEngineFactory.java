/*
 * Hands out one shared ImageEngine for the picture selector that loads each URL into the given
 * ImageView with Glide. Folder covers load as bitmaps and are center-cropped, grid cells are
 * center-cropped, and the other calls load the picture as it is.
 */
package com.selnelin.fdsh.common;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture selector's image engine: every picture is loaded with Glide.
 */
public class ImageEngineFactory {

    /**
     * The instance is shared and keeps no state between calls; Glide.with(context) ties each
     * request to that context.
     */
    private static final ImageEngine ENGINE = new ImageEngine() {
        @Override
        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        // The long-image view is not used. The picture goes into imageView, and the callback hides
        // its loading indicator as soon as the load has been started, not when it finishes.
        @Override
        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
            if (callback != null) {
                callback.onHideLoading();
            }
        }

        @Override
        public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    };

    private ImageEngineFactory() {
    }

    public static ImageEngine getImageEngine() {
        return ENGINE;
    }
}

/*
 * Serves image requests from the embedded mini-app kit through Glide. loadImage fetches a drawable
 * with the application context and hands it to the listener, while setImageUrl loads straight into
 * an ImageView. Neither path reads the ImageStrategy argument.
 */
package com.selnelin.fdsh.share;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.triver.kit.api.proxy.IImageProxy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selnelin.fdsh.common.ReportUtils;

public class ImageImpl implements IImageProxy {
    private static final String tag = "ImageImpl";
    private Context context;

    public ImageImpl(Application context) {
        this.context = context;
    }

    @Override
    public void loadImage(String uri, ImageStrategy imageStrategy, final ImageListener callback) {
        ReportUtils.logError(tag, "loadImage URL:" + uri);
        // An empty URI returns without calling the callback; the same happens when Glide fails,
        // since only onResourceReady is overridden.
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        Uri mUri = Uri.parse(uri);
        // The application context ties the request to the application lifecycle rather than to any
        // activity.
        Glide.with(context)
                .asDrawable()
                .load(mUri)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (callback != null) {
                            callback.onImageFinish(resource);
                        }
                    }
                });
    }

    @Override
    public void setImageUrl(ImageView imageView, String s, ImageStrategy imageStrategy) {
        ReportUtils.logError(tag, "setImageUrl URL:" + s);

        // Views without layout params are skipped, since their size is read below.
        if (imageView == null || imageView.getLayoutParams() == null) {
            return;
        }

        if (TextUtils.isEmpty(s)) {
            imageView.setImageBitmap(null);
            return;
        }

        if (s.startsWith("//")) {
            s = "http:" + s;
        }

        // Only views with a fixed positive width and height are loaded; MATCH_PARENT and
        // WRAP_CONTENT are negative constants, so such views keep whatever image they had.
        if (imageView.getLayoutParams().width > 0 && imageView.getLayoutParams().height > 0) {
            Uri uri = Uri.parse(s);
            Glide.with(imageView)
                    .load(uri)
                    .into(imageView);
        }
    }
}

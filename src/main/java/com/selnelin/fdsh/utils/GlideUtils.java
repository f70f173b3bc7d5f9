/*
 * Starts asynchronous Glide loads of a URL string or a resource id into an ImageView. The methods
 * differ in which object picks the request's lifecycle through Glide.with, which placeholder,
 * error drawable or transformation is applied, and which target receives the drawable. Loads that
 * go through into(imageView) let Glide add a crop or fit from the ImageView's scale type when no
 * transformation is set. Loads into a DrawableImageViewTarget or CustomTarget skip that step.
 */
package com.selnelin.fdsh.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
public class GlideUtils {

    private GlideUtils() {
    }

    public static void loadImage(String url, ImageView imageView) {
        // Glide.with(imageView) ties the request to the lifecycle of the screen that hosts the
        // view, so the load stops with that screen.
        Glide.with(imageView)
                .asDrawable()
                .load(url)
                .into(new DrawableImageViewTarget(imageView));
    }

    public static void loadImage(int resId, ImageView imageView) {
        // Passing the ImageView itself as the target lets its scale type choose the crop or fit.
        Glide.with(imageView)
                .load(resId)
                .into(imageView);
    }

    public static void loadImageWithPlaceholder(String url, ImageView imageView) {
        // No error drawable is set, so a failed load keeps showing this placeholder.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.img_placeholder);
        Glide.with(imageView)
                .asDrawable()
                .load(url)
                .apply(options)
                .into(new DrawableImageViewTarget(imageView));
    }

    public static void loadImageWithLargePlaceholder(String url, ImageView imageView) {
        // Differs from loadImageWithPlaceholder only in the placeholder drawable.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.img_placeholder_60x180);
        Glide.with(imageView)
                .asDrawable()
                .load(url)
                .apply(options)
                .into(new DrawableImageViewTarget(imageView));
    }

    public static void loadImageWithContext(ImageView imageView, String url) {
        // The view's Context, not the view, picks the request's lifecycle.
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadResImage(int res, ImageView imageView) {
        // The lifecycle comes from BasicApp.getContext rather than from the view or its screen.
        Glide.with(BasicApp.getContext()).load(res).into(imageView);
    }

    public static void loadImageFast(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadResImageWithPlaceholder(int res, ImageView imageView) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.img_placeholder);
        Glide.with(BasicApp.getContext()).load(res)
                .apply(options).into(imageView);
    }

    public static void loadImageWithContextPlaceholder(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.img_placeholder);
        // The caller's Context picks the lifecycle, and the ImageView is only the target.
        Glide.with(context)
                .asDrawable()
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadImageWithDefaultPlaceholder(String url, ImageView imageView) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.img_placeholder);
        Glide.with(imageView)
                .asDrawable()
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadRoundedImage(View view, String url, ImageView imageView, int radius) {
        // The view argument only picks the lifecycle, and the image goes into imageView.
        // RoundedCorners takes a pixel radius, and because a transformation is set,
        // into(imageView) adds no scale-type crop.
        RequestOptions options = new RequestOptions()
                .transform(new RoundedCorners(radius))
                .placeholder(R.drawable.img_placeholder);
        Glide.with(view)
                .load(url)
                .apply(options)
                .into(imageView);
    }


    /**
     * 加载圆角或者圆形图片
     *
     * @param imageView
     * @param url
     * @param radius
     * @param isCircle
     */
    public static void loadRoundedOrCircleImage(ImageView imageView, String url, int radius, boolean isCircle) {
        // The same radius feeds either CircleCrop or RoundedCorners, chosen by isCircle.
        RequestOptions options = new RequestOptions()
                .transform(isCircle ? new CircleCrop() : new RoundedCorners(radius))
                .placeholder(R.drawable.img_placeholder)
                .error(R.mipmap.ic_launcher);
        // Only this method sets an error drawable, the launcher icon, which is shown when the load
        // fails. radius is read only when isCircle is false, since CircleCrop takes no radius.
        Glide.with(imageView)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     *
     * @param url
     * @param imageView
     * @param radius
     */
    public static void loadRoundedCornerImage(String url, ImageView imageView, int radius){
        // Same as loadRoundedImage, except that the ImageView itself picks the lifecycle.
        RequestOptions options = new RequestOptions()
                .transform(new RoundedCorners(radius))
                .placeholder(R.drawable.img_placeholder);
        Glide.with(imageView)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * override has Glide decode at width by height pixels instead of the view's size. A
     * CustomTarget receives the result, so no placeholder or scale-type crop applies and the
     * drawable is set by hand.
     */
    public static void loadImageSized(final ImageView imageView,
                                      String url,
                                      int width,
                                      int height) {
        ((RequestBuilder) Glide
                .with(imageView)
                .load(url)
                .override(width, height))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The transition argument is ignored, so the image appears without Glide's
                        // animation.
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

}

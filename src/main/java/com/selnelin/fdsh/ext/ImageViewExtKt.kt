/*
 * Loads images into an ImageView through Glide from remote URLs, drawable resources or in-memory
 * bitmaps, with optional rounded-corner transforms, fixed sizes and a preset of request options.
 * Every ImageView extension first returns without touching the view when context.isLegal() is
 * false, and the URL loaders also return on a null or empty url, so the current image stays in
 * place. When checkLock is true and the URL suffix or flag qualifies, animated PNG content goes to
 * ApngDecoder or APNGDrawable instead of a normal Glide request. The Any? option builders at the
 * end supply the default RequestOptions the loaders accept.
 */
@file:JvmName("ImageViewExtKt")

package com.selnelin.fdsh.ext

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.selnelin.fdsh.R
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import oupson.apng.decoder.ApngDecoder
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.net.URL

/**
 * Top-level image loading extension functions for ImageView.
 */

// ---- URL loading ----

fun ImageView.loadApngUrl(url: String?, errorDrawable: Int, options: RequestOptions = placeholderOptions(), checkLock: Boolean = false) {
    if (!context.isLegal()) return
    if (url.isNullOrEmpty()) return

    // A url such as .../a.apng, whose last four characters are "apng", goes to ApngDecoder; the
    // placeholder request is issued before decoding starts, and errorDrawable is used only on this
    // path.
    if (checkLock && url?.substring(url.length - 4) == "apng") {
        Glide.with(this)
            .load(R.drawable.ic_placeholder_9)
            .error(errorDrawable)
            .into(this)
        ApngDecoder.decodeApngAsyncInto(context!!, URL(url), this)
        return
    }

    // Without checkLock, or for any other suffix, the url becomes an ordinary Glide request
    // carrying options.
    Glide.with(this).load(url).apply(options).into(this)
}

fun ImageView.loadPngUrl(url: String?, options: RequestOptions = placeholderOptions(), checkLock: Boolean = false) {
    if (!context.isLegal()) return
    if (url.isNullOrEmpty()) return

    // Only the last three characters are compared, so both a.png and a.apng take the decoder path
    // here.
    if (checkLock && url?.substring(url.length - 3) == "png") {
        Glide.with(this).load(R.drawable.ic_placeholder_9).into(this)
        ApngDecoder.decodeApngAsyncInto(context!!, URL(url), this)
        return
    }

    Glide.with(this).load(url).apply(options).into(this)
}

fun ImageView.loadApngUrlSized(url: String?, options: RequestOptions = placeholderOptions(), checkLock: Boolean = false, width: Int, height: Int) {
    if (!context.isLegal()) return
    if (url.isNullOrEmpty()) return

    // width and height size only the placeholder on this branch; the plain request below ignores
    // them.
    if (checkLock && url?.substring(url.length - 4) == "apng") {
        Glide.with(this).load(R.drawable.ic_placeholder_9).override(width, height).into(this)
        ApngDecoder.decodeApngAsyncInto(context!!, URL(url), this)
        return
    }

    Glide.with(this).load(url).placeholder(R.drawable.ic_placeholder_9).apply(options).into(this)
}

fun ImageView.loadPngUrlNoPlaceholder(url: String?, options: RequestOptions = placeholderOptions(), checkLock: Boolean = false) {
    if (!context.isLegal()) return
    if (url.isNullOrEmpty()) return

    // Unlike loadPngUrl, no placeholder is loaded before decoding starts.
    if (checkLock && url?.substring(url.length - 3) == "png") {
        ApngDecoder.decodeApngAsyncInto(context!!, URL(url), this)
        return
    }

    Glide.with(this).load(url).apply(options).into(this)
}

fun ImageView.loadRoundedUrlPlaceholder(url: String?, roundedDp: Int = 10.dpToPxInt()) {
    if (!context.isLegal()) return
    if (url.isNullOrEmpty()) return

    // Glide.with(context) ties the request to the context's lifecycle rather than to the view's.
    Glide.with(context).load(url).placeholder(R.drawable.ic_placeholder_9).apply(
        RequestOptions.bitmapTransform(RoundedCorners(roundedDp))
    ).into(this)
}

fun ImageView.loadRoundedUrlSized(url: String?, roundedDp: Int = 10.dpToPxInt(), width: Int, height: Int) {
    if (!context.isLegal()) return
    if (url.isNullOrEmpty()) return

    // DiskCacheStrategy.ALL caches both the downloaded original and the resized, rounded result;
    // override fixes the decoded size at width by height pixels.
    Glide.with(context)
        .load(url)
        .apply(RequestOptions.bitmapTransform(RoundedCorners(roundedDp)))
        .placeholder(R.drawable.ic_placeholder_9)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .override(width, height)
        .into(this)
}

fun ImageView.loadRoundedUrlListener(url: String?, roundedDp: Int = 10.dpToPxInt(), width: Int, height: Int, listener: OnLoadListener) {
    if (!context.isLegal()) return
    if (url.isNullOrEmpty()) return

    // PREFER_RGB_565 uses 2 bytes per pixel instead of 4 where no transparency is needed, so a 100
    // by 100 image takes about 20,000 bytes rather than 40,000.
    Glide.with(context)
        .load(url)
        .apply(RequestOptions.bitmapTransform(RoundedCorners(roundedDp)))
        .placeholder(R.drawable.ic_placeholder_9)
        .format(DecodeFormat.PREFER_RGB_565)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .override(width, height)
        .into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                setImageDrawable(resource)
                listener.onSuccess()
            }
        })
}

fun ImageView.loadRoundedUrl(url: String?, roundedPx: Int = 10.dpToPxInt(), options: RequestOptions = placeholderOptions()) {
    if (!context.isLegal()) return
    if (url.isNullOrEmpty()) return

    // roundedPx goes straight to RoundedCorners as a pixel radius.
    Glide.with(context)
        .load(url)
        .apply(RequestOptions.bitmapTransform(RoundedCorners(roundedPx)))
        .apply(options)
        .into(this)
}

// ---- Resource loading ----

fun ImageView.loadRoundedResource(resId: Int, roundedDp: Int = 10.dpToPxInt(), options: RequestOptions = placeholderOptions()) {
    if (!context.isLegal()) return

    Glide.with(context)
        .load(resId)
        .apply(RequestOptions.bitmapTransform(RoundedCorners(roundedDp)))
        .apply(options)
        .into(this)
}

fun ImageView.loadResourceOrApng(resId: Int = R.mipmap.ic_launcher, options: RequestOptions = highPriorityOptions(), checkLock: Boolean = false) {
    if (!context.isLegal()) return

    if (checkLock) {
        // With checkLock, the resource is read as an animated PNG stream and Glide is bypassed, so
        // options is ignored.
        setImageDrawable(APNGDrawable(ResourceStreamLoader(context, resId)))
        return
    }

    Glide.with(this).load(resId).apply(options).into(this)
}

fun ImageView.loadResourceLocked(resId: Int, options: RequestOptions = placeholderOptions()) {
    if (!context.isLegal()) return

    // After lock(), Glide throws on any later attempt to mutate this same options object, so a
    // caller must not modify it afterwards.
    options.lock()
    Glide.with(this).load(resId).apply(options).into(this)
}

fun ImageView.loadResourceApngOrStatic(resId: Int, options: RequestOptions = placeholderOptions(), checkLock: Boolean = false) {
    if (!context.isLegal()) return

    if (checkLock) {
        Glide.with(this).load(R.drawable.ic_placeholder_9).into(this)
        // The placeholder request is cleared and the animated drawable is set immediately, rather
        // than after that request completes.
        Glide.with(this).clear(this)
        setImageDrawable(APNGDrawable(ResourceStreamLoader(context, resId)))
        return
    }

    Glide.with(this).load(resId).apply(options).into(this)
}

// ---- Resource + RoundedCorners ----

fun ImageView.loadResourceRoundedCorners(resId: Int, radius: Int, sides: Int) {
    if (!context.isLegal()) return

    // RoundedCorners(radius) runs first, then the second rounded-corners transformation receives 8
    // and sides.
    Glide.with(context)
        .load(resId)
        .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)).transform(jp.wasabeef.glide.transformations.RoundedCornersTransformation(8, sides)))
        .into(this)
}

// ---- Resource + Transform ----

fun ImageView.loadResourceTransformed(resId: Int, topLeftPx: Float = 0f, topRightPx: Float = 0f, bottomLeftPx: Float = 0f, bottomRightPx: Float = 0f, options: RequestOptions = placeholderOptions()) {
    if (!context.isLegal()) return

    Glide.with(context)
        .load(resId)
        .apply(options.transform(GranularRoundedCorners(topLeftPx, topRightPx, bottomRightPx, bottomLeftPx)))
        .into(this)
}

// ---- Bitmap loading ----

fun ImageView.loadBitmap(bitmap: Bitmap?, options: RequestOptions = placeholderCacheOptions()) {
    // Defaults to placeholderCacheOptions, which adds automatic disk caching to the placeholder
    // and priority settings.
    if (!context.isLegal()) return
    // A null bitmap makes no request and leaves the current image unchanged.
    bitmap?.let {
        Glide.with(this)
            .load(it)
            .apply(options)
            .into(this)
    }
}

// ---- URL + Transform ----

fun ImageView.loadUrlTransformed(url: String?, topLeftPx: Float = 0f, topRightPx: Float = 0f, bottomLeftPx: Float = 0f, bottomRightPx: Float = 0f, options: RequestOptions = placeholderOptions()) {
    if (!context.isLegal()) return
    if (url.isNullOrEmpty()) return

    Glide.with(context)
        .load(url)
        .apply(options.transform(GranularRoundedCorners(topLeftPx, topRightPx, bottomRightPx, bottomLeftPx)))
        .into(this)
}

fun ImageView.loadUrlTransformedByValue(url: String?, valuePx: Int, options: RequestOptions = placeholderOptions()) {
    if (!context.isLegal()) return
    if (url.isNullOrEmpty()) return

    Glide.with(context)
        .load(url)
        .apply(options.transform(GranularRoundedCorners(valuePx.toFloat(), valuePx.toFloat(), valuePx.toFloat(), valuePx.toFloat())))
        .into(this)
}

fun ImageView.loadUrlFilteredFloats(url: String?, topLeftPx: Float = 0f, topRightPx: Float = 0f, bottomLeftPx: Float = 0f, bottomRightPx: Float = 0f, options: RequestOptions = placeholderOptions()) {
    if (!context.isLegal()) return
    if (url.isNullOrEmpty()) return

    // The corner values reach GranularRoundedCorners in its top-left, top-right, bottom-right,
    // bottom-left order.
    Glide.with(context)
        .load(url)
        .apply(options.transform(GranularRoundedCorners(topLeftPx, topRightPx, bottomRightPx, bottomLeftPx)))
        .into(this)
}

// ---- URL + RoundedCorners ----

fun ImageView.loadUrlRoundedCornersSized(url: String?, radius: Int, sides: Int) {
    if (!context.isLegal()) return
    if (url.isNullOrEmpty()) return

    Glide.with(context)
        .load(url)
        .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)).transform(jp.wasabeef.glide.transformations.RoundedCornersTransformation(8, sides)))
        .into(this)
}

// ---- URL + Locked ----

fun ImageView.loadUrlLocked(url: String?, options: RequestOptions = placeholderOptions()) {
    if (!context.isLegal()) return
    if (url.isNullOrEmpty()) return

    options.lock()
    // The placeholder is added on the builder after options; skipMemoryCache(true) keeps this
    // result out of the memory cache, while disk caching follows options.
    Glide.with(this).load(url).apply(options).placeholder(R.drawable.ic_placeholder_9)
        .skipMemoryCache(true)
        .into(this)
}

fun ImageView.loadUrlLockedSized(url: String?, sizePx: Int = 60, options: RequestOptions = placeholderOptions()) {
    if (!context.isLegal()) return
    if (url.isNullOrEmpty()) return

    options.lock()
    // A single-argument override sizes both dimensions, so the default 60 yields a 60 by 60 pixel
    // target.
    Glide.with(this).load(url).apply(options).override(sizePx)
        .skipMemoryCache(true)
        .into(this)
}

// ---- Clear ----

fun ImageView.clearImage() {
    if (!context.isLegal()) return
    // Cancels any pending Glide request for this view and releases what Glide loaded into it.
    Glide.with(this).clear(this)
}

// ---- Options ----

@SuppressLint("CheckResult")
fun Any?.placeholderOptions(): RequestOptions =
    RequestOptions()
        .placeholder(R.drawable.ic_placeholder_9)
        .priority(Priority.HIGH)

/**
 * The same as placeholderOptions plus DiskCacheStrategy.AUTOMATIC; it is the loadBitmap default.
 */
@SuppressLint("CheckResult")
fun Any?.placeholderCacheOptions(): RequestOptions =
    RequestOptions()
        .placeholder(R.drawable.ic_placeholder_9)
        .priority(Priority.HIGH)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

/**
 * Adds RGB_565 decoding to the placeholder and high-priority settings, trading transparency for
 * half the memory per pixel.
 */
@SuppressLint("CheckResult")
fun Any?.placeholderRgb565Options(): RequestOptions =
    RequestOptions()
        .placeholder(R.drawable.ic_placeholder_9)
        .priority(Priority.HIGH)
        .format(DecodeFormat.PREFER_RGB_565)

/**
 * The extension Any?.placeholderRgb565Options() already compiles to a static method taking one
 * Object, so this plain overload needs its own JVM name to avoid a signature clash.
 */
@JvmName("placeholderRgb565OptionsOf")
fun placeholderRgb565Options(any: Any?): RequestOptions = any.placeholderRgb565Options()

/**
 * Priority defaults to HIGH, and no placeholder is set.
 */
@SuppressLint("CheckResult")
fun Any?.priorityRgb565Options(priority: Priority = Priority.HIGH): RequestOptions =
    RequestOptions()
        .priority(priority)
        .format(DecodeFormat.PREFER_RGB_565)

/**
 * Sets only high priority with no placeholder; loadResourceOrApng uses it as its default.
 */
@SuppressLint("CheckResult")
fun Any?.highPriorityOptions(): RequestOptions =
    RequestOptions().priority(Priority.HIGH)

/*
 * Kotlin extensions for Android views: padding, margin and size properties, visibility helpers, a
 * view-to-bitmap snapshot, click listeners that drop rapid repeat clicks, and a lookup of the
 * hosting Activity. The snapshot allocates through createBitmapSafely, which retries after a
 * garbage collection. Both click listener kinds share the single top-level lastClickTime, so
 * throttling applies across every view using them, not per view.
 */
@file:JvmName("ViewExtKt")

package com.selnelin.fdsh.ext

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * Each padding setter passes the other three sides back through setPadding, so only one side
 * changes.
 */
var View.leftPadding: Int
    get() = paddingLeft
    set(value) = setPadding(value, topPadding, rightPadding, bottomPadding)

var View.rightPadding: Int
    get() = paddingRight
    set(value) = setPadding(paddingLeft, topPadding, value, bottomPadding)

var View.topPadding: Int
    get() = paddingTop
    set(value) = setPadding(paddingLeft, value, paddingRight, bottomPadding)

var View.bottomPadding: Int
    get() = paddingBottom
    set(value) = setPadding(paddingLeft, topPadding, paddingRight, value)

/**
 * The margin properties throw if layoutParams is null or not MarginLayoutParams; the setters
 * change that params object in place.
 */
var View.leftMargin: Int
    get() = (layoutParams as ViewGroup.MarginLayoutParams).leftMargin
    set(value) {
        (layoutParams as ViewGroup.MarginLayoutParams).leftMargin = value
    }

var View.rightMargin: Int
    get() = (layoutParams as ViewGroup.MarginLayoutParams).rightMargin
    set(value) = run {
        (layoutParams as ViewGroup.MarginLayoutParams).rightMargin = value
    }

var View.topMargin: Int
    get() = (layoutParams as ViewGroup.MarginLayoutParams).topMargin
    set(value) = run {
        (layoutParams as ViewGroup.MarginLayoutParams).topMargin = value
    }


var View.bottomMargin: Int
    get() = (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
    set(value) = run {
        (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = value
    }

/**
 * The getter gives the laid-out width, which is 0 before layout, while the setter sets the
 * requested width.
 */
var View.viewWidth: Int
    get() = width
    set(value) = run {
        // Assigning layoutParams back, rather than only mutating it, makes the view take the new
        // width.
        layoutParams = layoutParams.apply {
            width = value
        }
    }

var View.viewHeight: Int
    get() = height
    set(value) = run {
        layoutParams = layoutParams.apply {
            height = value
        }
    }

fun View.setViewSize(width: Int, height: Int) {
    // A view without layout params gets a fresh ViewGroup.LayoutParams of the given size.
    if (layoutParams == null) layoutParams = ViewGroup.LayoutParams(width, height) else layoutParams =
        layoutParams.apply { this.width = width; this.height = height }
}

val View.measuredWidth: Int
    get() = SizeUtils.getMeasuredWidth(this)

val View.measuredHeight: Int
    get() = SizeUtils.getMeasuredHeight(this)


/**
 * 拷贝View
 *
 * @param scale 如果内存占用太大，可以降低BitMap的分辨率
 * @param config 对于没有alpia通道的view可尝试格式Bitmap.Config.RGB_565，图片显示效果可能会收到影响
 */
@Deprecated(message = "use View.drawToBitmap()")
fun View.toBitmap(scale: Float = 1.0f, config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap? {
    // An ImageView holding a BitmapDrawable returns that drawable's own bitmap, ignoring scale and
    // config.
    if (this is ImageView) {
        val drawable = this.drawable
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
    }
    clearFocus()
    // For a 200x100 view at scale 0.5 this asks for a 100x50 bitmap; retryCount 1 allows two
    // allocation attempts.
    val bitmap =
        createBitmapSafely((width * scale).toInt(), (height * scale).toInt(), config, 1) ?: return null
    val canvas = Canvas()
    canvas.setBitmap(bitmap)
    canvas.save()
    // The white fill comes before scaling, so transparent areas of the view come out white.
    canvas.drawColor(Color.WHITE)
    // Scaling the canvas by the same factor fits the whole view into the smaller bitmap.
    canvas.scale(scale, scale)
    draw(canvas)
    canvas.restore()
    // Detaching the bitmap leaves the returned bitmap unbound from the canvas.
    canvas.setBitmap(null)
    return bitmap
}

fun View?.show() {
    this?.visibility = View.VISIBLE
}


fun View?.hide() {
    this?.visibility = View.GONE
}


fun View?.setInvisible() {
    this?.visibility = View.INVISIBLE
}

fun View.hideKeyboard() {
    KeyboardUtils.hideSoftInput(this)
}


/**
 * View点击改进，防抖，默认500ms内点击就触发
 *
 * @param action 执行回调
 */
fun View.setThrottledClickListener(
    interval: Long = 500L,
    action: (View) -> Unit,
) {
    this.setOnClickListener { v ->
        dispatchThrottledClick(interval, action, v)

    }
}

private fun dispatchThrottledClick(
    interval: Long,
    action: (View) -> Unit,
    v: View,
) {
    val currentTime = System.currentTimeMillis()
    // lastClickTime 默认为0，所以第一次点击必定触发action回调
    if (lastClickTime != 0L && currentTime - lastClickTime < interval) {
        return
    }
    lastClickTime = currentTime
    action(v)
}

/**
 * Shared by both listener kinds across all views, so a click on one view can suppress a click on
 * another.
 */
var lastClickTime = 0L

fun View.setSafeClickListener(
    action: (View) -> Unit,
) {
    setOnClickListener { v ->
        dispatchSafeClick(action, v)
    }
}

private fun dispatchSafeClick(
    action: (View) -> Unit,
    v: View,
) {
    val currentTime = System.currentTimeMillis()
    // Same rule as the throttled listener with the window fixed at 500 ms.
    if (lastClickTime != 0L && currentTime - lastClickTime < 500L) {
        return
    }
    lastClickTime = currentTime
    action(v)
}


/**
 * 防止OOM创建Bitmap，通过循环调用GC，直到符合条件后返回Bitmap
 *
 * @param width 宽度
 * @param height 高度
 * @param config 图像格式
 * @param retryCount 重试次数
 */
fun createBitmapSafely(
    width: Int,
    height: Int,
    config: Bitmap.Config,
    retryCount: Int,
): Bitmap? {
    return try {
        Bitmap.createBitmap(width, height, config)
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
        // Recursion gives retryCount + 1 attempts in total; zero or negative means one attempt and
        // then null.
        if (retryCount > 0) {
            System.gc()
            return createBitmapSafely(width, height, config, retryCount - 1)
        }
        null
    }
}

// 获取Activity
fun View?.getActivity(): Activity? {
    if (this == null) return null
    try {
        var context = context
        // Unwraps baseContext until an Activity is found; a chain ending in a non-wrapper context
        // yields null, as does any exception.
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
    } catch (e: Exception) {

    }

    return null
}

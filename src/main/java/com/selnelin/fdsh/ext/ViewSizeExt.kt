/*
 * Function forms of the size, margin and visibility operations. The receiver forms assign the
 * topMargin, leftMargin, viewWidth and viewHeight properties of View or set its visibility, and
 * the measure forms ask ViewUtils. The forms that take the view as their first argument only
 * forward, either to a receiver form here or to SizeUtils.
 */
package com.selnelin.fdsh.ext

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.blankj.utilcode.util.SizeUtils
import com.selnelin.fdsh.utils.ViewUtils

/**
 * Call forms of the size and margin properties of ViewExtKt (view.setTopMargin(8) and
 * setTopMargin(view, 8)), and of show/hide with the view as argument.
 */
fun View.setTopMargin(margin: Int) {
    topMargin = margin
}

fun View.setLeftMargin(margin: Int) {
    leftMargin = margin
}

fun View.setRightMargin(margin: Int) {
    rightMargin = margin
}

fun View.setBottomMargin(margin: Int) {
    bottomMargin = margin
}

fun View.setViewWidth(width: Int) {
    viewWidth = width
}

fun View.setViewHeight(height: Int) {
    viewHeight = height
}

/**
 * Same effect as setViewHeight: both assign viewHeight.
 */
fun View.setHeight(height: Int) {
    viewHeight = height
}

/**
 * Assigns viewWidth exactly as setViewWidth does.
 */
fun View.setPagerWidth(width: Int) {
    viewWidth = width
}

fun View.getViewWidth(): Int = viewWidth

fun View.getViewHeight(): Int = viewHeight

/**
 * Measures through ViewUtils, while getMeasuredWidth below goes through SizeUtils instead.
 */
fun View.measureWidth(): Int = ViewUtils.measureWidth(this)

fun View.measureHeight(): Int = ViewUtils.measureHeight(this)

fun View.measureViewWidth(): Int = ViewUtils.measureWidth(this)

fun View.measureViewHeight(): Int = ViewUtils.measureHeight(this)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * This and View.setTopMargin would both compile to a static setTopMargin(View, int) in the same
 * file class, so the JVM name is changed to avoid the clash; the setters below are renamed for the
 * same reason.
 */
@JvmName("setTopMarginOf")
fun setTopMargin(view: View, margin: Int) = view.setTopMargin(margin)

@JvmName("setLeftMarginOf")
fun setLeftMargin(view: View, margin: Int) = view.setLeftMargin(margin)

@JvmName("setRightMarginOf")
fun setRightMargin(view: View, margin: Int) = view.setRightMargin(margin)

@JvmName("setBottomMarginOf")
fun setBottomMargin(view: View, margin: Int) = view.setBottomMargin(margin)

@JvmName("setViewWidthOf")
fun setViewWidth(view: View, width: Int) = view.setViewWidth(width)

@JvmName("setViewHeightOf")
fun setViewHeight(view: View, height: Int) = view.setViewHeight(height)

@JvmName("getMeasuredWidthOf")
fun getMeasuredWidth(view: View): Int = SizeUtils.getMeasuredWidth(view)

@JvmName("getMeasuredHeightOf")
fun getMeasuredHeight(view: View): Int = SizeUtils.getMeasuredHeight(view)

/**
 * The argument may be null, so the show it calls takes a nullable receiver; gone and visible below
 * require a non-null View.
 */
@JvmName("showView")
fun show(view: View?) = view.show()

@JvmName("hideView")
fun hide(view: View?) = view.hide()

@JvmName("setInvisibleView")
fun setInvisible(view: View?) = view.setInvisible()

@JvmName("goneView")
fun gone(view: View) = view.gone()

@JvmName("visibleView")
fun visible(view: View) = view.visible()

/**
 * The default options are built from the given imageView on each call. Java sees no defaults here
 * and must pass all four arguments.
 */
@JvmName("loadPngUrlOf")
fun loadPngUrl(imageView: ImageView, url: String?, options: RequestOptions = imageView.placeholderOptions(), checkLock: Boolean = false) =
    imageView.loadPngUrl(url, options, checkLock)

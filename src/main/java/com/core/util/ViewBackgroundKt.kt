/*
 * Extension functions that give a View a GradientDrawable background built from color resource
 * IDs, corner radii, a stroke or a two-color gradient, plus in-place edits of an existing
 * background's corners. Colors are resolved through getColor before they are set on the drawable.
 * Every builder creates a new drawable and hands it to setViewBackground, which chooses the
 * background setter by API level. Whatever the view had before is therefore replaced rather than
 * merged: calling setStroke after setCornerBackground drops the fill and corners.
 */
package com.core.util

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import androidx.annotation.ColorRes
import com.core.util.ResourcesKt.getColor

/**
 * Description 设置背景
 */
fun View.setCornerRadiiBackgroundAndStroke(
    corner: FloatArray,
    @ColorRes bgColor: Int,
    strokeWidth: Int,
    @ColorRes strokeColor: Int
) {
    val gradient = GradientDrawable()
    gradient.setColor(getColor(bgColor))
    gradient.setStroke(strokeWidth, getColor(strokeColor))
    // cornerRadii takes eight values, an x and a y radius for each corner, in the order top-left,
    // top-right, bottom-right, bottom-left.
    gradient.cornerRadii = corner
    setViewBackground(this, gradient)
}

fun View.setCornerRadiiAndStroke(
    corner: FloatArray,
    strokeWidth: Int,
    @ColorRes strokeColor: Int
) {
    val gradient = GradientDrawable()
    gradient.cornerRadii = corner
    gradient.setStroke(strokeWidth, getColor(strokeColor))
    setViewBackground(this, gradient)
}

fun View.setCornerRadiiBackground(corner: FloatArray, @ColorRes color: Int) {
    val gradient = GradientDrawable()
    gradient.cornerRadii = corner
    gradient.setColor(getColor(color))
    setViewBackground(this, gradient)
}

fun View.setCornerBackgroundAndStroke(
    corner: Float,
    @ColorRes bgColor: Int,
    strokeWidth: Int,
    @ColorRes strokeColor: Int
) {
    val gradient = GradientDrawable()
    gradient.setColor(getColor(bgColor))
    gradient.setStroke(strokeWidth, getColor(strokeColor))
    // A single radius applies to all four corners.
    gradient.cornerRadius = corner
    setViewBackground(this, gradient)
}

fun View.setBackgroundAndStroke(
    @ColorRes bgColor: Int,
    strokeWidth: Int,
    @ColorRes strokeColor: Int
) {
    val gradient = GradientDrawable()
    gradient.setColor(getColor(bgColor))
    gradient.setStroke(strokeWidth, getColor(strokeColor))
    setViewBackground(this, gradient)
}

fun View.setCornerAndStroke(corner: Float, strokeWidth: Int, @ColorRes strokeColor: Int) {
    val gradient = GradientDrawable()
    gradient.cornerRadius = corner
    gradient.setStroke(strokeWidth, getColor(strokeColor))
    setViewBackground(this, gradient)
}

fun View.setStroke(strokeWidth: Int, @ColorRes strokeColor: Int) {
    val gradient = GradientDrawable()
    // Only the outline is drawn here; no fill color is set.
    gradient.setStroke(strokeWidth, getColor(strokeColor))
    setViewBackground(this, gradient)
}

fun View.setCornerBackground(corner: Float, @ColorRes color: Int) {
    val gradient = GradientDrawable()
    gradient.cornerRadius = corner
    gradient.setColor(getColor(color))
    setViewBackground(this, gradient)
}

fun View.setCornerRadii(newCornerArr: FloatArray) {
    val background = this.background
    when (background) {
        is GradientDrawable -> {
            // An existing GradientDrawable is edited in place, keeping its colors and stroke and
            // changing only the radii.
            background.cornerRadii = newCornerArr
        }
        is ColorDrawable -> {
            // A plain color background is carried over into a new GradientDrawable, so the same
            // color gains rounded corners.
            val gradientDrawable = GradientDrawable()
            gradientDrawable.cornerRadii = newCornerArr
            gradientDrawable.setColor(background.color)
            setViewBackground(this, gradientDrawable)
        }
        else -> {
            // Any other background, or no background at all, is replaced by a transparent rounded
            // drawable; a bitmap or other drawable background is lost.
            val gradientDrawable = GradientDrawable()
            gradientDrawable.cornerRadii = newCornerArr
            gradientDrawable.setColor(Color.TRANSPARENT)
            setViewBackground(this, gradientDrawable)
        }
    }
}

/**
 * Same three cases as setCornerRadii, but with one radius applied to all four corners.
 */
fun View.setCorner(newCorner: Float) {
    val background = this.background
    when (background) {
        is GradientDrawable -> {
            background.cornerRadius = newCorner
        }
        is ColorDrawable -> {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.cornerRadius = newCorner
            gradientDrawable.setColor(background.color)
            setViewBackground(this, gradientDrawable)
        }
        else -> {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.cornerRadius = newCorner
            gradientDrawable.setColor(Color.TRANSPARENT)
            setViewBackground(this, gradientDrawable)
        }
    }
}

fun View.setBackgroundColorRes(@ColorRes color: Int) {
    setBackgroundColor(getColor(color))
}

/**
 * description  渐变圆角背景
 */
@JvmOverloads
fun View.setCornerGradientBackground(
    corner: Float,
    @ColorRes startColor: Int,
    @ColorRes endColor: Int,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
) {
    // Colors run from startColor to endColor along orientation, which is left to right unless
    // given. @JvmOverloads also emits a Java overload without orientation.
    val gradientDrawable =
        GradientDrawable(orientation, intArrayOf(getColor(startColor), getColor(endColor)))
    gradientDrawable.cornerRadius = corner
    setViewBackground(this, gradientDrawable)
}

/**
 * description  渐变背景
 */
@JvmOverloads
fun View.setGradientBackground(
    @ColorRes startColor: Int,
    @ColorRes endColor: Int,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
) {
    val gradientDrawable =
        GradientDrawable(orientation, intArrayOf(getColor(startColor), getColor(endColor)))
    setViewBackground(this, gradientDrawable)
}

private fun setViewBackground(view: View, drawable: Drawable) {
    // ICE_CREAM_SANDWICH_MR1 is API 15, so API 16 and later set the background property, while
    // older versions fall back to the deprecated setBackgroundDrawable.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        view.background = drawable
    } else {
        @Suppress("DEPRECATION")
        view.setBackgroundDrawable(drawable)
    }
}

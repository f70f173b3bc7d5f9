package com.selnelin.fdsh.ext

import com.blankj.utilcode.util.BarUtils

/**
 * Dimension helpers in the forms the screens call: 16.dpToPxInt(), 16.dpToPxInt and
 * dpToPxInt(16) all give 16 dp in pixels (see Int.dp).
 */
fun Number.dpToPxInt(): Int = toFloat().dp.toInt()

val Number.dpToPxInt: Int
    get() = dpToPxInt()

fun dpToPxInt(dp: Number): Int = dp.dpToPxInt()

fun Number.dpToPxFloat(): Float = toFloat().dp

val Number.dpToPxFloat: Float
    get() = dpToPxFloat()

fun dpToPxFloat(dp: Number): Float = dp.dpToPxFloat()

fun dp(value: Int): Int = value.dp

fun dpInt(value: Int): Int = value.dp

fun dpFloat(value: Float): Float = value.dp

fun Int.spToPxInt(): Int = sp

fun spToPxInt(value: Int): Int = value.sp

/**
 * The height of the status bar, the offset screens leave above their top bar.
 */
fun getScreenHeight(): Int = BarUtils.getStatusBarHeight()

fun statusBarHeight(): Int = BarUtils.getStatusBarHeight()

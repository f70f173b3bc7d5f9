package com.selnelin.fdsh.ext

import android.content.Context
import com.blankj.utilcode.util.BarUtils

/**
 * Dimension helpers in the forms the screens call: 16.dpToPxInt(), 16.dpToPxInt and
 * dpToPxInt(16) all give 16 dp in pixels (see Int.dp).
 */
fun Number.dpToPxInt(): Int = (toFloat().dp + 0.5f).toInt()

val Number.dpToPxInt: Int
    get() = dpToPxInt()

@JvmName("dpToPxIntOf")
fun dpToPxInt(dp: Number): Int = dp.dpToPxInt()

fun Number.dpToPxFloat(): Float = toFloat().dp

val Number.dpToPxFloat: Float
    get() = dpToPxFloat()

@JvmName("dpToPxFloatOf")
fun dpToPxFloat(dp: Number): Float = dp.dpToPxFloat()

fun dp(value: Int): Int = value.dp

fun dpInt(value: Int): Int = value.dp

fun dpFloat(value: Float): Float = value.dp

fun Int.spToPxInt(): Int = sp

@JvmName("spToPxIntOf")
fun spToPxInt(value: Int): Int = value.sp

/**
 * The height of the status bar, the offset screens leave above their top bar.
 */
fun getScreenHeight(): Int = BarUtils.getStatusBarHeight()

fun Context.statusBarHeight(): Int = BarUtils.getStatusBarHeight()

@JvmName("statusBarHeightOf")
fun statusBarHeight(context: Context): Int = context.statusBarHeight()

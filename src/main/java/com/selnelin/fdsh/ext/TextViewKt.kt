/*
 * Styles a TextView with a horizontal colour gradient, and sets or clears its text depending on
 * whether the content is empty.
 */
package com.selnelin.fdsh.ext

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextUtils
import android.widget.TextView

//改变颜色
fun TextView.applyGradient(colorStart: String, colorEnd: String, tile: Shader.TileMode = Shader.TileMode.CLAMP) {
    // The gradient span is an estimate of textSize times character count. For example, 5
    // characters at a size of 40 give a 200-pixel span, and CLAMP holds the end colour past that
    // point.
    val width = paint.textSize * text.length
    paint.shader = LinearGradient(
        0f, 0f, width, 0f,
        intArrayOf(Color.parseColor(colorStart), Color.parseColor(colorEnd)),
        floatArrayOf(0f, 1f), tile
    )
    invalidate()
}

fun TextView.setTextOrInvisible(content: String?) {
    if (TextUtils.isEmpty(content)) invisible() else text = content
}

fun TextView.setTextOrHide(content: String?) {
    if (TextUtils.isEmpty(content)) hide() else text = content
}

fun TextView.setTextOrEmpty(content: String?) {
    text = content.orEmpty()
}

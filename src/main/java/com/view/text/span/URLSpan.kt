/*
 * Link span whose paint gets an optional color, an underline flag and a background color.
 */
package com.view.text.span

import android.graphics.Color
import android.text.TextPaint
import androidx.annotation.ColorInt

class URLSpan @JvmOverloads constructor(
    url: String,
    @ColorInt val color: Int? = null,
    private val isUnderlineText: Boolean = false
) : android.text.style.URLSpan(url) {

    @ColorInt
    var bgColor = Color.TRANSPARENT

    override fun updateDrawState(ds: TextPaint) {
        // The superclass styling is not applied, so with a null color the paint keeps the color it
        // arrived with.
        color?.let { ds.color = it }
        ds.isUnderlineText = isUnderlineText
        ds.bgColor = bgColor
    }
}

/*
 * Wraps an ImageSpan so the image can be sized from its intrinsic size, a requested size or the
 * measured text, then padded by margins and aligned vertically on the line. The setters only
 * record options. getDrawable sizes the drawable through layoutDrawable and keeps it behind a weak
 * reference, and the size and margin setters clear that reference so the next call lays it out
 * again. getSize runs before draw: it fills textBounds for mode -1, reserves line height in fm and
 * returns the advance, and draw then shifts the image by the matching offset.
 */
package com.view.text.span

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.net.Uri
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

class ResizableImageSpan : ImageSpan, ISpan {
    constructor(drawable: Drawable) : super(drawable)
    constructor(drawable: Drawable, source: String) : super(drawable, source)
    constructor(context: Context, uri: Uri) : super(context, uri)
    constructor(context: Context, bitmap: Bitmap) : super(context, bitmap)
    constructor(context: Context, resourceId: Int) : super(context, resourceId)

    private var drawableWidth = 0
    private var drawableHeight = 0
    private var textSize = 0
    private var cachedDrawable: WeakReference<Drawable?>? = null
    private var margins = Rect()
    var imageSource = ""


    // -1: text bounds, 1: manual size, otherwise intrinsic size
    private var widthMode = 0
    private var textBounds = Rect()

    // 0, 1, 2 or 3, see draw and getSize
    private var alignMode = 1

    /**
     * Writes the chosen size back into drawableWidth and drawableHeight, so in mode 1 a zero
     * dimension falls back to the intrinsic one. Mode -1 reads textBounds, which getSize fills
     * before it first asks for the drawable.
     */
    private fun layoutDrawable(drawable: Drawable) {
        drawableWidth = when (widthMode) {
            -1 -> textBounds.width()
            1 -> if (drawableWidth == 0) drawable.intrinsicWidth else drawableWidth
            else -> drawable.intrinsicWidth
        }
        drawableHeight = when (widthMode) {
            -1 -> textBounds.height()
            1 -> if (drawableHeight == 0) drawable.intrinsicHeight else drawableHeight
            else -> drawable.intrinsicHeight
        }
        var width = drawableWidth
        var height = drawableHeight
        // 有些 Drawable 可以根据自身特性自我调整，目前支持的有：
        // 1. NinePatchDrawable，不小于其自身的尺寸
        if (drawable is NinePatchDrawable) {
            // A nine-patch is never shrunk below its intrinsic size: a requested width of 10
            // against an intrinsic width of 24 gives bounds 24 wide.
            width = width.coerceAtLeast(drawable.intrinsicWidth)
            height = height.coerceAtLeast(drawable.intrinsicHeight)
        }
        drawable.bounds.set(0, 0, width, height)
    }

    override fun setMarginVertical(top: Int, bottom: Int) {
        margins.top = top
        margins.bottom = bottom
        cachedDrawable?.clear()
    }


    override fun setWidthMode(mode: Int) {
        widthMode = mode
    }

    override fun setMarginHorizontal(left: Int, right: Int) {
        margins.left = left
        margins.right = right
        cachedDrawable?.clear()
    }

    override fun setAlignMode(mode: Int) {
        alignMode = mode
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        canvas.save()

        val bounds = drawable.bounds
        val fontMetrics = paint.fontMetricsInt
        val translateY = when (alignMode) {
            0 ->
                y - (bounds.bottom + bounds.height()) / 2
            // Centres the image on the text. With ascent -20, descent 5 and a 40px image, (5 - 20
            // - 40) / 2 truncates to -27, so the image spans y-27 to y+13, the same range getSize
            // reserves.
            1 ->
                y + (fontMetrics.descent + fontMetrics.ascent - bounds.bottom) / 2
            2 ->
                y - (bounds.bottom + bounds.height() - fontMetrics.descent) / 2
            3 ->
                top + fontMetrics.ascent - fontMetrics.top
            else -> 0
        } - margins.bottom + margins.top


        canvas.translate(x + margins.left, translateY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun setDrawableSize(width: Int, height: Int) {
        this.drawableWidth = width
        this.drawableHeight = height


        cachedDrawable?.clear()
    }

    override fun getDrawable(): Drawable {
        // 先把缓存的取出来，做一次判空
        cachedDrawable?.get()?.let { return it }
        val _drawable = super.getDrawable()
        layoutDrawable(_drawable)
        // 做一次缓存
        cachedDrawable = WeakReference(_drawable)
        return _drawable
    }


    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {

        // The metrics are read before textSize is applied, so they reflect the paint's incoming
        // size. The paint passed in keeps the new size.
        val fontMetrics = paint.fontMetricsInt
        if (textSize > 0) {
            paint.textSize = textSize.toFloat()
        }
        if (widthMode == -1) {
            val textBounds = Rect()
            paint.getTextBounds(text.toString(), start, end, textBounds)
            this.textBounds[0, 0, textBounds.width() * 2] = fontMetrics.descent - fontMetrics.ascent
        }
        val bounds = drawable.bounds
        if (fm != null) {
            val height = bounds.height()
            when (alignMode) {
                3 -> {
                    fm.ascent = fontMetrics.ascent + margins.top
                    fm.descent = fm.ascent + height + margins.bottom
                }

                1 -> {
                    // Using the same numbers as in draw, this gives -20 - (40 - 25) / 2 = -27.
                    val i =
                        fontMetrics.ascent - (height - (fontMetrics.descent - fontMetrics.ascent)) / 2
                    fm.ascent = i - margins.top
                    fm.descent = fm.ascent + height + margins.bottom
                }

                2 -> {
                    fm.ascent = -fontMetrics.descent - height - margins.top - margins.bottom
                    fm.descent = 0
                }
                0 -> {
                    fm.ascent =
                        fontMetrics.descent - height - fontMetrics.descent - margins.top - margins.bottom
                    fm.descent = 0
                }
            }
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        // Bounds always start at 0, so right is the drawable's width, and the margins widen the
        // horizontal advance.
        return bounds.right + margins.left + margins.right
    }

    override fun setTextSize(size: Int) {
        this.textSize = size
    }

}

/*
 * Draws a spinner of twelve rounded radial strokes around the view's centre and animates it by
 * shifting each stroke's alpha. A repeating ValueAnimator is created on attach and cancelled on
 * detach. It writes a step from 12 down to 1 into frame and invalidates the view, and onDraw reads
 * frame to choose the alpha of every stroke. Colour and stroke width come from styled attributes
 * in init, with the field values as fallbacks, and measurement falls back to a 40dp size.
 */
package com.selnelin.fdsh.widget.loading

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.selnelin.fdsh.R

class iOSLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 默认的宽高，40dp
    private val defaultSize: Int = dpToPx(40)

    /**
     * Converts with the system display density and rounds to the nearest pixel by adding 0.5
     * before truncating; e.g. 40dp at density 2.75 gives 110.5, stored as 110.
     */
    private fun dpToPx(dp: Int): Int {
        val metrics = Resources.getSystem().displayMetrics
        return (dp * metrics.density + 0.5f).toInt()
    }

    // 装饰的线条的颜色
    private var color: Int = Color.parseColor("#ff2b44")

    // 装饰的线条的粗细
    private var strokeWidth: Float = dpToPx(2).toFloat()

    /**
     * Moves the inner end of each stroke one more dp away from the centre in onDraw, shortening
     * the stroke.
     */
    private val tickOffset: Int = dpToPx(1)

    // 这里从12实时变到1，对应于12个不同透明度的图像
    private var frame: Int = 1

    private val paint: Paint = Paint()

    private var animator: ValueAnimator? = null

    /**
     * AT_MOST caps the default at the parent's limit, EXACTLY keeps the given size, and
     * UNSPECIFIED uses the default; e.g. AT_MOST 80 with a 110 default yields 80.
     */
    private fun resolveSize(measuredSpec: Int): Int {
        val mode = MeasureSpec.getMode(measuredSpec)
        var size = MeasureSpec.getSize(measuredSpec)
        when (mode) {
            MeasureSpec.AT_MOST -> {
                size = minOf(defaultSize, size)
            }

            MeasureSpec.EXACTLY -> {}
            else -> {
                size = defaultSize
            }
        }
        return size
    }

    /**
     * The paint is configured first, then its colour and width are overwritten with attribute
     * values at indexes 0 and 1, falling back to the current field values; the TypedArray is
     * recycled once read.
     */
    init {
        paint.apply {
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            strokeWidth = this@iOSLoadingView.strokeWidth
        }
        context.obtainStyledAttributes(attrs, R.styleable.iOSLoadingView, defStyleAttr, 0).apply {
            strokeWidth = getDimension(1, strokeWidth)
            color = getColor(0, color)
            paint.color = color
            paint.strokeWidth = strokeWidth
            recycle()
        }
    }

    private fun updateFrame(view: iOSLoadingView, valueAnimator: ValueAnimator) {
        view.frame = valueAnimator.animatedValue as Int
        view.invalidate()
    }

    /**
     * An animator exists only while the view is attached: one is built here if none exists, and
     * detach cancels and clears it. Each attach therefore starts a fresh 1000ms cycle through 12
     * integer steps, about 83ms each.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (animator == null) {
            animator = ValueAnimator.ofInt(12, 1).apply {
                duration = 1000
                interpolator = LinearInterpolator()
                repeatCount = -1
                // A repeatCount of -1 repeats forever, and repeatMode 1 restarts from 12 on each
                // cycle.
                repeatMode = 1
                addUpdateListener { updateFrame(this@iOSLoadingView, it) }
            }
        }
        animator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        animator = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val drawableWidth = width - paddingLeft - paddingRight
        val drawableHeight = height - paddingTop - paddingBottom
        val centerX = (paddingLeft + drawableWidth / 2).toFloat()
        val centerY = (paddingTop + drawableHeight / 2).toFloat()
        // Each stroke is a vertical segment above the centre, from one sixth to two sixths of the
        // drawable width with integer division; for width 120 it runs from centerY-20-tickOffset
        // up to centerY-40.
        val left = centerX
        val top = centerY - drawableWidth / 6 - tickOffset
        val right = centerX
        val bottom = centerY - drawableWidth * 2 / 6
        var i = 0
        while (true) {
            i++
            // 这里是通过改变透明度来更新显示效果
            paint.alpha = (frame + i) % 12 * 255 / 12
            canvas.drawLine(left, top, right, bottom, paint) // 绘制一条竖线
            // Twelve 30 degree turns total 360, leaving the canvas orientation as it started.
            canvas.rotate(30.0f, centerX, centerY) // 依次旋转30度
            if (i > 11) {
                return
            }
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        setMeasuredDimension(resolveSize(widthSpec), resolveSize(widthSpec))
    }
}

/*
 * Fills a shape that is a rectangle with a downward-curved bottom edge, using a left-to-right
 * gradient. Colours and the arc depth come from XML attributes, and the path and gradient are
 * rebuilt in onSizeChanged once the size is known. The colour setters rebuild only the gradient
 * from the current width and height, then request a redraw. Only startColor and endColor feed the
 * gradient; centerColor is stored, but no shown code reads it when drawing.
 */
package com.selnelin.fdsh.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.selnelin.fdsh.R

class HalfCircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var startColor = Color.WHITE
    private var centerColor = 0xFFDDDDDD.toInt()
    private var endColor = Color.BLACK
    /**
     * The depth of the arc in pixels; the bottom corners sit this far above the bottom edge, while
     * the curve dips toward it.
     */
    private var arcOffset = 0f
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)



    init {
        // Without attributes, the defaults of white, light grey and black are kept.
        if (attrs != null) {
            loadAttributes(context, attrs)
            paint.style = Paint.Style.FILL
        }
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet) {
        // The numeric indexes refer to positions in the generated HalfCircleView styleable array,
        // so they must match the order of its attributes. Every colour falls back to the same
        // value when it is absent.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.HalfCircleView)

        // getDimension converts the XML value to pixels.
        arcOffset = typedArray.getDimension(2, 0f)

        startColor = typedArray.getColor(
            3,
            Color.parseColor("#FF2B44")
        )

        centerColor = typedArray.getColor(
            0,
            Color.parseColor("#FF2B44")
        )

        endColor = typedArray.getColor(
            1,
            Color.parseColor("#FF2B44")
        )

        typedArray.recycle()
    }

    private fun updateGradient() {
        val colors = intArrayOf(startColor, endColor)
        // The gradient line is horizontal, so y only places the line. For a width of 300, x = 0
        // takes startColor, x = 300 takes endColor, and the colours in between blend.
        val y = (height - arcOffset) * 0.5f
        val sweepGradient = LinearGradient(
            0f, y, width.toFloat(), y, colors, null, Shader.TileMode.CLAMP
        )
        paint.shader = sweepGradient
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The path is empty until the first onSizeChanged, so nothing is drawn before layout.
        canvas?.drawPath(path, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Repeats updateGradient so that the shader matches the new width before the path is
        // rebuilt.
        val colors = intArrayOf(startColor, endColor)
        val y = (height - arcOffset) * 0.5f
        val sweepGradient = LinearGradient(
            0f, y, width.toFloat(), y, colors, null, Shader.TileMode.CLAMP
        )
        paint.shader = sweepGradient
        //绘制弧度
        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo(width.toFloat(), 0f)
        path.lineTo(width.toFloat(), height.toFloat()  - arcOffset)
        // The control point sits at the bottom centre, so the curve bows downward between corners
        // raised by arcOffset.
        path.quadTo(width.toFloat() / 2, height.toFloat(), 0f, height.toFloat()  - arcOffset)
        path.lineTo(0f, 0f)
        path.close()
    }

    public fun setCenterColor(@ColorInt centerColor: Int) {
        this.centerColor = centerColor
        updateGradient()
        // postInvalidate requests the redraw through the view's message queue, so this setter can
        // be called from a thread other than the UI thread.
        postInvalidate()
    }

    public fun setColors(@ColorInt color: Int) {
        this.startColor = color
        this.centerColor = color
        this.endColor = color
        updateGradient()
        // Sets all three colours at once, which turns the gradient into a single flat colour.
        invalidate()
    }

    public fun setEndColor(@ColorInt endColor: Int) {
        this.endColor = endColor
        updateGradient()
        postInvalidate()
    }

    public fun setStartColor(@ColorInt startColor: Int) {
        this.startColor = startColor
        updateGradient()
        postInvalidate()
    }
}

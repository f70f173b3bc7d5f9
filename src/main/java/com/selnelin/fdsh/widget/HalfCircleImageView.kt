/*
 * Clips the drawn image to a rectangle whose bottom edge curves downward toward the centre.
 * roundArcAngle, in dp, sets how far the bottom corners are raised. With a value of 0, both
 * corners and the curve's control point lie on the bottom edge, so the image is not clipped at
 * all. Setting either property redraws the view, which lets resetAnimate drive the curve through
 * the property setter.
 */
package com.selnelin.fdsh.widget

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.SizeUtils

class HalfCircleImageView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle:Int = 0
    ): AppCompatImageView(context,attributeSet,defStyle){

    /**
     * ObjectAnimator finds this property by its name through the generated setter, and each change
     * triggers invalidate so every animation frame redraws.
     */
    @SuppressLint("AnimatorKeep")
    var roundArcAngle: Float = 0F
        set(value) {
            field = value
            invalidate()
        }

    var isRoundArc: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    private var path = Path()

    override fun onDraw(canvas: Canvas?) {
        if (isRoundArc) {
            //绘制弧度
            path.reset()
            path.moveTo(0f, 0f)
            path.lineTo(width.toFloat(), 0f)
            path.lineTo(
                width.toFloat(),
                height.toFloat() - SizeUtils.dp2px(roundArcAngle)
            )
            // The control point sits at the bottom centre, so the curve dips from both raised
            // corners toward the middle of the bottom edge.
            path.quadTo(
                width.toFloat() / 2,
                height.toFloat(),
                0f,
                height.toFloat()  - SizeUtils.dp2px(roundArcAngle)
            )
            path.lineTo(0f, 0f)
            path.close()
            canvas?.clipPath(path)
        }


        super.onDraw(canvas)
    }

    @SuppressLint("AnimatorKeep")
    fun resetAnimate() {
        // Animates from 40 dp down to 0 over 200 ms, so the clip eases from a pronounced curve
        // back to a flat bottom.
        val starAnimator: ObjectAnimator =
            ObjectAnimator.ofFloat(this, "roundArcAngle", 40f, 0f)
        starAnimator.duration = 200L
        starAnimator.start()
    }
}

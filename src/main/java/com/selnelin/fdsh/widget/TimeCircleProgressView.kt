/*
 * Draws a circular timer. It paints a translucent gradient disc, a full ring, a gradient arc whose
 * sweep follows mCurrent against max, and a small glowing dot at the arc's tip. An ObjectAnimator
 * drives mCurrent from 0 to 100 through its setter, which invalidates on every frame, and repeats
 * without end. startAnimator sets the lap length, replaces the listener that forwards start and
 * each repeat to listener, and seeks to the part of the lap already done. pauseAnimator and
 * resumeAnimator hold and continue that same animator.
 */
package com.selnelin.fdsh.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.selnelin.fdsh.common.log
import com.selnelin.fdsh.ext.dpToPxInt

/**
 * 计时的红圈
 */
class TimeCircleProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 圆环宽度 dp to px
     */
    private var mWidth = dpToPxInt(3)

    /**
     * 整体view大小 dp to px
     */
    private var mSize = dpToPxInt(60)

    /**
     * 实现类, 接受启动后事件
     */
    var listener: OnTaskListener? = null

    /**
     * 圆弧渐变颜色
     */
    private var mColor = Color.parseColor("#FFFFFF")
    private var mFillColor = Color.parseColor("#FFF85C")

    /**
     * 填充渐变颜色
     */
    private var mFillColorStart = Color.parseColor("#FFA564")
    private var mFillColorEnd = Color.parseColor("#FF3333")

    /**
     * 当前进度
     */
    /**
     * 设置当前值，随后调用刷新,以便重绘小球到当前位置
     */
    var mCurrent = 0f
        set(value) {
            // Every animator frame passes through here, so the ring redraws as progress moves.
            field = value
            invalidate()
        }

    /**
     * 最大值
     */
    /**
     * 设置最大值，随后调用刷新，以便重绘
     */
    var max = 100f
        set(max) {
            field = max
            invalidate()
        }
    /**
     * Angle 270 is the top of the circle, so the arc grows clockwise from twelve o'clock.
     */
    private val mStartAngle = 270f

    private var mPaint = Paint().apply {
        isAntiAlias = true
    }

    private var arcBounds = RectF()

    private var clipBounds = Rect()

    private fun setupAnimator() {
        // The property name "mCurrent" reaches the setter setMCurrent, so each frame invalidates.
        // The range is always 0 to 100, whatever max holds.
        animator = ObjectAnimator.ofFloat(this, "mCurrent", 0f, 100f).apply {
            repeatCount = ValueAnimator.INFINITE
        }
    }

    /**
     * 动画
     */
    private var animator: ObjectAnimator? = null

    /**
     * True from start until the animator ends or is cancelled, including while it is paused.
     */
    fun isStart(): Boolean = animator?.isStarted ?: false

    init {
        setupAnimator()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the width is kept, and the disc, ring and arc use it for both axes.
        mSize = measuredWidth
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        //设置paint的渐变颜色
        val position = floatArrayOf(0f, 1f)
        // With mSize 180 and mWidth 9, the centre is 90 and ringRadius is 81. The arcBounds set
        // below span 9 to 171, which gives the same radius of 81, so the arc lies on the ring.
        val offsetXY = mSize / 2f
        val ringRadius = offsetXY - mWidth
        mPaint.style = Paint.Style.FILL

        val fillGradient = LinearGradient(
            0f, 0f,
            offsetXY, offsetXY,
            intArrayOf(mFillColorStart, mFillColorEnd),
            position,
            Shader.TileMode.CLAMP
        )
        // Alpha 125 leaves the gradient disc roughly half transparent; it goes back to 255 before
        // the stroked ring.
        mPaint.alpha = 125
        mPaint.shader = fillGradient
        canvas?.drawCircle(offsetXY, offsetXY, ringRadius, mPaint)
        mPaint.alpha = 255
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = mWidth.toFloat()
        canvas?.drawCircle(offsetXY, offsetXY, ringRadius, mPaint)
        val gradient = LinearGradient(
            0f, 0f,
            offsetXY, offsetXY,
            intArrayOf(mColor, mFillColor),
            position,
            Shader.TileMode.CLAMP
        )
        mPaint.shader = gradient
        mPaint.strokeCap = Paint.Cap.ROUND
        arcBounds.set(
            mWidth.toFloat(),
            mWidth.toFloat(),
            (mSize - mWidth).toFloat(),
            (mSize - mWidth).toFloat()
        )
        // The sweep is mCurrent * 360 / max. For example, mCurrent 25 with max 100 sweeps 90
        // degrees, from the top to three o'clock.
        canvas?.drawArc(
            arcBounds,
            mStartAngle,
            mCurrent * 360 / max, false,
            mPaint
        )
        //取消渐变颜色
        mPaint.shader = null
        // 绘制小圆
        if (mCurrent > 0f) {
            // The canvas moves to the centre and turns by the swept angle, so a dot drawn at
            // ringRadius straight above the centre lands on the arc's tip. The later rotate turns
            // it back.
            canvas?.also {
                canvas.translate(
                    (width / 2).toFloat(),
                    (height / 2).toFloat()
                )
                val p = Paint().apply {
                    style = Paint.Style.FILL
                    isAntiAlias = true
                    maskFilter =
                            BlurMaskFilter((mWidth / 2).toFloat(), BlurMaskFilter.Blur.SOLID)
                    color = Color.parseColor("#FFFEEB")
                }
                canvas.rotate(-(-mCurrent * 360 / max))
                canvas.drawCircle(
                    0f,
                    -ringRadius,
                    (mWidth / 2).toFloat(),
                    p
                )
                canvas.rotate(-mCurrent * 360 / max)
            }
        }
    }

    fun pauseAnimator() {
        animator?.pause()
    }

    fun resumeAnimator() {
        animator?.resume()
    }

    fun startAnimator(duration: Long) {
        // The lap keeps the full duration and starts at the fraction already done. A duration of
        // 10000 with mCurrent 40 and max 100 starts 4000 into the lap.
        val playTime = (duration * (mCurrent / max)).toLong()
        animator?.duration = duration
        // Clearing earlier listeners keeps repeated calls from stacking duplicate onStart and
        // onRepeat callbacks.
        animator?.removeAllListeners()
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                TAG.log("动画开始")
                listener?.onStart()
            }

            override fun onAnimationEnd(animation: Animator?) {
                TAG.log("动画结束")

            }

            override fun onAnimationCancel(animation: Animator?) {
                TAG.log("动画取消")

            }

            override fun onAnimationRepeat(animation: Animator?) {
                TAG.log("动画重复")

                // Fires once per lap, since the animator never ends by itself.
                listener?.onRepeat()
            }
        })
        // The seek comes after start, so onStart fires first and the lap then jumps to playTime.
        animator?.start()
        animator?.currentPlayTime = playTime
    }

    companion object {
        const val TAG = "TimeCircleProgressView"
    }

    interface OnTaskListener {
        fun onStart()
        fun onRepeat()
    }
}

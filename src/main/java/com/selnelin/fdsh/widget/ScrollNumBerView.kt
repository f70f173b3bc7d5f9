/*
 * Draws one character, and for a single digit it animates an odometer-style roll from 0 up to that
 * digit. onMeasure sizes the view to one row and stores textWidth and rowHeight. statrt resets
 * offset and starts a loop that adds a quarter row to offset every 24 ms and redraws. onDraw
 * stacks the digits 0 through the target, shifted up by offset. A non-digit character is drawn
 * without motion near the bottom, and text longer than one character draws nothing.
 */
package com.selnelin.fdsh.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.selnelin.fdsh.ext.dpToPxInt

class ScrollNumBerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var textWidth = 0
    /**
     * Height of one digit row, set in onMeasure; each scroll step is a quarter of it.
     */
    private var rowHeight = 0
    private var timeWidth = 0
    /**
     * Pixels the digit column has been shifted up; 0 shows the digit 0 on the baseline.
     */
    private var offset = 0


    /**
     * Factor applied to the paint size in init and setTextSize, and onMeasure measures with that
     * scaled size. onDraw resets the paint to the unscaled mTextSize before drawing.
     */
    private val mScale = 2
    private val number = "0123456789"
    var mText = ""
    var mTextColor = Color.BLACK
    var mTextSize = 16.dpToPxInt()
    var mTextPadding = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        paint.textSize = (mTextSize * mScale).toFloat()
        paint.color = mTextColor
        setPadding(mTextPadding, mTextPadding, mTextPadding, mTextPadding)
    }

    private fun scheduleScroll() {
        // At 24 ms per step, rolling to digit 5 takes about 480 ms.
        postDelayed({ scrollText() }, 24)
    }

    private fun scrollText() {
        // For a digit, scrolling stops once offset reaches rowHeight times the digit, and offset is
        // clamped to that value. With rowHeight 100 and digit 5, it takes 20 steps of 25 and ends at
        // 500.
        if (mText.isEmpty()) {
            return
        }
        if (number.contains(mText)) {
            // Until onMeasure sets rowHeight, each step adds 0 and the loop keeps rescheduling
            // itself.
            if (rowHeight > 0 && offset >= rowHeight * mText.toInt()) {
                offset = rowHeight * mText.toInt()
                postInvalidate()
                return
            }
        }
        offset += rowHeight / 4
        postInvalidate()
        scheduleScroll()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (TextUtils.isEmpty(mText)) {
            return
        }
        if (mText.length > 1) {
            return
        }
        paint.textSize = mTextSize.toFloat()
        val fontMetrics = paint.fontMetrics
        // Centres the font's top-to-bottom box vertically in the view's height.
        var baseline =
            -fontMetrics.bottom + (fontMetrics.bottom - fontMetrics.top) / 2 + height / 2

        if (number.contains(mText)) {
            val length = mText.trim().toInt()

            // Draws 0 up to the target digit, stacked one rowHeight apart and shifted up by offset.
            // When offset equals rowHeight times the digit, the target sits on the baseline.
            for (i in 0..length) {
                paint.textSize = mTextSize.toFloat()
                val rect = Rect()
                paint.getTextBounds(this.mText.trim(), 0, this.mText.length, rect)
                timeWidth = rect.width()
                var y = i * rowHeight + baseline - offset
                // Centred horizontally within textWidth, which onMeasure sets only under an
                // AT_MOST width spec; otherwise it keeps its previous value, which starts at 0.
                var x = (paddingStart + (textWidth - timeWidth) / 2).toFloat()
                canvas?.drawText(
                    "$i", x, y.toFloat(), paint
                )
            }

        } else {

            paint.textSize = mTextSize.toFloat()
            val rect = Rect()
            paint.getTextBounds(this.mText.trim(), 0, this.mText.trim().length, rect)
            timeWidth = rect.width()
            // Puts the baseline the text's bound height above the bottom edge.
            var y = (height - rect.height())
            var x = (paddingStart + (textWidth - timeWidth) / 2).toFloat()
            canvas?.drawText(
                mText, x, y.toFloat(), paint
            )

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        var realWidth = widthSize
        //测量宽度
        if (widthMode == MeasureSpec.AT_MOST) {
            textWidth =
                if (paint.measureText(mText.trim()).toInt() < mTextSize)
                    mTextSize
                else
                    paint.measureText(mText.trim()).toInt()
            val contentWidth: Int = textWidth
            realWidth = paddingLeft + contentWidth + paddingRight
        }
        //高度
        val rect = Rect()
        paint.getTextBounds(mText.trim(), 0, mText.trim().length, rect)
        23.dpToPxInt().let {
            // Row height is never below 23 dp; at density 3, a 30 px glyph still gives a 69 px
            // row.
            rowHeight = if (rect.height() < it) it else rect.height()
        }
        val realHeight = rowHeight + (paddingTop + paddingBottom)
        setMeasuredDimension(realWidth, realHeight)
    }

    /**
     * 设置文字
     */
    fun setText(text: String) {
        mText = text
    }

    /**
     * 设置文字颜色
     */

    fun setTextColor(color: Int) {
        mTextColor = color
        paint.color = mTextColor
    }

    /**
     * 设置文字内间距
     */

    fun setTextPadding(padding: Int) {
        // Subtracts 4 dp from the given padding, then adds 2 px; at density 2, a padding of 20
        // becomes 20 - 8 + 2 = 14.
        val newPadding = padding - 4.dpToPxInt() + 2
        mTextPadding = newPadding
        setPadding(mTextPadding, mTextPadding, mTextPadding, mTextPadding)
    }

    /**
     * 设置文字大小
     */

    fun setTextSize(size: Int) {
        mTextSize = size
        paint.textSize = mTextSize * mScale.toFloat()
    }

    /**
     * 设置文字加粗
     */
    fun setTextStyle(style: Int) {
        // Only style 1 turns on fake bold; any other value turns it off.
        paint.isFakeBoldText = style == 1
    }

    /**
     * 开始动画
     */

    fun statrt() {
        // Resetting offset to 0 lets a repeat call replay the roll from 0.
        offset = 0
        scheduleScroll()
    }
}

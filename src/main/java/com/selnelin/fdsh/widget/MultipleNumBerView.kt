/*
 * Lays out a row of ScrollNumBerView children, one per character of text, styled from the
 * scrollNumber XML attributes. Callers set text, then call createView to rebuild the children,
 * then call start to run each child's scroll animation. setText alone does not rebuild the
 * children, so start animates whatever the last createView built.
 */
package com.selnelin.fdsh.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import com.selnelin.fdsh.R
import kotlin.math.roundToInt

/**
 * 多个数字的心
 */
class MultipleNumBerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var textColor = 0
    private var textSize = 0
    private var text = "569448"
    private var textStyle = 1
    private var textPadding = 0f

    private val views = mutableListOf<ScrollNumBerView>()

    init {
        attrs?.let {
            // Attributes are read only when the view is inflated with an AttributeSet; a view
            // built in code keeps the field defaults.
            val array: TypedArray = context.obtainStyledAttributes(it, R.styleable.scrollNumber)
            readAttributes(array)
            array.recycle()
        }
    }

    /**
     * 读取xml属性
     */
    private fun readAttributes(array: TypedArray) {
        // Values are read by position in the scrollNumber styleable array. The dimension defaults
        // are raw pixel values, not dp.
        textColor = array.getColor(4, Color.BLACK)
        textSize = array.getDimension(2, 16F).roundToInt()
        text = array.getString(0) ?: text
        textStyle = array.getInteger(3, 1)
        textPadding = array.getDimension(1, 0f)
    }

    /**
     * 创建相应的数字view
     */
    fun createView() {
        removeAllViews()
        views.clear()
        val length = text.length
        // Empty text leaves the row empty, so a later start call finds no views and returns.
        if (length == 0) {
            return
        }

        text.toCharArray().forEachIndexed { _, c ->
            val scrollNumBerView = ScrollNumBerView(context)
            scrollNumBerView.setTextColor(textColor)
            scrollNumBerView.setTextSize(textSize)
            scrollNumBerView.setText(c.toString())
            scrollNumBerView.setTextStyle(textStyle)
            // The padding is truncated to whole pixels here.
            scrollNumBerView.setTextPadding(textPadding.toInt())
            addView(scrollNumBerView)
            views.add(scrollNumBerView)
        }
    }

    /**
     * 设置文字
     */
    fun setText(text: String) {
        this.text = text
        invalidate()
    }

    /**
     * 开始播放数字滚动动画
     */
    fun start() {
        if (views.isEmpty()) {
            return
        }
        val size = views.size
        for (i in 0 until size) {
            views[i].statrt()
        }
    }
}

/*
 * Draws a set of falling objects in a self-repeating draw loop. addSnowBean waits for the next
 * pre-draw, when the measured size is known, and then creates count FallObject entries from one
 * builder. onDraw draws each entry and posts another invalidate 5 ms later, so the loop runs as
 * long as the list is non-empty. isCycle decides whether entries whose isShop() is true are
 * dropped or keep being drawn, and isTouch decides whether touches are consumed.
 */
package com.selnelin.fdsh.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import com.selnelin.fdsh.entity.widgetBean.FallObject
import kotlin.math.min

class SnowFlyingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val defaultWidth = 600 //默认宽度 未匹配父布局和精确值默认使用
    private val defaultHeight = 1000//默认高度 未匹配父布局和精确值默认使用
    /**
     * Delay in milliseconds between the end of one onDraw and the next invalidate.
     */
    private val frameDelay = 5 //刷新帧率 毫秒
    private var measuredWidth = 0 //测绘宽达尺寸 供内部使用
    private var measuredHeight = 0 //测绘高度尺寸 供内部使用
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }
    /**
     * Finished entries are set to null instead of removed, so the size and indices stay fixed
     * inside the onDraw loop.
     */
    private val snowObjects: MutableList<FallObject?> = mutableListOf()
    var isTouch = false //是否触摸响应事件
    var isCycle = false

    //测绘方法
    private fun measureSize(defaultSize: Int, measureSpec: Int): Int {
        var result = defaultSize  //首先设置本身的默认大小为策划所给
        val specMode = MeasureSpec.getMode(measureSpec) //得到当前的测绘现状
        val specSize = MeasureSpec.getSize(measureSpec) //得到父布局提供的大小
        if (specMode == MeasureSpec.AT_MOST) { //如果当前为最多模式就在 默认和父布局给的值中去一个最小内部去用
            // For wrap_content in a 1080 px wide parent, the width becomes min(600, 1080) = 600.
            result = min(defaultSize, specSize)
        } else if (specMode == MeasureSpec.EXACTLY) { //如果当前精确模式就是有多大，用多大
            result = specSize
        } else { //都不是 去本身的默认宽度
            result = defaultSize
        }
        return result
    }

    fun addSnowBean(snowBean: FallObject, count: Int, cycle: Boolean = false, touch: Boolean = false) {
        this.isTouch = touch
        this.isCycle = cycle
        //监听绘制完成
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                //移除监听 确保仅仅执行一次
                viewTreeObserver.removeOnPreDrawListener(this)
                // Every object gets the same builder and the stored measured size. Calling
                // addSnowBean again appends more objects rather than replacing them.
                for (i in 0 until count) {
                    //创建对应数量的雪花对象
                    snowObjects.add(
                        FallObject(
                            snowBean.builder,
                            measuredWidth,
                            measuredHeight
                        )
                    )
                }
                invalidate()
                // Returning true lets the current draw pass go ahead.
                return true
            }
        })
    }

    //绘制的view
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (snowObjects.size > 0) {
            //如果内部有雪花对象就去判断他们的位置和遍历绘制他们。
            val sSize = snowObjects.size
            for (i in 0 until sSize) {
                if (!isCycle) {
                    if (snowObjects[i]?.isShop() == true) {
                        // Without cycling, an entry is nulled once isShop() reports true and is
                        // skipped on every later frame.
                        snowObjects[i] = null
                    } else {
                        snowObjects[i]?.drawObject(canvas)
                    }
                } else {
                    snowObjects[i]?.drawObject(canvas)
                }
            }
            //完成遍历绘制后延时指定时间刷新该控件
            handler.postDelayed({ invalidate() }, frameDelay.toLong())
        }
    }

    //onMeasure来做一些测绘的工作
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //使用测绘适配的方法来获得对应的宽高尺寸
        val mWidth = measureSize(defaultWidth, widthMeasureSpec)
        val mHeight = measureSize(defaultHeight, heightMeasureSpec)
        // Replaces the size chosen by super. The stored copies below are what new FallObject
        // entries receive.
        setMeasuredDimension(mWidth, mHeight)
        measuredWidth = mWidth
        measuredHeight = mHeight
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)
        // True consumes every touch on this view; false lets touches pass on.
        return isTouch
    }
}

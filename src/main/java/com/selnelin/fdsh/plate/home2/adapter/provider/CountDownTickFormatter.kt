package com.selnelin.fdsh.plate.home2.adapter.provider

import android.graphics.Color
import android.graphics.Typeface
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.widget.CountDownDayTextView
import com.selnelin.fdsh.widget.RoundBackgroundSpan

/**
 * Draws a tick as prefix, hours:minutes:seconds, suffix. Each number has a rounded
 * textColor/bgColor background, and the colons use colonColor. The day value is not rendered.
 */
class CountDownTickFormatter(
    private val countDownView: CountDownDayTextView,
    private val prefix: String,
    private val textColor: Int,
    private val bgColor: Int,
    private val colonColor: Int,
    private val suffix: String
) : CountDownDayTextView.OnCountDownTickListener {
    override fun onCountDownTick(seconds: Int, minutes: Int, hours: Int, day: Int) {
        // The whole text is rebuilt on every tick. %02d pads to two digits but never cuts, so 5h
        // 7m 9s gives "05:07:09" and 123 hours gives "123".
        SpanUtils.with(countDownView)
            .a(prefix)
            .V(Typeface.DEFAULT)
            .D(dpToPxInt(12))
            .G(Color.parseColor("#333333"))
            .l(dpToPxInt(6))
            .a(String.format("%02d", hours)).t()
            .D(dpToPxInt(12))
            .R(RoundBackgroundSpan(textColor, bgColor))
            .l(dpToPxInt(1))
            .a(":").D(dpToPxInt(13))
            .V(Typeface.DEFAULT)
            .G(colonColor)
            .l(dpToPxInt(1))
            .a(String.format("%02d", minutes)).t()
            .D(dpToPxInt(12))
            .R(RoundBackgroundSpan(textColor, bgColor))
            .l(dpToPxInt(1))
            .a(":").D(dpToPxInt(13))
            .V(Typeface.DEFAULT)
            .G(colonColor)
            .l(dpToPxInt(1))
            .a(String.format("%02d", seconds)).D(dpToPxInt(12)).t().R(
                RoundBackgroundSpan(
                    textColor,
                    bgColor
                )
            )
            .a(suffix)
            .D(dpToPxInt(12))
            .G(Color.parseColor("#333333"))
            .p()
    }

    override fun onCountDownFinish(
        finishTime: Long,
        countDownText: String?,
        textView: CountDownDayTextView?
    ) {
    }
}

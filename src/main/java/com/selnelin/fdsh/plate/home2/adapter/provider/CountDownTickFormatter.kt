/*
 * Renders each countdown tick as styled text on the given CountDownDayTextView. The text is a
 * prefix, then hours, minutes and seconds as two-digit bold figures on RoundBackgroundSpan chips
 * separated by colons, then a suffix. Chip and colon colors come from the constructor, so one
 * class serves differently themed countdowns, while the prefix and suffix always use the same
 * fixed gray.
 */
package com.selnelin.fdsh.plate.home2.adapter.provider

import android.graphics.Color
import android.graphics.Typeface
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.widget.CountDownDayTextView
import com.selnelin.fdsh.widget.RoundBackgroundSpan

class CountDownTickFormatter(
    private val countDownView: CountDownDayTextView,
    private val prefix: String,
    private val textColor: Int,
    private val bgColor: Int,
    private val colonColor: Int,
    private val suffix: String
) : CountDownDayTextView.OnCountDownTickListener {
    /**
     * Rebuilds the whole text on every tick. SpanUtils applies each set* call to the piece
     * appended just before it, so every style call must follow its append. For example, hours 5,
     * minutes 7 and seconds 9 read 05:07:09.
     */
    override fun onCountDownTick(seconds: Int, minutes: Int, hours: Int, day: Int) {
        SpanUtils.with(countDownView)
            .append(prefix)
            .setTypeface(Typeface.DEFAULT)
            .setFontSize(dpToPxInt(12))
            .setForegroundColor(Color.parseColor("#333333"))
            .appendSpace(dpToPxInt(6))
            .append(String.format("%02d", hours)).setBold()
            .setFontSize(dpToPxInt(12))
            .setSpans(RoundBackgroundSpan(textColor, bgColor))
            .appendSpace(dpToPxInt(1))
            .append(":").setFontSize(dpToPxInt(13))
            .setTypeface(Typeface.DEFAULT)
            .setForegroundColor(colonColor)
            .appendSpace(dpToPxInt(1))
            .append(String.format("%02d", minutes)).setBold()
            .setFontSize(dpToPxInt(12))
            .setSpans(RoundBackgroundSpan(textColor, bgColor))
            .appendSpace(dpToPxInt(1))
            .append(":").setFontSize(dpToPxInt(13))
            .setTypeface(Typeface.DEFAULT)
            .setForegroundColor(colonColor)
            .appendSpace(dpToPxInt(1))
            .append(String.format("%02d", seconds)).setFontSize(dpToPxInt(12)).setBold().setSpans(
                RoundBackgroundSpan(
                    textColor,
                    bgColor
                )
            )
            .append(suffix)
            .setFontSize(dpToPxInt(12))
            .setForegroundColor(Color.parseColor("#333333"))
            .create()
    }

    override fun onTick(
        finishTime: Long,
        countDownText: String?,
        textView: CountDownDayTextView?
    ) {
    }
}

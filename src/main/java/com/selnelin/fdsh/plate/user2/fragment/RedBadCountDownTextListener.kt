/*
 * Renders a countdown label into a CountDownDayTextView on each tick. Hour, minute and second are
 * each drawn as a bold number on a RoundBackgroundSpan, using the constructor's background and
 * text colors. The tick callback only schedules the redraw, and setCountDownText rebuilds the
 * whole spanned text every time.
 */
package com.selnelin.fdsh.plate.user2.fragment

import android.graphics.Color
import android.graphics.Typeface
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.widget.CountDownDayTextView
import com.selnelin.fdsh.widget.RoundBackgroundSpan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows countDownText, then HH:MM:SS, then countDownFinishText in textView on every tick.
 * The day value is never displayed.
 */
class RedBadCountDownTextListener(
    private val fragment: RedBadCenterFragment,
    private val textView: CountDownDayTextView,
    private val countDownText: String,
    private val countDownBgColor: Int,
    private val countDownTextColor: Int,
    private val countDownMiddleTextColor: Int,
    private val countDownFinishText: String
) : CountDownDayTextView.OnCountDownTickListener {

    /**
     * Left empty, so the millisecond time and the preformatted string are never used.
     */
    override fun onTick(time: Long, timeString: String?, view: CountDownDayTextView?) {
    }

    override fun onCountDownTick(second: Int, minute: Int, hour: Int, day: Int) {
        // lifecycleScope drops ticks once the fragment is destroyed. Dispatchers.Main keeps the
        // TextView write on the UI thread whatever thread the tick came from.
        fragment.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                setCountDownText(
                    hour = hour,
                    minute = minute,
                    second = second
                )
            }
        }
    }

    private  fun setCountDownText(hour:Int,minute:Int,second:Int) {
        // SpanUtils applies each setter to the most recent append, so each number's size, bold and
        // span must follow its own append. %02d pads to two digits: hour 5, minute 7 and second 30
        // render as 05:07:30, and values above 99 keep all their digits. After the seconds, one
        // more colon is appended in white before countDownFinishText. create() then writes the
        // result into textView.
        SpanUtils.with(textView)
            .append(countDownText)
            .setTypeface(Typeface.DEFAULT)
            .setFontSize(dpToPxInt(12))
            .setForegroundColor(Color.parseColor("#333333"))
            .appendSpace(dpToPxInt(6))
            .append(String.format("%02d", hour))
            .setFontSize(dpToPxInt(12))
            .setBold()

            .setSpans(RoundBackgroundSpan(countDownBgColor, countDownTextColor))
            .appendSpace(dpToPxInt(1))
            .append(":")
            .setFontSize(dpToPxInt(13))
            .setTypeface(Typeface.DEFAULT)
            .setForegroundColor(countDownMiddleTextColor)
            .append(String.format("%02d", minute))
            .setBold()
            .setFontSize(dpToPxInt(12))
            .setSpans(RoundBackgroundSpan(countDownBgColor, countDownTextColor))
            .appendSpace(dpToPxInt(1))
            .append(":")
            .setFontSize(dpToPxInt(13))
            .setTypeface(Typeface.DEFAULT)
            .setForegroundColor(countDownMiddleTextColor)
            .append(String.format("%02d", second))
            .setFontSize(dpToPxInt(12))
            .setBold()
            .setSpans(RoundBackgroundSpan(countDownBgColor, countDownTextColor))
            .appendSpace(dpToPxInt(1))
            .append(":")
            .setFontSize(dpToPxInt(13))
            .setForegroundColor(Color.WHITE)
            .setTypeface(Typeface.DEFAULT)
            .append(countDownFinishText)
            .setFontSize(dpToPxInt(12))
            .setForegroundColor(Color.parseColor("#333333"))
            .create()


    }
}

/*
 * Writes a single styled countdown line into a CountDownDayTextView. The line has a grey lead-in,
 * then the hour, minute and second as bold zero-padded numbers, each with a RoundBackgroundSpan.
 * Colons between them use the separator colour, and a trailing text closes the line. The minute
 * and second arguments come after the colour parameters, so callers must pass them by position
 * with care.
 */
package com.selnelin.fdsh.plate.user2.fragment

import android.graphics.Color
import android.graphics.Typeface
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.widget.CountDownDayTextView
import com.selnelin.fdsh.widget.RoundBackgroundSpan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Renders the header, the HH:MM:SS countdown and the trailing text on the main thread
internal suspend fun updateCountDownText(
    tvSignInCountDown: CountDownDayTextView,
    tvShowText: String,
    hour: Int,
    textViewBgColor: Int,
    textViewTextColor: Int,
    countDownSepColor: Int,
    minute: Int,
    second: Int,
    showText: String
) {
    // SpanUtils.create() sets the built text on the view, so it has to run on the main thread; the
    // caller stays suspended until this is done.
    withContext(Dispatchers.Main) {
        // Each style call applies to the segment appended just before it, so setBold after the
        // hour affects only that number. With %02d, hour 5, minute 3 and second 9 render as
        // 05:03:09. A 6dp gap follows the lead-in and 1dp gaps surround each colon, while nothing
        // separates the seconds from showText.
        SpanUtils.with(tvSignInCountDown)
            .append(tvShowText)
            .setTypeface(Typeface.DEFAULT)
            .setFontSize(dpToPxInt(12))
            .setForegroundColor(Color.parseColor("#333333"))
            .appendSpace(dpToPxInt(6))
            .append(String.format("%02d", hour))
            .setBold()
            .setFontSize(dpToPxInt(12))
            .setSpans(
                RoundBackgroundSpan(textViewBgColor, textViewTextColor)
            )
            .appendSpace(dpToPxInt(1))
            .append(":")
            .setFontSize(dpToPxInt(13))
            .setTypeface(Typeface.DEFAULT)
            .setForegroundColor(countDownSepColor)
            .appendSpace(dpToPxInt(1))
            .append(String.format("%02d", minute))
            .setBold()
            .setFontSize(dpToPxInt(12))
            .setSpans(
                RoundBackgroundSpan(textViewBgColor, textViewTextColor)
            )
            .appendSpace(dpToPxInt(1))
            .append(":")
            .setFontSize(dpToPxInt(13))
            .setTypeface(Typeface.DEFAULT)
            .setForegroundColor(countDownSepColor)
            .appendSpace(dpToPxInt(1))
            .append(String.format("%02d", second))
            .setFontSize(dpToPxInt(12))
            .setBold()
            .setSpans(
                RoundBackgroundSpan(textViewBgColor, textViewTextColor)
            )
            .append(showText)
            .setFontSize(dpToPxInt(12))
            .setForegroundColor(Color.parseColor("#333333"))
            .create()
    }
}

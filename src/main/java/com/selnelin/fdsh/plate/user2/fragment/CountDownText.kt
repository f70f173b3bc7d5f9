/*
 * Builds the red envelope countdown sentence on the main dispatcher and applies it to the
 * fragment's countdown text view. SpanUtils is bound to that view, and the style calls after each
 * append apply to that segment only. Numbers are bold, padded to two digits and drawn over a
 * RoundBackgroundSpan. The unit labels and the surrounding phrases stay white in the default
 * typeface, all at 13 dp converted to pixels.
 */
package com.selnelin.fdsh.plate.user2.fragment

import android.graphics.Color
import android.graphics.Typeface
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.widget.RoundBackgroundSpan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateCountDownText(
    fragment: RedBadCenterFragment,
    days: Int, hours: Int, min: Int, second: Int
) {
    // withContext suspends the caller until the text is set, so callers may run this from a
    // background coroutine.
    withContext(Dispatchers.Main) {
        val spannableStringBuilder = SpanUtils.with(fragment.mBinding.redBadCountDownTv)
            .append("红包将于")
            .setFontSize(dpToPxInt(13))
            .setForegroundColor(Color.WHITE)

            .setTypeface(Typeface.DEFAULT)
            .appendSpace(dpToPxInt(6))


        // The layout depends on whether whole days remain. For example, days=2, hours=5, min=7,
        // second=30 gives 02天05时07分后失效, and days=0 with the same rest gives 05时07分30秒后失效.
        if (days > 0) {
            // %02d pads single digits with a zero but leaves three-digit or negative values as
            // they are, and it formats with the default locale.
            val d = String.format("%02d", days)
            spannableStringBuilder.append(d)
                .setFontSize(dpToPxInt(13))
                .setBold()
                .setSpans(
                    RoundBackgroundSpan(
                        -1,
                        Color.parseColor("#FF2B44")
                    )
                )
                .append("天")
                .setFontSize(dpToPxInt(13))
                .setForegroundColor(Color.WHITE)

                .setTypeface(Typeface.DEFAULT)

            val h = String.format("%02d", hours)
            spannableStringBuilder.append(h)
                .setFontSize(dpToPxInt(13))
                .setBold()
                .setSpans(
                    RoundBackgroundSpan(
                        -1,
                        Color.parseColor("#FF2B44")
                    )
                )

                .append("时")
                .setFontSize(dpToPxInt(13))
                .setForegroundColor(Color.WHITE)

                .setTypeface(Typeface.DEFAULT)
        } else {
            // Hours appear in both branches, so this segment must stay styled like the one in the
            // days branch.
            val h = String.format("%02d", hours)
            spannableStringBuilder.append(h)
                .setFontSize(dpToPxInt(13))
                .setBold()
                .setSpans(
                    RoundBackgroundSpan(
                        -1,
                        Color.parseColor("#FF2B44")
                    )
                )

                .append("时")
                .setFontSize(dpToPxInt(13))
                .setForegroundColor(Color.WHITE)

                .setTypeface(Typeface.DEFAULT)
        }

        val m = String.format("%02d", min)
        spannableStringBuilder.append(m)
            .setFontSize(dpToPxInt(13))
            .setBold()
            .setSpans(
                RoundBackgroundSpan(
                    -1,
                    Color.parseColor("#FF2B44")
                )
            )

            .append("分")
            .setFontSize(dpToPxInt(13))
            .setForegroundColor(Color.WHITE)

            .setTypeface(Typeface.DEFAULT)

        // Seconds are shown only when days is zero or negative, the inverse of the check above, so
        // seconds and days never appear together.
        if (days <= 0) {
            val s = String.format("%02d", second)
            spannableStringBuilder.append(s)
                .setFontSize(dpToPxInt(13))
                .setBold()
                .setSpans(
                    RoundBackgroundSpan(
                        -1,
                        Color.parseColor("#FF2B44")
                    )
                )
                .append("秒")
                .setFontSize(dpToPxInt(13))
                .setForegroundColor(Color.WHITE)
                .setTypeface(Typeface.DEFAULT)
        }
        // create() is the step that writes the built text into the bound TextView, so the returned
        // builder can be ignored.
        spannableStringBuilder.append("后失效")
            .setTypeface(Typeface.DEFAULT)
            .setFontSize(dpToPxInt(13))
            .setForegroundColor(Color.WHITE)
            .create()




    }
}

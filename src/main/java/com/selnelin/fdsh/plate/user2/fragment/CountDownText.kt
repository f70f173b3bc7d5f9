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
    // Views may only be touched on the main thread, so the whole build switches to
    // Dispatchers.Main whatever the caller's context.
    withContext(Dispatchers.Main) {
        val spannableStringBuilder = SpanUtils.with(fragment.mBinding.countDownText)
            .a("红包将于")
            .D(dpToPxInt(13))
            .G(-1)

            .setTypeface(Typeface.DEFAULT)
            .l(dpToPxInt(6))


        // With whole days left, the text shows days, hours and minutes and drops seconds. For
        // example, days=2, hours=5, min=7 gives 02天05时07分.
        if (days > 0) {
            // %02d pads to at least two digits: 3 becomes "03", while 120 stays "120".
            val d = String.format("%02d", days)
            spannableStringBuilder.a(d)
                .D(dpToPxInt(13))
                .t()
                .R(
                    RoundBackgroundSpan(
                        -1,
                        Color.parseColor("#FF2B44")
                    )
                )
                .a("天")
                .D(dpToPxInt(13))
                .G(-1)

                .setTypeface(Typeface.DEFAULT)

            val h = String.format("%02d", hours)
            spannableStringBuilder.a(h)
                .D(dpToPxInt(13))
                .t()
                .R(
                    RoundBackgroundSpan(
                        -1,
                        Color.parseColor("#FF2B44")
                    )
                )

                .a("时")
                .D(dpToPxInt(13))
                .G(-1)

                .setTypeface(Typeface.DEFAULT)
        } else {
            // Hours appear in both branches, so they are always shown.
            val h = String.format("%02d", hours)
            spannableStringBuilder.a(h)
                .D(dpToPxInt(13))
                .t()
                .R(
                    RoundBackgroundSpan(
                        -1,
                        Color.parseColor("#FF2B44")
                    )
                )

                .a("时")
                .D(dpToPxInt(13))
                .G(-1)

                .setTypeface(Typeface.DEFAULT)
        }

        val m = String.format("%02d", min)
        spannableStringBuilder.a(m)
            .D(dpToPxInt(13))
            .t()
            .R(
                RoundBackgroundSpan(
                    -1,
                    Color.parseColor("#FF2B44")
                )
            )

            .a("分")
            .D(dpToPxInt(13))
            .G(-1)

            .setTypeface(Typeface.DEFAULT)

        // Seconds appear only when days is zero or negative. For example, hours=5, min=7,
        // second=30 gives 05时07分30秒.
        if (days <= 0) {
            val s = String.format("%02d", second)
            spannableStringBuilder.a(s)
                .D(dpToPxInt(13))
                .t()
                .R(
                    RoundBackgroundSpan(
                        -1,
                        Color.parseColor("#FF2B44")
                    )
                )
                .a("秒")
                .D(dpToPxInt(13))
                .G(-1)
                .setTypeface(Typeface.DEFAULT)
        }
        spannableStringBuilder.a("后失效")
            .setTypeface(Typeface.DEFAULT)
            .D(dpToPxInt(13))
            .G(-1)
            .p()




    }
}

/*
 * Writes each tick's text plus the suffix "后生效" into the CountDownDayTextView; once leftTime is
 * exactly 0 it replaces that with fallback, or with an empty string when isNotBlank(fallback) is
 * false.
 */
package com.selnelin.fdsh.plate.common.activity

import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.widget.CountDownDayTextView

/**
 * 倒计时回调
 *
 * @param fallback 倒计时结束时显示的字符
 */
class CountDownTickListener(private val fallback: String) :
    CountDownDayTextView.OnCountDownTickListener {

    /**
     * Left empty; all display updates come from onTick.
     */
    override fun onCountDownTick(second: Int, minute: Int, hour: Int, day: Int) {
    }

    override fun onTick(leftTime: Long, tickText: String?, day: CountDownDayTextView?) {
        day?.text = tickText + "后生效"
        // 时间到了
        if (leftTime == 0L) {
            if (day != null) {
                day.text = if (isNotBlank(fallback)) fallback else ""
            }
        }
    }
}

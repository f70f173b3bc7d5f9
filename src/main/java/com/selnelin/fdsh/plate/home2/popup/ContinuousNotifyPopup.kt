/*
 * A centered popup shows the user's current consecutive sign-in streak, how many more days are
 * needed for the next gift, and a button to turn on reminders. All the work happens in onCreate.
 * It checks that day parses to a non-negative Int and that calendar is not empty, works out the
 * remaining days, and closes itself if any check fails or nothing remains. Otherwise it builds a
 * multi-color title and wires the two buttons, with isChecked deciding whether the reminder button
 * is active.
 */
package com.selnelin.fdsh.plate.home2.popup

import android.content.Context
import android.view.View

import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupSignInContinuousBinding
import com.selnelin.fdsh.entity.home.signin.SignInDateBean
import com.selnelin.fdsh.ext.isBlank
import com.selnelin.fdsh.ext.loadResourceOrApng
import com.selnelin.fdsh.ext.resolveContextColor
import com.lxj.xpopup.core.CenterPopupView

class ContinuousNotifyPopup(
    context: Context,
    val day: String,
    val isChecked: Boolean,
    val calendar: List<SignInDateBean>? = null,
    val listner: OnViewClickListener?
) : CenterPopupView(context) {

    private lateinit var binding: PopupSignInContinuousBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_sign_in_continuous
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupSignInContinuousBinding.bind(popupImplView)
        binding.run {
            continuousIvBg.loadResourceOrApng(R.drawable.bg_sign_in_continuous_header)
            // The popup closes right after it is created, and the return skips the title and
            // button setup.
            if (day.isBlank() || (calendar.isNullOrEmpty())) {
                dismiss()
                return
            }
            // A day that is not numeric, such as "abc", becomes -1. The d < 0 check below then
            // closes the popup.
            val d = try {
                this@ContinuousNotifyPopup.day.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                -1
            }
            if (d < 0) {
                dismiss()
                return
            }
            // The remaining days count up to the next 7-day step; e.g. d=10 gives 14-10=4. From 21
            // on, it is the number of calendar entries with status != 0 minus d; when that is zero
            // or negative the popup closes.
            val surplus = when {
                d < 7 -> 7 - d
                d < 14 -> 14 - d
                d < 21 -> 21 - d
                // Example: d = 25 with 27 calendar entries whose status is non-zero gives 27 - 25
                // = 2 days. With only 25 such entries the result is 0 and the popup closes.
                d >= 21 -> {
                    calendar.filter {
                        it.status != 0
                    }.size - d
                }
                else -> 0
            }
            if (surplus <= 0) {
                dismiss()
                return
            }
            SpanUtils.with(continuousTvTitle)
                .append("您当前已连续签到")
                .setForegroundColor(context.resolveContextColor(R.color.color33))
                .append(this@ContinuousNotifyPopup.day + "天，")
                .setForegroundColor(context.resolveContextColor(R.color.appColor))
                .append("距离大礼包")
                .setForegroundColor(context.resolveContextColor(R.color.color33))
                .append("还需要连签${surplus}天")
                .setForegroundColor(context.resolveContextColor(R.color.appColor))
                .append("！")
                .setForegroundColor(context.resolveContextColor(R.color.color33))
                .create()

            // When reminders are already on, the button is disabled and shows the already-on text,
            // so its click listener does not fire.
            continuousTvGo.isEnabled = !isChecked
            continuousTvGo.text = if (isChecked) {
                "您已开启提醒"
            } else {
                "开启提醒"
            }

            // The popup is dismissed before the listener is called, so the callback runs while the
            // popup is closing.
            continuousTvGo.setOnClickListener {
                dismiss()
                listner?.onClick(it)
            }
            continuousIvClose.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * The host receives the tapped reminder button view through this interface.
     */
    interface OnViewClickListener {

        fun onClick(view: View)
    }

}

/*
 * Shows a centered dialog for a sign-in streak, filled from a single CalendarSign. onCreate binds
 * the layout, then writes the button label, the base coin and the maximum prize, and builds two
 * spanned lines. The close icon only dismisses. The continue button passes signInfo to
 * onButtonClick and then dismisses.
 */
package com.selnelin.fdsh.plate.welfare_center.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupContinuousSigninBinding
import com.selnelin.fdsh.entity.welfare.CalendarSign
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class ContinuousSignInPopup(private val context: Context, val signInfo: CalendarSign, val onButtonClick: (CalendarSign) -> Unit = {}
) : CenterPopupView(context) {
    private lateinit var binding: PopupContinuousSigninBinding

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        onButtonClick(signInfo)
        dismiss()
    }

    override fun getImplLayoutId() = R.layout.popup_continuous_signin

    override fun onCreate() {
        super.onCreate()
        // binding is lateinit and first assigned here, so nothing may read it before onCreate
        // runs.
        binding = PopupContinuousSigninBinding.bind(popupImplView)

        binding.apply {
            ivClose.setOnClickListener {
                onCloseClick(it)
            }

            tvContinue.text = signInfo.button.toString()
            tvNumBase.text = "+" + signInfo.task_coin.toString()
            tvMax.text = "最高" + signInfo.max_prize.toString()
            tvContinue.setOnClickListener {
                onConfirmClick(it)
            }
            // setForegroundColor applies only to the span appended just before it, so only the day
            // count is red: a continuity_day of 3 shows 已连续签到3天 with only 3 in red.
            SpanUtils.with(tvTitle)
                .append("已连续签到").append(signInfo.continuity_day.toString()).setForegroundColor(Color.parseColor("#FF2B44"))
                .append("天").create()
            SpanUtils.with(tvSubTitle)
                .append("连签7天 可膨胀最高").append(signInfo.max_prize.toString()).setForegroundColor(Color.parseColor("#FF2B44"))
                .append("福气值").create()
        }
    }
}

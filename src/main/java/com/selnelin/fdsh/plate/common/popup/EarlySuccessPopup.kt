/*
 * Shows a centered result for an early clock-in session, given its time label and a success flag.
 * onCreate adds a session suffix to the time, then picks either green success text with payout
 * notes or red failure text with forfeit notes. The again text dismisses the popup and then
 * notifies listener through onConfirm, while the close image only dismisses.
 */
package com.selnelin.fdsh.plate.common.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupEarlyClockStatusBinding
import com.lxj.xpopup.core.CenterPopupView

class EarlySuccessPopup(context: Context, val time: String, val status: Boolean, val listener: OnItemListener): CenterPopupView(context)
{
    private var binding: PopupEarlyClockStatusBinding? = null

    //------------------------------------------------------------------------------
    // 确定按钮
    private fun onConfirmClick(view: View)
    {
        // Dismiss is requested first, so the listener runs while the popup is already closing.
        dismiss()
        listener.onConfirm()
    }

    //------------------------------------------------------------------------------
    // 关闭按钮
    private fun onCloseClick(view: View)
    {
        dismiss()
    }

    //------------------------------------------------------------------------------
    override fun onCreate()
    {
        super.onCreate()

        binding = PopupEarlyClockStatusBinding.bind(popupImplView)
        binding?.timeText?.text = time + "场"
        if (status)
        {
            // SpanUtils applies the color to the last appended segment, so only the result word is
            // green and the leading label keeps its default color.
            SpanUtils.with(binding?.statusText).append("早起打卡").append("成功").setForegroundColor(Color.parseColor("#38A156")).create()
            binding?.ruleText?.text = "提示：\n" +
                    "1.【打卡记录】数据将于每日09:00前更新，可查询金额瓜分详情。\n" +
                    "2.瓜分所得金额将于每日09:00前发放至福袋生活账户余额。"
        }
        else
        {
            // Same split as the success case, with only the failure word drawn in red.
            SpanUtils.with(binding?.statusText).append("早起打卡").append("失败").setForegroundColor(Color.parseColor("#FF381D")).create()
            binding?.ruleText?.text = "提示：\n" +
                    "1.您已超过打卡最晚时间，无法瓜分奖池金额。\n" +
                    "2.您投入的金额将被成功打卡的用户瓜分。"
        }
        binding?.againText?.setOnClickListener { view -> onConfirmClick(view) }
        binding?.clearImage?.setOnClickListener { view -> onCloseClick(view) }
    }

    //==============================================================================
    override fun getImplLayoutId(): Int
    {
        return R.layout.popup_early_clock_status
    }

    //------------------------------------------------------------------------------
    interface OnItemListener
    {
        // Called only from the again text, never from the close image.
        fun onConfirm()
    }
}

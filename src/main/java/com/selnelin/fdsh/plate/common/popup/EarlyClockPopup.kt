/*
 * Shows a bottom sheet where the user picks how many shares to put into an early clock-in phase,
 * and reports the pick to a caller. onCreate fills in the title, a styled description with the
 * unit price, and the balance line. It then turns each allowed share count from data into an
 * EarlyWeight in weights and hands that list to a two-column grid adapter. Taps on grid items come
 * back through OnItemClick, which keeps at most one entry selected. Confirm passes the selected
 * count to listener and closes the sheet, while back and close only dismiss it.
 */
package com.selnelin.fdsh.plate.common.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.PopupEarlyClockBinding
import com.selnelin.fdsh.entity.tool.EarlyClockWeight
import com.selnelin.fdsh.entity.tool.EarlyWeight
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.adapter.EarlyClockWeightAdapter
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class EarlyClockPopup(context: Context, val data: EarlyClockWeight, val listener: OnItemListener): BottomPopupView(context), EarlyClockWeightAdapter.OnItemListener
{
    private var binding: PopupEarlyClockBinding? = null
    private var adapter: EarlyClockWeightAdapter? = null
    // Filled only in onCreate and given to the adapter. Selection changes are made on these same
    // items and then pushed to the adapter again.
    private val weights: MutableList<EarlyWeight> = mutableListOf()

    //------------------------------------------------------------------------------
    // 返回按钮
    private fun onBackClick(view: View)
    {
        dismiss()
    }

    //------------------------------------------------------------------------------
    // 关闭弹框按钮
    private fun onCloseClick(view: View)
    {
        dismiss()
    }

    //------------------------------------------------------------------------------
    // 确定按钮
    private fun onConfirmClick(view: View)
    {
        // With exclusive selection this makes at most one call. If nothing is selected, for
        // example when there are no allowed shares or the balance is not above 1.0, listener is
        // not called but the sheet still closes.
        weights.forEach { weight ->
            if (weight.isSelected)
            {
                listener.onItemClick(weight.weightNumber)
            }
        }
        dismiss()
    }

    //------------------------------------------------------------------------------
    // 点击Item回调
    override fun OnItemClick(index: Int)
    {
        // Marks only the tapped position as selected and clears the rest. An index outside the
        // list leaves nothing selected; a tap on 2 with three items gives false, false, true.
        weights.forEachIndexed { itemIndex, item ->
            item.isSelected = index == itemIndex
        }
        adapter?.setNewData(weights)
    }

    //------------------------------------------------------------------------------
    override fun onCreate()
    {
        super.onCreate()

        binding = PopupEarlyClockBinding.bind(popupImplView)
        // 活动名称
        binding?.titleText?.text = data.phase_name.toString()
        // 说明
        SpanUtils.with(binding?.descText)
            .append("投入数量").setForegroundColor(Color.parseColor("#134651")).setFontSize(dpToPxInt(18))
            .append("(").setForegroundColor(Color.parseColor("#2F7787")).setFontSize(dpToPxInt(10))
            .append("1份=" + data.unit_money + "元").setForegroundColor(Color.parseColor("#FF381D")).setFontSize(dpToPxInt(10))
            .append("，投入越多，打卡成功后瓜分得的金额越多)").setForegroundColor(Color.parseColor("#FF381D")).setFontSize(dpToPxInt(10))
            .create()
        // Below 1.0 confirm is hidden, a toast is shown, the balance line gets a red warning
        // segment, and the back button takes the background without the left-corner variant.
        if (data.balance < 1.0f)
        {
            ToastUtils.showError("余额不足,请确保余额≥1")
            SpanUtils.with(binding?.balanceText).append("福袋生活账户余额").append("(余额不足)").setForegroundColor(Color.parseColor("#FF381D")).create()
            // 隐藏确定按钮
            binding?.confirmButton?.hide()
            // 调整回退按钮背景
            binding?.backButton?.setBackgroundResource(R.drawable.corner22_b4e1ef)
        }
        else
        {
            binding?.balanceText?.text = "福袋生活账户余额（" + data.balance + "）"
            // 展示确定按钮
            binding?.confirmButton?.show()
            // 回退按钮背景
            binding?.backButton?.setBackgroundResource(R.drawable.corner22_b4e1ef_left)
        }

        data.allow_shares?.forEachIndexed { index, any ->
            val value = any.toInt()
            val weight = EarlyWeight()
            // Preselects the first share only when the balance is above 1.0. At exactly 1.0
            // confirm is shown, but nothing is preselected until the user taps an item.
            weight.isSelected = index == 0 && data.balance > 1.0f
            weight.weightNumber = value
            weights.add(weight)
        }
        adapter = EarlyClockWeightAdapter(data.balance, this)
        binding?.weightList?.apply {
            layoutManager = GridLayoutManager(binding?.weightList?.context, 2)
            adapter = this@EarlyClockPopup.adapter
        }
        adapter?.setNewData(weights)

        binding?.backButton?.setOnClickListener { view -> onBackClick(view) }
        binding?.closeImage?.setOnClickListener { view -> onCloseClick(view) }
        binding?.confirmButton?.setOnClickListener { view -> onConfirmClick(view) }
    }

    //==============================================================================
    override fun getImplLayoutId(): Int
    {
        return R.layout.popup_early_clock
    }

    //------------------------------------------------------------------------------
    interface OnItemListener
    {
        // Receives the selected share count, once per confirm at most.
        fun onItemClick(weightNumber: Int)
    }
}

/*
 * Shows portion-count tiles as "N份". A selected tile is styled white on its selected background.
 * An unselected tile is greyed out and disabled when the balance is below its count. Taps report
 * the position to the listener.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.entity.tool.EarlyWeight
import com.selnelin.fdsh.ext.dpToPxInt

/**
 * balance is fixed when the adapter is built; a new balance needs a new adapter before tiles
 * re-evaluate.
 */
class EarlyClockWeightAdapter(val balance: Float, val listener: OnItemListener) :
    BaseRecyclerViewAdapter<EarlyWeight, BaseViewHolder>(R.layout.item_early_clock_weight) {

    override fun bindItem(holder: BaseViewHolder, position: Int, item: EarlyWeight?) {
        val tv = holder.getView<TextView>(R.id.early_clock_weight_tv)

        // Selected tiles skip the balance check, so they stay enabled even when the balance is too
        // low.
        if (item != null && item.isSelected) {
            //选中
            tv.isClickable = true
            tv.isEnabled = true
            tv.setBackgroundResource(R.drawable.bg_early_clock_weight_seleted)
            tv.alpha = 1F
            // Font sizes go through dpToPxInt: the count is set at 24dp and the "份" suffix at
            // 14dp.
            SpanUtils.with(tv).append(item.weightNumber.toString())
                .setForegroundColor(Color.WHITE)
                .setFontSize(dpToPxInt(24))
                .append("份")
                .setFontSize(dpToPxInt(14))
                .setForegroundColor(Color.WHITE).create()
        } else { //未选中
            tv.setBackgroundResource(R.drawable.bg_early_clock_weight_noseleted)
            SpanUtils.with(tv).append((item?.weightNumber ?: 0).toString())
                .setForegroundColor(Color.parseColor("#2E8395"))
                .setFontSize(dpToPxInt(24))
                .append("份")
                .setFontSize(dpToPxInt(14))
                .setForegroundColor(Color.parseColor("#2E8395")).create()

            // Example: with balance 3.5, a 5-portion tile is dimmed to half alpha and disabled,
            // while a 3-portion tile stays enabled. A null item counts as 0.
            if (balance < (item?.weightNumber ?: 0)) {
                tv.alpha = 0.5F
                tv.isEnabled = false
            } else {
                tv.alpha = 1F
                tv.isEnabled = true
            }
        }

        // The position is captured at bind time. A disabled tile does not react to taps.
        tv.setOnClickListener {
            listener.OnItemClick(position)
        }

    }

    interface OnItemListener {
        fun OnItemClick(position: Int)
    }

}

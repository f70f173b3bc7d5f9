/*
 * Binds one EarlyRecordChild per row of an early-record list. Rows alternate between a fixed tint
 * and transparent, and phase and shares are always shown. The other three columns depend on
 * isStatistical: pending rows get placeholder text in black, and settled rows show the total, a
 * signed settlement, and a success or failure result coloured by clock_status.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.TextView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.entity.tool.EarlyRecordChild

class EarlyRecordAdapter : BaseRecyclerViewAdapter<EarlyRecordChild, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.item_early_record) {
    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: BaseViewHolder, position: Int, item: EarlyRecordChild?) {
        val container = holder.getView<ConstraintLayout>(R.id.container)
        val earlySessionTv = holder.getView<TextView>(R.id.early_session_tv)
        val earlyInputTv = holder.getView<TextView>(R.id.early_input_tv)
        val earlyBonusTv = holder.getView<TextView>(R.id.early_bonus_tv)
        val earlyResultsTv = holder.getView<TextView>(R.id.early_results_tv)
        val earlySettlementTv = holder.getView<TextView>(R.id.early_settlement_tv)

        // Odd positions get the tint, so rows 0, 2 and 4 stay transparent and rows 1, 3 and 5 are
        // shaded.
        if (position % 2 != 0) {
            container.setBackgroundColor(Color.parseColor("#8DC9DB"))
        } else {
            container.setBackgroundColor(Color.TRANSPARENT)
        }
        earlySessionTv.text = item?.phase ?: ""
        earlyInputTv.text = item?.shares ?: ""

        // A null item falls into the else branch, where every field becomes an empty string and
        // the result reads as failure.
        if (item != null && item.isStatistical) {
            earlyBonusTv.text = "待统计"
            earlyResultsTv.text = "待打卡"
            earlySettlementTv.text = "-"
            earlyBonusTv.setTextColor(Color.BLACK)
            earlyResultsTv.setTextColor(Color.BLACK)
            earlySettlementTv.setTextColor(Color.BLACK)
        } else {
            earlyBonusTv.text = item?.total_money ?: ""
            // Only a value that parses above zero gets a plus sign: "12.5" shows "+12.5", while
            // "0", "-3" or non-numeric text is shown unchanged.
            if ((item?.settlement?.toFloatOrNull() ?: 0f) > 0f) {
                earlySettlementTv.text = "+" + item?.settlement
            } else {
                earlySettlementTv.text = item?.settlement ?: ""
            }
            earlyBonusTv.setTextColor(Color.parseColor("#1D5B68"))

            // Any clock_status other than "1", including null, counts as failure.
            if (item?.clock_status != "1") {
                earlyResultsTv.text = "失败"
                earlyResultsTv.setTextColor(Color.parseColor("#FF381D"))
            } else {
                earlyResultsTv.text = "成功"
                earlyResultsTv.setTextColor(Color.parseColor("#38A156"))
            }
        }
    }
}

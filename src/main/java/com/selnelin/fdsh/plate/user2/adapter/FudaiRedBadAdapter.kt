/*
 * Shows exchange options as a cash amount in 元 with the coin cost needed, and reports taps on a
 * non-null option to the listener given in the constructor.
 */
package com.selnelin.fdsh.plate.user2.adapter

import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.entity.tool.ExchangeRatioChild
import com.selnelin.fdsh.ext.dpToPxInt

class FudaiRedBadAdapter constructor(private val listener: OnItemListener) : BaseRecyclerViewAdapter<ExchangeRatioChild, BaseViewHolder>(
    R.layout.item_fudai_red_bad) {
    override fun bindItem(helper: BaseViewHolder, position: Int, item: ExchangeRatioChild?) {
        val priceTv : TextView = helper.getView(R.id.red_bad_price_tv)
        val valueTv : TextView = helper.getView(R.id.red_bad_value_tv)

        SpanUtils.with(priceTv).append(item?.total_amount.toString()).setFontSize(28.dpToPxInt()).append("元").setFontSize(20.dpToPxInt()).create()
        valueTv.text = "需${item?.coin}福气值"
        helper.itemView.setOnClickListener {
            item?.let { listener.onItemClick(it) }
        }
    }


    interface OnItemListener {
        fun onItemClick(item: ExchangeRatioChild)
    }
}

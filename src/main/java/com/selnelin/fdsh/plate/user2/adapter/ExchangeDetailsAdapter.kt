/*
 * Binds records of red-envelope income and spending, each row holding a reason, a nested list of
 * info strings shown through ExchageDetailsInfoAdapter, and a signed, colored amount. Tapping a
 * row hands the record's click target to the FunctionDispatcher singleton when the record has one.
 */
package com.selnelin.fdsh.plate.user2.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.tool.RedEnvelopeRecordChild
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.ext.spToPxInt

class ExchangeDetailsAdapter : BaseRecyclerViewAdapter<RedEnvelopeRecordChild, BaseViewHolder>(R.layout.item_exchange_details) {


    override fun bindItem(
        helper: BaseViewHolder,
        position: Int,
        item: RedEnvelopeRecordChild?
    ) {
        // A new nested adapter and layout manager are made on every bind, so a recycled row never
        // keeps an earlier record's info list.
        val adapter = ExchageDetailsInfoAdapter()

        val container : ConstraintLayout = helper.getView(R.id.container)
        val tipsTv     : TextView   = helper.getView(R.id.exchange_details_tips_tv)
        val timeRv     : RecyclerView = helper.getView(R.id.exchange_details_time_rv)
        val amountTv   : TextView    = helper.getView(R.id.exchange_details_amount_tv)

        // Only the first row gets a 10 dp top margin; others are set back to 0 because rows are
        // recycled.
        container.setTopMargin(if (position == 0) 10.dpToPxInt() else 0)

        tipsTv.text         = item?.reason ?: ""
        timeRv.layoutManager= LinearLayoutManager(timeRv.context)
        timeRv.adapter      = adapter
        adapter.setNewData(item?.info ?: emptyList())

        // When total_amount is null, the amount text is left empty.
        amountTv.text = ""
        // E.g. record_type "1" with total_amount "5" shows green +￥5, any other type shows red
        // -￥5; SpanUtils sizes the text just appended, so the sign gets 16 sp, ￥ gets 18 sp and
        // the amount keeps the view's own size.
        item?.total_amount?.let {
            // record type "1" is income, anything else is spending
            if (item?.record_type == "1") {
                SpanUtils.with(amountTv).append("+").setFontSize(16.spToPxInt()).append("￥").setFontSize(18.spToPxInt()).append(it).create()
                amountTv.setTextColor(Color.parseColor("#15AF36"))
            }else {
                SpanUtils.with(amountTv).append("-").setFontSize(16.spToPxInt()).append("￥").setFontSize(18.spToPxInt()).append(it).create()
                amountTv.setTextColor(Color.parseColor("#F2223B"))
            }
        }
        helper.itemView.setOnClickListener {
            // Records without click do nothing on tap.
            item?.click?.let {
                FunctionDispatcher.getInstance().dispatchStyle(context, it.functionCode, it.functionModel)
            }
        }
    }

}

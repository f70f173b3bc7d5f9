/*
 * Binds one coupon card in a MultiType list: the brand name, a threshold and discount line, a
 * price built with spans, and the end time. Amounts are converted to whole units before display.
 * Tapping the card dispatches the fixed function code through FunctionDispatcher, with the
 * coupon's live_id as the keyword.
 */
package com.selnelin.fdsh.plate.brand.main.adapter.viewBinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.ItemBrandHomeConponItemBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.brand.BrandMainCouponChildBean
import com.selnelin.fdsh.ext.dpToPxInt

class BrandHomeConponChildViewBinder :
    ItemViewBinder<BrandMainCouponChildBean, BrandHomeConponChildViewBinder.ViewHolder>() {

    interface OnItemListener {
        fun onClick()
    }

    override fun onBindViewHolder(holder: ViewHolder, item: BrandMainCouponChildBean) {
        holder.binding.itemConponName.text = item.brand
        // amounts are given in cents
        var amount = 0
        // A null or non-numeric amount stays 0. Integer division truncates, so "1999" shows as 19.
        item.amount?.toIntOrNull()?.let {
            amount = it / 100
        }
        var thresholdAmount = 0
        item.threshold_amount?.toIntOrNull()?.let {
            thresholdAmount = it / 100
        }
        // Example: threshold_amount "10000" and amount "1500" produce "满100\n减15".
        holder.binding.itemConponInfoTv.text =  "满${thresholdAmount}\n减${amount}"
        SpanUtils.with(holder.binding.itemConponPrice)
            .append("￥").setFontSize(dpToPxInt(12))
            .append("${amount}").setFontSize(dpToPxInt(24))
            .create()
        holder.binding.itemConponTime.text = "有效期至${item.end_time}"
        holder.itemView.setOnClickListener {
          openCouponFunction(item,it)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val binding = ItemBrandHomeConponItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(itemView: ItemBrandHomeConponItemBinding) : RecyclerView.ViewHolder(
        itemView.root
    ) {
        val binding = itemView
    }

    companion object {
        /**
         * The model carries only live_id as its keyword. The function code passed to dispatchStyle
         * is the same for every coupon.
         */
        private fun openCouponFunction(item: BrandMainCouponChildBean, view: View) {
            val functionModel = Function.FunctionModel()
            functionModel.keyword = item.live_id
            FunctionDispatcher.getInstance().dispatchStyle(view.context, "B11073", functionModel)
        }
    }


}

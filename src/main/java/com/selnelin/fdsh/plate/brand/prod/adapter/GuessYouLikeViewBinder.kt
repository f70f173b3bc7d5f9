/*
 * Binds one DiscountCoupon to a coupon row in a MultiType list. It shows the price, name,
 * description and end date, and it opens MPlaceActivity when the row is tapped.
 */
package com.selnelin.fdsh.plate.brand.prod.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemDiscountcouponsBinding
import com.selnelin.fdsh.entity.brand.DiscountCoupon
import com.selnelin.fdsh.plate.brand.mplace.ui.MPlaceActivity

class GuessYouLikeViewBinder : ItemViewBinder<DiscountCoupon, GuessYouLikeViewBinder.ViewHolder>() {
    class ViewHolder(val binding: ItemDiscountcouponsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, item: DiscountCoupon) = with(holder.binding) {
        /**
         * A null amount leaves the amount text empty instead of showing a price.
         */
        val amount = item.amount?.toInt()
        // Amount is stored in cents; shown in whole yuan
        if (amount != null)
            /**
             * This is integer division, so 1999 shows as "￥19" and any remainder is dropped. The ￥
             * sign is sized at 12sp and the number at 24sp.
             */
            SpanUtils.with(holder.binding.amountText).append("￥").setFontSize(12, true).append((amount / 100).toString()).setFontSize(24, true)
                .create()
        else
            holder.binding.amountText.text = ""
        tvName.setText(item.name)
        tvBrand.setText(item.coupon_desc)
        tvEndTime.setText("有效期至${item.end_time}")
        /**
         * The tapped coupon's live_id is passed to MPlaceActivity under the "ID" extra.
         */
        holder.itemView.setOnClickListener {
            Intent(
                holder.itemView.context,
                MPlaceActivity::class.java
            ).apply {
                putExtra("ID", item.live_id)
                holder.itemView.context.startActivity(this)
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        return ViewHolder(ItemDiscountcouponsBinding.inflate(inflater, parent, false))
    }
}

/*
 * Binds DiscountCoupon items to RecyclerView rows for a MultiType adapter. Each holder inflates
 * its own row binding once, and each bind fills the amount, name, brand and expiry text. A tap
 * opens MPlaceActivity with the coupon's live_id under the "ID" extra.
 */
package com.selnelin.fdsh.plate.brand.mplace.adpater

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemDiscountcouponsBinding
import com.selnelin.fdsh.entity.brand.DiscountCoupon
import com.selnelin.fdsh.plate.brand.mplace.ui.MPlaceActivity

class DiscountCouponsViewBinder: ItemViewBinder<DiscountCoupon, DiscountCouponsViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ItemDiscountcouponsBinding.inflate(inflater,parent,false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DiscountCoupon) {
        // Integer division by 100 drops the remainder: an amount of 1999 shows as ¥19. A null
        // amount clears tvAmount.
        item.amount?.let {
            // SpanUtils writes straight into tvAmount on create(): the currency sign at 12sp and
            // the yuan figure at 24sp.
            SpanUtils.with(holder.binding.tvAmount)
                .append("¥")
                .setFontSize(12,true)
                .append((it.toInt()/100).toString())
                .setFontSize(24,true)
                .create()
        } ?: run { holder.binding.tvAmount.text = "" }
        holder.binding.tvName.text = item.name
        holder.binding.tvBrand.text = item.brand
        holder.binding.tvEndTime.text = "有效期至"+item.end_time

        // The click listener is replaced on every bind. A recycled holder therefore opens the
        // coupon it currently shows, not the one it was first bound to.
        holder.itemView.setOnClickListener {
            val intent = Intent(holder.itemView.context,MPlaceActivity::class.java)
            // The "ID" key must match the name MPlaceActivity reads.
            intent.putExtra("ID",item.live_id)
            holder.itemView.context.startActivity(intent)
        }
    }

    /**
     * Keeps the binding so onBindViewHolder reaches views without lookups.
     */
    class ViewHolder(val binding: ItemDiscountcouponsBinding) : RecyclerView.ViewHolder(binding.root)
}

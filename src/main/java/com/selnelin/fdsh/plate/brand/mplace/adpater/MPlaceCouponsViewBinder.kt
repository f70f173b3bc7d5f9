/*
 * Binds DiscountCoupon items with the same amount, name, brand and expiry text as
 * DiscountCouponsViewBinder, but with no click handling. On every bind it sizes couponLayout from
 * the screen width and keeps a 510:110 width-to-height ratio. The narrow flag chooses how much
 * side margin is subtracted.
 */
package com.selnelin.fdsh.plate.brand.mplace.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemDiscountCouponsMplaceBinding
import com.selnelin.fdsh.entity.brand.DiscountCoupon
import com.selnelin.fdsh.ext.dpToPxInt

class MPlaceCouponsViewBinder: ItemViewBinder<DiscountCoupon, MPlaceCouponsViewBinder.ViewHolder>() {

    /**
     * Read only at bind time. Rows already shown keep their old size until they are bound again.
     */
    var narrow: Boolean = false

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ItemDiscountCouponsMplaceBinding.inflate(inflater,parent,false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DiscountCoupon) {

        if (narrow){
            // Assigning layoutParams back, rather than only mutating it, makes the view request a
            // new layout.
            holder.binding.couponLayout.layoutParams = holder.binding.couponLayout.layoutParams.apply {
                // Example: on a 1080px screen at density 3, 16dp is 48px, so the width is 1032 and
                // the height is 1032*110/510 = 222, with integer division dropping the fraction.
                width = ScreenUtils.getScreenWidth() -  dpToPxInt(16)
                // The width used here is the value just set inside apply, so the two assignments
                // must stay in this order.
                height =  width * 110 / 510
            }

        }else{
            holder.binding.couponLayout.layoutParams  = holder.binding.couponLayout.layoutParams.apply {
                // Example: on a 1080px screen at density 3, 60dp is 180px, so the width is 900 and
                // the height is 900*110/510 = 194.
                width = ScreenUtils.getScreenWidth() -  dpToPxInt(60)
                height =  width * 110 / 510
            }

        }
        // Integer division by 100 drops the remainder: 1999 shows as ¥19. A null amount clears
        // tvAmount.
        item.amount?.let {
            // SpanUtils writes straight into tvAmount on create(): the sign at 12sp and the yuan
            // figure at 24sp.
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

    }

    /**
     * Holds the inflated binding so each bind can resize and fill the views directly.
     */
    class ViewHolder(val binding: ItemDiscountCouponsMplaceBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Binds ranked goods rows in a multitype RecyclerView list. onCreateViewHolder inflates the row
 * binding, and onBindViewHolder fills it from one GoodsItem each time a row is shown or reused.
 * The rank badge and number come from the holder's adapter position. Colours, backgrounds and
 * icons follow a three-way platform choice made through GoodsControlHelper. Row taps and share
 * taps are passed to the two constructor callbacks.
 */
package com.selnelin.fdsh.plate.rank.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.ItemHotRankMultiLayoutBinding
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.loadRoundedUrlPlaceholder
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.widget.textview.CenterImageSpan

/**
 * Both callbacks default to no-ops, so the binder can be registered without any click handling.
 */
class RankNewViewBinder(
    private val onItemClick: (item: GoodsItem) -> Unit = { },
    private val onShareClick: (item: GoodsItem) -> Unit = { }
) : ItemViewBinder<GoodsItem, RankNewViewBinder.ViewHolder>() {

    companion object {
        const val TAG = "RankNewViewBinder"
    }


    class ViewHolder(val binding: ItemHotRankMultiLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    // The tapped view is accepted here and in handleShareClick but not used; only the item reaches
    // the callback.
    private fun handleItemClick(item: GoodsItem, view: View?) {
        onItemClick.invoke(item)
    }

    private fun handleShareClick(item: GoodsItem, view: View?) {
        onShareClick.invoke(item)
    }


    override fun onBindViewHolder(holder: ViewHolder, item: GoodsItem) {
        // Listeners are replaced on every bind, so a reused holder reports the item it shows now,
        // not the one it was first bound to.
        holder.binding.flItemRoot.setOnClickListener { handleItemClick(item, it) }
        holder.binding.mShareThumb.setOnClickListener { handleShareClick(item, it) }
        // Positions 0 to 2 get their own rank badge and all later rows share a fourth one. tvSort
        // shows the 1-based rank, so position 0 reads "1".
        when (holder.bindingAdapterPosition) {
            0 -> holder.binding.mSparkView.setImageResource(R.drawable.ic_rank_list_order1)
            1 -> holder.binding.mSparkView.setImageResource(R.drawable.ic_rank_list_order2)
            2 -> holder.binding.mSparkView.setImageResource(R.drawable.ic_rank_list_order3)
            else -> holder.binding.mSparkView.setImageResource(R.drawable.ic_rank_list_order4)
        }
        holder.binding.tvSort.text = (holder.bindingAdapterPosition + 1).toString()
        holder.binding.ivProd.loadRoundedUrlPlaceholder(item.itemPic, 5.dpToPxInt())
        // Falls back to the full title when the short title is null or empty.
        val good = if (TextUtils.isEmpty(item.itemShortTitle)) item.itemTitle else item.itemShortTitle
        val goodsControlHelper = GoodsControlHelper
        val iconRes = goodsControlHelper.getGoodsIconRes(item)
        val iconDrawable = AppCompatResources.getDrawable(holder.itemView.context, iconRes)!!.mutate()
        // The icon is sized to the title's text size in pixels so it matches the line height. For
        // example, a 42px title gives a 42×42 icon.
        val size = holder.binding.tvTitle.textSize.toInt()
        iconDrawable.setBounds(0, 0, size, size)
        val spannable = SpannableStringBuilder(good)
        // Two spaces are prepended and the span covers only the first one, which the icon
        // replaces. The second space keeps a gap between the icon and the title text.
        spannable.insert(0, "  ")
        spannable.setSpan(CenterImageSpan(iconDrawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        holder.binding.tvTitle.text = spannable
        // The coupon tag is hidden only for the exact string "0". Each branch sets visibility
        // explicitly because holders are reused. isDouyinGoods is checked before isVipGoods, so an
        // item matching both takes the first style.
        if ("0" == item.couponMoney) {
            holder.binding.tvCoupon.hide()
        } else {
            holder.binding.tvCoupon.show()
            if (goodsControlHelper.isDouyinGoods(item)) {
                holder.binding.tvCoupon.setTextColor(Color.parseColor("#4A54FD"))
                holder.binding.tvCoupon.setBackgroundResource(R.drawable.ic_rank_coupon_bg_dy)
            } else if (goodsControlHelper.isVipGoods(item)) {
                holder.binding.tvCoupon.setTextColor(Color.parseColor("#EC008C"))
                holder.binding.tvCoupon.setBackgroundResource(R.drawable.ic_rank_coupon_bg_vip)
            } else {
                holder.binding.tvCoupon.setTextColor(Color.parseColor("#FF2B44"))
                holder.binding.tvCoupon.setBackgroundResource(R.drawable.ic_rank_coupon_bg)
            }
            holder.binding.tvCoupon.text = item.couponMoney + "元"
        }

        // SpanUtils.create() writes the struck-through original price into tvOrigin itself.
        SpanUtils.with(holder.binding.tvOrigin)
           .append("¥" + item.itemPrice)
           .setStrikethrough()
           .create()
        holder.binding.tvCoupon2.text = "¥" + item.itemEndPrice
        // The sales block is hidden when itemsaleColumn is "0". Otherwise it is shown and styled,
        // using the same platform check order as the coupon tag.
        if ("0" == item.itemsaleColumn) {
            holder.binding.mSaleBack.hide()
            holder.binding.mSaleThumb.hide()
        } else {
            holder.binding.mSaleBack.show()
            holder.binding.mSaleThumb.show()
            if (goodsControlHelper.isDouyinGoods(item)) {
                holder.binding.mSaleBack.setBackgroundResource(R.drawable.shape_rank_sale_bg_dy)
                holder.binding.mSaleThumb.setImageResource(R.drawable.ic_rank_hot_dy)
            } else if (goodsControlHelper.isVipGoods(item)) {
                holder.binding.mSaleBack.setBackgroundResource(R.drawable.shape_rank_sale_bg_vip)
                holder.binding.mSaleThumb.setImageResource(R.drawable.ic_rank_hot_vip)
            } else {
                holder.binding.mSaleBack.setBackgroundResource(R.drawable.shape_rank_sale_bg_tb)
                holder.binding.mSaleThumb.setImageResource(R.drawable.ic_rank_hot_tb)
            }
            if (TextUtils.isEmpty(item.itemsaleColumn) || TextUtils.isEmpty(item.itemsaleDesc)) {
                holder.binding.mSaleNum.text = item.itemsaleDesc.toString()
            } else {
                // Bolds the first occurrence of itemsaleColumn inside itemsaleDesc. For example,
                // desc "sold 1200" with column "1200" gives index 5, so "sold " stays plain and
                // "1200" is bold. When the column is not found, the description is shown unstyled.
                val index = item.itemsaleDesc.indexOf(item.itemsaleColumn)
                if (index >= 0) {
                    SpanUtils.with(holder.binding.mSaleNum)
                        .append(item.itemsaleDesc.substring(0, index))
                        .append(item.itemsaleDesc.substring(index, (index + item.itemsaleColumn.length)))
                        .setBold()
                        .append(item.itemsaleDesc.substring(index + item.itemsaleColumn.length, item.itemsaleDesc.length))
                        .create()
                } else {
                    holder.binding.mSaleNum.text = item.itemsaleDesc.toString()
                }
            }
        }

        // Applies the platform theme to the share image, the upgrade tag and the price labels. The
        // discount badge can only appear in the isVipGoods branch, and only for a non-empty
        // discount other than "0".
        if (goodsControlHelper.isDouyinGoods(item)) {
            holder.binding.mShareThumb.setImageResource(R.drawable.image_rank_share_back_dy)
            holder.binding.tvUpgradePrice.setBackgroundResource(R.drawable.shape_rank_up_back_bg_dy)
            holder.binding.tvUpgradePrice.setTextColor(Color.parseColor("#4A54FD"))
            holder.binding.tvCoupon2.setTextColor(Color.parseColor("#4A54FD"))
            holder.binding.mEndLabel.setTextColor(Color.parseColor("#4A54FD"))
            holder.binding.mDiscountThumb.hide()
        }  else if (goodsControlHelper.isVipGoods(item)) {
            if (!TextUtils.isEmpty(item.discount) && "0" != item.discount) {
                holder.binding.mDiscountThumb.show()
            } else {
                holder.binding.mDiscountThumb.hide()
            }
            holder.binding.mDiscountThumb.setText(item.discount.toString() + "折")
            holder.binding.mShareThumb.setImageResource(R.drawable.image_rank_share_back_vip)
            holder.binding.tvUpgradePrice.setBackgroundResource(R.drawable.shape_rank_up_back_bg_vip)
            holder.binding.tvUpgradePrice.setTextColor(Color.parseColor("#EC008C"))
            holder.binding.tvCoupon2.setTextColor(Color.parseColor("#EC008C"))
            holder.binding.mEndLabel.setTextColor(Color.parseColor("#EC008C"))
        } else {
            holder.binding.mDiscountThumb.hide()
            holder.binding.mShareThumb.setImageResource(R.drawable.image_rank_share_back_tb)
            holder.binding.tvUpgradePrice.setBackgroundResource(R.drawable.ff2b44_bg_r2)
            holder.binding.tvUpgradePrice.setTextColor(Color.parseColor("#FF2B44"))
            holder.binding.tvCoupon2.setTextColor(Color.parseColor("#FF2B44"))
            holder.binding.mEndLabel.setTextColor(Color.parseColor("#FF2B44"))
        }

        val shareMoney = item.commissionFee
        // With a commission, the share button shows a two-line label containing the amount;
        // without one, it shows a fixed two-line label.
        if (!TextUtils.isEmpty(shareMoney)) {
            holder.binding.tvShare.text = "分享返\n¥$shareMoney"
        } else {
            holder.binding.tvShare.text = "立即\n购买"
        }
        val upgradePrice = item.upgradeCommissionFee
        // The upgrade tag is shown only for a non-empty upgradeCommissionFee and is hidden
        // otherwise, so reused rows don't keep an old value.
        if (!TextUtils.isEmpty(upgradePrice)) {
            holder.binding.tvUpgradePrice.show()
            holder.binding.tvUpgradePrice.text = "升级返 ¥ $upgradePrice"
        } else {
            holder.binding.tvUpgradePrice.hide()
        }
    }


    // The inflater argument is not used. Inflating from the parent's context with attachToParent
    // false gives the row correct layout params and lets RecyclerView add it itself.
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(ItemHotRankMultiLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}

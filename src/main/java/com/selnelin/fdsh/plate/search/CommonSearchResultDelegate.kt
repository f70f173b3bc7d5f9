/*
 * Renders one GoodsItem search result row and passes clicks to onItemClick. Because holders are
 * reused, each bind first restores the constraints cloned at holder creation, then sets each
 * optional view's visibility on every path. The coupon area switches between the llCoupons block
 * and the tvPddCoupons badge by platformType.
 */
package com.selnelin.fdsh.plate.search

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.ItemCommonSearchResultBinding
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.LabelList
import com.selnelin.fdsh.ext.buildIconText
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.common.adapter.ProductHLabelDelegate
import com.selnelin.fdsh.utils.GlideUtils

class CommonSearchResultDelegate(
    val onItemClick: (GoodsItem) -> Unit = {}
) : ItemViewDelegate<GoodsItem, CommonSearchResultDelegate.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsItem) {
        val binding = holder.binding
        val context = binding.root.context
        // Must come first, because the coupon branch below edits these same constraints.
        holder.defaultConstraints.applyTo(binding.container)

        // 图片
        GlideUtils.loadRoundedImage(
            holder.binding.image,
            item.itemPic.orEmpty(),
            holder.binding.image,
            8
        )

        // 标题
        val title = item.itemTitle ?: item.itemShortTitle ?: ""
        val iconResId = GoodsControlHelper.getGoodsIconRes(item)
        // The title falls back to itemShortTitle, then to "", and is built with the icon resource
        // GoodsControlHelper picks for the item.
        binding.title.text = context.buildIconText(iconResId, title, 13)

        // 标签列表
        val labelLists = item.labelLists
        // A fresh layout manager and adapter are set on every bind, so the strip never shows a
        // previous item's labels; a null or empty list hides it.
        if (!labelLists.isNullOrEmpty()) {
            binding.rvLabels.show()
            binding.rvLabels.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val labelAdapter = MultiTypeAdapter().apply {
                register(LabelList::class.java, ProductHLabelDelegate())
                items = labelLists
            }
            binding.rvLabels.adapter = labelAdapter
        } else {
            binding.rvLabels.hide()
        }

        // 券后价
        binding.tvEndPrice.text = item.itemEndPrice ?: item.itemPrice ?: ""

        // 原价
        if (!item.itemPrice.isNullOrEmpty()) {
            binding.tvPrice.show()
            binding.tvPrice.apply {
                text = "￥${item.itemPrice}"
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            }
        } else {
            binding.tvPrice.hide()
        }

        // 优惠券 & 拼多多优惠
        binding.tvPddCoupons.hide()
        // Only the platform "2" branch with a usable couponAmount reveals the tvPddCoupons badge
        // hidden just above. For example, couponMoney "5" on another platform shows 券 and 5元,
        // while null or "0" hides llCoupons.
        when {
            !item.couponMoney.isNullOrEmpty() && item.couponMoney != "0" -> {
                // A couponAmount that is neither empty nor "0" (say "3", shown as 3元) replaces the
                // llCoupons block; otherwise couponMoney is shown as usual.
                if (item.platformType == "2") {
                    if (!TextUtils.isEmpty(item.couponAmount) && "0" != item.couponAmount) {
                        // The constraint change is applied to the shared container; each bind
                        // first restores the inflated constraints, so a recycled holder drops it.
                        val set = ConstraintSet()
                        set.clone(holder.binding.container)
                        // Ties tv_price's end edge to tv_pdd_coupons' start edge, placing the
                        // original price left of the badge.
                        set.connect(R.id.tv_price, ConstraintSet.END,
                            R.id.tv_pdd_coupons, ConstraintSet.START)
                        set.applyTo(holder.binding.container)
                        holder.binding.llCoupons.hide()
                        holder.binding.tvPddCoupons.show()
                        holder.binding.tvPddCoupons.text = item.couponAmount + "元"
                    } else {
                        holder.binding.llCoupons.show()
                        holder.binding.tvPddCoupons.hide()
                        holder.binding.tvCouponsLeft.text = "券"
                        holder.binding.tvCoupons.text = item.couponMoney + "元"
                    }
                } else {
                    holder.binding.llCoupons.show()
                    holder.binding.tvCouponsLeft.text = "券"
                    holder.binding.tvCoupons.text = item.couponMoney + "元"
                }
            }
            else -> binding.llCoupons.hide()
        }

        // 店铺名
        binding.tvShopName.text = item.shopName ?: item.sellerNick ?: ""

        // 销量
        if (item.itemSale != null && "0" != item.itemSale && "" != item.itemSale) {
            // Hidden for null, "" or "0"; itemSale "120" is shown as 120人已购.
            binding.tvSales.show()
            binding.tvSales.text = "${item.itemSale}人已购"
        } else {
            binding.tvSales.hide()
        }

        // The listener captures this bind's item and is replaced on each rebind, so a click
        // reports the item currently shown.
        binding.root.setOnClickListener {
            onItemClick(item)
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ItemCommonSearchResultBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    class ViewHolder(
        internal val binding: ItemCommonSearchResultBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Cloned once in the constructor, before any bind edits the container, so it keeps the
         * inflated constraints each bind restores.
         */
        internal val defaultConstraints = ConstraintSet().apply { clone(binding.container) }
    }

}

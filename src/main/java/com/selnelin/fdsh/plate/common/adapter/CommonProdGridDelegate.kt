/*
 * Draws a product card for a two-column grid: an image, a title with a platform icon, optional
 * labels, the final price, a struck-through original price and a coupon badge. Each holder keeps
 * the container's constraints from inflation and restores them on every bind. This is needed
 * because one coupon case re-anchors the price view. Taps open the product page, passing whether
 * the goods are the platform's own.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.ItemViewDelegate
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.ItemCommonProdGirdBinding
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.LabelList
import com.selnelin.fdsh.ext.buildIconText
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.utils.GlideUtils
import com.google.android.flexbox.FlexboxLayout

/** 平台商品双列网格通用委托 */
class CommonProdGridDelegate : ItemViewDelegate<GoodsItem, CommonProdGridDelegate.ViewHolder>() {

    /**
     * The snapshot is taken once per holder, right after inflation, before any bind has changed an
     * anchor.
     */
    class ViewHolder(val binding: ItemCommonProdGirdBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal val defaultConstraints = ConstraintSet().apply { clone(binding.container) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val binding = ItemCommonProdGirdBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsItem) {
        // A recycled holder may still carry the price anchor set for an earlier platform "2" item.
        // Resetting first means each item starts from the same layout.
        holder.defaultConstraints.applyTo(holder.binding.container)
        val lp = holder.itemView.layoutParams
        // Keeps each card to a single column, even if the recycled view was earlier marked
        // full-span.
        if (lp is StaggeredGridLayoutManager.LayoutParams) lp.isFullSpan = false
        // A missing picture URL is passed as an empty string; 8 is the corner radius handed to the
        // loader.
        GlideUtils.loadRoundedCornerImage(item.itemPic ?: "", holder.binding.image, 8)
        // Uses the full title unless it is blank, and falls back to the short title.
        val titleStr = if (isNotBlank(item.itemTitle)) item.itemTitle else item.itemShortTitle
        val iconRes = com.selnelin.fdsh.plate.common.GoodsControlHelper.getGoodsIconRes(item)
        holder.binding.title.text = holder.itemView.context.buildIconText(iconRes, titleStr.toString(), 13)
        bindLabels(holder, item)
        holder.binding.tvEndPrice.text = item.itemEndPrice ?: ""
        SpanUtils.with(holder.binding.tvPrice).append("￥" + item.itemPrice).setStrikethrough().create()
        // Hidden by default; only the platform "2" branch below shows this badge.
        holder.binding.tvPddCoupons.hide()
        // Platform "4" takes its coupon from couponAmount. Every other platform tests couponMoney
        // first. An empty value or "0" hides the coupon.
        if (item.platformType == "4") {
            if (isNotBlank(item.couponAmount) && item.couponAmount != "0") {
                holder.binding.tvCouponsLeft.text = "券"
                holder.binding.tvCoupons.text = "${item.couponAmount}元"
                holder.binding.llCoupons.show()
            } else {
                holder.binding.llCoupons.hide()
            }
        } else {
            if (isNotBlank(item.couponMoney) && item.couponMoney != "0") {
                // For platform "2", a non-zero couponAmount wins. For example, couponMoney "10"
                // and couponAmount "5" show "5元" in tvPddCoupons and hide llCoupons. With
                // couponAmount "0", llCoupons shows "10元" instead.
                if (item.platformType == "2" && isNotBlank(item.couponAmount) && "0" != item.couponAmount) {
                    // Cloning copies the container's current constraints, so only the price's end
                    // anchor changes; each bind first restores the inflated constraints.
                    val set = ConstraintSet()
                    set.clone(holder.binding.container)
                    set.connect(R.id.tv_price, ConstraintSet.END, R.id.tv_pdd_coupons, ConstraintSet.START)
                    set.applyTo(holder.binding.container)
                    holder.binding.llCoupons.hide()
                    holder.binding.tvPddCoupons.show()
                    holder.binding.tvPddCoupons.text = "${item.couponAmount}元"
                } else {
                    holder.binding.llCoupons.show()
                    holder.binding.tvPddCoupons.hide()
                    holder.binding.tvCoupons.text = "${item.couponMoney}元"
                    holder.binding.tvCouponsLeft.text = "券"
                }
            } else {
                holder.binding.llCoupons.hide()
            }
        }
        holder.binding.container.setOnClickListener {
            val helper = GoodsControlHelper
            // Goods count as self-run when the helper does not class them as third-party.
            val isSelf = !helper.isThirdPartyGoods(item)
            helper.openMultiProdActivity(holder.itemView.context, item, isSelf)
        }
    }

    /**
     * Hides the label row when there are no labels. Otherwise it clears it first, because a
     * recycled holder still holds the previous item's label views.
     */
    private fun bindLabels(holder: ViewHolder, item: GoodsItem) {
        if (item.labelLists.isNullOrEmpty()) {
            holder.binding.flexboxLabels.hide()
            return
        }
        holder.binding.flexboxLabels.show()
        holder.binding.flexboxLabels.removeAllViews()
        item.labelLists?.forEach { label ->
            val tv = createLabelView(holder.itemView.context, label, false)
            holder.binding.flexboxLabels.addView(tv)
        }
    }

    /**
     * Builds one label chip. With isListMode false, as here, it shows the short name. Colors fall
     * back to green text and a fully transparent background.
     */
    private fun createLabelView(context: Context, label: LabelList, isListMode: Boolean): TextView {
        val tv = TextView(context)
        tv.text = if (isListMode) label.label_name ?: "" else label.label_short_name ?: ""
        val textColor = parseColorOr(label.text_color, Color.parseColor("#20B269"))
        tv.setTextColor(textColor)
        val bgColor = parseColorOr(label.background_color, Color.parseColor("#00FFFFFF"))
        val bg = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dpToPxInt(4).toFloat()
            setColor(bgColor)
            // A border is drawn only when a border color is given. If that color cannot be parsed,
            // the border uses the text color.
            if (!label.border_color.isNullOrEmpty()) {
                val borderColor = parseColorOr(label.border_color, textColor)
                setStroke(dpToPxInt(1), borderColor)
            }
        }
        tv.background = bg
        tv.textSize = 11f
        tv.setPadding(dpToPxInt(6), 0, dpToPxInt(6), 0)
        val params = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The right and bottom margins space the chips apart when the flexbox wraps them onto new
        // lines.
        params.setMargins(0, 0, dpToPxInt(6), dpToPxInt(6))
        tv.layoutParams = params
        return tv
    }

    /**
     * Color.parseColor throws on strings it does not recognise, so any parse failure returns the
     * default. For example, "#20B269" parses, while "abc" gives the default.
     */
    private fun parseColorOr(colorStr: String?, default: Int): Int {
        if (colorStr.isNullOrEmpty()) return default
        return try {
            Color.parseColor(colorStr)
        } catch (_: Exception) {
            default
        }
    }
}

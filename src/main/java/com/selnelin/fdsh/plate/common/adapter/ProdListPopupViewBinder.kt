/*
 * Binds a product row inside a popup list. The row shows a rounded image, a title prefixed with
 * the goods-type icon, a horizontal label list, final and struck-through prices, a coupon block,
 * and share and buy earnings. Buy earnings are commission plus coupon, added as BigDecimal. Each
 * of the three click targets first calls CopyUtils.recopyClipboard. It then either dispatches a
 * function style through FunctionDispatcher or starts a purchase via GoodsControlHelper.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.ItemPopupProdListBinding
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.LabelList
import com.selnelin.fdsh.ext.buildIconText
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.utils.CopyUtils
import com.selnelin.fdsh.utils.GlideUtils
import java.math.BigDecimal

class ProdListPopupViewBinder : ItemViewBinder<GoodsItem, ProdListPopupViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        return ViewHolder(ItemPopupProdListBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsItem) {

        val context = holder.binding.root.context

        GlideUtils.loadRoundedCornerImage(item.itemPic, holder.binding.image, 8)

        // The short title is used when it is non-empty; otherwise the full title is shown.
        val titleText =
            if (TextUtils.isEmpty(item.itemShortTitle)) item.itemTitle else item.itemShortTitle

        val itemIconRes = GoodsControlHelper.getGoodsIconRes(item)

        holder.binding.title.text =
            context.buildIconText(itemIconRes, titleText, 12)

        when {
            item.labelLists.isNullOrEmpty() -> {
                hide(holder.binding.labels)
            }

            else -> {
                // A new horizontal layout manager and MultiTypeAdapter are built on every bind, so
                // a recycled holder never keeps the previous product's labels.
                show(holder.binding.labels)
                holder.binding.labels.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                val adapter = MultiTypeAdapter()
                adapter.register(LabelList::class.java, ProductHLabelDelegate())
                // A null label list has already taken the hide branch, so the empty-list fallback
                // only satisfies the nullable type.
                adapter.items = item.labelLists ?: emptyList()
                holder.binding.labels.adapter = adapter
            }
        }

        // Empty or null prices show as "0" rather than blank.
        val endPrice = if (TextUtils.isEmpty(item.itemEndPrice)) "0" else item.itemEndPrice

        val price = if (TextUtils.isEmpty(item.itemPrice)) "0" else item.itemPrice

        // The currency sign is drawn at 12 and the amount at 16; the true flag makes these sizes
        // dp.
        SpanUtils.with(holder.binding.endPrice)
            .append("¥")
            .setFontSize(12, true)
            .append(endPrice)
            .setFontSize(16, true)
            .create()

        holder.binding.price.apply {
            text = "¥${price}"
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }

        // A null coupon amount, or one that is numerically zero such as "0" or "0.00", hides the
        // coupon layout.
        when {
            item.couponMoney == null || item.couponMoney?.toBigDecimalOrNull()?.signum() == 0 -> {
                hide(holder.binding.couponsLayout)
            }

            else -> {
                show(holder.binding.couponsLayout)
                holder.binding.coupon.text = "${item.couponMoney}元"
            }
        }

        holder.binding.shareEarn.text = "分享返 ¥${item.commissionFee}"

        try {
            // For example, commission "3.5" plus coupon "10" gives 13.5. A null or non-numeric
            // value makes the BigDecimal constructor throw, and the catch then shows 0.
            val buyEarn = BigDecimal(item.commissionFee).add(BigDecimal(item.couponMoney))
            holder.binding.buyEarn.text = "购买省 ¥${buyEarn}"
        } catch (e: Exception) {
            holder.binding.buyEarn.text = "购买省 ¥0"
        }

        // The share button and the whole-row tap dispatch with different style codes plus the
        // item. The buy button goes straight to GoodsControlHelper.buyGoods.
        holder.binding.shareEarn.setOnClickListener {
            CopyUtils.recopyClipboard(holder.itemView.context)
            FunctionDispatcher.getInstance()
                .dispatchStyle(holder.itemView.context, "B11025", item)
        }

        holder.binding.buyEarn.setOnClickListener {
            CopyUtils.recopyClipboard(holder.itemView.context)
            GoodsControlHelper.buyGoods(holder.itemView.context, item)
        }

        holder.binding.container.setOnClickListener {
            CopyUtils.recopyClipboard(holder.itemView.context)
            FunctionDispatcher.getInstance()
                .dispatchStyle(holder.itemView.context, "B11000", item)
        }

    }

    class ViewHolder(val binding: ItemPopupProdListBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Binds GoodsItemGhost rows in a multitype RecyclerView list to the all-platform goods item
 * layout. Each bind fills the image, title, prices, coupon, discount, sales and rebate labels from
 * the item. It also reads the currently signed-in user fresh through userInfo. The ViewHolder
 * caches the layout's views once, and onBindViewHolder sets each view's content and visibility on
 * every bind. Row and share taps copy the ghost into a new GoodsItem for the listener, while the
 * upgrade tap goes to FunctionDispatcher.
 */
package com.selnelin.fdsh.plate.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.HolderAllPlatformGoodsItemBinding
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.GoodsItemGhost
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.setBottomMargin
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.setLeftMargin
import com.selnelin.fdsh.ext.setRightMargin
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.utils.BeanCopier
import com.selnelin.fdsh.utils.NumberFormatUtil
import com.selnelin.fdsh.utils.ViewUtils.gone
import com.selnelin.fdsh.utils.ViewUtils.visible

/**
 * The no-arg constructor leaves the listener null, so rows bound before one is set get no click
 * handlers.
 */
class RecordGoodsViewBinder() : ItemViewBinder<GoodsItemGhost, RecordGoodsViewBinder.ViewHolder>() {
    private var itemClickListener: OnItemClickListener? = null


    constructor(itemClickListener: OnItemClickListener) : this() {
        this.itemClickListener = itemClickListener
    }

    /**
     * Both callbacks receive a fresh GoodsItem copied from the bound ghost and the adapter
     * position read at tap time, which can be NO_POSITION while the row is being removed.
     */
    interface OnItemClickListener {
        fun onItemClick(
            v: View,
            item: GoodsItem,
            position: Int
        )

        fun onEarnClick(
            v: View,
            item: GoodsItem,
            position: Int
        )
    }

    /**
     * Read on every bind, so a row bound after a login or logout follows the new user.
     */
    private val userInfo
        get() = HttpClientManager.getInstance().userInfo

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = HolderAllPlatformGoodsItemBinding.inflate(inflater, parent,false)
        return ViewHolder(
            binding
        )
    }

    /**
     * Affects only rows bound after this call, since handlers are attached inside
     * onBindViewHolder.
     */
    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: GoodsItemGhost
    ) {

        holder.checkIcon.hide()
        holder.shopImage.loadRoundedUrl(item.itemPic, dpToPxInt(5))

        // Margins are zeroed on every bind, so the container always starts from zero margins
        // whatever the layout declares.
        holder.container.setTopMargin(0)
        holder.container.setLeftMargin(0)
        holder.container.setRightMargin(0)
        holder.container.setBottomMargin(0)

        holder.shopName.hide()
        holder.shopIcon.setImageResource(GoodsControlHelper.getGhostIconRes(item))

        val fontSize = dpToPxInt(15)

        holder.goodsTypeIcon.hide()
        // Starts the title with a blank span 15dp wide in pixels plus one space, leaving room at
        // the start of the title text.
        SpanUtils.with(holder.title).appendSpace(fontSize).append(" " + item.itemTitle).create()
        // The second argument true makes these sizes sp: 10 for the prefix and 13 for the amount.
        SpanUtils.with(holder.endPrice).append("券后 ¥").setFontSize(10, true)
            .append("" + item.itemEndPrice).setFontSize(13, true).create()

        // Only platformType "8" hides the original price; any other value, null included, shows it
        // struck through.
        if ("8" == item.platformType) {
            holder.oldPrice.hide()
        } else {
            SpanUtils.with(holder.oldPrice).append("原价 ¥" + item.itemPrice)
                .setFontSize(10, true).setStrikethrough().create()
            holder.oldPrice.show()
        }

        // couponAmount wins over couponMoney: the voucher shows the first value that is neither
        // blank nor exactly "0", so "0.00" would still appear.
        if (isNotBlank(item.couponAmount) && item.couponAmount != "0") {//优惠券
            holder.voucher.show()
            holder.voucher.text = "¥" + item.couponAmount
            // platformType "2" gets its own colour and background and a 26dp left padding instead
            // of 15dp.
            if (item.platformType == "2") {
                holder.voucher.setTextColor(-908741)
                holder.voucher.setBackgroundResource(R.drawable.ic_gif_money)
                holder.voucher.setPadding(
                    dpToPxInt(26),
                    0,
                    dpToPxInt(2),
                    0
                )
            } else {
                holder.voucher.setTextColor(-0xd4bc)
                holder.voucher.setBackgroundResource(R.drawable.ic_voucher)
                holder.voucher.setPadding(
                    dpToPxInt(15),
                    0,
                    dpToPxInt(2),
                    0
                )
            }
        } else if (isNotBlank(item.couponMoney) && item.couponMoney != "0") {
            holder.voucher.show()
            holder.voucher.text = "¥" + item.couponMoney
            holder.voucher.setTextColor(-0xd4bc)
            holder.voucher.setBackgroundResource(R.drawable.ic_voucher)
            holder.voucher.setPadding(
                dpToPxInt(15),
                0,
                dpToPxInt(2),
                0
            )
        } else {
            holder.voucher.hide()
        }
        if (isNotBlank(item.discount) && item.discount?.toDoubleOrNull() != 0.0) {//折扣
            holder.discount.show()
            holder.discount.text = item.discount + "折"
        } else {
            holder.discount.hide()
        }
        // Unlike discount, only the exact string "0" counts as no sales; NumberFormatUtil shortens
        // the count before display.
        if (isNotBlank(item.itemSale) && item.itemSale != "0") {//销量
            holder.sale.show()
            holder.sale.text = "已售" + NumberFormatUtil.formatLargeNumberString(item.itemSale)
        } else {
            holder.sale.setInvisible()
        }

        //处理返利金额
        if (userInfo != null) {
            // userInfo has a custom getter, so Kotlin cannot smart-cast it after the null check;
            // hence the !!, which calls the getter again. isColonel "0" shows agentEstimate and
            // colonelEstimate. "1" shows colonelEstimate and advancedColonelEstimate, or only
            // colonelEstimate on one rounded label for third-party platforms. Any other value
            // shows advancedColonelEstimate alone.
            when (userInfo!!.isColonel) {
                "0" -> {
                    visible(holder.shareEarn)
                    visible(holder.updateEarn)
                    holder.shareEarn.setBackgroundResource(R.drawable.shape_item_earn_left)
                    holder.updateEarn.setBackgroundResource(R.drawable.shape_item_earn_right)
                    holder.shareEarn.text="预估返 ¥" + item.agentEstimate
                    holder.updateEarn.text="升级返 ¥" + item.colonelEstimate
                }
                "1" -> {
                    visible(holder.shareEarn)
                    if (!GoodsControlHelper.isThirdPartyPlatform(item.platformType)) {
                        visible(holder.updateEarn)
                        holder.shareEarn.setBackgroundResource(R.drawable.shape_item_earn_left)
                        holder.updateEarn.setBackgroundResource(R.drawable.shape_item_earn_right)
                        holder.shareEarn.text="预估返 ¥" + item.colonelEstimate
                        holder.updateEarn.text="升级返 ¥" + item.advancedColonelEstimate
                    } else {
                        gone(holder.updateEarn)
                        holder.shareEarn.setBackgroundResource(R.drawable.shape_item_earn_right_round)
                        holder.shareEarn.text="预估返 ¥" + item.colonelEstimate
                    }
                }
                else -> {
                    gone(holder.updateEarn)
                    visible(holder.shareEarn)
                    holder.shareEarn.setBackgroundResource(R.drawable.shape_item_earn_right_round)
                    holder.shareEarn.text="预估返 ¥" + item.advancedColonelEstimate
                }
            }
        } else {
            // Without a signed-in user, the row shows the same pair as isColonel "0".
            visible(holder.shareEarn)
            visible(holder.updateEarn)
            holder.shareEarn.setBackgroundResource(R.drawable.shape_item_earn_left)
            holder.updateEarn.setBackgroundResource(R.drawable.shape_item_earn_right)
            holder.shareEarn.text="预估返 ¥" + item.agentEstimate
            holder.updateEarn.text="升级返 ¥" + item.colonelEstimate
        }

        // Each tap copies the ghost's properties into a new GoodsItem, so the listener never
        // receives the bound ghost itself.
        itemClickListener?.let { listener ->

            holder.container.setOnClickListener { v ->
                val goodsItem =  GoodsItem()
                BeanCopier.copyProperties(item,goodsItem)
                listener.onItemClick(v,goodsItem,holder.adapterPosition)
            }


            holder.shareEarn.setOnClickListener { v ->
                val goodsItem =  GoodsItem()
                BeanCopier.copyProperties(item,goodsItem)
                listener.onEarnClick(v,goodsItem,holder.adapterPosition)
            }

            // The upgrade label bypasses the listener and dispatches a fixed style code with the
            // tapped view's context.
            holder.updateEarn.setOnClickListener { v ->
                FunctionDispatcher.getInstance().dispatchStyle(v.context, "B11027")
            }
        }
    }


    /**
     * Resolves each view from the binding once at creation so every bind reuses the references.
     */
    class ViewHolder(itemView: HolderAllPlatformGoodsItemBinding) :
        RecyclerView.ViewHolder(itemView.root) {

        val checkIcon: ImageView = itemView.checkImage
        val container: ConstraintLayout = itemView.contentLayout
        val shopName: TextView = itemView.shopNameText

        val shopImage: ImageView = itemView.shopImage
        val title: TextView = itemView.titleText
        val shopIcon: ImageView = itemView.shopIconImage
        val goodsTypeIcon: ImageView = itemView.goodsTypeImage

        val endPrice: TextView = itemView.endPriceText
        val oldPrice: TextView = itemView.oldPriceText
        val voucher: TextView = itemView.voucherText
        val discount: TextView = itemView.discountText
        val sale: TextView = itemView.saleText
        val shareEarn: TextView = itemView.shareEarnText
        val updateEarn: TextView = itemView.updateEarnText

    }

}

/*
 * Renders one GoodsItem per row in a MultiType list and passes row taps and earn-label taps to an
 * OnItemClickListener. onCreateViewHolder inflates the layout, and ViewHolder caches its child
 * views. onBindViewHolder fills the image, shop, title, prices, coupon, sales count and rebate
 * labels from the item and the current user's info, and it registers the click handlers again on
 * each bind. The listener can come through the secondary constructor or be set later with
 * setItemClickListener; until then, row and earn taps do nothing.
 */
package com.selnelin.fdsh.plate.platform.adapter

import android.text.TextUtils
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
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.placeholderRgb565Options
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.utils.ViewUtils

/**
 * PKG: com.selnelin.fdsh.plate.platform.adapter
 *
 * 京东、拼多多商品展示条目。
 *
 */
class JdPddGoodsViewBinder() : ItemViewBinder<GoodsItem, JdPddGoodsViewBinder.ViewHolder>() {
    /**
     * Read on every use, so a row bound after a login or logout follows the new user.
     */
    private val mUserInfo: UserInfo?
        get() = HttpClientManager.getInstance().userInfo
    /**
     * Stays null until it is supplied, and every callback reaches it through a safe call, so a
     * missing listener just ignores taps.
     */
    private var listener: OnItemClickListener? = null

    /**
     * Used by callers that already have the listener; the no-argument primary constructor leaves
     * it null.
     */
    constructor(listener: OnItemClickListener) : this() {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.holder_platform_goods_jd_or_pdd_item, parent, false))
    }

    fun setItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsItem) {
        // Rounds the cover corners by 5 dp converted to pixels and applies
        // placeholderRgb565Options while the image loads.
        holder.cover.loadRoundedUrl(
            item.itemPic,
            dpToPxInt(5),
            placeholderRgb565Options()
        )

        // 显示店铺名称
        if (!TextUtils.isEmpty(item.shopName)) {
            ViewUtils.visible(holder.shopNameContainer)
            holder.shopName.text = item.shopName
        } else {
            ViewUtils.gone(holder.shopNameContainer)
        }

        // 显示平台图标
        GoodsControlHelper.getGoodsIconRes(item).takeIf { it != 0 }?.let {
            // getGoodsIconRes returning 0 means there is no platform icon, and in that case
            // setImageResource is skipped.
            holder.shopIcon.setImageResource(it)
        }

        // 显示分类图标，标题前留出图标的宽度
        val goodsTypeSize = if (item.icon.isNullOrEmpty()) {
            holder.mIvGoodsType.hide()
            // The title starts with a blank span so its text begins after the type icon. The span
            // is 42 dp wide when an icon is shown and 15 dp when none is.
            dpToPxInt(15)
        } else {
            holder.mIvGoodsType.show()
            holder.mIvGoodsType.loadPngUrl(item.icon)
            dpToPxInt(42)
        }
        // The leading space in the appended text adds one more character of gap after the blank
        // span. create() writes the finished spans into the TextView.
        SpanUtils.with(holder.title)
            .appendSpace(goodsTypeSize)
            .append(" ${item.itemTitle}")
            .create()

        // The true flag marks the sizes as dp: the label is 10 dp and the amount 12 dp. For
        // example, itemEndPrice 19.9 gives "券后 ¥ 19.9".
        SpanUtils.with(holder.price1)
            .append("券后 ¥ ")
            .setFontSize(10, true)
            .append("${item.itemEndPrice}")
            .setFontSize(12, true)
            .create()

        // The original price is struck through, for example "原价¥29.9".
        SpanUtils.with(holder.price2)
            .append("原价¥${item.itemPrice}")
            .setStrikethrough()
            .create()

        // 设置券
        if (item.couponMoney.isNotBlank() && item.couponMoney != "0") {
            // The string compare lets only the exact text "0" hide the coupon, so "0.0" still
            // shows it.
            holder.voucher.show()
            holder.voucher.text = "¥${item.couponMoney}"

            // A null couponAmount also passes the "0" check. The text color, background and
            // padding are all set in both branches, so a reused row never keeps the other style.
            if ((item.platformType == "2" && "0" != item.couponAmount)) {
                holder.voucher.setTextColor(0xfff2223b.toInt())
                holder.voucher.setBackgroundResource(R.drawable.ic_gif_money)
                holder.voucher.setPadding(dpToPxInt(26), 0, dpToPxInt(2), 0)
            } else {
                holder.voucher.setTextColor(0xffff2b44.toInt())
                holder.voucher.setBackgroundResource(R.drawable.ic_voucher)
                holder.voucher.setPadding(dpToPxInt(15), 0, dpToPxInt(2), 0)
            }
        } else {
            holder.voucher.setInvisible()
        }

        holder.sale.text = "${item.itemSale}人已购"

        // 根据用户的 isColonel 显示预估返和升级返
        mUserInfo?.let { info ->
            val colonelType = info.isColonel
            // isColonel picks the rebate tier. "0" shows agentEstimate and colonelEstimate. "1"
            // shows colonelEstimate and advancedColonelEstimate. Any other value shows
            // advancedColonelEstimate and colonelEstimate.
            val shareBackEstimate = when (colonelType) {
                "0" -> item.agentEstimate
                "1" -> item.colonelEstimate
                else -> item.advancedColonelEstimate
            }
            val updateBackEstimate = when (colonelType) {
                "0" -> item.colonelEstimate
                "1" -> item.advancedColonelEstimate
                else -> item.colonelEstimate
            }
            holder.shareBack.text = "预估返 ¥${shareBackEstimate}"
            holder.updateBack.text = "升级返 ¥${updateBackEstimate}"
            // Tier "0" shows both labels, with shareBack on the left-side shape. Other tiers hide
            // updateBack and switch shareBack to the rounded shape.
            if ("0" == colonelType) {
                // 两个都显示
                ViewUtils.visible(holder.shareBack)
                ViewUtils.visible(holder.updateBack)
                holder.shareBack.setBackgroundResource(R.drawable.shape_item_earn_left)
            } else {
                // 只显示预估返
                ViewUtils.visible(holder.shareBack)
                ViewUtils.gone(holder.updateBack)
                holder.shareBack.setBackgroundResource(R.drawable.shape_item_earn_right_round)
                holder.shareBack.text = "预估返 ¥${shareBackEstimate}"
            }
        } ?: let {
            // 默认两个价格都显示出来。
            ViewUtils.visible(holder.shareBack)
            ViewUtils.visible(holder.updateBack)
            holder.shareBack.setBackgroundResource(R.drawable.shape_item_earn_left)
            holder.shareBack.text = "预估返 ¥${item.agentEstimate}"
            holder.updateBack.text = "升级返 ¥${item.colonelEstimate}"
        }

        // 列表条目点击事件的处理
        holder.rootLayout.setOnClickListener {
            // The handler is replaced on every bind so it captures the current item.
            // adapterPosition is read at tap time and is RecyclerView.NO_POSITION (-1) if the row
            // is being removed.
            listener?.onItemClick(holder.rootLayout, item, holder.adapterPosition)
        }

        // 分享赚钱事件的处理
        holder.shareBack.setOnClickListener {
            listener?.onEarnClick(holder.shareBack, item, holder.adapterPosition)
        }

        // 升级返点击
        holder.updateBack.setOnClickListener {
            // Upgrade taps skip the listener and go straight to FunctionDispatcher with a fixed
            // style code and the tapped view's context.
            FunctionDispatcher.getInstance().dispatchStyle(it.context, "B11027")
        }
    }

    /**
     * Looks up each child once so that binds do not repeat findViewById. Every id must exist in
     * the inflated layout, or assigning null to these non-null properties fails at construction.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootLayout: ConstraintLayout =
            itemView.findViewById(R.id.platform_goods_item_cl_container)
        val shopNameContainer: ConstraintLayout = itemView.findViewById(R.id.shop_name_container)
        val shopName: TextView = itemView.findViewById(R.id.tv_shop_name)
        val shopIcon: ImageView = itemView.findViewById(R.id.iv_shop_icon)
        val mIvGoodsType: ImageView = itemView.findViewById(R.id.iv_goods_type)
        val cover: ImageView = itemView.findViewById(R.id.iv_cover)
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val price1: TextView = itemView.findViewById(R.id.tv_price1)
        val price2: TextView = itemView.findViewById(R.id.tv_price2)
        val voucher: TextView = itemView.findViewById(R.id.tv_voucher)
        val sale: TextView = itemView.findViewById(R.id.tv_sale)
        val shareBack: TextView = itemView.findViewById(R.id.tv_share_back)
        val updateBack: TextView = itemView.findViewById(R.id.tv_update_back)
    }

    /**
     * Both callbacks receive the tapped view, the bound item and the adapter position at tap time.
     */
    interface OnItemClickListener {
        /**
         * 商品条目被点击
         */
        fun onItemClick(itemView: View, item: GoodsItem, itemPosition: Int)

        /**
         * 分享赚钱被点击
         */
        fun onEarnClick(earnView: View, item: GoodsItem, itemPosition: Int)
    }
}

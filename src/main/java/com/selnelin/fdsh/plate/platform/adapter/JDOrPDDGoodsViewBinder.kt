/*
 * Binds a GoodsItem into a platform goods row for a multitype RecyclerView adapter: cover,
 * optional shop name, a platform icon chosen from platformType, a title indented for an optional
 * type icon, prices, a coupon badge, the sales count and earnings labels. ViewHolder looks up its
 * views once, and onBindViewHolder rewrites them and reattaches click handlers each time. Row and
 * earnings clicks go to an optional OnItemClickListener, set through the constructor or
 * setListener, together with the holder's adapter position. The upgrade label dispatches a fixed
 * style code.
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
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.ext.dp
import com.selnelin.fdsh.ext.gone
import com.selnelin.fdsh.ext.hasText
import com.selnelin.fdsh.ext.invisible
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.visible
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import me.drakeet.multitype.ItemViewBinder

class JDOrPDDGoodsViewBinder : ItemViewBinder<GoodsItem, JDOrPDDGoodsViewBinder.ViewHolder> {

    constructor()
    /**
     * Property initializers, including listener = null below, run before this body, so the
     * assignment made here is not overwritten.
     */
    constructor(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Fetched from HttpClientManager on the first bind and then cached for this binder's lifetime.
     * Later changes returned by getUserInfo are not seen by this instance.
     */
    private val userInfo:UserInfo? by lazy {
        HttpClientManager.getInstance().getUserInfo()
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsItem) {
        val cover = holder.cover
        cover.loadRoundedUrl(item.itemPic, 5.dp)

        // 店名
        if(!TextUtils.isEmpty(item.shopName)){
            holder.shopNameContainer.show()
            val shopName = holder.shopName
            shopName.text = item.shopName
        }else{
            holder.shopNameContainer.hide()
        }

        // 图标 平台
        val shopIcon = when {
            item.platformType == "3" -> R.drawable.ic_jd
            item.platformType == "2" -> R.drawable.ic_pdd
            else -> 0
        }
        if(shopIcon!=0) holder.shopIcon.setImageResource(shopIcon)

        // The title starts with blank space for the type icon: 42dp when an icon URL is present,
        // 15dp otherwise. A single space is then added before itemTitle.
        val paddingLeft = if(!item.icon.isNullOrEmpty()){
            holder.goodsTypeIcon.visible()
            holder.goodsTypeIcon.loadPngUrl(item.icon)
            dp(42)
        }else{
            holder.goodsTypeIcon.invisible()
            dp(15)
        }

        SpanUtils.with(holder.title)
            .appendSpace(paddingLeft)
            .append(" " + item.itemTitle)
            .create()

        // The price segments are "券后 ¥ " at 10sp and the end price at 12sp. The "" + concatenation
        // turns the value into a string.
        SpanUtils.with(holder.price1)
            .append("券后 ¥ ")
            .setFontSize(10, true)
            .append("" + item.itemEndPrice)
            .setFontSize(12, true)
            .create()
        SpanUtils.with(holder.price2)
            .append("原价¥${item.itemPrice}")
            .setStrikethrough()
            .create()

        // A coupon badge shows only when couponMoney has text and is not the literal "0". For
        // example, "5" gives a "¥5" badge, while "0" or an empty value hides it.
        val hasCoupon = item.couponMoney.hasText() && item.couponMoney != "0"
        if(hasCoupon) {
            holder.voucher.visible()
            holder.voucher.text = "¥${item.couponMoney}"

            // A coupon with platformType "2" and a couponAmount other than "0" (null also counts
            // as other) gets ic_gif_money and 26dp left padding. Every other coupon uses
            // ic_voucher and 15dp.
            if(item.platformType=="2" && "0" != item.couponAmount){
                // The ARGB literal exceeds the Int range, so Kotlin types it as a Long. toInt
                // keeps the same 32 bits as a colour int.
                holder.voucher.setTextColor(0xFFF2223B.toInt())
                holder.voucher.setBackgroundResource(R.drawable.ic_gif_money)
                holder.voucher.setPadding(dp(26),0,dp(2),0)
            }else{
                holder.voucher.setTextColor(0xFFFF2B44.toInt())
                holder.voucher.setBackgroundResource(R.drawable.ic_voucher)
                holder.voucher.setPadding(dp(15),0,dp(2),0)
            }
        }else{
            holder.voucher.gone()
        }


        holder.sale.text = "${item.itemSale}人已购"

        // Uses the same estimate mapping as ItemKsListViewBinder, but here only isColonel "0"
        // shows the upgrade label. With "1" or any other value, shareBack shows alone.
        userInfo?.let {
            val earnNum = when (it.isColonel) {
                "0" -> item.agentEstimate
                "1" -> item.colonelEstimate
                else -> item.advancedColonelEstimate
            }
            val upEarnNum = when (it.isColonel) {
                "0" -> item.colonelEstimate
                "1" -> item.advancedColonelEstimate
                else -> item.colonelEstimate
            }
            holder.shareBack.text = "预估返 ¥$earnNum"
            holder.updateBack.text = "升级返 ¥$upEarnNum"
            if ("0" == it.isColonel) {
                holder.shareBack.show()
                holder.updateBack.show()
                // The shareBack background differs between the paired layout and the layout where
                // it shows alone.
                holder.shareBack.setBackgroundResource(R.drawable.shape_item_earn_left)
            } else {
                holder.shareBack.show()
                holder.updateBack.hide()
                holder.shareBack.setBackgroundResource(R.drawable.shape_item_earn_right_round)
                holder.shareBack.text = "预估返 ¥$earnNum"
            }


        } ?: run { // 游客
            holder.shareBack.show()
            holder.updateBack.show()
            holder.shareBack.setBackgroundResource(R.drawable.shape_item_earn_left)
            holder.shareBack.text = "预估返 ¥${item.agentEstimate}"
            holder.updateBack.text = "升级返 ¥${item.colonelEstimate}"
        }

        // Handlers are reattached on each bind so the captured item matches the row now shown.
        holder.container.setOnClickListener {view->
            handleItemClick(this, holder, item, view)
        }
        holder.shareBack.setOnClickListener {view->
            handleEarnClick(this, holder, item, view)
        }
        holder.updateBack.setOnClickListener {view->
            handleRuleClick(view)
        }
    }


    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val view = inflater.inflate(R.layout.holder_platform_goods_jd_or_pdd_item, parent, false)
        return ViewHolder(view)
    }

    private var listener: OnItemClickListener? = null
    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * 商品
     */
    class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val container: ConstraintLayout = itemView.findViewById(R.id.platform_goods_item_cl_container)
        val shopNameContainer: ConstraintLayout = itemView.findViewById(R.id.shop_name_container)
        val shopName:TextView = itemView.findViewById(R.id.tv_shop_name)
        val shopIcon:ImageView = itemView.findViewById(R.id.iv_shop_icon)
        val goodsTypeIcon:ImageView = itemView.findViewById(R.id.iv_goods_type)
        val cover:ImageView = itemView.findViewById(R.id.iv_cover)
        val title:TextView = itemView.findViewById(R.id.tv_title)
        val price1:TextView = itemView.findViewById(R.id.tv_price1)
        val price2:TextView = itemView.findViewById(R.id.tv_price2)
        val voucher:TextView = itemView.findViewById(R.id.tv_voucher)
        val sale:TextView = itemView.findViewById(R.id.tv_sale)
        val shareBack:TextView = itemView.findViewById(R.id.tv_share_back)
        val updateBack:TextView = itemView.findViewById(R.id.tv_update_back)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View,item: GoodsItem, position: Int)
        fun onEarnClick(view: View, item: GoodsItem, position: Int)
    }

    /**
     * Reports holder.container rather than the clicked view, and reads adapterPosition at click
     * time, which RecyclerView can return as NO_POSITION (-1). If the listener is null, the click
     * does nothing.
     */
    private fun handleItemClick(binder: JDOrPDDGoodsViewBinder,holder:ViewHolder,item: GoodsItem,view: View) {
        binder.listener?.onItemClick(holder.container, item, holder.adapterPosition)
    }
    private fun handleEarnClick(binder: JDOrPDDGoodsViewBinder,holder: ViewHolder, item: GoodsItem,view: View) {
        binder.listener?.onEarnClick(holder.shareBack, item, holder.adapterPosition)
    }

    private fun handleRuleClick(view: View) {
        FunctionDispatcher.getInstance().dispatchStyle(view.context, "B11027")
    }
}

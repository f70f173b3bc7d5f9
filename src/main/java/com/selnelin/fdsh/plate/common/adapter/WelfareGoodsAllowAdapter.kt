/*
 * Lists GoodsItem rows for building a welfare selection, each with image, titled platform icon,
 * end price, struck-through original price, coupon, share-earn amount and add/delete buttons.
 * Whether delete or add shows depends on whether item.itemId is a key in welfareGoodsMap, which
 * the caller replaces through setWelfareGoodsMap. Add/delete taps notify OnItemListener and flip
 * the buttons at once, but the adapter never edits the map, so the caller must update it or a
 * later rebind restores the old buttons. The share-earn amount depends on userInfo.isColonel.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.base.util.GlideUtil
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.widget.imageview.RoundImageView

class WelfareGoodsAllowAdapter : BaseRecyclerViewAdapter<GoodsItem, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.item_welfare_goods) {
    /**
     * Keyed by itemId; only key presence is checked here, and the values are unused.
     */
    private var welfareGoodsMap: LinkedHashMap<String, GoodsItem> = LinkedHashMap()
    private var onItemListener: OnItemListener? = null
    private var userInfo: UserInfo? = null

    override fun bindItem(holder: BaseViewHolder, position: Int, item: GoodsItem?) {
        //商品图片
        val welfareGoodsIv = holder.getView<RoundImageView>(R.id.welfare_goods_iv)

        //商品title
        val welfareGoodsTitleTv = holder.getView<TextView>(R.id.welfare_goods_title_tv)

        //商品售价
        val welfareGoodsPriceTv = holder.getView<TextView>(R.id.welfare_goods_price_tv)

        //商品原价
        val welfareGoodsOldPriceTv = holder.getView<TextView>(R.id.welfare_goods_oldprice_tv)

        //商品优惠券
        val welfareGoodsCouponTv = holder.getView<TextView>(R.id.welfare_goods_coupon_tv)

        //商品分享赚
        val welfareGoodsShareEarnTv = holder.getView<TextView>(R.id.welfare_goods_share_earn_tv)

        //商品添加
        val welfareGoodsAddTv = holder.getView<TextView>(R.id.welfare_goods_add_tv)

        //商品删除
        val welfareGoodsDeleteTv = holder.getView<TextView>(R.id.welfare_goods_delete_tv)

        // A row whose itemId is a key in the map shows delete and hides add; otherwise it shows
        // add.
        if (welfareGoodsMap[item?.itemId] != null) {
            holder.getView<View>(R.id.welfare_goods_delete_tv).show()
            holder.getView<View>(R.id.welfare_goods_add_tv).hide()
        } else {
            holder.getView<View>(R.id.welfare_goods_delete_tv).hide()
            holder.getView<View>(R.id.welfare_goods_add_tv).show()
        }

        //商品图片
        val itemPic = item?.itemPic ?: ""
        GlideUtil.loadImage(context, itemPic, welfareGoodsIv)
        //商品title
        SpanUtils.with(welfareGoodsTitleTv)
            .appendImage(GoodsControlHelper.getGoodsIconRes(item), SpanUtils.ALIGN_CENTER).appendSpace(dpToPxInt(3))
            .append(item?.itemTitle ?: "").create()
        //商品售价
        SpanUtils.with(welfareGoodsPriceTv).append("￥").setFontSize(dpToPxInt(12))
            .append(item?.itemEndPrice ?: "").create()
        //商品原价
        welfareGoodsOldPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        welfareGoodsOldPriceTv.paint.isAntiAlias = true
        welfareGoodsOldPriceTv.text = "￥" + (item?.itemPrice ?: "")
        //商品优惠券
        welfareGoodsCouponTv.text = item?.couponMoney + "元"
        //商品分享赚
        if (userInfo != null) {
            // isColonel "0" picks agentEstimate, "1" picks colonelEstimate, and any other value
            // picks advancedColonelEstimate.
            welfareGoodsShareEarnTv.text = "分享赚" +
                    when {
                        userInfo!!.isColonel == "0" -> {
                            item?.agentEstimate
                        }
                        userInfo!!.isColonel == "1" -> {
                            item?.colonelEstimate
                        }
                        else -> {
                            item?.advancedColonelEstimate
                        }
                    }

        }
        // Without userInfo, the agentEstimate amount is shown.
        if (userInfo == null) welfareGoodsShareEarnTv.text = "分享赚" + item?.agentEstimate
        //点击
        holder.itemView.setOnClickListener { GoodsControlHelper.openMultiProdActivity(context, item, true) }
        //添加
        welfareGoodsAddTv.setOnClickListener {
            if (item != null) {
                onItemListener?.onItemAdd(item)
            }
            // The buttons flip at once even if no listener is set. This view state lasts only
            // until the next bind reads welfareGoodsMap again.
            holder.getView<View>(R.id.welfare_goods_delete_tv).show()
            holder.getView<View>(R.id.welfare_goods_add_tv).hide()
        }
        //删除
        welfareGoodsDeleteTv.setOnClickListener {
            if (item != null) {
                onItemListener?.onItemDelete(item)
            }
            holder.getView<View>(R.id.welfare_goods_delete_tv).hide()
            holder.getView<View>(R.id.welfare_goods_add_tv).show()
        }
    }

    fun getOnItemListener(): OnItemListener? {
        return onItemListener
    }

    fun setOnItemListener(onItemListener: OnItemListener?) {
        this.onItemListener = onItemListener
    }

    fun setWelfareGoodsMap(welfareGoodsList: LinkedHashMap<String, GoodsItem>) {
        this.welfareGoodsMap = welfareGoodsList
        // The whole list is refreshed because any row's button may change. The map is kept by
        // reference, so later changes the caller makes to it show on the next bind.
        notifyDataSetChanged()
    }

    fun setUserInfo(userInfo: UserInfo?) {
        // Setting the user does not refresh the list, so share-earn amounts change only when rows
        // are bound again.
        this.userInfo = userInfo
    }

    interface OnItemListener {
        fun onItemAdd(item: GoodsItem)

        fun onItemDelete(item: GoodsItem)
    }

}

/*
 * Binds one already-added welfare goods entry per row, showing its image, an icon-prefixed title,
 * the current and struck-through original price, the coupon amount and a share-to-earn figure. The
 * earnings figure depends on the user stored through setUserInfo, so that should be set before
 * rows are bound, or the rows rebound afterwards. Delete taps go to the OnItemListener, while a
 * tap anywhere else on the row opens the goods through GoodsControlHelper.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.graphics.Paint
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.base.util.GlideUtil
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.widget.imageview.RoundImageView

class WelfareGoodsAlreadyAdapter: BaseRecyclerViewAdapter<GoodsItem, BaseRecyclerViewAdapter.BaseViewHolder>(
    R.layout.item_welfare_goods_already) {

    /**
     * Receives delete requests; while null, delete taps do nothing.
     */
    private var listener:OnItemListener?=null
    /**
     * Chooses which estimate is shown; when null, the agent estimate is used.
     */
    private var userInfo:UserInfo?=null

    interface OnItemListener{
        fun onItemDelete(item:GoodsItem)
    }

    override fun bindItem(holder: BaseViewHolder, position: Int, item: GoodsItem?) {
        val iv = holder.getView<RoundImageView>(R.id.welfare_goods_iv)
        val titleTv = holder.getView<TextView>(R.id.welfare_goods_title_tv)
        val priceTv = holder.getView<TextView>(R.id.welfare_goods_price_tv)
        val oldPriceTv = holder.getView<TextView>(R.id.welfare_goods_oldprice_tv)
        val couponTv = holder.getView<TextView>(R.id.welfare_goods_coupon_tv)
        val shareEarnTv = holder.getView<TextView>(R.id.welfare_goods_share_earn_tv)
        val deleteTv = holder.getView<TextView>(R.id.welfare_goods_delete_tv)

        var earnNum=""
        GlideUtil.loadImage(context,item?.itemPic?:"",iv)
        SpanUtils.with(titleTv)
            .appendImage(GoodsControlHelper.getGoodsIconRes(item),SpanUtils.ALIGN_CENTER)
            .appendSpace(dpToPxInt(3))
            .append(item?.itemTitle?:"")
            .create()

        // SpanUtils applies a setter to the span appended just before it, so only the currency
        // sign is drawn at 12dp and the price keeps the view's own size.
        SpanUtils.with(priceTv)
            .append("￥")
            .setFontSize(dpToPxInt(12))
            .append(item?.itemEndPrice?:"")
            .create()

        // Assigning flags replaces every paint flag with strike-through alone, which is why
        // anti-aliasing is switched back on right after.
        oldPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        oldPriceTv.paint.isAntiAlias=true
        oldPriceTv.text = "￥${item?.itemPrice?:""}"
        couponTv.text="${item?.couponMoney}元"

        // 根据团长等级显示对应的预估收益
        userInfo?.run {
            // isColonel "0" shows agentEstimate and "1" shows colonelEstimate; any other value,
            // including null, shows advancedColonelEstimate.
            earnNum = if(isColonel=="0") item?.agentEstimate.toString()
            else if(isColonel=="1") item?.colonelEstimate.toString()
            else item?.advancedColonelEstimate.toString()
            shareEarnTv.text = "分享赚${earnNum}"
        }?:run {
            earnNum = item?.agentEstimate.toString()
            shareEarnTv.text = "分享赚${earnNum}"
        }


        // With a null item the click has nothing to report, so no callback fires.
        deleteTv.setOnClickListener {

            item?.run{
                listener?.onItemDelete(this)
            }

        }

        holder.itemView.setOnClickListener {
            GoodsControlHelper.openMultiProdActivity(context,item,true)
        }

    }

    /**
     * Only stores the user; rows already on screen keep their old figure until they are rebound.
     */
    fun setUserInfo(uInfo:UserInfo?){
        this.userInfo=uInfo
    }

    fun getListener():OnItemListener?{
        return listener
    }

    fun setListener(l:OnItemListener?){
        this.listener=l
    }

}

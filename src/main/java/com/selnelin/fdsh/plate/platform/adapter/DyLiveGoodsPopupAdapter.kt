/*
 * Binds GoodsItem rows for a popup list in which each row is numbered from 1 and shows a title,
 * photo, gradient price, always-visible old price and a share-earnings label. The label follows
 * the same isColonel rule as the card adapter. Tapping the photo or title calls onOpenLive, while
 * the share and snap buttons pass the bound item to the listener. addAll appends rows and notifies
 * only the inserted range.
 */
package com.selnelin.fdsh.plate.platform.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.ext.applyGradient
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.loadRoundedUrlPlaceholder
import com.selnelin.fdsh.ext.setViewWidth
import com.selnelin.fdsh.utils.ScreenUtils

class DyLiveGoodsPopupAdapter(private val listener: ItemListener) : BaseRecyclerViewAdapter<GoodsItem, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.item_dylive_goods_popup) {

    private var userInfo: UserInfo? = null

    fun setUserInfo(userInfo: UserInfo) {
        this.userInfo = userInfo
    }

    override fun bindItem(holder: BaseViewHolder, position: Int, item: GoodsItem?) {
        // The photo is 18.6% of the screen width, e.g. a 1080 px screen gives 200 px.
        val screenWidth = (ScreenUtils.getScreenWidth(context) * 0.186).toInt()
        val goodsPhoto = holder.getView<ImageView>(R.id.goods_photo_iv)
        val goodsSerialTextView = holder.getView<TextView>(R.id.goods_serial_tv)
        val dyGoodsTitleTextView = holder.getView<TextView>(R.id.dy_goods_title_tv)
        val priceTextView = holder.getView<TextView>(R.id.goods_price_tv)
        val goodsOldPriceTextView = holder.getView<TextView>(R.id.goods_old_price_tv)// 删除线
        val tvShareOne = holder.getView<TextView>(R.id.tv_share_one)
        val tvShareTv = holder.getView<TextView>(R.id.dylive_share_tv)
        val snapTv = holder.getView<TextView>(R.id.dylive_snap_tv)
        dyGoodsTitleTextView.text = item?.itemTitle ?: ""
        // The serial comes from the adapter position at bind time, so position 0 shows "1".
        goodsSerialTextView.text = "${position + 1}"
        goodsPhoto.loadRoundedUrlPlaceholder(item?.itemPic ?: "", 8.dpToPxInt())
        goodsPhoto.setViewWidth(screenWidth)
        SpanUtils.with(priceTextView)
            .append("¥ ").setFontSize(12.dpToPxInt())
            .append(item?.itemEndPrice ?: "").setFontSize(14.dpToPxInt())
            .create()
        priceTextView.applyGradient("#FF4044F3", "#FFEB17D1")
        tvShareTv.applyGradient("#FF4044F3", "#FFEB17D1")
        // Unlike the card adapter, the old price is shown whatever the length of the final price.
        SpanUtils.with(goodsOldPriceTextView).append("¥ " + item?.itemPrice).setStrikethrough().create()
        // "0" selects agentEstimate and "1" selects colonelEstimate; anything else selects
        // advancedColonelEstimate. With no user, agentEstimate is used.
        val price = if (userInfo != null) {
            if (userInfo?.isColonel == "0") {
                item?.agentEstimate
            } else if (userInfo?.isColonel == "1") {
                item?.colonelEstimate
            } else {
                item?.advancedColonelEstimate
            }
        } else {
            item?.agentEstimate
        }
        tvShareOne.text = "分享赚￥$price"
        // The photo and the title both open the live view and pass no item.
        goodsPhoto.setOnClickListener {
            listener.onOpenLive()
        }
        dyGoodsTitleTextView.setOnClickListener {
            listener.onOpenLive()
        }
        // The share and snap listeners do nothing when the bound item is null.
        tvShareTv.setOnClickListener {
            item?.let { listener.onItemClick(it) }
        }
        snapTv.setOnClickListener {
            item?.let { listener.onSnapGoods(it) }
        }
    }

    /**
     * Only the new range is notified. For example, 10 existing rows plus 5 new ones reports
     * inserts at positions 10 to 14, so old rows are not rebound and the new serials continue from
     * 11.
     */
    override fun addAll(data: MutableList<GoodsItem>) {
        val last = items.size
        items.addAll(data)
        notifyItemRangeInserted(last, data.size)
    }

    interface ItemListener {
        fun onItemClick(item: GoodsItem)
        fun onOpenLive()
        fun onSnapGoods(item: GoodsItem)
    }

}

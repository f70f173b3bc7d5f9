/*
 * Binds GoodsItem rows into horizontal cards: the photo is sized to a fraction of the screen
 * width, the price gets a gradient, the struck-through old price shows only for short prices, and
 * a share-earnings label is chosen from the stored user's isColonel value. setUserInfo stores the
 * user that later binds read; until it is called, every row shows agentEstimate. Any tap on a card
 * calls listener.onCardClick, which receives no item.
 */
package com.selnelin.fdsh.plate.platform.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.ext.applyGradient
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.loadRoundedUrlPlaceholder
import com.selnelin.fdsh.ext.setViewWidth
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.utils.ScreenUtils

class DyLiveGoodsAdapter(private val listener: ItemListener) : BaseRecyclerViewAdapter<GoodsItem, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.item_dylive_goods) {

    /**
     * Only bindItem reads this, and setUserInfo triggers no rebind, so rows already on screen keep
     * their old label until they are bound again.
     */
    private var userInfo: UserInfo? = null

    fun setUserInfo(userInfo: UserInfo) {
        this.userInfo = userInfo
    }

    override fun bindItem(helper: BaseViewHolder, position: Int, item: GoodsItem?) {
        // The photo is 24% of the screen width, e.g. a 1080 px screen gives 259 px.
        val screenWidth = (ScreenUtils.getScreenWidth(context) * 0.24).toInt()
        val goodsPhoto = helper.getView<ImageView>(R.id.goods_photo_iv)
        val container = helper.getView<ConstraintLayout>(R.id.container)
        val priceTextView = helper.getView<TextView>(R.id.goods_price_tv)
        val goodsOldPriceTextView = helper.getView<TextView>(R.id.goods_old_price_tv)// 删除线
        val tvShareOne = helper.getView<TextView>(R.id.tv_share_one)
        // The first bind of each view saves its inflated layout params under the container id tag.
        // Other positions restore them, so a holder reused after showing position 0 loses the 14dp
        // start margin again.
        if (container.getTag(R.id.container) == null) container.setTag(R.id.container, container.layoutParams)
        if (position == 0) {
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.marginStart = 14.dpToPxInt()
            layoutParams.marginEnd = 4.dpToPxInt()
            container.layoutParams = layoutParams
        } else {
            (container.getTag(R.id.container) as? ViewGroup.LayoutParams)?.let { container.layoutParams = it }
        }
        goodsPhoto.loadRoundedUrlPlaceholder(item?.itemPic ?: "", 8.dpToPxInt())
        goodsPhoto.setViewWidth(screenWidth)
        SpanUtils.with(priceTextView)
            .append("¥ ").setFontSize(12.dpToPxInt())
            .append(item?.itemEndPrice ?: "").setFontSize(14.dpToPxInt())
            .create()
        priceTextView.applyGradient("#FF4044F3", "#FFEB17D1")
        // A price longer than four characters hides the old price. For example, "129.9" (5 chars)
        // hides it and "99.9" (4 chars) shows it.
        if ((item?.itemEndPrice?.length ?: 0) > 4) {
            goodsOldPriceTextView.hide()
        } else {
            SpanUtils.with(goodsOldPriceTextView).append("¥ " + item?.itemPrice).setStrikethrough().create()
            goodsOldPriceTextView.show()
        }
        // isColonel "0" picks agentEstimate and "1" picks colonelEstimate. Any other value,
        // including a null field, picks advancedColonelEstimate.
        var price = if (userInfo != null) {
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
        helper.itemView.setOnClickListener {
            listener.onCardClick()
        }

    }

    interface ItemListener {
        fun onCardClick()
    }

}

/*
 * Binds GoodsItem rows for an explosion-style list with title, image, price, coupon badge and
 * share earnings. The user is looked up from HttpClientManager on each access rather than stored.
 * Taps on the row container and the share text go through the base adapter's child-click
 * registration.
 */
package com.selnelin.fdsh.plate.platform.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.network.HttpClientManager

class ExplosionAdapter : BaseRecyclerViewAdapter<GoodsItem, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.holder_jd_explosion_item) {
    /**
     * User info is read on every use, so a row bound after a login or logout follows the new user.
     */
    private val userInfo: UserInfo? get() = HttpClientManager.getInstance().getUserInfo()

    override fun bindItem(helper: BaseViewHolder, position: Int, item: GoodsItem?) {

        helper.setText(R.id.jd_explosion_item_tv_title, item?.itemTitle ?: "")
        helper.getView<ImageView>(R.id.jd_explosion_item_iv_image).loadPngUrl(item?.itemPic ?: "")
        val tvPrice = helper.getView<TextView>(R.id.jd_explosion_item_tv_price)
        val tvVoucher = helper.getView<TextView>(R.id.jd_explosion_item_tv_voucher)
        val tvShare = helper.getView<TextView>(R.id.jd_explosion_item_tv_share)
        SpanUtils.with(tvPrice).append("¥").setFontSize(10, true).append("${item?.itemEndPrice ?: ""}").setFontSize(12, true).create()
        // For example, couponMoney "5" shows "¥5", while blank or "0" makes the badge invisible.
        if (item?.couponMoney.isNotBlank() && item?.couponMoney != "0") {
            tvVoucher.show()
            tvVoucher.text = "¥${item?.couponMoney}"
        } else {
            tvVoucher.setInvisible()
        }
        // Any isColonel other than "0", including "1", uses advancedColonelEstimate, which differs
        // from the DyLive adapters. With no user, agentEstimate is used. Each read of userInfo
        // here is a fresh lookup.
        tvShare.text = if (userInfo != null && userInfo?.isColonel != "0") {
            "分享赚¥${item?.advancedColonelEstimate}"
        } else {
            "分享赚¥${item?.agentEstimate}"
        }
        helper.setChildClickListeners(R.id.jd_explosion_item_cl_container,R.id.jd_explosion_item_tv_share)
    }
}

/*
 * Shows each CouponData as one banner page with a coupon amount line and a validity line.
 * onCreateHolder inflates the child layout and the ViewHolder looks up its two TextViews once.
 * onBindView fills them, or empties both for null data or a platform that GoodsControlHelper
 * treats as third-party.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.CouponData
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class ItemProd2ActivityCouponAdapter(dataList: List<CouponData>?)
    : BannerAdapter<CouponData?, ItemProd2ActivityCouponAdapter.ViewHolder>(dataList) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /// 优惠券金额
        val couponView = view.findViewById<TextView>(R.id.prod2_activity_tv_coupon)

        /// 优惠券有效期
        val tipsView = view.findViewById<TextView>(R.id.prod2_activity_tv_coupon_tips)

    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
//        创建View，如果是xml形式，则如下，
        val view: View = BannerUtils.getView(parent!!, R.layout.item_prod2_activity_coupon_child)
//        这个view其实就是你设置的布局问题，然后创建ViewHolder
        return ViewHolder(view)
    }

    override fun onBindView(holder: ViewHolder?, data: CouponData?, position: Int, size: Int) {
        // Null data or a third-party platform clears the views and returns, so a reused
        // holder does not keep the previous coupon's text.
        if(data == null || GoodsControlHelper.isThirdPartyPlatform(data.platformType)) {
            holder?.couponView?.text = ""
            holder?.tipsView?.text = ""
            return
        }

        // The amount is set larger than the currency sign and the label. A null couponmoney shows
        // as "0", which gives "¥ 0 优惠券".
        SpanUtils.with(holder?.couponView)
            .append("¥ ")
            .setFontSize(14, true)
            .append(data.couponmoney?:"0")
            .setFontSize(26, true)
            .append(" 优惠券")
            .setFontSize(14, true)
            .create()

        // When couponlife is blank according to the isNotBlank extension, the tips view is
        // cleared, not left with older text.
        holder?.tipsView?.text = if(data.couponlife.isNotBlank()) data.couponlife else ""
    }
}

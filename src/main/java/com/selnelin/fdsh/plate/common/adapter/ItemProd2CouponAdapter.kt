/*
 * Fills banner pages for CouponData with a coupon line and a time line whose visibility depends on
 * the data, and the content is chosen by platformType. Platform "4" shows couponAmount, or else a
 * discount followed by "折", or else a no-coupon message. Other platforms show couponmoney, and
 * platform "2" uses couponUnit in place of the fixed label. Third-party platforms with no positive
 * amount get no message. Flags worked out at the start of onBindView drive both the coupon text
 * and the visibility of the time view, which is decided last.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.CouponData
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isBlank
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class ItemProd2CouponAdapter (dataList: List<CouponData>?)
    : BannerAdapter<CouponData?, ItemProd2CouponAdapter.ViewHolder>(dataList) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val container = view.findViewById<ConstraintLayout>(R.id.container)

        /// 优惠 卷
        val couponView = view.findViewById<TextView>(R.id.prod2_normal_tv_coupon)

        /// 优惠卷时间
        val timeView = view.findViewById<TextView>(R.id.prod2_normal_tv_coupon_time)

    }

    /**
     * Returns true only when the text parses to a number above zero. "12.5" gives true, while "0",
     * "-3" and "abc" give false, because text that does not parse becomes 0.0.
     */
    private fun hasPositiveAmount(couponMoney: String?): Boolean {
        return try {
            if (couponMoney.isBlank()) {
                false
            } else {
                val amount = couponMoney?.toDoubleOrNull() ?: 0.0
                amount > 0
            }
        } catch (e: Exception) {
            false
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
//        创建View，如果是xml形式，则如下，
        val view: View = BannerUtils.getView(parent!!, R.layout.item_prod2_coupou_child)
//        这个view其实就是你设置的布局问题，然后创建ViewHolder
        return ViewHolder(view)
    }

    override fun onBindView(holder: ViewHolder?, data: CouponData?, position: Int, size: Int) {
        // Null data returns without changing any of the holder's views.
        if(data == null) return

        val hasCouponMoney = hasPositiveAmount(data.couponmoney)
        // Any number equal to zero means no discount; non-numeric text still counts as a discount.
        val hasDiscount = data.discount.isNotBlank() && data.discount?.toDoubleOrNull() != 0.0
        // Only the exact string "0" counts as no amount; "0.0" or "0.00" still count as an amount.
        val hasCouponAmount = data.couponAmount.isNotBlank() && data.couponAmount != "0"
        val isNotThirdParty = !GoodsControlHelper.isThirdPartyPlatform(data.platformType)
        // Platform "4" is matched by exact string and handled before any third-party check.
        if(data.platformType == "4"){
            // A blank or "0" couponAmount falls through to the discount branch.
            if(hasCouponAmount){
                SpanUtils.with(holder?.couponView)
                    .append("¥ ")
                    .setFontSize(20, true)
                    .append(data.couponAmount?:"")
                    .setFontSize(34, true)
                    .append(" 优惠券")
                    .setFontSize(20, true)
                    .create()
                // This text stays visible only if couponlife is not blank; otherwise the final
                // check hides the view.
                holder?.timeView?.text = data.couponlife
            }else{
                if(hasDiscount){
                    // A discount of "8.5" renders as "8.5 折", with the number in the larger size.
                    SpanUtils.with(holder?.couponView)
                        .append(data.discount?:"")
                        .setFontSize(34, true)
                        .append(" 折")
                        .setFontSize(20, true)
                        .create()
                }else{
                    holder?.couponView?.text = "暂无优惠券"
                }
            }
        }else{//其他平台
            if(hasCouponMoney){
                if(data.platformType == "2"){
                    // Platform "2" puts couponUnit after the amount in place of the fixed coupon
                    // label.
                    SpanUtils.with(holder?.couponView)
                        .append("¥ ")
                        .setFontSize(20, true)
                        .append(data.couponmoney?:"")
                        .setFontSize(34, true)
                        .append(" ${data.couponUnit}")
                        .setFontSize(20, true)
                        .create()
                }else{
                    SpanUtils.with(holder?.couponView)
                        .append("¥ ")
                        .setFontSize(20, true)
                        .append(data.couponmoney?:"")
                        .setFontSize(34, true)
                        .append(" 优惠券")
                        .setFontSize(20, true)
                        .create()
                }

            }else{
                // For a third-party platform with no positive couponmoney, couponView is not
                // written during this bind.
                if(isNotThirdParty){
                    holder?.couponView?.text = "暂无优惠券"
                }
            }
        }

        // This check alone decides whether the time view is visible; for platform "4" it also
        // looks at couponAmount.
        if((hasCouponMoney || hasDiscount || (data.platformType == "4" && hasCouponAmount)) && data.couponlife.isNotBlank()){
            holder?.timeView.show()
            holder?.timeView?.text = data.couponlife
        }else{
            holder?.timeView.hide()
        }
    }

}

/*
 * Binds each coupon row. The price TextView gets a span of currency sign, amount, label and
 * conditions, and the CountDownDayTextView either runs a countdown or shows the coupon's validity
 * text. When couponCountDown gives a positive value the view counts down, and
 * CouponCountDownListener rewrites its text on each tick.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.entity.CouponData
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.toIntOrZero
import com.selnelin.fdsh.widget.CountDownDayTextView

/**
 * 多优惠券
 */
class MultipleCouponAdapter :
    BaseRecyclerViewAdapter<CouponData, BaseViewHolder>(R.layout.layout_prod_coupon) {

    override fun bindItem(helper: BaseViewHolder, position: Int, item: CouponData?) {
        val priceTv = helper.getView<TextView>(R.id.coupon_price_tv)
        val cdt = helper.getView<CountDownDayTextView>(R.id.coupon_cdt)
        // Blank or null conditions become an empty span part, so nothing follows the label.
        val situations = if (item?.couponConditions.isNotBlank()) {
            item?.couponConditions.toString()
        } else {
            ""
        }
        SpanUtils.with(priceTv)
            .append("￥")
            .setFontSize(dpToPxInt(18))
            .append(item?.couponmoney ?: "")
            .setFontSize(dpToPxInt(33))
            .append("优惠券")
            .setFontSize(dpToPxInt(15))
            .append(situations)
            .setFontSize(dpToPxInt(14))
            .create()
        // A null item or a null countdown falls back to 0, which takes the static-text branch
        // below.
        val timeLong = item?.couponCountDown?.toIntOrZero()?.toLong() ?: 0L
        if (timeLong > 0) {
            var textTip = ""
            item?.couponlife?.let { textTip = it }
            // couponlife is the fixed prefix, and its length is passed as the index where the
            // countdown part begins.
            cdt.setNormalText(textTip)
                .setBeforeIndex(textTip.length)
                .setCountDownClickable(true)
                .setIsShowComplete(false)
                .setShowSeconds(true)
                .setShowFormatTime(true)
                .setOnCountDownTickListener(CouponCountDownListener(item))
            cdt.startCountDown(item?.couponCountDown?.toIntOrZero()?.toLong() ?: 0L)
        } else {
            val text = if (item?.couponlife.isNotBlank()) {
                item?.couponlife
            } else {
                ""
            }
            cdt.text = text
        }
    }

    class CouponCountDownListener(val data: CouponData?) :
        CountDownDayTextView.OnCountDownTickListener {
        override fun onTick(value: Long, text: String?, view: CountDownDayTextView?) {
            // Each tick shows the remaining time followed by 后生效. When value reaches zero, that
            // text is replaced by couponlife, or by an empty string if couponlife is blank.
            view?.text = "${text}后生效"
            if (value == 0L) {
                val string = if (data?.couponlife.isNotBlank()) {
                    data?.couponlife
                } else {
                    ""
                }
                view?.text = string
            }
        }

        override fun onCountDownTick(second: Int, minute: Int, hour: Int, day: Int) = Unit
    }

}

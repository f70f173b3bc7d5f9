/*
 * Binds flash-sale goods rows with a picture, prices, a claimed count and a two-layer progress bar
 * whose fill width follows freeReceive over freeSum. That ratio drives both the fill width and a
 * three-state tip text. Two buttons report the bound GoodsItem to separate OnItemListener
 * callbacks, and do nothing for a null item.
 */
package com.selnelin.fdsh.plate.user2.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.setViewWidth
import com.selnelin.fdsh.ext.toFloatOrZero
import com.selnelin.fdsh.utils.NumberFormatUtil
import com.selnelin.fdsh.utils.ScreenUtils

class RedBadSeckillAdapter  constructor(private val listener: OnItemListener) :
    BaseRecyclerViewAdapter<GoodsItem, BaseViewHolder>(R.layout.item_red_bad_seckill_goods) {

    override fun bindItem(helper: BaseViewHolder, position: Int, item: GoodsItem?) {

        val pictureIv               : ImageView = helper.getView(R.id.seckill_goods_picture_iv)
        val titleTv               : TextView = helper.getView(R.id.seckill_goods_title_iv)
        val progressBg               : TextView = helper.getView(R.id.seckill_goods_progress_pb)
        val progressPb               : TextView = helper.getView(R.id.seckill_goods_progress_top_pb)
        val progressTipsTv           : TextView = helper.getView(R.id.seckill_goods_progress_tips_tv)
        val numTv           : TextView = helper.getView(R.id.sell_goods_num_tv)
        val endPriceTv               : TextView = helper.getView(R.id.sell_goods_endprice_tv)
        val oldPriceTv               : TextView = helper.getView(R.id.sell_goods_oldprice_tv)
        val priceTv               : TextView = helper.getView(R.id.sell_goods_price_tv)
        val buyTv               : TextView = helper.getView(R.id.red_bad_buy_tv)
        val directBuyTv               : TextView = helper.getView(R.id.direct_buy_tv)


        // the progress track takes up a fixed share of the screen width
        val progressContainerWidth = ScreenUtils.getScreenWidth(context) * 0.337

        // progressBg is the full track and progressPb is later sized from the same width, e.g. a
        // 1080 px screen gives 363.96, which toInt() truncates to 363.
        progressBg.setViewWidth(progressContainerWidth.toInt())

        pictureIv.loadRoundedUrl(item?.itemPic?:"", 6.dpToPxInt())

        numTv.text = "已抢${NumberFormatUtil.formatLargeNumberString(item?.freeReceive)}件"
        // String templates print "null" for a null price here and on the next line.
        endPriceTv.text = "券后价¥${item?.itemEndPrice}"
        oldPriceTv.text = "即将恢复¥${item?.itemPrice}"
        // Each style call applies to the text just appended: the label is gray at 10 dp, ¥ is red
        // at the view's own size, and the price is red at 10 dp.
        SpanUtils.with(priceTv).append("秒杀价 ").setFontSize(10.dpToPxInt()).setForegroundColor(Color.parseColor("#333333"))
            .append("¥").setForegroundColor(Color.parseColor("#FF2B44"))
            .append(item?.seckillPrice?:"").setFontSize(10.dpToPxInt()).setForegroundColor(Color.parseColor("#FF2B44")).create()

        // share of the stock already taken, capped at 1
        val freeSum = item?.freeSum.toFloatOrZero()
        // A freeSum of 0 or less gives 0 rather than dividing; e.g. 30 claimed of 40 gives 0.75.
        var progress = if (freeSum > 0f) item?.freeReceive.toFloatOrZero() / freeSum else 0f
        if (progress > 1.0f) {
            progress = 1.0f
        }
        // Up to 0.5 shows the first tip, above 0.5 and below 1 the second, and exactly 1, capped
        // values included, the third; 0.75 gets the second.
        if (progress <= 0.5f) {
            progressTipsTv.text = "正在疯抢"
        }else {
            if (progress > 0.5f && progress < 1.0f) progressTipsTv.text = "即将抢完"
            else progressTipsTv.text = "已抢完"
        }
        // The fill is track width times ratio, e.g. 363.96 * 0.75 = 272.97, truncated to 272.
        progressPb.setViewWidth((progressContainerWidth * (progress)).toInt())

        // A null perFace shows "null"; the label is 10 dp and the amount 14 dp.
        SpanUtils.with(buyTv).append("红包抵扣¥").setFontSize(10.dpToPxInt()).append(item?.perFace.toString()).setFontSize(14.dpToPxInt()).create()
        // The lightning icon is appended after the text and aligned to its center.
        SpanUtils.with(directBuyTv).append("立即抢购 ").appendImage(R.drawable.ic_lightning_yellow, SpanUtils.ALIGN_CENTER).create()

        titleTv.text = item?.itemShortTitle ?: ""
        // Only these two buttons get click handlers; the row itself has none.
        buyTv.setOnClickListener { item?.let(listener::onRedBadBuyClick) }
        directBuyTv.setOnClickListener { item?.let(listener::onDirectBuyClick)}
    }

    interface OnItemListener {

        fun onRedBadBuyClick(goods: GoodsItem)

        fun onDirectBuyClick(goods: GoodsItem)
    }
}

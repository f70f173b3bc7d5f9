/*
 * Binds a LuckyCoinExchange.Data entry to an exchange card. The card shows an image, a logo chosen
 * by exchange price, the title, the exchange count, the exchange price, the original price struck
 * through and the lucky-coin cost.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.LuckyCoinExchange
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.loadPngUrl

class SignInConvertAdapter : BaseRecyclerViewAdapter<LuckyCoinExchange.Data, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.holder_sign_in_convert_item) {
    override fun bindItem(holder: BaseRecyclerViewAdapter.BaseViewHolder, position: Int, item: LuckyCoinExchange.Data?) {
        val ivImage = holder.getView<ImageView>(R.id.iv_image)
        val ivLogo = holder.getView<ImageView>(R.id.iv_logo)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvTips = holder.getView<TextView>(R.id.tv_tips)
        val tvEndPrice = holder.getView<TextView>(R.id.tv_end_price)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvBlessingValue = holder.getView<TextView>(R.id.tv_blessing_value)
        // A null item or null image loads an empty string.
        ivImage.loadPngUrl(item?.image ?: "")
        // A null or non-numeric exchangePrice counts as 0.
        // Any price above zero, e.g. "0.01", shows ic_convert_goods_low;
        // zero or below shows ic_convert_goods_0.
        val price = (item?.exchangePrice ?: "0").toFloatOrNull() ?: 0f
        if (price > 0) {
            ivLogo.setImageResource(R.drawable.ic_convert_goods_low)
        } else {
            ivLogo.setImageResource(R.drawable.ic_convert_goods_0)
        }
        tvTitle.text = item?.itemTitle ?: ""
        tvTips.text = "已有${item?.sell}人兑换成功"
        // The raw exchangePrice string is shown, not the parsed float, so "0.01" appears as "¥
        // 0.01".
        tvEndPrice.text = "¥ ${item?.exchangePrice}"
        // The original itemPrice is drawn with a strikethrough so it reads as the price before
        // exchange.
        SpanUtils.with(tvPrice).append("¥ ${item?.itemPrice}").setStrikethrough().create()
        // The label 福气值 uses a fixed red colour, followed by an 8 dp gap and then needLuckCoin in
        // appColor, which is resolved through the adapter's context.
        SpanUtils.with(tvBlessingValue).append("福气值").setForegroundColor(Color.parseColor("#A81E2E")).appendSpace(8.dpToPxInt())
            .append("${item?.needLuckCoin}")
            .setForegroundColor(ContextCompat.getColor(context, R.color.appColor)).create()

    }
}

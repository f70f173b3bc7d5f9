/*
 * Binds one GoodsItem into a goods card using the style22 layout under view type 2. It reads
 * userInfo from HttpClientManager to decide between a single share earnings label and a
 * share-plus-upgrade pair. It then loads the picture, builds a badge-prefixed title, and fills the
 * sales, coupon and price texts.
 */
package app.valroria

import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.placeholderRgb565Options
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.utils.ViewUtils
import com.selnelin.fdsh.widget.imageview.RoundedImageView

class ValroRiaGoodsStyle22Provider : BaseItemProvider<GoodsItem>() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.holder_worth_buy_goods_item_style22

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        val ivImage = holder.getView<RoundedImageView>(R.id.item_worth_iv_goods_image)
        val tvTitle = holder.getView<TextView>(R.id.item_worth_tv_title)
        val tvShareEarn = holder.getView<TextView>(R.id.item_worth_tv_share_earn)
        val tvUpdateEarn = holder.getView<TextView>(R.id.item_worth_tv_update_earn)
        val tvEndPrice = holder.getView<TextView>(R.id.item_worth_tv_end_price)
        val tvOriginPrice = holder.getView<TextView>(R.id.item_worth_tv_old_price)

        // 设置分享按钮
        HttpClientManager.getInstance().userInfo?.let {
            // Any isColonel other than "0", such as "1" or "2", shows only the share label, with
            // advancedColonelEstimate, and hides the upgrade label.
            if (it.isColonel != "0") {
                ViewUtils.visible(tvShareEarn)
                ViewUtils.gone(tvUpdateEarn)
                tvShareEarn.text = "分享赚¥${item.advancedColonelEstimate}"
            } else {
                // Level "0" shows both labels: agentEstimate as the share figure and
                // colonelEstimate as the upgrade figure.
                ViewUtils.visible(tvShareEarn)
                ViewUtils.visible(tvUpdateEarn)
                tvShareEarn.text = "分享赚¥${item.agentEstimate}"
                tvUpdateEarn.text = "升级赚¥${item.colonelEstimate}"
            }
        } ?: run {
            // With no user info the card matches the level "0" layout and figures.
            ViewUtils.visible(tvShareEarn)
            ViewUtils.visible(tvUpdateEarn)
            tvShareEarn.text = "分享赚¥${item.agentEstimate}"
            tvUpdateEarn.text = "升级赚¥${item.colonelEstimate}"
        }

        ivImage.loadPngUrl(item.itemPic, placeholderRgb565Options())
        // A deposit other than blank or "0" forces the activity badge. Otherwise platformType "2"
        // to "6" map to fixed badges, and other codes choose by shopType, with "B" or "1" picking
        // one badge and anything else the default.
        val activityType = when {
            item.deposit.isNotBlank() && item.deposit != "0" -> R.drawable.ic_activity11_logo
            else -> {
                when (item.platformType) {
                    "2" -> R.drawable.ic_pdd2
                    "3" -> R.drawable.ic_jd2
                    "4" -> R.drawable.ic_vip_shop2
                    "5" -> R.drawable.ic_suning2
                    "6" -> R.drawable.ic_kaola2
                    else -> if (item.shopType == "B" || item.shopType == "1") R.drawable.ic_tm2 else R.drawable.ic_tb2
                }
            }
        }

        // The badge is centered before a space, then comes the short title if it is not blank,
        // otherwise the full title.
        SpanUtils.with(tvTitle)
            .appendImage(activityType, SpanUtils.ALIGN_CENTER)
            .append(" ")
            .append(if (item.itemShortTitle.isNotBlank()) item.itemShortTitle else item.itemTitle)
            .create()
        // The sale count and coupon amount are inserted as given, with the suffix text appended.
        holder.setText(R.id.item_worth_tv_sale, "${item.itemSale}人已购买")
            .setText(R.id.item_worth_tv_coupon, "${item.couponMoney}元券")
        // The sign is drawn at 13sp and the amount at 18sp; the true flag means sp units.
        SpanUtils.with(tvEndPrice)
            .append("¥").setFontSize(13, true)
            .append("${item.itemEndPrice}").setFontSize(18, true).create()
        SpanUtils.with(tvOriginPrice)
            .append("¥${item.itemPrice}").setFontSize(12, true).setStrikethrough().create()
    }
}

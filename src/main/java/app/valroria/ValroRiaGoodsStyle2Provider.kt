/*
 * Binds one GoodsItem into a goods card through the style2 layout, declared as view type 2. On
 * each bind it picks estimate fields for the share and upgrade labels from the isColonel level in
 * HttpClientManager's userInfo. It then fills the picture, the badge-prefixed title, the sales and
 * coupon texts, and the two price spans.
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
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.utils.ViewUtils
import com.selnelin.fdsh.widget.imageview.RoundedImageView

class ValroRiaGoodsStyle2Provider : BaseItemProvider<GoodsItem>() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.holder_worth_buy_goods_item_style2

    /**
     * Called for every bind, recycled holders included, so all texts are rewritten from the
     * current item.
     */
    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        val ivImage = holder.getView<RoundedImageView>(R.id.item_worth_iv_goods_image)
        val tvTitle = holder.getView<TextView>(R.id.item_worth_tv_title)
        val tvShareEarn = holder.getView<TextView>(R.id.item_worth_tv_share_earn)
        val tvUpdateEarn = holder.getView<TextView>(R.id.item_worth_tv_update_earn)
        val tvEndPrice = holder.getView<TextView>(R.id.item_worth_tv_end_price)
        val tvOriginPrice = holder.getView<TextView>(R.id.item_worth_tv_old_price)

        // 设置分享按钮
        HttpClientManager.getInstance().userInfo?.let {
            // Worked mapping: level "1" shows colonelEstimate to share and advancedColonelEstimate
            // for upgrade. An unlisted level such as "2" shows advancedColonelEstimate and
            // colonelEstimate, and "0" uses agentEstimate and colonelEstimate.
            val shareMoney: String?
            val upgradeMoney: String?
            when (it.isColonel) {
                "0" -> {
                    shareMoney = item.agentEstimate
                    upgradeMoney = item.colonelEstimate
                }
                "1" -> {
                    shareMoney = item.colonelEstimate
                    upgradeMoney = item.advancedColonelEstimate
                }
                else -> {
                    shareMoney = item.advancedColonelEstimate
                    upgradeMoney = item.colonelEstimate
                }
            }
            // Null fields print as null in these texts.
            tvShareEarn.text = "预估返 ¥$shareMoney"
            tvUpdateEarn.text = "升级返 ¥$upgradeMoney"
            // Level "0" always shows both labels; level "1" shows them only when
            // GoodsControlHelper reports the platformType as not third-party.
            if (it.isColonel == "0" || (it.isColonel == "1" && !GoodsControlHelper.isThirdPartyPlatform(item.platformType))) {
                ViewUtils.visible(tvShareEarn)
                ViewUtils.visible(tvUpdateEarn)
            } else {
                ViewUtils.visible(tvUpdateEarn)
                ViewUtils.gone(tvUpdateEarn)
            }
        } ?: run {
            // With no user info the card falls back to the level "0" figures, with both labels
            // visible.
            ViewUtils.visible(tvShareEarn)
            ViewUtils.visible(tvUpdateEarn)
            tvShareEarn.text = "预估返 ¥${item.agentEstimate}"
            tvUpdateEarn.text = "升级返 ¥${item.colonelEstimate}"
        }

        ivImage.loadPngUrl(item.itemPic, placeholderRgb565Options())
        val activityType = when {
            // A non-blank deposit other than "0" selects the activity badge before the platform is
            // checked. For example, deposit "0" with platformType "3" gets that platform's badge,
            // and an unknown code with shopType "B" gets the shopType badge rather than the
            // default.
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

        // The short title is preferred when it is not blank; the badge sits centered before a
        // space.
        SpanUtils.with(tvTitle)
            .appendImage(activityType, SpanUtils.ALIGN_CENTER)
            .append(" ")
            .append(if (item.itemShortTitle.isNotBlank()) item.itemShortTitle else item.itemTitle)
            .create()
        holder.setText(R.id.item_worth_tv_sale, "${item.itemSale}人已购买")
            .setText(R.id.item_worth_tv_coupon, "${item.couponMoney}元券")
        // The currency sign is 13sp and the amount 18sp, with sizes in sp because of the true
        // flag.
        SpanUtils.with(tvEndPrice)
            .append("¥").setFontSize(13, true)
            .append("${item.itemEndPrice}").setFontSize(18, true).create()
        // The original price is drawn at 12sp with a strikethrough.
        SpanUtils.with(tvOriginPrice)
            .append("¥${item.itemPrice}").setFontSize(12, true).setStrikethrough().create()
    }
}

/*
 * Binds one GoodsItem into the style00 bargain-goods card. convert first looks up the image,
 * title, earning and price views. It then fills them in order: earning labels chosen from the
 * current user's isColonel value, the product picture, a title prefixed with a platform icon,
 * today's sales, the coupon amount, and the after-coupon and struck-through original prices. User
 * info is read from HttpClientManager on every bind, so a changed level takes effect the next time
 * a row is bound. itemViewType is always 0, because viewType is only ever set to 0.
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

/**
 * 超值购买商品风格00item
 */
class GoodsStyle00Provider : BaseItemProvider<GoodsItem>() {

    private var viewType = 0

    override val layoutId = R.layout.holder_worth_buy_goods_item_style00

    override val itemViewType: Int
        get() = viewType

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        with(item) {
            with(holder) {
                //商品图片
                val ivImage: RoundedImageView = getView(R.id.item_worth_iv_goods_image)
                //商品标题
                val tvTitle: TextView = getView(R.id.item_worth_tv_title)
                //分享赚
                val tvShare: TextView = getView(R.id.item_worth_tv_share_earn)
                //升级赚
                val tvUpdate: TextView = getView(R.id.item_worth_tv_update_earn)
                //商品券后价
                val tvEndPrice: TextView = getView(R.id.item_worth_tv_end_price)
                //商品原价
                val tvOldPrice: TextView = getView(R.id.item_worth_tv_old_price)

                //处理预估返利，根据不同会员返回不同的字段
                val userInfo = HttpClientManager.getInstance().userInfo
                // A null userInfo is handled exactly like isColonel "0". Both labels are shown,
                // with share taken from agentEstimate and upgrade from colonelEstimate. Every
                // other value, such as "1" or "2", takes the else branch.
                if (userInfo == null || "0" == userInfo.isColonel) {
                    //普通用户，代理，显示分享赚，升级赚
                    ViewUtils.visible(tvShare)
                    ViewUtils.visible(tvUpdate)
                    tvShare.text = "分享赚¥${item.agentEstimate}"
                    tvUpdate.text = "升级赚¥${item.colonelEstimate}"
                } else {
                    //团长，高级团长，显示分享赚
                    ViewUtils.visible(tvShare)
                    // Each branch sets the visibility of both labels. The row view is recycled and
                    // may still be showing the upgrade label from an earlier bind.
                    ViewUtils.gone(tvUpdate)
                    // Every level other than "0" shows the advancedColonelEstimate figure.
                    tvShare.text = "分享赚¥${item.advancedColonelEstimate}"
                }

                // Loads itemPic using the options from placeholderRgb565Options.
                ivImage.loadPngUrl(itemPic, this@GoodsStyle00Provider.placeholderRgb565Options())

                //商品平台
                val platformId = if (deposit.isNotBlank() && deposit != "0") {
                    // When deposit passes isNotBlank and is not "0", it overrides the platform.
                    // This icon wins even when platformType is set.
                    R.drawable.ic_activity11_logo //品牌保证金
                } else if (platformType == null) {
                    // With no platformType, a shopType of "B" or "1" picks ic_tm2. Any other
                    // shopType, including null, picks ic_tb2.
                    if ("B" == shopType || "1" == shopType) {//天猫
                        R.drawable.ic_tm2
                    } else {//淘宝
                        R.drawable.ic_tb2
                    }
                } else when (platformType) {
                    "2" -> R.drawable.ic_pdd2
                    "3" -> R.drawable.ic_jd2
                    "4" -> R.drawable.ic_vip_shop2
                    "5" -> R.drawable.ic_suning2
                    "6" -> R.drawable.ic_kaola2
                    else -> if ("B" == shopType || "1" == shopType) {//天猫
                        // Codes other than "2" to "6" fall back to the same shopType test as the
                        // null case. For example, platformType "1" with shopType "B" gives ic_tm2.
                        R.drawable.ic_tm2
                    } else {//淘宝
                        R.drawable.ic_tb2
                    }
                }

                //商品标题
                SpanUtils.with(tvTitle).appendImage(platformId, 2) //显示图标
                        .append(" ") //空格
                        .append(if (itemShortTitle.isNotBlank()) itemShortTitle else itemTitle)
                        .create()
                //销量
                setText(R.id.item_worth_tv_sale, "今日热销 ${item.todaySale} 件")
                //券
                setText(R.id.item_worth_tv_coupon, "${item.couponMoney}元")
                //商品券后价
                SpanUtils.with(tvEndPrice)
                        .append("¥")
                        .setFontSize(13, true)
                        .append("${item.itemEndPrice}")
                        .setFontSize(20, true)
                        .create()
                //商品原价
                SpanUtils.with(tvOldPrice)
                        .append("¥${item.itemPrice}")
                        .setFontSize(14, true)
                        .setStrikethrough()
                        .create()

            }//with
        }//with
    }
}

/*
 * Binds one GoodsItem into the style0 bargain-goods card. convert picks both estimate figures from
 * a three-way split on isColonel ("0", "1", or anything else). It then decides separately whether
 * the upgrade label stays visible, consulting GoodsControlHelper.isThirdPartyPlatform for level
 * "1". After the earnings it loads the picture, builds the icon-prefixed title, and writes sales,
 * coupon and prices. User info is read fresh from HttpClientManager on each bind. itemViewType
 * stays 0 because viewType is never reassigned.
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

/**
 * 超值购买商品风格0item
 */
class GoodsStyle0Provider : BaseItemProvider<GoodsItem>() {

    private var viewType = 0

    override val layoutId = R.layout.holder_worth_buy_goods_item_style0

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
                // Only a non-null userInfo reaches the level logic. The null case is handled in
                // the else branch below.
                if (userInfo != null) {
                    //用户信息不为空，根据不同会员等级显示
                    val isColonel = userInfo.isColonel
                    // The share figure follows the level: "0" gives agentEstimate, "1" gives
                    // colonelEstimate, and any other value gives advancedColonelEstimate.
                    val shareEarn = if (isColonel == "0") {
                        // 普通用户分享赚
                        item.agentEstimate
                    } else if (isColonel == "1") {
                        // 普通团长分享赚
                        item.colonelEstimate
                    } else {
                        //高级团长分享赚
                        item.advancedColonelEstimate
                    }

                    // The upgrade figure is the next level's estimate: "0" gives colonelEstimate
                    // and "1" gives advancedColonelEstimate. The last branch only fills a label
                    // that the visibility check below hides, because every level other than "0" or
                    // "1" fails that check.
                    val updateEarn = if (isColonel == "0") {
                        // 普通用户升级赚
                        item.colonelEstimate
                    } else if (isColonel == "1") {
                        // 普通团长升级赚
                        item.advancedColonelEstimate
                    } else {
                        //高级团长升级赚
                        item.colonelEstimate
                    }
                    // Both texts are written before the visibility decision, so a hidden label
                    // still holds a value.
                    tvShare.text = "预估返 ¥$shareEarn"
                    tvUpdate.text = "升级返 ¥$updateEarn"

                    //处理是否显示升级
                    if (isColonel == "0"
                            || (isColonel == "1"
                                    && !GoodsControlHelper.isThirdPartyPlatform(item.platformType))) {
                        // Reached for level "0" on any platform, and for level "1" only when
                        // isThirdPartyPlatform returns false for the item's platformType.
                        ViewUtils.visible(tvShare)
                        ViewUtils.visible(tvUpdate)
                    } else {
                        // For example, level "1" on a platform that isThirdPartyPlatform accepts
                        // lands here and hides the upgrade label. Any level other than "0" or "1"
                        // always lands here too.
                        ViewUtils.visible(tvShare)
                        // The upgrade label is hidden explicitly because the row may be recycled
                        // from a bind that had made it visible.
                        ViewUtils.gone(tvUpdate)
                    }
                } else {
                    //用户信息为空，默认普通用户的返利
                    ViewUtils.visible(tvShare)
                    // Without user info the card shows both labels with the level-"0" figures,
                    // matching the isColonel "0" case above.
                    ViewUtils.visible(tvUpdate)
                    tvShare.text = "预估返 ¥${item.agentEstimate}"
                    tvUpdate.text = "升级返 ¥${item.colonelEstimate}"
                }

                // Loads itemPic using the options from placeholderRgb565Options.
                ivImage.loadPngUrl(itemPic, this@GoodsStyle0Provider.placeholderRgb565Options())

                //商品平台
                val platformId = if (deposit.isNotBlank() && deposit != "0") {
                    // A deposit that passes isNotBlank and is not "0" overrides any platformType.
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
                        // Codes other than "2" to "6" reuse the shopType test from the null case.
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

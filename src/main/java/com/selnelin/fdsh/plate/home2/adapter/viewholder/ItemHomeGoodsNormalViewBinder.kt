/*
 * Binds a GoodsItem to a product card with a platform icon before the title, earnings labels, the
 * end and original prices, a coupon or discount badge and a sales count. A tap opens
 * GoodsControlHelper's multi-product screen. Values come from the item and from the user info held
 * by HttpClientManager, both read on each bind. Every optional view gets its visibility set on
 * each bind, so a recycled card does not keep an earlier item's state.
 */
package com.selnelin.fdsh.plate.home2.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.dp
import com.selnelin.fdsh.ext.gone
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotNullOrEmpty
import com.selnelin.fdsh.ext.loadUrlTransformed
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import me.drakeet.multitype.ItemViewBinder

class ItemHomeGoodsNormalViewBinder : ItemViewBinder<GoodsItem, ItemHomeGoodsNormalViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: GoodsItem) {
        // Read on each bind; a null result takes the same branch as a user whose isColonel is "0".
        val info = HttpClientManager.getInstance().userInfo
        holder.image.loadUrlTransformed(item.itemPic, 5f, 5f, 0f, 0f)
        // Each listed platformType code maps to its own icon. Any other code, including null,
        // falls back to shopType, where "1" or "B" picks one icon and every other value picks the
        // other.
        val iconRes = when (item.platformType) {
            "3" -> R.drawable.ic_jd2
            "2" -> R.drawable.ic_pdd2
            "5" -> R.drawable.ic_suning2
            "6" -> R.drawable.ic_kaola2
            "4" -> R.drawable.ic_vip_shop2
            else -> if ("1" == item.shopType || "B" == item.shopType) {
                R.drawable.ic_tm2
            } else {
                R.drawable.ic_tb2
            }
        }
        // The icon is added as a centred image span, followed by a space and the title, all in the
        // same TextView.
        SpanUtils.with(holder.title)
                .appendImage(iconRes, SpanUtils.ALIGN_CENTER)
                .append(" ${item.itemTitle}")
                .create()

        // For a null user or isColonel "0", both labels are shown, using agentEstimate and
        // colonelEstimate. Any other value, including a null isColonel, shows only the share
        // label, using advancedColonelEstimate.
        if (info == null || "0" == info.isColonel) {
            holder.shareEarn.show()
            holder.updateEarn.show()

            holder.shareEarn.text = "分享赚¥${item.agentEstimate}"
            holder.updateEarn.text = "升级赚¥${item.colonelEstimate}"
        } else {
            holder.shareEarn.show()
            holder.updateEarn.hide()

            holder.shareEarn.text = "分享赚¥${item.advancedColonelEstimate}"
        }

        // The currency sign is set at 13 and the price at 18, both in sp, inside one TextView.
        SpanUtils.with(holder.endPrice)
                .append("¥").setFontSize(13, true)
                .append(item.itemEndPrice).setFontSize(18, true)
                .create()

        SpanUtils.with(holder.oldPrice)
                .append("¥${item.itemPrice}").setStrikethrough()
                .create()


        //平台为唯品会时,优惠券显示折扣信息,其他平台显示优惠券金额
        //平台为唯品会时,discount为0的时候，隐藏折扣，否则显示
        if (item.platformType == "4") {
            //是否隐藏优惠券
            if (!item.discount.isNotNullOrEmpty() || item.discount?.toDoubleOrNull() == 0.0) {
                holder.coupon.gone()
            } else {
                holder.coupon.show()
                holder.coupon.text = "${item.discount}折"
                holder.coupon.setBackgroundResource(R.drawable.corner2_appcolor_shape)
                holder.coupon.setPadding(10.dp, 0, 10.dp, 0)
            }
        }
        //其他平台，是否有优惠券，coupon_money是优惠券金额
        else {
            //是否隐藏优惠券
            if (!item.couponMoney.isNotNullOrEmpty() || item.couponMoney == "0") {
                holder.coupon.gone()
            } else {
                holder.coupon.show()
                holder.coupon.text = "${item.couponMoney}元"
                holder.coupon.setBackgroundResource(R.drawable.ic_coupon_red)
                holder.coupon.setPadding(18.dp, 0, 4.dp, 0)
            }
        }

        //是否显示销量
        if (!item.itemSale.isNotNullOrEmpty() || item.itemSale == "0") {
            holder.sale.gone()
        } else {
            holder.sale.show()
            holder.sale.text = "${item.itemSale}人已买"
        }
        // The click listener is set again on each bind, so a recycled card opens the item it
        // currently shows.
        holder.itemView.setOnClickListener {
            GoodsControlHelper.openMultiProdActivity(holder.itemView.context, item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root: View = inflater.inflate(R.layout.holder_home_goods_normal_item, parent, false)
        return ViewHolder(root)
    }

    class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.item_goods_normal_iv_image)
        val title: TextView = itemView.findViewById(R.id.item_goods_normal_tv_title)
        val shareEarn: TextView = itemView.findViewById(R.id.item_goods_normal_tv_share_earn)
        val updateEarn: TextView = itemView.findViewById(R.id.item_goods_normal_tv_update_earn)
        val oldPrice: TextView = itemView.findViewById(R.id.item_goods_normal_tv_old_price)
        val endPrice: TextView = itemView.findViewById(R.id.item_goods_normal_tv_end_price)
        val sale: TextView = itemView.findViewById(R.id.item_goods_normal_tv_sale)
        val coupon: TextView = itemView.findViewById(R.id.item_goods_normal_coupon)
    }
}

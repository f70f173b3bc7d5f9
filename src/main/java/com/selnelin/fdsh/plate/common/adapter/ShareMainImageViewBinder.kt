/*
 * Binds a GoodsItem to a share card with the main image, a platform badge, the title, the coupon
 * price, the struck-through original price, a QR code and a check mark. Every click goes through
 * one callback that takes an action string and the position read at click time. The check mark
 * sends "check", and both the image and the tips text send "preview". The selected state is only
 * shown from item.isCheck, so the caller must flip it and rebind.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.placeholderRgb565Options
import com.selnelin.fdsh.utils.QrCodeUtils
import com.selnelin.fdsh.widget.imageview.RoundedImageView

/**
 * 分享列表主图片视图
 */
class ShareMainImageViewBinder(private val mOnMainItemClickListener: (String, Int) -> Unit) :
    ItemViewBinder<GoodsItem, ShareMainImageViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_share_main_image, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsItem) {
        // A new 40x40 QR bitmap is generated from a fixed string on every bind, so the cost comes
        // again each time a row scrolls into view.
        QrCodeUtils.createQrCodeWithMargin("示例二维码", 40, 40).apply {
            holder.ivQrCode.setImageBitmap(this)
        }

        holder.ivImage.loadPngUrl(item.itemPic, placeholderRgb565Options())
        // 平台
        holder.ivIcon.setImageResource(
            when {
                // The order of the branches matters. A non-blank deposit other than "0" wins over
                // any platformType, so deposit "5" with platformType "2" shows ic_activity11_logo,
                // not ic_pdd2. Only when no platformType from "2" to "6" matches does shopType "B"
                // or "1" pick ic_tm2. Any other value, including an unknown type, falls back to
                // ic_tb2.
                item.deposit.isNotBlank() && "0" != item.deposit -> R.drawable.ic_activity11_logo
                "2" == item.platformType -> R.drawable.ic_pdd2
                "3" == item.platformType -> R.drawable.ic_jd2
                "4" == item.platformType -> R.drawable.ic_vip_shop2
                "5" == item.platformType -> R.drawable.ic_suning2
                "6" == item.platformType -> R.drawable.ic_kaola2
                "B" == item.shopType || "1" == item.shopType -> R.drawable.ic_tm2
                else -> R.drawable.ic_tb2
            }
        )
        // 标题
        val title = if (item.itemShortTitle.isNotBlank()) item.itemShortTitle else item.itemTitle
        // The title is the short title when it is non-blank and the full title otherwise, placed
        // after a leading space of dpToPxInt(6) pixels.
        SpanUtils.with(holder.tvTitle)
            .appendSpace(dpToPxInt(6))
            .append("${title}")
            .create()

        // 券后价格
        holder.tvEndPrice.text = "¥${item.itemEndPrice}"
        // 原价
        SpanUtils.with(holder.tvOldPrice)
            .append("¥${item.itemPrice}")
            .setStrikethrough()
            .create()


        // 选中标记
        holder.icCheck.setImageResource(if (item.isCheck) R.drawable.icon_share_popup_red else R.drawable.icon_share_popup_gray)


        // 选中点击监听
        holder.icCheck.setOnClickListener { mOnMainItemClickListener.invoke("check", holder.adapterPosition) }
        // 图片点击监听
        holder.ivImage.setOnClickListener { mOnMainItemClickListener.invoke("preview", holder.adapterPosition) }
        // 去查看点击监听
        holder.tvCodeTips.setOnClickListener { mOnMainItemClickListener.invoke("preview", holder.adapterPosition) }

    }


    /**
     * All child views are looked up once when the holder is created, so binding does no repeated
     * findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** 分享图片 */
        val ivImage = itemView.findViewById<RoundedImageView>(R.id.iv_image)
        /** 商品平台图标 */
        val ivIcon = itemView.findViewById<ImageView>(R.id.iv_icon)
        /** 商品标题 */
        val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
        /** 二维码 */
        val ivQrCode = itemView.findViewById<ImageView>(R.id.iv_qr_code)
        /** 券后价 */
        val tvEndPrice = itemView.findViewById<TextView>(R.id.tv_end_price)
        /** 原价 */
        val tvOldPrice = itemView.findViewById<TextView>(R.id.tv_old_price)
        /** 选中标记 */
        val icCheck = itemView.findViewById<ImageView>(R.id.ic_check)
        /** 查看图片Tips */
        val tvCodeTips = itemView.findViewById<TextView>(R.id.tv_code_tips)
    }
}

/*
 * Binds one GoodsItem to a goods row in a multitype list. onCreateViewHolder inflates the row, and
 * ViewHolder looks up its views once. onBindViewHolder writes the title, shop name, voucher,
 * estimate, prices and sale count, and attaches click handlers only when a listener is already
 * set. Which estimate is shown depends on the current user, read from HttpClientManager each time
 * a row is bound.
 */
package com.selnelin.fdsh.plate.platform.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.network.HttpClientManager

class ItemJDMomentViewBinder : ItemViewBinder<GoodsItem, ItemJDMomentViewBinder.ViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called; rows bound before then get no click
     * handlers.
     */
    private var listener: OnItemClickListener? = null
    /**
     * Read on every access, so a row bound after a login or logout follows the new user.
     */
    private val userInfo: UserInfo? get() = HttpClientManager.getInstance().userInfo

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.holder_jd_moment_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsItem) {
        holder.shopImage.loadRoundedUrl(item.itemPic, dpToPxInt(5))
        // The title starts with a centred JD icon, followed by a space and the item title at 13dp.
        SpanUtils.with(holder.shopTitle)
            .appendImage(R.drawable.ic_jd, SpanUtils.ALIGN_CENTER)
            .append(" " + item.itemTitle)
            .setFontSize(13, true)
            .create()
        // Hides the shop name for a null or empty value, so a recycled row never keeps an earlier
        // item's shop name.
        if (item.shopName.isNullOrEmpty()) {
            holder.shopName.hide()
        } else {
            holder.shopName.show()
            holder.shopName.text = item.shopName
        }
        // The voucher shows only for a non-blank amount other than "0"; for example, "10" shows
        // "¥10", and otherwise the view is set invisible.
        if (item.couponMoney.isNotBlank() && item.couponMoney != "0") {
            holder.voucherText.show()
            holder.voucherText.text = "¥${item.couponMoney}"
        } else {
            holder.voucherText.setInvisible()
        }
        // A logged-in user whose isColonel is not "0", null included, gets
        // advancedColonelEstimate; a logged-out user or isColonel "0" gets agentEstimate.
        if (userInfo != null && userInfo?.isColonel != "0") {
            holder.shareText.text = "预估返 ¥${item.advancedColonelEstimate}"
        } else {
            holder.shareText.text = "预估返 ¥${item.agentEstimate}"
        }
        // The end price is a "¥" at 11dp followed by the amount at 13dp.
        SpanUtils.with(holder.priceEndText)
            .append("¥")
            .setFontSize(11, true)
            .append("" + item.itemEndPrice)
            .setFontSize(13, true)
            .create()
        // The original price is drawn struck through; for example, itemPrice 99 renders as "¥99"
        // with a line across it.
        SpanUtils.with(holder.priceOldText)
            .append("¥${item.itemPrice}")
            .setStrikethrough()
            .create()
        // The sale line uses grey for the words and a darker colour for the count, so itemSale 120
        // gives "已抢 120 件".
        SpanUtils.with(holder.tipText)
            .append("已抢")
            .setForegroundColor(0xff999999.toInt())
            .append(" ${item.itemSale} ")
            .setForegroundColor(0xff333333.toInt())
            .append("件")
            .setForegroundColor(0xff999999.toInt())
            .create()
        // A tap on dividerView reports the whole item and a tap on the share text reports the
        // estimate; both read adapterPosition at tap time.
        if (listener != null) {
            holder.dividerView.setOnClickListener { view ->
                listener!!.onItemClick(view, item, holder.adapterPosition)
            }
            holder.shareText.setOnClickListener { view ->
                listener!!.onEarnClick(view, item, holder.adapterPosition)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val shopImage: ImageView = itemView.findViewById(R.id.jd_moment_item_shop_image)
        val shopTitle: TextView = itemView.findViewById(R.id.jd_moment_item_shop_title)
        val shopName: TextView = itemView.findViewById(R.id.jd_moment_item_tv_shop_name)
        val shareText: TextView = itemView.findViewById(R.id.jd_moment_item_tv_share)
        val voucherText: TextView = itemView.findViewById(R.id.jd_moment_item_tv_voucher)
        val priceEndText: TextView = itemView.findViewById(R.id.jd_moment_item_tv_price_end)
        val priceOldText: TextView = itemView.findViewById(R.id.jd_moment_item_tv_price_old)
        val tipText: TextView = itemView.findViewById(R.id.jd_moment_item_tv_tip)
        val progressBar: ProgressBar = itemView.findViewById(R.id.jd_moment_item_pb)
        val progressText: TextView = itemView.findViewById(R.id.jd_moment_item_tv_pb)
        val dividerView: View = itemView.findViewById(R.id.jd_moment_item_view)
    }

    /**
     * position is the row's adapter position when the tap happens.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, item: GoodsItem, position: Int)
        fun onEarnClick(view: View, item: GoodsItem, position: Int)
    }
}

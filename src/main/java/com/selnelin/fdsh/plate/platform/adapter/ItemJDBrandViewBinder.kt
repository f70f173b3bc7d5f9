/*
 * Binds a JDBrandBean to a brand row that has up to three goods slots, for a multitype list
 * adapter. onCreateViewHolder inflates the row, and ViewHolder looks up its views once, grouping
 * each slot's views into parallel lists indexed by slot. onBindViewHolder first resets all slots,
 * then fills one slot per goods entry and attaches clicks that report to the listener. The
 * listener is read at bind time, so it must be set with setOnItemClickListener before rows are
 * bound for their taps to be reported.
 */
package com.selnelin.fdsh.plate.platform.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.JDBrandBean
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.network.HttpClientManager

class ItemJDBrandViewBinder : ItemViewBinder<JDBrandBean, ItemJDBrandViewBinder.ViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called, and while it is null, binding attaches no
     * click handlers.
     */
    private var listener: OnItemClickListener? = null

    /**
     * Read on every access, so a row bound after a login or logout shows the current user's estimate.
     */
    private val userInfo: UserInfo?
        get() = HttpClientManager.getInstance().userInfo

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.holder_jd_brand_item, parent, false)
        return ViewHolder(view)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, item: JDBrandBean) {
        // Only the row at adapter position 0 shows the header group, so the header appears above
        // the first brand only.
        if (holder.adapterPosition == 0) {
            holder.headerGroup.show()
        } else {
            holder.headerGroup.hide()
        }
        holder.shopImage.loadRoundedUrl(item.brandLogo, dpToPxInt(3))
        holder.shopName.text = item.brandName
        holder.shopLabel.text = item.introduce
        // Resets slots 0, 1 and 2 before filling them, so a recycled holder drops goods from its
        // previous item; for example, an item with two goods leaves slot 2 in this reset state.
        0.until(3).forEach {
            holder.goodsLayouts[it].setInvisible()
        }
        val goodsInfo = item.goodsInfo
        // A null or empty goods list leaves all three slots reset, and only the more text and icon
        // below get click handlers.
        if (!goodsInfo.isNullOrEmpty()) {
            // Fill only as many goods slots as there are goods
            0.until(minOf(holder.goodsLayouts.size, goodsInfo.size)).forEach {
                val currentItem = goodsInfo[it]
                holder.goodsLayouts[it].show()
                // Slot index it selects the same position in every per-slot list, so the image,
                // name, price, voucher and share views all belong to one goods entry.
                holder.goodsImages[it].loadRoundedUrl(currentItem.itemPic, dpToPxInt(5))
                holder.goodsNames[it].text = currentItem.itemTitle
                // Shows the price as a "¥" at 11dp followed by the end price at 13dp; a null end
                // price leaves only the symbol.
                SpanUtils.with(holder.goodsPrices[it])
                    .append("¥")
                    .setFontSize(11, true)
                    .append(currentItem.itemEndPrice ?: "")
                    .setFontSize(13, true)
                    .create()
                // The voucher badge shows only for a non-blank amount other than the string "0":
                // couponMoney "5" shows "¥5", while blank or "0" keeps the badge invisible.
                if (currentItem.couponMoney.isNotBlank() && currentItem.couponMoney != "0") {
                    holder.goodsVouchers[it].show()
                    holder.goodsVouchers[it].text = "¥${currentItem.couponMoney}"
                } else {
                    holder.goodsVouchers[it].setInvisible()
                }
                // A logged-in user whose isColonel is anything but "0", null included, sees
                // advancedColonelEstimate; a logged-out user or isColonel "0" sees agentEstimate.
                if (userInfo != null && userInfo?.isColonel != "0") {
                    holder.goodsShares[it].text = "预估返 ¥${currentItem.advancedColonelEstimate}"
                } else {
                    holder.goodsShares[it].text = "预估返 ¥${currentItem.agentEstimate}"
                }
                // Copied into a local so the lambdas below capture one non-null listener.
                val clickListener = listener
                if (clickListener != null) {
                    // holder.adapterPosition is read when tapped, not when bound, so the reported
                    // position follows later moves of the row.
                    holder.moreGroup.setOnClickListener { view ->
                        clickListener.onBrandClick(view, item, holder.adapterPosition)
                    }
                    // Inside these lambdas, it is the outer slot index (0 to 2), passed as
                    // goodsPosition so the listener knows which goods was tapped.
                    holder.goodsLayouts[it].setOnClickListener { view ->
                        clickListener.onGoodsClick(view, currentItem, holder.adapterPosition, it)
                    }
                    holder.goodsShares[it].setOnClickListener { view ->
                        clickListener.onGoodsEarnClick(view, currentItem, holder.adapterPosition, it)
                    }
                }
            }
        }
        // Wired outside the goods loop so the more text and icon still report a brand click when
        // the item has no goods.
        val clickListener = listener
        if (clickListener != null) {
            holder.moreText.setOnClickListener { view ->
                clickListener.onBrandClick(view, item, holder.adapterPosition)
            }
            holder.moreIcon.setOnClickListener { view ->
                clickListener.onBrandClick(view, item, holder.adapterPosition)
            }
        }
    }

    /**
     * Caches each child view once per holder; the six goods lists hold the slot 1, 2 and 3 views
     * at indexes 0, 1 and 2, and must stay in that order and length for onBindViewHolder's slot
     * indexing.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headerGroup: Group = itemView.findViewById(R.id.jd_brand_item_group_header)
        val tip1: TextView = itemView.findViewById(R.id.jd_brand_item_iv_tip1)
        val tip2: TextView = itemView.findViewById(R.id.jd_brand_item_iv_tip2)
        val shopImage: ImageView = itemView.findViewById(R.id.jd_brand_item_shop_image)
        val shopName: TextView = itemView.findViewById(R.id.jd_brand_item_shop_name)
        val shopLabel: TextView = itemView.findViewById(R.id.jd_brand_item_shop_label)

        val moreGroup: Group = itemView.findViewById(R.id.jd_brand_item_group_more)
        val moreText: TextView = itemView.findViewById(R.id.jd_brand_item_tv_more_text)
        val moreIcon: ImageView = itemView.findViewById(R.id.jd_brand_item_iv_more)
        val goodsLayout1: ConstraintLayout = itemView.findViewById(R.id.jd_brand_item_cl_goods1)
        val goodsLayout2: ConstraintLayout = itemView.findViewById(R.id.jd_brand_item_cl_goods2)
        val goodsLayout3: ConstraintLayout = itemView.findViewById(R.id.jd_brand_item_cl_goods3)
        val goodsImage1: ImageView = itemView.findViewById(R.id.jd_brand_item_iv_goods_img1)
        val goodsImage2: ImageView = itemView.findViewById(R.id.jd_brand_item_iv_goods_img2)
        val goodsImage3: ImageView = itemView.findViewById(R.id.jd_brand_item_iv_goods_img3)
        val goodsName1: TextView = itemView.findViewById(R.id.jd_brand_item_iv_goods_name1)
        val goodsName2: TextView = itemView.findViewById(R.id.jd_brand_item_iv_goods_name2)
        val goodsName3: TextView = itemView.findViewById(R.id.jd_brand_item_iv_goods_name3)
        val goodsPrice1: TextView = itemView.findViewById(R.id.jd_brand_item_iv_goods_price1)
        val goodsPrice2: TextView = itemView.findViewById(R.id.jd_brand_item_iv_goods_price2)
        val goodsPrice3: TextView = itemView.findViewById(R.id.jd_brand_item_iv_goods_price3)
        val goodsVoucher1: TextView = itemView.findViewById(R.id.jd_brand_item_tv_voucher1)
        val goodsVoucher2: TextView = itemView.findViewById(R.id.jd_brand_item_tv_voucher2)
        val goodsVoucher3: TextView = itemView.findViewById(R.id.jd_brand_item_tv_voucher3)
        val goodsShare1: TextView = itemView.findViewById(R.id.jd_brand_item_iv_goods_tv_share1)
        val goodsShare2: TextView = itemView.findViewById(R.id.jd_brand_item_iv_goods_tv_share2)
        val goodsShare3: TextView = itemView.findViewById(R.id.jd_brand_item_iv_goods_tv_share3)
        val goodsLayouts = listOf(goodsLayout1, goodsLayout2, goodsLayout3)
        val goodsImages = listOf(goodsImage1, goodsImage2, goodsImage3)
        val goodsNames = listOf(goodsName1, goodsName2, goodsName3)
        val goodsPrices = listOf(goodsPrice1, goodsPrice2, goodsPrice3)
        val goodsVouchers = listOf(goodsVoucher1, goodsVoucher2, goodsVoucher3)
        val goodsShares = listOf(goodsShare1, goodsShare2, goodsShare3)
    }

    /**
     * Callbacks from a bound brand row; position is the row's adapter position at tap time, and
     * goodsPosition is the tapped slot, 0 to 2.
     */
    interface OnItemClickListener {
        fun onBrandClick(view: View, item: JDBrandBean, position: Int)
        fun onGoodsClick(view: View, item: GoodsItem, position: Int, goodsPosition: Int)
        fun onGoodsEarnClick(view: View, item: GoodsItem, position: Int, goodsPosition: Int)
    }
}

/*
 * Binds one GoodsItemGhost to a recycled list row: ViewHolder looks up the row's child views once,
 * and each bind fills in the cover, shop name, platform badge, title, prices, coupon badge, sales
 * count and rebate labels. The rebate labels depend on the current user, which is fetched from
 * HttpClientManager during each bind. Taps on the row and on the estimate label go to an optional
 * OnItemClickListener. That listener can come from the secondary constructor or from
 * setOnItemClickListener. A tap on the upgrade label opens a FunctionDispatcher function instead.
 * Click lambdas read the listener when the tap happens, so a listener set after binding still
 * receives taps.
 */
package com.selnelin.fdsh.plate.mine.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.GoodsItemGhost
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.utils.NumberFormatUtil
import com.selnelin.fdsh.utils.ViewUtils
import android.widget.ImageView
import android.widget.TextView

class JDOrPDDGoodsRecordViewBinder() : ItemViewBinder<GoodsItemGhost, JDOrPDDGoodsRecordViewBinder.ViewHolder>() {

    /**
     * Read on every access, so a row bound after a login or logout follows the new user.
     */
    private val userInfoLazy: UserInfo?
        get() = HttpClientManager.getInstance().userInfo

    private val userInfo: UserInfo?
        get() = userInfoLazy

    /**
     * Stays null until a listener is supplied, and the ?. calls in the click handlers then do
     * nothing.
     */
    private var itemClickListener: OnItemClickListener ?= null

    /**
     * The no-argument primary constructor leaves the listener null, so this overload is the one to
     * use when clicks must be reported from the start.
     */
    constructor(listener: OnItemClickListener) : this() {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.holder_platform_goods_jd_or_pdd_item, parent, false)
        return ViewHolder(view)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    /**
     * Every findViewById runs once per inflated row, so rebinding a recycled row does no lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootLayout: ConstraintLayout =
            itemView.findViewById(R.id.platform_goods_item_cl_container)
        val shopNameContainer : ConstraintLayout = itemView.findViewById(R.id.shop_name_container)
        val shopName: TextView = itemView.findViewById(R.id.tv_shop_name)
        val platformIcon: ImageView = itemView.findViewById(R.id.iv_shop_icon)
        val goodsTypeIcon: ImageView = itemView.findViewById(R.id.iv_goods_type)
        val cover: ImageView = itemView.findViewById(R.id.iv_cover)
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val couponPrice: TextView = itemView.findViewById(R.id.tv_price1)
        val originalPrice: TextView = itemView.findViewById(R.id.tv_price2)
        val voucher: TextView = itemView.findViewById(R.id.tv_voucher)
        val saleCount: TextView = itemView.findViewById(R.id.tv_sale)
        val shareBack: TextView = itemView.findViewById(R.id.tv_share_back)
        val updateBack: TextView = itemView.findViewById(R.id.tv_update_back)

    }

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsItemGhost) {
        holder.cover.loadRoundedUrl(
            item.itemPic,
            roundedPx = 5.dpToPxInt()
        )
        // isEmpty treats null and "" alike, and both hide the whole shop-name container.
        if (!TextUtils.isEmpty(item.shopName)) {
            ViewUtils.visible(holder.shopNameContainer)
            holder.shopName.text = item.shopName
        } else {
            ViewUtils.gone(holder.shopNameContainer)
        }
        holder.platformIcon.let {
            val id = item.platformType
            val res = if (id == "3") { //京东
                R.drawable.ic_jd
            } else if (id == "2") { //拼多多
                R.drawable.ic_pdd
            } else { 0 }
            if (res != 0) {
                it.setImageResource(res)
            }
        }
        // 有商品类型图标时，标题前留出更大的间距
        val titleIndent = if (item.icon.isNotBlank()) {
            holder.goodsTypeIcon.loadPngUrl(item.icon)
            holder.goodsTypeIcon.show()
            // The widths are in pixels: 42dp leaves room for the type icon, and 15dp is used when
            // the icon is hidden.
            42.dpToPxInt()
        } else {
            holder.goodsTypeIcon.hide()
            15.dpToPxInt()
        }
        // The title becomes a blank span of titleIndent pixels, then a space, then the title text.
        SpanUtils.with(holder.title)
            .appendSpace(titleIndent)
            .append(" " + item.itemTitle)
            .create()
        // The "券后 ¥ " label is drawn in size 10 and the price after it in size 12, so the number
        // stands out.
        SpanUtils.with(holder.couponPrice)
            .append("券后 ¥ ")
            .setFontSize(10, true)
            .append("" + item.itemEndPrice)
            .setFontSize(12, true)
            .create()
        SpanUtils.with(holder.originalPrice)
            .append("原价¥" + item.itemPrice)
            .setStrikethrough()
            .create()
        // couponAmount wins over couponMoney, and blank or "0" counts as no coupon. For example,
        // couponAmount "0" with couponMoney "5" shows "¥5" on the ic_voucher background.
        if (item.couponAmount.isNotBlank() && item.couponAmount != "0") {
            holder.voucher.show()
            holder.voucher.text = "\u00A5" + item.couponAmount
            // For platformType "2" the badge gets a different color, the ic_gif_money background
            // and 26dp left padding instead of 15dp.
            if (item.platformType == "2") {
                holder.voucher.setTextColor(0xFFF2223B.toInt())
                holder.voucher.setBackgroundResource(R.drawable.ic_gif_money)
                holder.voucher.setPadding(26.dpToPxInt(), 0, 2.dpToPxInt(), 0)
            } else {
                holder.voucher.setTextColor(0xFFFF2B44.toInt())
                holder.voucher.setBackgroundResource(R.drawable.ic_voucher)
                holder.voucher.setPadding(15.dpToPxInt(), 0, 2.dpToPxInt(), 0)
            }
        } else if (item.couponMoney.isNotBlank() && item.couponMoney != "0") {
            holder.voucher.show()
            holder.voucher.text = "\u00A5" + item.couponMoney
            holder.voucher.setTextColor(0xFFFF2B44.toInt())
            holder.voucher.setBackgroundResource(R.drawable.ic_voucher)
            holder.voucher.setPadding(15.dpToPxInt(), 0, 2.dpToPxInt(), 0)
        } else {
            holder.voucher.hide()
        }
        // The formatted count gets the suffix "人已购" ("people bought").
        holder.saleCount.text = NumberFormatUtil.formatLargeNumberString(item.itemSale) + "人已购"
        // userInfo is a getter, so each read asks HttpClientManager again. With no user, the row
        // shows the same two labels as a user whose isColonel is "0".
        if (userInfo != null) {
            if (userInfo!!.isColonel == "0") {
                ViewUtils.visible(holder.shareBack)
                ViewUtils.visible(holder.updateBack)
                holder.shareBack.setBackgroundResource(R.drawable.shape_item_earn_left)
                holder.shareBack.text = "预估返 ¥" + item.agentEstimate
                holder.updateBack.text = "升级返 ¥" + item.colonelEstimate
            } else {
                ViewUtils.visible(holder.shareBack)
                ViewUtils.gone(holder.updateBack)
                holder.shareBack.setBackgroundResource(R.drawable.shape_item_earn_right_round)
                holder.shareBack.text = "预估返 ¥" + item.advancedColonelEstimate
            }
        } else {
            ViewUtils.visible(holder.shareBack)
            ViewUtils.visible(holder.updateBack)
            holder.shareBack.setBackgroundResource(R.drawable.shape_item_earn_left)
            holder.shareBack.text = "预估返 ¥" + item.agentEstimate
            holder.updateBack.text = "升级返 ¥" + item.colonelEstimate
        }

        // adapterPosition is read at tap time, so it reflects moves since the bind. After the row
        // is removed it can be RecyclerView.NO_POSITION.
        holder.rootLayout.setOnClickListener{ view ->
            itemClickListener?.onItemClick(holder.rootLayout, item, holder.adapterPosition)
        }

        holder.shareBack.setOnClickListener { view ->
            itemClickListener?.onEarnClick(holder.shareBack, item, holder.adapterPosition)
        }

        // This label never reaches the listener; it always opens the rules function through
        // openRules.
        holder.updateBack.setOnClickListener{view  ->
            openRules(view)
        }

    }

    /**
     * Dispatches the fixed code "B11027" with the tapped view's context.
     */
    private fun openRules(view: View) {
        FunctionDispatcher.getInstance().dispatchStyle(view.context, "B11027")
    }

    /**
     * Both callbacks receive the tapped view, the bound item and the adapter position at tap time.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, item: GoodsItemGhost, position: Int)
        fun onEarnClick(view: View, item: GoodsItemGhost, position: Int)
    }
}

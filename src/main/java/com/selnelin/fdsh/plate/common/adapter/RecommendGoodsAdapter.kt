/*
 * Plain RecyclerView adapter for recommended goods that owns its own list, which setNewData
 * replaces with a full refresh and appendData extends with a range insert. onBindViewHolder fills
 * the cover, optional shop name, icon-prefixed title, current and struck-through prices, two
 * commission labels and the sales count from a GoodsItem. Item and commission taps go to an
 * optional OnItemClickListener, while the upgrade label dispatches directly through
 * FunctionDispatcher. ViewHolder looks up each child view once per inflation.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.ext.buildIconText
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.utils.GlideUtils
import com.selnelin.fdsh.utils.ViewUtils

/**
 * 推荐商品adapter
 */
class RecommendGoodsAdapter : RecyclerView.Adapter<RecommendGoodsAdapter.ViewHolder>() {

    /**
     * Read once when the adapter is created; later changes to the manager's user info are not seen
     * here.
     */
    private val userInfo: UserInfo? = HttpClientManager.getInstance().userInfo
    /**
     * 5dp converted to pixels, passed to GlideUtils along with the cover image URL.
     */
    private val imageMargin = SizeUtils.dp2px(5f)
    private val items = mutableListOf<GoodsItem>()
    /**
     * Null until setOnItemClickListener is called; until then item and commission taps do nothing.
     */
    private var itemClickListener: OnItemClickListener? = null


    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        GlideUtils.loadRoundedOrCircleImage(holder.ivCover, item.itemPic, imageMargin, true)
        // 1.商铺信息
        if (item.shopName.isNullOrEmpty()) {
            // A null or empty shopName hides the whole container; the else branch must show it
            // again because a recycled holder may have been hidden.
            ViewUtils.gone(holder.shopNameContainer)
        } else {
            ViewUtils.visible(holder.shopNameContainer)
            holder.tvShopName.text = item.shopName
        }
        // 2.标题
        val iconRes = GoodsControlHelper.instance.getGoodsIconRes(item)
        holder.tvTitle.text = holder.itemView.context.buildIconText(
            iconRes,
            item.itemTitle?:"",
            13
        )
        // 3.价格
        SpanUtils.with(holder.tvPrice1).append("¥").setFontSize(10, true).append(item.getItemEndPrice().toString()).setFontSize(13, true).create()
        // The original price is "¥" plus itemPrice, struck through, shown beside the end price
        // built above with the symbol at 10 and the amount at 13.
        SpanUtils.with(holder.tvPrice2).append("¥" + item.itemPrice).setStrikethrough().create()
        // 4.分享赚
        holder.tvShareBack.text = "预估返 ¥" + item.commissionFee
        holder.tvUpdateBack.text = "升级返 ¥" + item.upgradeCommissionFee
        // 5.销量
        holder.tvSale.text = "已售" + item.itemSale
        holder.itemContainer.setOnClickListener {
            // adapterPosition is read at click time, so it reflects inserts made after binding; it
            // can be RecyclerView.NO_POSITION while the holder is being removed.
            itemClickListener?.onItemClick(item, holder.adapterPosition)
        }
        holder.tvShareBack.setOnClickListener {
            itemClickListener?.onCommissionClick(item, holder.adapterPosition)
        }
        holder.tvUpdateBack.setOnClickListener {
            // Not routed through itemClickListener, so this tap fires even when no listener is
            // set.
            FunctionDispatcher.getInstance().dispatchStyle(it.context,"B11027")
        }
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not reach the adapter.
     */
    fun setNewData(data: List<GoodsItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun appendData(data: List<GoodsItem>) {
        // Example: 10 existing items plus 5 new ones notifies an insert of 5 starting at position
        // 10; an empty list notifies a zero-sized range.
        val beforeSize = items.size
        items.addAll(data)
        notifyItemRangeInserted(beforeSize, data.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.recommend_goods_list_item, parent, false)
        return ViewHolder(itemView)
    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val ivCover: ImageView = itemView.findViewById(R.id.iv_cover)
        val shopNameContainer: ConstraintLayout = itemView.findViewById(R.id.shop_name_container)
        val tvShopName: TextView = itemView.findViewById(R.id.tv_shop_name)
        val itemContainer: ConstraintLayout = itemView.findViewById(R.id.container)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvPrice1: TextView = itemView.findViewById(R.id.tv_price1)
        val tvPrice2: TextView = itemView.findViewById(R.id.tv_price2)
        val tvCoupon: TextView = itemView.findViewById(R.id.tv_coupon)
        val tvShareBack: TextView = itemView.findViewById(R.id.tv_share_back)
        val tvUpdateBack: TextView = itemView.findViewById(R.id.tv_update_back)
        val tvSale: TextView = itemView.findViewById(R.id.tv_sale)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(item: GoodsItem, position: Int)

        fun onCommissionClick(item: GoodsItem, position: Int)

    }
}

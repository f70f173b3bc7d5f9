/*
 * Binds goods items into a grid whose row layout follows the GridLayoutManager's span count: one
 * column uses a horizontal row and two columns use a card. Each row shows a platform badge before
 * the title, the final and struck-through prices, the sales count, the coupon, and earnings lines.
 * The earnings lines depend on the isColonel flag of the user held by HttpClientManager.
 * setNewData replaces the list without notifying the view, while addGoods appends and notifies the
 * inserted range.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotNullOrEmpty
import com.selnelin.fdsh.ext.loadUrlTransformed
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.network.HttpClientManager

/**
 * The span count is read each time a view type is asked for, so changing it takes effect for rows
 * bound afterwards.
 */
class HomeCateGoodsAdapter(val mLayoutManager: GridLayoutManager) :
    RecyclerView.Adapter<HomeCateGoodsAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(imageView: ImageView?, position: Int)
    }

    private val viewTypeHorizontal = 1
    private val viewTypeNormal = 2
    val mList: ArrayList<GoodsItem> = ArrayList<GoodsItem>()
    private var itemClickListener: OnItemClickListener? = null

    /**
     * A null list leaves the current items in place. No notify call is made, so the caller must
     * refresh the view.
     */
    fun setNewData(list: List<GoodsItem>?) {
        list?.let {
            mList.clear()
            mList.addAll(it)
        }
    }

    /**
     * With 10 items, appending 4 notifies an insert at index 10 with a count of 4. A null list
     * does nothing.
     */
    fun addGoods(list: List<GoodsItem>?) {
        list?: return
        val len = mList.size
        this.mList.addAll(list)
        notifyItemRangeInserted(len, list.size)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }


    /**
     * Any span count other than 1 or 2 falls back to the default type 0, which onCreateViewHolder
     * inflates as the card layout.
     */
    override fun getItemViewType(position: Int): Int {
        if (mLayoutManager.spanCount == 1) {
            return viewTypeHorizontal
        }else if(mLayoutManager.spanCount == 2){
            return viewTypeNormal
        }
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =  if (viewType == viewTypeHorizontal) {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.holder_home_goods_horizontal_item, parent, false)
        } else {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.holder_home_goods_normal_item2, parent, false)
        }
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        val userInfo = HttpClientManager.getInstance().userInfo

        // Horizontal rows pass 5 for all four radii. Cards pass 5 only for the first two and 0 for
        // the last two.
        if (getItemViewType(position) == viewTypeHorizontal) {
            holder.ivImage.loadUrlTransformed(item.itemPic, 5f, 5f, 5f, 5f)
        } else {
            holder.ivImage.loadUrlTransformed(item.itemPic, 5f, 5f, 0f, 0f)
        }

        // Known platformType codes pick their own badge. Any other value, including null, picks
        // ic_tm2 when shopType is "B" or "1", and ic_tb2 otherwise.
        val typeRes =
            when (item.platformType) {
                "2" -> R.drawable.ic_pdd2
                "3" -> R.drawable.ic_jd2
                "6" -> R.drawable.ic_kaola2
                "5" -> R.drawable.ic_suning2
                "4" -> R.drawable.ic_vip_shop2

                else -> {
                    if (item.shopType == "B" || item.shopType == "1") {
                        R.drawable.ic_tm2
                    } else {
                        R.drawable.ic_tb2
                    }
                }
            }

        SpanUtils.with(holder.tvTitle).appendImage(typeRes, SpanUtils.ALIGN_CENTER)
            .append(" " + item.itemTitle).create()

        // A missing user or isColonel "0" shows both the share and upgrade earnings. Any other
        // value shows only the share line, using advancedColonelEstimate. Both branches set the
        // visibility of both views, because recycled holders keep their last state.
        if (userInfo == null || userInfo.isColonel == "0") {
            holder.tvShareEarn.show()
            holder.tvUpdateEarn.show()

            holder.tvShareEarn.text = "分享赚¥" + item.agentEstimate
            holder.tvUpdateEarn.text = "升级赚¥" + item.colonelEstimate
        } else {
            holder.tvShareEarn.show()
            holder.tvUpdateEarn.hide()
            holder.tvShareEarn.text = "分享赚¥" + item.advancedColonelEstimate
        }
        // The currency sign is drawn at 13dp and the amount at 18dp, since the second argument
        // marks the size as dp.
        SpanUtils.with(holder.tvEndPrice).append("¥").setFontSize(13, true).append(item.itemEndPrice).setFontSize(18, true)
            .create()
        SpanUtils.with(holder.tvOldPrice).append("¥" + item.itemPrice).setStrikethrough().create()

        holder.tvSale.text = "${item.itemSale}人已买"
        // The coupon is hidden when its value is null, empty or exactly "0".
        if (item.couponMoney.isNotNullOrEmpty() && item.couponMoney != "0") {
            holder.tvCoupon.show()
            holder.tvCoupon.text = item.couponMoney + "元"
        } else {
            holder.tvCoupon.hide()
        }

        // A new listener is built on each bind, capturing this row's item.
        holder.itemView.setOnClickListener(ItemClickListener(holder, item))
    }



    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * One holder class serves both layouts, so both must contain every id below. The non-null view
     * fields would fail if an id were missing.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivImage: ImageView = itemView.findViewById(R.id.item_goods_normal_iv_image)
        val tvTitle: TextView = itemView.findViewById(R.id.item_goods_normal_tv_title)
        val tvShareEarn: TextView = itemView.findViewById(R.id.item_goods_normal_tv_share_earn)
        val tvUpdateEarn: TextView = itemView.findViewById(R.id.item_goods_normal_tv_update_earn)
        val tvOldPrice: TextView = itemView.findViewById(R.id.item_goods_normal_tv_old_price)
        val tvEndPrice: TextView = itemView.findViewById(R.id.item_goods_normal_tv_end_price)
        val tvSale: TextView = itemView.findViewById(R.id.item_goods_normal_tv_sale)
        val tvCoupon: TextView = itemView.findViewById(R.id.item_goods_normal_coupon)

        init {
            itemView.setOnClickListener {
                itemClickListener?.onItemClick(ivImage, adapterPosition)
            }
        }
    }
}

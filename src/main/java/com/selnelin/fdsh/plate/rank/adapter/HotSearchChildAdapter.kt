/*
 * Binds each ranked hot-search keyword as a row with its rank number, a rank-tier color and tag
 * image, a search count, and a horizontal list of goods drawn by ItemHotSearchChildAdapter. The
 * class is that inner binder's listener, so goods taps pass through onGoodsClick to the outer
 * ItemListener. Taps on the row itself report the keyword. userInfo is copied into a new inner
 * binder on each bind, so it must be set before rows bind.
 */
package com.selnelin.fdsh.plate.rank.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.ItemHotSearchChildBinding
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.entity.rank.RankHotShopList

class HotSearchChildAdapter(
    val listener: HotSearchChildAdapter.ItemListener
) : ItemViewBinder<RankHotShopList, HotSearchChildAdapter.ViewHolder>(),
    ItemHotSearchChildAdapter.ItemListener {

    /**
     * Copied into the inner goods binder during each bind, so a change only affects rows bound
     * afterwards.
     */
    var userInfo: UserInfo? = null

    class ViewHolder(val binding: ItemHotSearchChildBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, item: RankHotShopList) {
        /**
         * A new MultiTypeAdapter and item list are built on every bind, so a recycled row never
         * shares goods data with its previous item.
         */
        val mAdapter = MultiTypeAdapter()
        val items = arrayListOf<GoodsItem>()
        val position = holder.bindingAdapterPosition
        holder.binding.tvRank.text = (position + 1).toString()
        /**
         * From position 99 on, the rank has three digits and the text shrinks to 8sp. For example,
         * position 99 shows "100" at 8sp, while position 98 shows "99" at 10sp.
         */
        if (position >= 99) {
            holder.binding.tvRank.textSize = 8f
        } else {
            holder.binding.tvRank.textSize = 10f
        }
        /**
         * Only the first three positions get their own color and tag image; every later rank
         * shares gray text and the fourth tag.
         */
        when (position) {
            0 -> {
                holder.binding.tvRank.setTextColor(-1081061)
                holder.binding.ivTag.setBackgroundResource(R.drawable.icon_hot_rank_item_tag1)
            }
            1 -> {
                holder.binding.tvRank.setTextColor(-9074283)
                holder.binding.ivTag.setBackgroundResource(R.drawable.icon_hot_rank_item_tag2)
            }
            2 -> {
                holder.binding.tvRank.setTextColor(-2004679)
                holder.binding.ivTag.setBackgroundResource(R.drawable.icon_hot_rank_item_tag3)
            }
            else -> {
                holder.binding.tvRank.setTextColor(Color.GRAY)
                holder.binding.ivTag.setBackgroundResource(R.drawable.icon_hot_rank_item_tag4)
            }
        }
        /**
         * A null keyword or quantity leaves the text from an earlier bind on a recycled row.
         */
        if (item.keyword != null) {
            holder.binding.tvKeyword.text = item.keyword!!
        }
        if (item.quantity != null) {
            SpanUtils.with(holder.binding.tvSearchCount)
                .appendImage(R.drawable.icon_search, SpanUtils.ALIGN_CENTER)
                .append("搜索人次 ")
                .append(item.quantity!!)
                .append("次")
                .create()
        }
        val adapter = ItemHotSearchChildAdapter(this)
        adapter.userInfo = userInfo
        mAdapter.register(GoodsItem::class.java, adapter)
        mAdapter.items = items
        holder.binding.rvGoods.layoutManager = LinearLayoutManager(
            holder.binding.rvGoods.context, LinearLayoutManager.HORIZONTAL,
            false
        )
        holder.binding.rvGoods.adapter = mAdapter
        /**
         * When the list is null or empty, items stays empty, so the horizontal list shows nothing.
         */
        if (!item.list.isNullOrEmpty()) {
            items.clear()
            items.addAll(item.list!!)
            mAdapter.notifyDataSetChanged()
        }
        /**
         * Reads the position at click time and ignores taps on rows whose keyword is null.
         */
        holder.binding.llItem.setOnClickListener {
            val keyword = item.keyword
            if (keyword != null) {
                listener.onKeywordClick(holder.bindingAdapterPosition, keyword)
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val binding = ItemHotSearchChildBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * The position here is the goods card's index inside this row's horizontal list, not the
     * keyword row's position.
     */
    override fun onGoodsClick(position: Int, item: GoodsItem) {
        listener.onGoodsClick(position, item)
    }

    interface ItemListener {
        fun onGoodsClick(position: Int, item: GoodsItem)

        fun onKeywordClick(position: Int, keyword: String)
    }
}

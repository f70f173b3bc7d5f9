/*
 * Shows one home-list entry as a horizontally scrolling two-row grid of goods that snaps as it
 * settles, with a scroll bar following it and taps opening a product screen. Each holder sets up
 * its grid, adapter, snap helper, scroll bar and click listener once when it is created, so a bind
 * only swaps the adapter's list.
 */
package com.selnelin.fdsh.plate.home2.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.home.ItemHomeValroRia
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.home2.adapter.WorthGoodsAdapter
import com.selnelin.fdsh.widget.RecyclerViewScrollBar
import com.selnelin.fdsh.widget.recyclerview.RecyclerViewInViewPager2
import me.drakeet.multitype.ItemViewBinder

/**
 * 超值好货
 */
class ItemValroRiaTodayViewBinder : ItemViewBinder<ItemHomeValroRia, ItemValroRiaTodayViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, itemWorth: ItemHomeValroRia) {
        // Holders are reused across entries, so this replaces the whole list rather than adding to
        // it.
        holder.adapter.setList(itemWorth.datas)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.holder_home2_worth_buy_today_item, parent, false)
        return ViewHolder(root)
    }


    class ViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val itemWorthRecycler: RecyclerView =
            root.findViewById<RecyclerViewInViewPager2>(R.id.item_worth_rv)
        val scrollBar: RecyclerViewScrollBar = root.findViewById<RecyclerViewScrollBar>(R.id.item_worth_scroll_Bar)

        /**
         * Created on first read of adapter, which init does when attaching it.
         */
        private val adapterLazy = lazy {
            WorthGoodsAdapter()
        }
        val adapter by adapterLazy

        init {
            // Span count 2 with horizontal orientation gives two rows, filled column by column:
            // items 0 and 1 share the first column.
            itemWorthRecycler.layoutManager = GridLayoutManager(root.context, 2, GridLayoutManager.HORIZONTAL, false)
            itemWorthRecycler.adapter = adapter
            PagerSnapHelper().attachToRecyclerView(itemWorthRecycler)
            scrollBar.attachRecyclerView(itemWorthRecycler)
            // i is the clicked position, used to fetch that goods entry from the same adapter.
            adapter.setOnItemClickListener { _, _, i ->
                // 点击每个item
                GoodsControlHelper.openMultiProdActivity(root.context, adapter.getItem(i))
            }
        }
    }



}

/*
 * Shows an ItemBanner's Functions in a ViewPager2 carousel backed by a CarouselAdapter. Wiring is
 * split by lifetime: the click and page-selected callbacks are attached once in
 * onCreateViewHolder, and each bind only swaps the adapter's data and re-applies the current page.
 * Positions become entries through itemAt, and a null result sends no page-change event.
 */
package com.selnelin.fdsh.plate.home2.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.ItemBanner
import com.selnelin.fdsh.plate.home2.adapter.CarouselAdapter
import com.selnelin.fdsh.widget.carousel.CarouselConstraintLayout
import me.drakeet.multitype.ItemViewBinder

class ItemHomeBannerViewBinder2(var listener: OnHomeBannerListener?) :
    ItemViewBinder<ItemBanner, ItemHomeBannerViewBinder2.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: ItemBanner) {
        holder.adapter.setData(item.datas)
        holder.refreshCarousel()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_home_banner_carousel, parent, false)
        val holder = ViewHolder(view)
        // The listener is read when a page is tapped or selected, so it reports the entry shown.
        holder.adapter.onItemClick = { listener?.onBannerClick(it) }
        holder.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                holder.adapter.itemAt(position)?.let { listener?.onBannerChange(it) }
            }
        })
        return holder
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewPager: ViewPager2 = itemView.findViewById(R.id.home_carousel_viewpager2)
        /**
         * Although lazy, it is first read in init below, so it is created together with the
         * holder.
         */
        val adapter by lazy { CarouselAdapter() }

        /**
         * Runs once per holder: the adapter is attached and page 2000 chosen before the carousel
         * starts, and the cast requires the layout's root view to be a CarouselConstraintLayout.
         */
        init {
            viewPager.adapter = adapter
            viewPager.currentItem = 2000
            (itemView as CarouselConstraintLayout).startCarousel(viewPager)
        }

        // Re-applies the current page after the data changed
        fun refreshCarousel() {
            viewPager.currentItem = viewPager.currentItem
        }
    }

    interface OnHomeBannerListener {
        fun onBannerClick(function: Function)
        fun onBannerChange(function: Function)
    }
}

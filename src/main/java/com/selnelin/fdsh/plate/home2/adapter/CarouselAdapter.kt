/*
 * Runs a carousel that loops with no visible end. getItemCount reports Integer.MAX_VALUE, and each
 * page position is wrapped back into the item list with modulo. setData swaps the list without
 * notifying the RecyclerView, so new items appear only once pages are bound again. Taps pass the
 * page's Function to onItemClick.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.loadPngUrl

class CarouselAdapter : RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder>() {
    /**
     * Empty until setData is called, and while it is empty, pages bind with no image and no click
     * listener.
     */
    private var items: List<Function> = ArrayList()

    /**
     * Called with the entry of a tapped page.
     */
    var onItemClick: ((Function) -> Unit)? = null

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        if (items.isNotEmpty()) {
            // With 3 items, page 7 gives 7 % 3 = 1, the second item.
            val actualPosition = position % items.size
            if (actualPosition < items.size) { // 安全检查
                val imageUrl = items[actualPosition].image
                val iv_img = holder.itemView.findViewById<ImageView>(R.id.home_carousel_iv_img)
                iv_img.loadPngUrl(imageUrl)
                val function = items[actualPosition]
                // The click listener captures the item bound here, so a recycled page reports its
                // current entry.
                holder.itemView.setOnClickListener { onItemClick?.invoke(function) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_banner_carousel_item, parent, false)
        return CarouselViewHolder(view)
    }

    override fun getItemCount(): Int {
        // 返回一个大数值，用于实现无限滚动的效果
        return Integer.MAX_VALUE
    }

    fun setData(list: List<Function>) {
        this.items = list
    }

    /**
     * The entry a page shows, wrapped as in onBindViewHolder, or null with no items.
     */
    fun itemAt(position: Int): Function? = if (items.isEmpty()) null else items[position % items.size]


    inner class CarouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

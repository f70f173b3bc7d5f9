/*
 * Shows an ItemBanner as an auto-advancing image carousel with a numeric page indicator, and
 * reports taps and page changes as the matching Function to two optional listeners. Height, corner
 * radius and margins are applied once per holder in onCreateViewHolder, unlike the Bg binder.
 * Because of that, setMargins and setUniformMargins must be called before holders are created, and
 * later calls reach only new holders. Binding marks the row full-span in a staggered grid, builds
 * the image list from item.datas and wires up the listeners. Clicks are bounds-checked in
 * dispatchBannerClick.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemBannerCommonBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.ItemBanner
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.plate.common.banner.ImageBannerFitAdapter
import com.selnelin.fdsh.plate.common.banner.NumIndicator
import com.selnelin.fdsh.utils.ViewUtils
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener

class ItemBannerViewBinder : ItemViewBinder<ItemBanner, ItemBannerViewBinder.ViewHolder> {

    private var clickListener: OnBannerClickListener? = null
    private var leftMargin = 0
    private var topMargin = 0
    private var rightMargin = 0
    private var bottomMargin = 0
    /**
     * When this is null, page changes are not reported.
     */
    private var changeListener: OnBannerChangeListener? = null
    private var bannerHeight = dpToPxInt(74)//banner的高度，默认74
    /**
     * Only the three-argument constructor changes this value.
     */
    private var bannerCorner = 0//banner的圆角大小，默认0

    constructor(clickListener: OnBannerClickListener?){
        this.clickListener = clickListener
    }

    constructor(clickListener: OnBannerClickListener?, pxHeight: Int){
        this.clickListener = clickListener
        this.bannerHeight = pxHeight
    }

    //banner可设置圆角
    constructor(clickListener: OnBannerClickListener?, pxHeight: Int, corner: Int){
        this.clickListener = clickListener
        this.bannerHeight = pxHeight
        this.bannerCorner = corner
    }

    /**
     * onPageSelected reads the field when a page changes, so a listener set after binding is still
     * used.
     */
    fun setChangeListener(listener: OnBannerChangeListener) {
        changeListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ItemBanner) {

        val itemLayoutParams = holder.itemView.layoutParams
        // Full span makes the carousel cover all columns of a staggered grid; params from other
        // layout managers are left alone. This runs before the empty check, so a row with no
        // entries still spans every column.
        if (itemLayoutParams is StaggeredGridLayoutManager.LayoutParams) {
            itemLayoutParams.isFullSpan = true
        }

        if (item.datas.isNullOrEmpty()) {
            // Null or empty datas returns before the banner's adapter or listeners are touched.
            return
        }

        val data = mutableListOf<String>()
        // Page n of the carousel maps to item.datas[n], which both the click and the page-change
        // callbacks use.
        for (con in item.datas) {
            data.add(con.image)
        }
        if (data.isNotEmpty()) {
            holder.banner.apply {
                setAdapter(ImageBannerFitAdapter(data))
                setIndicator(NumIndicator(holder.banner.context))
                // The auto-advance interval is in milliseconds: 5000 means five seconds per page.
                setLoopTime(5000)
                setOnBannerListener { any, pos ->
                    dispatchBannerClick(item, any, pos)
                }
                addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {

                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    override fun onPageSelected(position: Int) {
                        // The page index is used directly as an index into item.datas.
                        changeListener?.onBannerChanged(item.datas[position])
                    }
                })
            }
        }
    }

    private fun dispatchBannerClick(item: ItemBanner, data: Any?, position: Int) {
        // A position outside 0 until datas.size is dropped; for example, 2 is ignored for a
        // two-entry list.
        if (clickListener != null && item.datas.isNotEmpty() && position >= 0 && position < (item.datas.size)) {
            clickListener?.onBannerClick(item.datas[position])
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = ItemBannerCommonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ViewHolder(view)
        // Radius, height and margins come only from binder fields, so they are set once here and
        // not on each bind.
        viewHolder.banner.setBannerRound(bannerCorner.toFloat())
        viewHolder.banner.apply {
            // 设置高度
            val params = layoutParams
            params.height = bannerHeight
            // Assigning layoutParams back makes the view lay out again with the new height.
            layoutParams = params
        }
        // Margins go on the banner view, not on the row root.
        ViewUtils.setMargins(viewHolder.banner, leftMargin, topMargin, rightMargin, bottomMargin)
        return viewHolder
    }

    fun setUniformMargins(margin: Int) {
        leftMargin = margin
        topMargin = margin
        rightMargin = margin
        bottomMargin = margin
    }

    fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        leftMargin = left
        topMargin = top
        rightMargin = right
        bottomMargin = bottom
    }

    class ViewHolder(itemView: ItemBannerCommonBinding): RecyclerView.ViewHolder(itemView.root) {
        val banner = itemView.commonBanner
    }

    interface OnBannerClickListener {
        fun onBannerClick(function: Function)
    }

    interface OnBannerChangeListener {
        fun onBannerChanged(function: Function)
    }
}

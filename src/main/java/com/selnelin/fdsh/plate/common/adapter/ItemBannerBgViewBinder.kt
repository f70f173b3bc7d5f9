/*
 * Shows an ItemBanner as a rounded image carousel inside a RecyclerView row and sends taps back as
 * the matching Function. Height, corner radius and margins are stored in fields set by a
 * constructor or by the margin setters. They are applied again on every bind, so a change shows up
 * the next time a row is bound. A tap goes through dispatchBannerClick, which checks the page
 * index against item.datas before it calls the listener.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemBannerCommonBgBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.ItemBanner
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.plate.common.banner.ImageBannerFitAdapter
import com.selnelin.fdsh.utils.ViewUtils
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

/**
 * The three constructors differ only in which of height and corner they override; pxHeight and
 * corner are pixel values and are used as given.
 */
class ItemBannerBgViewBinder : ItemViewBinder<ItemBanner, ItemBannerBgViewBinder.ViewHolder>{

    private var clickListener: OnBannerClickListener? = null
    private var leftMargin = 0
    private var topMargin = 0
    private var rightMargin = 0
    private var bottomMargin = 0
    /**
     * dpToPxInt turns the 74 dp default into pixels once, when the binder is built.
     */
    private var bannerHeight = dpToPxInt(74)//banner的高度，默认74
    private var bannerCorner = dpToPxInt(10)//banner的圆角大小，默认10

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

    override fun onBindViewHolder(holder: ViewHolder, item: ItemBanner) {
        // The radius is set on every bind because it comes from a binder field, not from the item.
        holder.banner.setBannerRound(bannerCorner.toFloat())

        holder.banner.apply {
            // 设置高度
            val params = layoutParams
            params.height = bannerHeight
            // Assigning layoutParams back, not just changing its height field, makes the view
            // request a new layout so the new height is applied.
            layoutParams = params
        }

        // Margins go on the banner view itself, not on the row root.
        ViewUtils.setMargins(holder.banner, leftMargin, topMargin, rightMargin, bottomMargin)

        val data = mutableListOf<String>()
        // Images are added one per entry and in order, so carousel page n matches item.datas[n];
        // dispatchBannerClick relies on this to find the tapped entry.
        for (con in item.datas) {
            data.add(con.image)
        }
        if (data.isNotEmpty()) {
            holder.banner.apply {
                setAdapter(ImageBannerFitAdapter(data))
                setIndicator(CircleIndicator(holder.itemView.context))
                setOnBannerListener { any, pos ->
                    dispatchBannerClick(item, any, pos)
                }

            }
        }
    }

    private fun dispatchBannerClick(item: ItemBanner, data: Any?, position: Int) {
        // A position outside 0 until datas.size is dropped without a callback; for example, 3 is
        // dropped when there are three entries.
        if (clickListener != null && item.datas.isNotEmpty() && position >= 0 && position < (item.datas.size)) {
            clickListener?.onBannerClick(item.datas[position])
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = ItemBannerCommonBgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    /**
     * Margins are read at bind time, so calling this before or after holders exist both take
     * effect on the next bind.
     */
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

    class ViewHolder(binding: ItemBannerCommonBgBinding): RecyclerView.ViewHolder(binding.root) {
        val banner = binding.commonBanner
    }

    interface OnBannerClickListener {
        fun onBannerClick(function: Function)
    }
}

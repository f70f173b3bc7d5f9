/*
 * Renders an ActivityBanner as a full-width auto-scrolling image carousel inside a MultiType list.
 * Each bind forces full span in a staggered grid and applies the corner radius, height and outer
 * margins. It then keeps only entries with a non-empty image and feeds their URLs to the banner.
 * The click handler maps a banner position back to that same filtered list, so the Function passed
 * to OnBannerClickListener is the one whose picture was tapped.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemBannerCommonBinding
import com.selnelin.fdsh.entity.ActivityBanner
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.plate.common.banner.ImageBannerFitAdapter
import com.selnelin.fdsh.utils.ViewUtils
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

/**
 * banner viewholder
 * @param corner banner圆角 默认0
 */
class ItemActivityBannerViewBinder @JvmOverloads constructor(
    private val onBannerClickListener: OnBannerClickListener?,
    private val bannerHeight: Int = 74.dpToPxInt(),
    private val corner: Int = 0
) : ItemViewBinder<ActivityBanner, ItemActivityBannerViewBinder.ViewHolder>() {

    /**
     * These start at zero and are applied in onBindViewHolder as margins on the banner view, not
     * as view padding, so changes show on the next bind.
     */
    private var paddingLeft = 0
    private var paddingTop = 0
    private var paddingRight = 0
    private var paddingBottom = 0

    class ViewHolder(binding: ItemBannerCommonBinding) : RecyclerView.ViewHolder(binding.root) {
        val banner = binding.commonBanner
    }

    interface OnBannerClickListener {
        fun onBannerClick(bannerItem: Function)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ActivityBanner) {
        //设置  瀑布流显示占满整行
        val params = holder.itemView.layoutParams
        if (params is StaggeredGridLayoutManager.LayoutParams) {
            // Without full span the banner would occupy a single column of the staggered grid.
            params.isFullSpan = true
        }
        holder.banner.setBannerRound(corner.toFloat())
        val bannerParams = holder.banner.layoutParams
        bannerParams.height = bannerHeight
        holder.banner.layoutParams = bannerParams
        ViewUtils.setMargins(holder.banner,paddingLeft, paddingTop, paddingRight, paddingBottom)
        val stringIconList = arrayListOf<String>()
        val shownItemList = arrayListOf<Function>()
        // Both lists grow together, so index i in the URL list and in shownItemList refers to the
        // same entry.
        for (icon in item.datas) {
            if (!TextUtils.isEmpty(icon.image)) {
                stringIconList.add(icon.image)
                shownItemList.add(icon)
            }
        }
        // When no entry has an image, this bind sets no adapter, indicator or click listener.
        if (stringIconList.isNotEmpty()) {
            val adapter = ImageBannerFitAdapter(stringIconList)
            holder.banner.setAdapter(adapter)
            val indicator = CircleIndicator(holder.itemView.context)
            holder.banner.setIndicator(indicator)
            holder.banner.setLoopTime(3000)
            holder.banner.setOnBannerListener { _, position: Int ->
                val datas = shownItemList
                if (datas != null && position >= 0 && position < datas.size) {
                    onBannerClickListener?.onBannerClick(datas[position])
                }
            }
        }
    }

    /**
     * The supplied inflater is not used; the binding inflates from the parent's context instead.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemBannerCommonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * 设置布局外侧间距
     */
    fun setUniformPadding(padding: Int) {
        paddingLeft = padding
        paddingTop = padding
        paddingRight = padding
        paddingBottom = padding
    }

    /** 可设置每一个方向的间距 */
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        paddingLeft = left
        paddingTop = top
        paddingRight = right
        paddingBottom = bottom
    }
}

/*
 * Fills a Banner with the image of each Function in an ItemBanner and reports taps and page
 * changes to an optional OnHomeBannerListener. Every bind replaces the banner's adapter,
 * indicator, corner radius and listeners. Positions reported by the banner index straight into
 * item.datas, because the image list is built in the same order.
 */
package com.selnelin.fdsh.plate.home2.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.ItemBanner
import com.selnelin.fdsh.ext.dpFloat
import com.selnelin.fdsh.plate.common.banner.ImageBannerAdapter
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import me.drakeet.multitype.ItemViewBinder

@Suppress("UNCHECKED_CAST")
class ItemHomeBannerViewBinder(var listener: OnHomeBannerListener?) :
    ItemViewBinder<ItemBanner, ItemHomeBannerViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: ItemBanner) {
        // Null or empty data returns before touching the banner, which then keeps whatever the
        // holder showed before.
        val datas = item.datas.takeIf { v -> !v.isNullOrEmpty() } ?: return
        val bannerData = mutableListOf<String>()
        datas.forEach { function ->
            bannerData.add(function.image)
        }
        (holder.banner as Banner<Any, ImageBannerAdapter>).apply {
            // Setting a typed adapter needs the cast of the star-projected banner field above,
            // which is why the class suppresses unchecked casts.
            setAdapter(ImageBannerAdapter(bannerData).apply {
                description = "首页轮播图"
            })
            setIndicator(CircleIndicator(holder.itemView.context))
            setBannerRound(dpFloat(10f))
            // listener is read at tap time, so a listener replaced after binding still receives
            // the event.
            setOnBannerListener(OnBannerListener<Any> { _, position ->
                listener?.onBannerClick(item.datas[position])
            })
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageSelected(position: Int) {
                    listener?.onBannerChange(item.datas[position])
                }
            })

        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_banner_home, parent, false)
        return ViewHolder(view)
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val banner: Banner<*, *> = itemView.findViewById(R.id.common_banner)
    }

    interface OnHomeBannerListener {
        fun onBannerClick(function: Function)
        fun onBannerChange(function: Function)
    }
}

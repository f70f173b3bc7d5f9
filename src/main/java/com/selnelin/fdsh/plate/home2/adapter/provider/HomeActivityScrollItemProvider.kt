/*
 * Binds the home-list row of view type 5, an auto-scrolling banner showing the image of each
 * Function in HomeStyle.data. The first bind of a Banner view sizes it, builds its adapter, ties
 * it to the fragment's lifecycle and reports page 0 as selected. Every bind with non-empty data
 * then pushes the image list into the adapter. It also attaches click and page-change callbacks
 * that pass the matching Function to the optional listener, and clicks are also tracked with
 * EventTracker.
 */
package com.selnelin.fdsh.plate.home2.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.HomeStyle
import com.selnelin.fdsh.plate.home2.adapter.normal.HomeActivityBannerKtAdapter
import com.selnelin.fdsh.plate.home2.fragment.HomeChildFragment
import com.selnelin.fdsh.utils.EventTracker
import com.selnelin.fdsh.utils.ScreenUtils
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener

class HomeActivityScrollItemProvider(
    private val fragment: HomeChildFragment,
    private val listener: OnActivityScrollListener?
) :
    BaseItemProvider<HomeStyle>() {
    override val itemViewType: Int = 5
    override val layoutId: Int = R.layout.item_home2_scroll_activity

    /**
     * Index within item.data of the last selected page, after wrapping.
     */
    private var currentPosition: Int = 0;

    override fun convert(helper: BaseViewHolder, item: HomeStyle) {
        val banner = helper.getView<Banner<String, HomeActivityBannerKtAdapter>>(R.id.banner)
        var mAdapter = banner.adapter
        // A Banner with no adapter has not been set up yet, so size, adapter and lifecycle are
        // configured only in this case.
        if (mAdapter == null) {
            val screenWidth = ScreenUtils.getScreenWidth(context)
            val params = banner.layoutParams
            params.width = screenWidth
            // Height keeps a 200:750 ratio to the screen width. For example, 1080 px wide gives
            // 200 * 1080 / 750 = 288 px.
            params.height = 200 * screenWidth / 750
            banner.layoutParams = params
            val bannerList = ArrayList<String>()
            if (item.data.isNotEmpty()) {
                for (function in item.data) {
                    bannerList.add(function.image)
                }
            }
            mAdapter = HomeActivityBannerKtAdapter(bannerList).apply {
                contentDescription = "活动专区滚动轮播图"
            }
            banner.setAdapter(mAdapter)
            banner.addBannerLifecycleObserver(fragment)
            // Reports the first item at once, because no page-selected event has fired for it yet.
            if (bannerList.isNotEmpty()) {
                listener?.onBannerSelected(0, item.data[0])
            }
        }
        if (item.data.isNotEmpty()) {
            val bannerList = ArrayList<String>()
            for (function in item.data) {
                bannerList.add(function.image)
            }
            (mAdapter as HomeActivityBannerKtAdapter).setNewData(bannerList)
            banner.setOnBannerListener { _, position ->
                val size = item.data.size
                // Positions outside the data list are ignored instead of indexing past its end.
                if (position in 0 until size) {
                    item.data[position].apply {
                        listener?.onActivityClick(this)
                        EventTracker.trackEvent(
                            "main_mid_banner",
                            EventTracker.buildParams(id, name)
                        )
                    }
                }
            }
            banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageSelected(position: Int) {
                    if (item.data.isEmpty()) {
                        return
                    }
                    val size = item.data.size
                    // Wrap the page position into the data range
                    val index = when {
                        position < 0 -> 0
                        position >= size -> position % size
                        else -> position
                    }
                    if (index in 0 until size) {
                        currentPosition = index
                        // The raw page position is passed on together with the item at the wrapped
                        // index. For example, position 4 with three items sends 4 and
                        // item.data[1].
                        listener?.onBannerSelected(position, item.data[index])
                    }
                }
            })
        }
    }

    interface OnActivityScrollListener {
        fun onActivityClick(function: Function)

        fun onBannerSelected(position: Int, data: Function)
    }
}

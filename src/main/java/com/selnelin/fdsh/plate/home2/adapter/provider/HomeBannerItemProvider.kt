/*
 * Binds the home-list row of view type 2, a rounded banner with a number indicator over
 * HomeStyle.bannerData. Each bind resets the banner height from the screen width. The first bind
 * of a Banner view also creates the StrokeBannerKtAdapter, indicator, corner radius and lifecycle
 * link, then reports the first item as selected. When bannerData is non-empty, each bind attaches
 * click, scroll and page-selected callbacks that forward to the optional listener, and then hands
 * the list to the adapter.
 */
package com.selnelin.fdsh.plate.home2.adapter.provider

import com.selnelin.fdsh.utils.ScreenUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.HomeStyle
import com.selnelin.fdsh.ext.dpToPxFloat
import com.selnelin.fdsh.plate.common.banner.NumIndicator
import com.selnelin.fdsh.plate.home2.adapter.normal.StrokeBannerKtAdapter
import com.selnelin.fdsh.plate.home2.fragment.HomeChildFragment
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import kotlin.math.ceil

class HomeBannerItemProvider(
    private val fragment: HomeChildFragment,
    private val listener: OnHomeBannerListener?
) : BaseItemProvider<HomeStyle>() {
    /**
     * Full screen width in pixels, read when the provider is constructed.
     */
    private val screenWidth: Float = com.blankj.utilcode.util.ScreenUtils.getScreenWidth().toFloat()
    override val itemViewType: Int = 2
    override val layoutId: Int = R.layout.item_home2_banner

    private var currentPosition = 0

    override fun convert(helper: BaseViewHolder, item: HomeStyle) {
        helper.getView<Banner<Function, StrokeBannerKtAdapter>>(R.id.common_banner).also {
            val bannerLp = it.layoutParams
            // Height scales as 128.5 per 375 of screen width, rounded up. For example, 1080 px
            // wide gives 370.08, so 371 px.
            bannerLp.height = ceil(screenWidth * 128.5 / 375).toInt()
            it.layoutParams = bannerLp

            var adapter = it.adapter
            // Only the first bind of a given Banner view builds the adapter and decorations.
            // Recycled views reuse them.
            if (null == adapter) {
                adapter = StrokeBannerKtAdapter(item.bannerData).apply {
                    contentDescription = "首页轮播图"
                }

                it.setAdapter(adapter)
                it.setIndicator(NumIndicator(it.context))
                it.setBannerRound(dpToPxFloat(10f))
                it.addBannerLifecycleObserver(fragment)
                // Reports the first banner right away, because no page-selected event has fired
                // for it yet.
                if (item.bannerData?.isNotEmpty() == true) {
                    listener?.onBannerSelected(item.bannerData[0])
                }
            }
            item.bannerData?.also { banners ->
                if (banners.isNotEmpty()) {
                    it.setOnBannerListener { _, position ->
                        val bannerData = item.bannerData
                        // When bannerData is null the range 0 until -1 is empty, so the click is
                        // ignored. Otherwise, out-of-range positions are dropped.
                        if (position in 0 until (bannerData?.size ?: -1)) {
                            listener?.onBannerClick(item.bannerData[position])
                        }
                    }
                    it.addOnPageChangeListener(object : OnPageChangeListener {
                        override fun onPageScrollStateChanged(state: Int) {

                        }

                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int,
                        ) {
                            // Passes the raw page position and fractional offset to the listener
                            // while pages scroll.
                            listener?.onBannerScrolled(positionOffset, position)
                        }

                        override fun onPageSelected(position: Int) {
                            if (item.bannerData.isNullOrEmpty()) {
                                return
                            }
                            val size = item.bannerData.size
                            // Wrap the page position into the data range
                            val index = when {
                                position < 0 -> 0
                                position >= size -> position % size
                                else -> position
                            }
                            if (index in 0 until size) {
                                currentPosition = index
                                // Only the item at the wrapped index is sent, with no position.
                                // For example, position 5 with four banners selects item 1.
                                listener?.onBannerSelected(item.bannerData[index])
                            }

                        }

                    })
                    (adapter as StrokeBannerKtAdapter).setNewData(item.bannerData)
                }
            }
        }
    }

    interface OnHomeBannerListener {
        fun onPromptClick(function: Function)
        fun onBannerClick(function: Function)
        fun onBannerScrolled(positionOffset: Float, position: Int)
        fun onBannerSelected(data: Function)
    }
}

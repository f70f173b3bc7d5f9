/*
 * Binds the home promote row: a left banner carousel built from leftZoneData and a right column of
 * equally tall images built from rightZoneData. The banner adapter is created on the first bind of
 * a given view and only refreshed with setNewData after that. A boolean
 * "home_promote_prompt_isshow" in the default MMKV store records that the swipe prompt was
 * dismissed. Until it is set, and while there is more than one left item, the prompt shows and
 * auto-loop stays off; the first page change sets the flag, starts looping and hides the prompt.
 * Clicks on either side go to the optional bannerListener and are tracked through EventTracker.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.HomeStyle
import com.selnelin.fdsh.ext.highPriorityOptions
import com.selnelin.fdsh.ext.loadPngUrlNoPlaceholder
import com.selnelin.fdsh.plate.home2.adapter.normal.StrokeBannerKtAdapter
import com.selnelin.fdsh.plate.home2.adapter.provider.HomeBannerItemProvider
import com.selnelin.fdsh.plate.home2.fragment.HomeChildFragment
import com.selnelin.fdsh.utils.EventTracker
import com.selnelin.fdsh.utils.MmkvStore
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

/**
 * 首页► 推广导流
 */
class HomePromoteItemProvider(
    private val fragment: HomeChildFragment,
    private val bannerListener: HomeBannerItemProvider.OnHomeBannerListener?
    ): BaseItemProvider<HomeStyle>() {
    /**
     * Must equal the item type the owning multi-adapter reports for promote rows; those rows
     * inflate layoutId.
     */
    override val itemViewType: Int = 12
    override val layoutId: Int = R.layout.item_home2_promote


    override fun convert(helper: BaseViewHolder, item: HomeStyle) {
        val bvLeft = helper.getView<Banner<Function, StrokeBannerKtAdapter>>(R.id.home_promote_banner)
        val llRight = helper.getView<LinearLayout>(R.id.home_promote_ll)
        val tvPrompt = helper.getView<TextView>(R.id.home_promote_prompt)
        val mmkv = MmkvStore.defaultStore
        // The adapter is null only on the first bind of this view; when a recycled holder binds
        // again, the existing adapter is reused and given new data further down.
        var leftAdapter = bvLeft.adapter
        //第一次初始化数据 创建 banner 的 Adapter
        if (leftAdapter == null) {
            leftAdapter = StrokeBannerKtAdapter(item.leftZoneData)
            leftAdapter.roundCorners = false
            leftAdapter.contentDescription = "推广轮播图"
            bvLeft.setAdapter(leftAdapter)
            bvLeft.setIndicator(CircleIndicator(bvLeft.context))
            // Registers the fragment as the lifecycle owner the banner observes.
            bvLeft.addBannerLifecycleObserver((fragment))
        }

        // decodeBool gives false for a key never written, so a fresh install shows the prompt.
        // Example: 3 left items with the flag unset means the prompt is visible and auto-loop is
        // off; 1 item means the prompt is hidden and looping is on.
        if (mmkv == null || !mmkv.decodeBool("home_promote_prompt_isshow")) { //首页推广提示等于空或 等于false,展示提示
            val leftData = item.leftZoneData
            // A null list counts as zero items, so the prompt stays hidden.
            val leftDataSize = leftData?.size ?: 0
            if (leftDataSize > 1) {
                tvPrompt.visibility = View.VISIBLE
                bvLeft.isAutoLoop(false)
            } else {
                tvPrompt.visibility = View.GONE
                bvLeft.isAutoLoop(true)
            }
        } else { //首页推广提示不等于空,并且值等于true,不展示提示.
            tvPrompt.visibility = View.GONE
            bvLeft.isAutoLoop(true)
        }

        // With null or empty left data, no listeners are set and the adapter keeps whatever data
        // it was built with.
        if (!item.leftZoneData.isNullOrEmpty()) {
            //设置点击事件
            bvLeft.setOnBannerListener(object : OnBannerListener<Function?> {
                override fun OnBannerClick(data: Function?, position: Int) {
                    // Re-reads item.leftZoneData when the click happens; a position outside 0
                    // until size is ignored, so it is neither forwarded nor tracked.
                    val leftZoneSize = if(item.leftZoneData==null) 0 else
                    item.leftZoneData!!.size
                    if (position in 0 until leftZoneSize) {
                        val func = item.leftZoneData!![position]
                        if (null != bannerListener) {
                            bannerListener!!.onBannerClick(func)
                        }

                        //统计代码
                        EventTracker.trackEvent("main_promote_zone_banner",
                            EventTracker.buildParams(func.id, func.name)
                        )
                    }
                }


            })
            //轮播图滑动监听
            bvLeft.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // With a null store, decodeBool yields null and encode is skipped, so this block
                // runs on every page change and the flag is never saved.
                override fun onPageSelected(position: Int) {
                    if (mmkv?.decodeBool("home_promote_prompt_isshow") != true) {
                        mmkv?.encode("home_promote_prompt_isshow", true)
                        bvLeft.isAutoLoop(true) //开启自动滚动
                        bvLeft.start()
                        tvPrompt.visibility = View.GONE //隐藏提示
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })

            //刷新数据
            (leftAdapter as StrokeBannerKtAdapter).setNewData(item.leftZoneData)
        }

        // Height 0 with weight 1 splits llRight evenly, e.g. two ads each take half its height;
        // all images share this one params object.
        val itemLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0,
                1.0f
        )
        //首先清空原有数据
        llRight.removeAllViews()
        // removeAllViews runs before this check, so null rightZoneData leaves the column empty.
        val ads = item.rightZoneData

        if (ads == null) return
        for (child: Function in ads) {
            val imageView = ImageView(fragment.context)
            imageView.layoutParams= itemLayoutParams
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            imageView.loadPngUrlNoPlaceholder(child.image,
                highPriorityOptions(), false)
            llRight.addView(imageView)
            // Each listener captures its own child, so a tap reports the Function whose image was
            // tapped.
            imageView.setOnClickListener {
                bannerListener?.onPromptClick(child)
                //统计代码
                EventTracker.trackEvent("main_promote_zone",
                    EventTracker.buildParams(child.id, child.name)
                )
            }
        }
    }


}

/*
 * Turns a list of HomeStyle entries into navigator tabs: the tab count is the list size, one white
 * rounded line marks the current tab, and each title shows either a remote image or the entry's
 * name. Every tab shares the same HomeFragment, which its change listener animates through and
 * whose parent pager a tab click moves.
 */
package com.selnelin.fdsh.plate.home2.fragment

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.HomeStyle
import com.selnelin.fdsh.ext.dpToPxFloat
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadPngUrlNoPlaceholder
import com.selnelin.fdsh.ext.show

import kotlin.math.abs

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class IndicatorAdapter(
    private val list: List<HomeStyle>,
    private val fragment: HomeFragment
) :
    CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return list.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.apply {
            // In exact mode the line keeps the fixed 15dp lineWidth instead of matching the
            // title's width.
            mode = LinePagerIndicator.MODE_EXACTLY
            lineHeight = dpToPxFloat(3f)
            lineWidth = dpToPxFloat(15f)
            roundRadius = dpToPxFloat(2f)
            yOffset = dpToPxFloat(2f)
            // The line's two edges use different easing, so during a swipe they move at different
            // rates and the line stretches and shrinks.
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator(2f)
            setColors(Color.parseColor("#ffffff"))
        }
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val commonPagerTitleView = CommonPagerTitleView(context)

        // Out-of-range index yields an empty title view
        if (index < 0 || index > list.size - 1) {
            return commonPagerTitleView
        }
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.layout_custom_home_tab_indicator_item, null)
        val tvTitle = inflate.findViewById<TextView>(R.id.tv_title)
        val ivImage = inflate.findViewById<ImageView>(R.id.iv_image)
        tvTitle.text = list[index].name ?: ""
        // Image tabs swap the text for the image and use 4dp side padding instead of the 8dp used
        // for text tabs; both kinds keep 5dp bottom padding.
        if (isNotBlank(list[index].image)) {
            // Only an imageType exactly equal to "apng" sets checkLock; null or any other value
            // passes false.
            val isApng = "apng" == list[index].imageType
            ivImage.loadPngUrlNoPlaceholder(
                url = list[index].image,
                checkLock = isApng
            )
            ivImage.show()
            tvTitle.hide()
            commonPagerTitleView.setPadding(dpToPxInt(4), 0, dpToPxInt(4), dpToPxInt(5))
        } else {
            ivImage.hide()
            tvTitle.show()
            commonPagerTitleView.setPadding(
                dpToPxInt(8),
                0,
                dpToPxInt(8),
                dpToPxInt(5)
            )
        }

        commonPagerTitleView.apply {
            setContentView(inflate)
            // The listener restyles this tab's TextView even when the image is the visible part.
            setOnPagerTitleChangeListener(TitleChangeListener(fragment, tvTitle))
            setOnClickListener { onTabClick(fragment, index, it) }
        }
        return commonPagerTitleView
    }

    private fun onTabClick(fragment: HomeFragment, index: Int, view: View) {

        fragment.apply {
            // The distance from the view model's pagerPosition is stored on the fragment. For
            // example, from page 1 a tap on page 6 gives 5 and jumps without animation, while a
            // tap on page 3 gives 2 and goes through the currentItem setter.
            mPositionOffset = abs(mBaseViewModel.pagerPosition - index)
            // Jump without smooth scrolling when the target page is far away
            if (mPositionOffset > 3) {
                binding.homeVpParent.setCurrentItem(index, false)
            } else {
                binding.homeVpParent.currentItem = index
            }

        }
    }
}

/*
 * Supplies the tab strip's views: one title per BrandMainTabBean and a single rounded line
 * indicator under the selected tab. Each title shows the tab image when the image is not blank and
 * the name text otherwise. It gets a TabTitleChangeListener that styles the text view. Clicking a
 * title sets the fragment's pager to that index. The bound pager then reports the selection back,
 * which triggers the styling.
 */
package com.selnelin.fdsh.plate.brand.main.fragment

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.brand.BrandMainTabBean
import com.selnelin.fdsh.ext.dpToPxFloat
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadPngUrlNoPlaceholder
import com.selnelin.fdsh.ext.show
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MainTabAdapter(private val list: List<BrandMainTabBean>, private val fragment: BrandMainFragment) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return list.size;
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        val linePagerIndicator = LinePagerIndicator(context);
        linePagerIndicator.mode = 2;
        // The line is 3 dp high, 15 dp wide, with 2 dp rounded corners, shifted 2 dp by yOffset.
        linePagerIndicator.lineHeight = dpToPxFloat(3.0f);
        linePagerIndicator.lineWidth = dpToPxFloat(15.0f);
        linePagerIndicator.roundRadius = dpToPxFloat(2.0f);
        linePagerIndicator.yOffset = (dpToPxFloat(2f));
        // Different interpolators for the line's start and end make the two edges move at
        // different rates during a swipe, so the line stretches between tabs.
        linePagerIndicator.startInterpolator = AccelerateInterpolator();
        linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f);
        linePagerIndicator.setColors(Color.parseColor("#FF2B44"));
        return linePagerIndicator;
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
        val commonPagerTitleView = CommonPagerTitleView(context)
        // An index outside the list returns a bare title view with no content, listener or click
        // handling.
        if (index in 0..(list.size - 1)) {
            // load custom layout
            val customLayout = LayoutInflater.from(context).inflate(R.layout.layout_custom_home_tab_indicator_item, null)
            val titleView = customLayout.findViewById<TextView>(R.id.tv_title)
            val imageView = customLayout.findViewById<ImageView>(R.id.iv_image)
            // The name is set even when the image is shown, because the change listener still
            // styles this hidden text view.
            titleView.text = list[index].name ?: ""
            if (list[index].image.isNotBlank) {
                imageView.loadPngUrlNoPlaceholder(list[index].image)
                show(imageView)
                hide(titleView)
                //垂直居中
                commonPagerTitleView.setPadding(dpToPxInt(4), 0, dpToPxInt(4), dpToPxInt(5))
            } else {
                hide(imageView)
                show(titleView)
                //垂直居中
                commonPagerTitleView.setPadding(dpToPxInt(8), 0, dpToPxInt(8), dpToPxInt(5))
            }
            commonPagerTitleView.contentView = customLayout
            commonPagerTitleView.onPagerTitleChangeListener = TabTitleChangeListener(fragment, titleView);
            commonPagerTitleView.setOnClickListener {
                selectTab(fragment, index, it)
            }
        }
        return commonPagerTitleView
    }

    private fun selectTab(fragment: BrandMainFragment, index: Int, view: View) {
        // Index equals pager position because the pages were built from the same list in the same
        // order.
        fragment.mBinding.homePager.currentItem = index
    }
}

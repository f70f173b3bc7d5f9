/*
 * Builds the tab titles for a MagicIndicator CommonNavigator: one title view per entry of names,
 * inflated from a custom layout, restyled by a TabTitleChangeListener as the selection moves, and
 * switching the owning fragment's view pager when clicked. The title at position i must describe
 * the page at position i of that pager.
 */
package com.selnelin.fdsh.plate.find.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.selnelin.fdsh.R
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.show

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TabTitleAdapter(
    private val names: Array<String>,
    private val fragment: _DiscoveryFragment
) :
    CommonNavigatorAdapter() {
    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val pagerTitleView = CommonPagerTitleView(context)
        // An index outside names gets back an empty CommonPagerTitleView with no content, listener
        // or click handler.
        if (index in 0..names.size - 1) {
            val customLayout = LayoutInflater.from(
                context
            ).inflate(R.layout.layout_custom_home_tab_indicator_item, null)
            val tabTitleView = customLayout.findViewById<TextView>(R.id.tv_title)
            tabTitleView.show()
            // The 16 dp of right padding spaces neighbouring titles apart.
            tabTitleView.setPadding(0, 0, 16.dpToPxInt(), 0)
            tabTitleView.text = names.getOrNull(index) ?: ""
            pagerTitleView.setContentView(customLayout)
            pagerTitleView.setOnPagerTitleChangeListener(TabTitleChangeListener(tabTitleView, names))
            pagerTitleView.setOnClickListener { v: View -> onTitleClick(fragment, index, v) }
        }
        return pagerTitleView
    }

    override fun getCount(): Int {
        return names.size
    }

    /**
     * No indicator is drawn, so selection shows through the text styling the listener applies.
     */
    override fun getIndicator(context: Context?): IPagerIndicator? {
        return null
    }

    private fun onTitleClick(fragment: _DiscoveryFragment, index: Int, view: View) {
        // Jumps without scroll animation. The page change reaches the navigator through
        // ViewPagerHelper.bind in _DiscoveryFragment, which fires the listener's selection
        // callbacks.
        fragment.mBinding.viewPager.setCurrentItem(index, false)
    }

}

/*
 * Restyles one tab title as the pager selection moves: a selected title gets larger, darker text
 * and reports an analytics event, and a deselected one goes back to 16 sp.
 */
package com.selnelin.fdsh.plate.find.fragment

import android.graphics.Color
import android.widget.TextView

import com.selnelin.fdsh.utils.EventTracker

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TabTitleChangeListener(
        private val titleView: TextView,
        private val titles: Array<String>,
) :
    CommonPagerTitleView.OnPagerTitleChangeListener {
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
    override fun onDeselected(index: Int, totalCount: Int) {
        titleView.setTextColor(Color.parseColor("#333333"))
        titleView.textSize = 16f
    }

    /**
     * Each selection logs find_category with the title at index as its category. getOrNull passes
     * null rather than throwing when index is past the end of titles.
     */
    override fun onSelected(index: Int, totalCount: Int) {
        titleView.setTextColor(Color.parseColor("#1A1A1A"))
        titleView.textSize = 18f
        EventTracker.trackEvent(
            "find_category",
                EventTracker.buildParams(category = titles.getOrNull(index))
        )
    }
}

/*
 * Shows a horizontal ViewPager2 of feed pages under a row of five text tabs, and keeps the two in
 * step both ways. A tab click sets the pager's current item to that tab's position in tabList. The
 * pager's page-change callback then restyles every tab, so the selected page always drives the
 * highlight. The pager adapter is set before setupTabs runs, and tab 0 is styled up front.
 */
package com.selnelin.fdsh.plate.home2.adapter.viewholder

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selnelin.fdsh.R
import com.selnelin.fdsh.plate.home2.adapter.FeedsPagerAdapter

/**
 * The activity is used only to build the pager adapter.
 */
class FeedsViewHolder constructor(itemView: View, activity: AppCompatActivity) :
    RecyclerView.ViewHolder(itemView) {
    private val feedsViewPager = itemView.findViewById<ViewPager2>(R.id.main_feeds_view_pager)
    /**
     * Position in this list is the page index, so the tab at position i selects page i.
     */
    private val tabList: ArrayList<TextView> = ArrayList()

    init {
        feedsViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        feedsViewPager.adapter = FeedsPagerAdapter(activity)
        setupTabs()
    }

    companion object {
        /**
         * Parsed once on first use and shared by every holder through the companion object.
         */
        private val COLOR_TAB_NORMAL by lazy { Color.parseColor("#333333") }
        private val COLOR_TAB_SELECTED by lazy { Color.parseColor("#ff0000") }
    }

    private fun setupTabs() {
        val onTabClickListener = View.OnClickListener { v: View ->
            val index = tabList.indexOf(v)
            feedsViewPager.currentItem = index
        }

        // Tabs are added in layout id order, which fixes their page mapping.
        tabList.add(itemView.findViewById(R.id.feeds_tab1))
        tabList.add(itemView.findViewById(R.id.feeds_tab2))
        tabList.add(itemView.findViewById(R.id.feeds_tab3))
        tabList.add(itemView.findViewById(R.id.feeds_tab4))
        tabList.add(itemView.findViewById(R.id.feeds_tab5))

        tabList.forEach { tab ->
            tab.setOnClickListener(onTabClickListener)
        }
        // 同步 ViewPager2 的页面变化到 Tab 的选中状态
        feedsViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // 当页面切换时，更新 Tab 的选中状态
                updateTabStyles(position)
            }
        })
        // Gives the tabs a style before any page change is reported.
        updateTabStyles(0)
    }

    // 更新 Tab 样式
    private fun updateTabStyles(selectedIndex: Int) {
        // Every tab is rewritten on each call, so the highlight moves cleanly. For example,
        // selectedIndex 2 makes the third tab red, bold and 18sp, and the other four grey and
        // 15sp. An index outside 0 to 4 leaves all tabs normal.
        tabList.forEachIndexed { index, tabTextView ->
            if (index == selectedIndex) {
                // 选中状态
                tabTextView.setTextColor(COLOR_TAB_SELECTED)
                val paint = tabTextView.paint
                // Bold comes from the text paint rather than a typeface, so it must be reset for
                // unselected tabs.
                paint.isFakeBoldText = true
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            } else {
                // 未选中状态
                tabTextView.setTextColor(COLOR_TAB_NORMAL)
                val paint = tabTextView.paint
                paint.isFakeBoldText = false
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
        }
    }
}

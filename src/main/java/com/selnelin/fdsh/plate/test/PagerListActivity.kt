/*
 * Builds a screen of 15 swipeable tabs. Each PagerListFragment gets its index and a two-letter
 * name as arguments and goes into a MainPagerAdapter, and the ViewPager keeps every page alive. A
 * MagicIndicator with a CommonNavigator shows the names and draws a line under the current tab.
 * ViewPagerHelper links the indicator to the pager's scrolling, and tapping a title switches the
 * pager to that page.
 */
package com.selnelin.fdsh.plate.test

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.selnelin.fdsh.R
import com.selnelin.fdsh.ext.statusBarHeight
import com.selnelin.fdsh.ext.dp
import com.selnelin.fdsh.ext.dpFloat
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.common.listener.SimplePagerChangeListener
import com.selnelin.fdsh.widget.indicator.NormalPagerTitleView

import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.utils.ViewUtils
import com.selnelin.fdsh.utils.AppUtils
import com.selnelin.fdsh.ext.LogUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import net.lucode.hackware.magicindicator.ViewPagerHelper
class PagerListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.beforeActivityCreate(this)
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        setContentView(R.layout.activity_pager)
        // The status bar is made transparent above, so the top bar's top padding is the status bar
        // height plus 5 dp to keep its text below the bar.
        findViewById<TextView>(R.id.tv_top_bar)
            .setPadding(0, this.statusBarHeight() + dp(5), 0, dp(8))
        val pagerAdapter = MainPagerAdapter(supportFragmentManager, 1)
        val tagList = ArrayList<String>()
        repeat(15) {
            // Tab names "AA", "BB", ... built from consecutive letters
            val tabName = (it + 65).toChar().toString()
            // For example, index 2 gives 'C' and then "CC"; the same string is both the tab title
            // and the fragment's TYPE argument.
            val afterDealTabName = tabName + tabName
            tagList.add(afterDealTabName)
            // The fragment is created through its no-argument constructor, and its arguments are
            // set before it is added, so it can read INDEX and TYPE.
            val fragment = PagerListFragment::class.java.newInstance()
            val bundle = Bundle()
            bundle.putInt("INDEX", it)
            bundle.putString("TYPE", afterDealTabName)
            fragment.arguments = bundle
            pagerAdapter.addFragment(fragment)
        }
        with(findViewById<ViewPager>(R.id.pager_view_pager)) {
            adapter = pagerAdapter
            // The limit equals the tab count (15), so every page stays attached once it is created
            // instead of being destroyed when swiped far away.
            offscreenPageLimit = tagList.size
            addOnPageChangeListener(object : SimplePagerChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    LogUtils.log("pos = $position", "PagerActivity")
                }
            })
        }
        bindIndicator(tagList)
    }

    private fun createNavigator(tabData: ArrayList<String>): CommonNavigator {
        val navigator = CommonNavigator(this)
        navigator.scrollPivotX = 0.65f
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The title count follows the list passed in, and it has to match the pager's page
                // count so that clicks and indicator positions line up.
                return tabData.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = NormalPagerTitleView(context)
                titleView.text = tabData[index]
                titleView.normalColor = Color.parseColor("#f6f6f6")
                titleView.selectedColor = Color.parseColor("#ffffff")
                titleView.setPadding(dp(4), titleView.paddingTop, dp(4), titleView.paddingBottom)
                titleView.isSelectedBold = true
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                // Tapping a title looks up the pager again and jumps to the page with the same
                // index.
                titleView.setOnClickListener {
                    val viewPager = findViewById<ViewPager>(R.id.pager_view_pager)
                    viewPager.currentItem = index
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 15 dp rather than at the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = dpFloat(3f).toFloat()
                indicator.lineWidth = dpFloat(15f).toFloat()
                indicator.roundRadius = dpFloat(2f).toFloat()
                indicator.yOffset = dpFloat(3f).toFloat()
                // The two interpolators let the line's start and end move at different rates while
                // the pager scrolls between tabs.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2f)
                indicator.setColors(Color.parseColor("#ffffff"))
                return indicator
            }

        }
        return navigator
    }

    private fun bindIndicator(tabData: ArrayList<String>) {
        // The navigator is set before binding, so the indicator already has its titles when pager
        // scroll events arrive.
        findViewById<MagicIndicator>(R.id.pager_indicator).navigator = createNavigator(tabData)
        ViewPagerHelper.bind(
            findViewById<MagicIndicator>(R.id.pager_indicator),
            findViewById<ViewPager>(R.id.pager_view_pager)
        )
    }
}

/*
 * Test activity that pairs a 15-page ViewPager with a MagicIndicator tab strip. onCreate makes the
 * status bar transparent with dark icons, pads the top bar below it, and builds the titles AA to
 * OO for PagerFragmentAdapter2. It also keeps every page in memory and logs page selections.
 * bindIndicator then attaches the navigator from createNavigator, and ViewPagerHelper forwards
 * pager scrolling to the indicator, while tapping a tab sets the pager's current item.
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
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.selnelin.fdsh.R
import com.selnelin.fdsh.ext.dpToPx
import com.selnelin.fdsh.ext.dpToPxFloat
import com.selnelin.fdsh.ext.getStatusBarHeight
import com.selnelin.fdsh.plate.common.listener.SimplePagerChangeListener
import com.selnelin.fdsh.widget.indicator.NormalPagerTitleView

import com.selnelin.fdsh.utils.AppUtils
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.utils.ViewUtils
import com.blankj.utilcode.util.BarUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class NormalPagerActivity : AppCompatActivity() {
    /**
     * The adapter reads tabData on demand, so the tab count is the list's size at whatever moment
     * the navigator asks.
     */
    private fun createNavigator(tabData:ArrayList<String>):CommonNavigator{
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = object : CommonNavigatorAdapter(){
            override fun getCount(): Int = tabData.size

            override fun getIndicator(context: Context): IPagerIndicator {
                val pagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at lineWidth (15dp) instead of following the title's
                // width, and each dp value is converted to pixels first.
                pagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                pagerIndicator.lineHeight = dpToPxFloat(3.0f)
                pagerIndicator.lineWidth = dpToPxFloat(15.0f)
                pagerIndicator.roundRadius = dpToPxFloat(2.0f)
                pagerIndicator.yOffset = dpToPxFloat(3.0f)
                // The two edges of the line follow different interpolators, so the line stretches
                // and shrinks as it slides from tab to tab.
                pagerIndicator.startInterpolator = AccelerateInterpolator()
                pagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                pagerIndicator.setColors(Color.parseColor("#ffffff"))
                return pagerIndicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val normalTitleView = NormalPagerTitleView(context)
                normalTitleView.setText(tabData[index])
                // Unselected titles use #f6f6f6, and the selected one is white and, through
                // setSelectedBold, bold.
                normalTitleView.setNormalColor(Color.parseColor("#f6f6f6"))
                normalTitleView.setSelectedColor(Color.parseColor("#ffffff"))
                // Only the horizontal padding is replaced with 4dp; the top and bottom keep the
                // view's current values.
                normalTitleView.setPadding(dpToPx(4f), normalTitleView.paddingTop, dpToPx(4f), normalTitleView.paddingBottom)
                normalTitleView.setSelectedBold(true)
                normalTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
                normalTitleView.setOnClickListener {
                    // Each title view captures its own index, so a tap selects the matching page.
                    findViewById<ViewPager>(R.id.pager_view_pager).currentItem = index
                }

                return normalTitleView

            }

        }
        return commonNavigator
    }

    /**
     * 为指示器设置导航器
     */
    private fun bindIndicator(tabData:ArrayList<String>){
        val findViewById = findViewById<MagicIndicator>(R.id.pager_indicator)
        findViewById.navigator = createNavigator(tabData)
        ViewPagerHelper.bind(findViewById, findViewById<ViewPager>(R.id.pager_view_pager))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.beforeActivityCreate(this)
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this,true)
        setContentView(R.layout.activity_normal_pager)
        findViewById<TextView>(R.id.tv_top_bar).also {
            // The top padding is the status bar height plus 5dp, because the transparent bar lets
            // content draw beneath it; the bottom padding is 8dp.
            it.setPadding(0,BarUtils.getStatusBarHeight()+dpToPx(5f),0,dpToPx(8f))
        }
        val tabData = arrayListOf<String>()
        // Fifteen passes with it = 0..14 give char codes 65..79, so the titles run from AA to OO.
        repeat(15){
            // 依次生成 "AA"、"BB"、"CC" ……
            val asciiString = (it + 65).toChar().toString()
            tabData.add(asciiString + asciiString)
        }
        // With this behavior only the visible page's fragment reaches RESUMED and the others are
        // capped at STARTED, so onResume work happens as each page is shown.
        val fragmentAdapter = PagerFragmentAdapter2(supportFragmentManager,FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,tabData)
        findViewById<ViewPager>(R.id.pager_view_pager).apply {
            adapter = fragmentAdapter
        }
        findViewById<ViewPager>(R.id.pager_view_pager).apply {
            // A limit equal to the page count keeps every created page alive, so swiping back
            // never rebuilds a page's view.
            offscreenPageLimit = tabData.size
        }
        findViewById<ViewPager>(R.id.pager_view_pager).addOnPageChangeListener(object : SimplePagerChangeListener(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                LogUtils.log("pos = $position","PagerActivity")
            }
        })
        bindIndicator(tabData)
    }


}

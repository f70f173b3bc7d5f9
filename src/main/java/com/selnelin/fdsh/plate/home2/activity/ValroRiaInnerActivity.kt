/*
 * Reads a start index and a list of title beans from the launching intent, passes them to the view
 * model, and builds a horizontal ViewPager2 with a MagicIndicator tab strip above it. Both the
 * pager adapter and the tab navigator are built from the same list, so tab i always maps to page
 * i. The pager's page-change callback forwards selection, scroll offset and scroll state to the
 * indicator so the line follows swipes. Tapping a tab sets the pager's current item, so the two
 * stay in sync in both directions. Invalid extras show a toast and close the activity.
 */
package com.selnelin.fdsh.plate.home2.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityValroRiaInnerBinding
import com.selnelin.fdsh.entity.home.ValroRiaTitleBean
import com.selnelin.fdsh.ext.dpToPxFloat
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.gone
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.visible
import com.selnelin.fdsh.plate.home2.adapter.normal.ValroRiaPagerAdapter
import com.selnelin.fdsh.plate.home2.vm.ValroRiaInnerVm

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Opened with an "INDEX" int extra (start page) and a "DATA" list of ValroRiaTitleBean; shows one
 * ViewPager2 page per entry, with a tab strip that follows the pager.
 */
class ValroRiaInnerActivity : BaseVmVbActivity<ValroRiaInnerVm, ActivityValroRiaInnerBinding>(){
    /**
     * Restyles one tab title when the strip selects or deselects it: the selected title is white
     * and fake-bold, and a deselected one is #fafafa at regular weight. Enter and leave progress
     * is ignored, so the style switches in a single step rather than fading during a swipe.
     */
    private class TabStyleListener(private val titleView: TextView) : CommonPagerTitleView.OnPagerTitleChangeListener {
        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        }
        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        }
        override fun onSelected(index: Int, totalCount: Int) {
            titleView.setTextColor(Color.parseColor("#ffffff"))
            titleView.paint.isFakeBoldText = true
        }
        override fun onDeselected(index: Int, totalCount: Int) {
            titleView.setTextColor(Color.parseColor("#fafafa"))
            titleView.paint.isFakeBoldText = false
        }

    }
    /**
     * Supplies the strip's indicator line and one title view per bean. getCount returns the list
     * size, so the strip has exactly as many tabs as the pager has pages.
     */
    private class TabNavigatorAdapter(private val tabData: List<ValroRiaTitleBean> ,private val pager: ViewPager2) : CommonNavigatorAdapter() {

        companion object{
            /**
             * The pager's page-change callback then moves the indicator, so a tap and a swipe end
             * in the same state.
             */
            private fun selectTab(pager: ViewPager2, index: Int, v: View) {
                pager.setCurrentItem(index)
            }
        }
        override fun getIndicator(context: Context?): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // MODE_EXACTLY draws the line at the fixed 25dp lineWidth instead of matching the
            // title's width.
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = dpToPxFloat(3f) // 线高
            indicator.lineWidth = dpToPxFloat(25f) // 线宽
            indicator.roundRadius = dpToPxFloat(2f)
            indicator.yOffset = dpToPxFloat(2f)
            // The line's start and end edges use different interpolators, so during a swipe its
            // two ends move at different rates.
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(Color.parseColor("#ffffff")) // 指示器颜色
            return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val titleView = CommonPagerTitleView(context)
            val tabDataSize =  tabData.size
            // An out-of-range index returns a bare CommonPagerTitleView with no content, listener
            // or click handler, instead of throwing.
            if(index >= 0 && index <= tabDataSize - 1){
                val customTabView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_custom_home_tab_indicator_item, null)
                val titleTextView = customTabView.findViewById<TextView>(R.id.tv_title)
                // A blank title hides the text view, which leaves an empty tab that still switches
                // pages when tapped.
                if(tabData[index].title.isNotBlank()){
                    titleTextView.text = tabData[index].title.toString()
                    titleTextView.visible()
                }else{
                    titleTextView.gone()
                }
                // Above 3 tabs the navigator is not in adjust mode, so tabs scroll and each gets
                // 12dp side padding. With 3 or fewer tabs they share the width and get no extra
                // padding.
                if (tabDataSize > 3) {
                    titleView.setPadding(dpToPxInt(12), 0, dpToPxInt(12), 0)
                }
                titleView.setContentView(customTabView)
                titleView.onPagerTitleChangeListener = TabStyleListener(titleTextView)
                titleView.setOnClickListener { v: View ->
                    selectTab(pager ,index ,v)
                }
            }
            return titleView
        }

        override fun getCount(): Int {
            return tabData.size
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra and a null intent both give 0.
        val index: Int = intent?.getIntExtra("INDEX" ,0) ?: 0
        val titles: ArrayList<ValroRiaTitleBean>? = intent?.getParcelableArrayListExtra("DATA")
        // Only a negative index or a missing DATA list is rejected here.
        if(index >= 0 && titles != null){
            mViewModel.updateTitles(titles ,index)
            // Pushes the top bar down by the status bar height so it does not sit under the status
            // bar.
            BarUtils.addMarginTopEqualStatusBarHeight(mBinding.topLayout)
            mBinding.ivBack.setOnClickListener {
                finish()
            }
            mBinding.viewPager.apply {
                orientation = RecyclerView.HORIZONTAL
                // ViewPager2 holds its pages in an internal RecyclerView as its first child. The
                // type check keeps this line from failing if that child is anything else.
                val recyclerView = getChildAt(0)
                if(recyclerView is RecyclerView){
                    recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                }
                adapter = ValroRiaPagerAdapter(this@ValroRiaInnerActivity ,titles)
            }
            mBinding.magicIndicator.navigator = createNavigator(
                vp = mBinding.viewPager ,
                tabData = titles
            )
            mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mBinding.magicIndicator.onPageSelected(position)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    mBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    mBinding.magicIndicator.onPageScrollStateChanged(state)
                }

            })
            // Called last, after the adapter and the callback are in place, so the indicator also
            // receives the jump. Passing false lands on the page directly without animating, so
            // INDEX 2 opens straight on the third page.
            mBinding.viewPager.setCurrentItem(index ,false)
        }else{
            ToastUtils.showInfo("数据有误")
            finish()
        }
    }
    private fun createNavigator(
        vp: ViewPager2,
        tabData: List<ValroRiaTitleBean>,
    ): CommonNavigator {
        val navigator = CommonNavigator(this)
        // For example, 3 titles are spread evenly across the strip's width, while 4 titles form a
        // scrollable row.
        navigator.isAdjustMode = tabData.size <= 3
        navigator.adapter = TabNavigatorAdapter(tabData, vp)
        return navigator
    }
    override fun registerObserver(savedInstanceState: Bundle?) {

    }
}

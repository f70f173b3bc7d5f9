/*
 * Hosts three child fragments in a ViewPager under a MagicIndicator tab bar, and lets an
 * activity-scoped TaskViewModel switch between them. initViews builds the pager before the
 * indicator because the indicator is bound to the pager, and tab clicks change the pager page.
 * Page changes flow back to the indicator, which restyles the titles through TabTitleListener.
 * Page indices 0, 1 and 2 are fixed by the order of the addFragment calls and must match the title
 * list and the when in jumpTask.
 */
package com.selnelin.fdsh.plate.user2.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVbFragment
import com.selnelin.fdsh.databinding.FragmentTaskCenterBinding
import com.selnelin.fdsh.ext.dpToPxFloat
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.tools.fragment.EarlyClockFragment
import com.selnelin.fdsh.plate.user2.vm.TaskViewModel
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TaskCenterFragment : BaseVbFragment<FragmentTaskCenterBinding>() {
    private var mParentViewModel: TaskViewModel? = null
    /**
     * The child fragments live in fields and are created only when null. A rebuilt view therefore
     * reuses the same instances, and jumpTask can reach them for scrollToTop.
     */
    private var redBadCenterFragment: RedBadCenterFragment? = null
    private var dailyGiftFragment: DailyGiftFragment? = null
    private var earlyClockFragment: EarlyClockFragment? = null


    override fun onLazyLoad() {

    }

    @SuppressLint("ResourceType")
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Because it is scoped to the activity, other fragments that fetch TaskViewModel the same
        // way share this countLiveData.
        mParentViewModel = ViewModelProvider(requireActivity())[TaskViewModel::class.java]
        initVp()
        initMagicIndicator(arrayListOf("红包中心", "天天有礼", "早起打卡"))
        // Each value posted selects that page and scrolls it to the top. Observation stops with
        // the view lifecycle.
        mParentViewModel?.countLiveData?.observe(viewLifecycleOwner) {
            jumpTask(it)
        }
    }

    /**
     * 跳转任务中心（0.红包中心，1.天天有礼，2.早起打卡）
     * @param task_numberInt 任务位置
     */
    fun jumpTask(task_numberInt: Int) {
        // While isBindingInitialized() is false the page switch is skipped, but scrollToTop below
        // still runs on any child that already exists.
        if (isBindingInitialized()) {
            mBinding.pager.setCurrentItem(task_numberInt)
        }
        // Values other than 0, 1 or 2 match no branch, so no child is scrolled.
        when (task_numberInt) {
            0 -> redBadCenterFragment?.scrollToTop()
            1 -> dailyGiftFragment?.scrollToTop()
            2 -> earlyClockFragment?.scrollToTop()
        }
    }


    private fun initMagicIndicator(tabData: List<String>) {
        // The top margin clears the status bar plus 8 dp of spacing.
        mBinding.tabIndicator.setTopMargin(BarUtils.getStatusBarHeight() + dpToPxInt(8))
        mBinding.tabIndicator.navigator = createCommonNavigator(tabData)
        //绑定到viewpager上
        ViewPagerHelper.bind(mBinding.tabIndicator, mBinding.pager)
    }

    private fun createCommonNavigator(tabData: List<String>): CommonNavigator {
        //自定义的commonNavigator
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = TabAdapter(tabData, this)
        return commonNavigator
    }

    private fun initVp() {
        // The behavior flag asks that only the visible child reach RESUMED, while the others stay
        // at most STARTED.
        val adapter = MainPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        if (null == dailyGiftFragment) {
            dailyGiftFragment = DailyGiftFragment()
        }

        if (null == redBadCenterFragment) {
            redBadCenterFragment = RedBadCenterFragment()
        }

        if (null == earlyClockFragment) {
            earlyClockFragment = EarlyClockFragment()
        }
        adapter.addFragment(redBadCenterFragment)
        adapter.addFragment(dailyGiftFragment)
        adapter.addFragment(earlyClockFragment)
        mBinding.pager.adapter = adapter
        // A limit of 2 on each side of the current page covers all three pages, so no page is
        // destroyed when switching tabs.
        mBinding.pager.offscreenPageLimit = 2
        // Forwards scroll state, offset and selection so the indicator line and title colors
        // follow swipes as well as clicks.
        mBinding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                mBinding.tabIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                mBinding.tabIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                mBinding.tabIndicator.onPageSelected(position)
            }
        })
    }

    /**
     * Supplies one indicator line and one title view for each entry in titles. The fragment
     * reference provides a context and gives clicks access to the pager.
     */
    class TabAdapter(private val titles: List<String>, private val fragment: TaskCenterFragment) : CommonNavigatorAdapter() {

        override fun getCount(): Int {
            return titles.size
        }

        override fun getIndicator(context: Context?): IPagerIndicator {
            // The line is exactly 25 dp wide and 3 dp high, with 2 dp rounding, offset 5 dp. The
            // accelerate and decelerate interpolators shape how its two ends move between tabs.
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = dpToPxFloat(3f)
            indicator.lineWidth = dpToPxFloat(25f)
            indicator.roundRadius = dpToPxFloat(2f)
            indicator.yOffset = dpToPxFloat(5f)
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2f)
            indicator.setColors(android.graphics.Color.parseColor("#ffffff"))
            return indicator
        }

        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            val commonPagerTitleView = CommonPagerTitleView(fragment.requireContext())
            // An index outside the title list yields an empty title view instead of throwing.
            if (index < 0 || index > titles.size - 1) {
                return commonPagerTitleView
            }
            val customLayout =
                LayoutInflater.from(context).inflate(R.layout.tab_task_center_title, null)
            val title: TextView = customLayout.findViewById(R.id.title)
            title.text = titles[index]
            title.setTextColor(android.graphics.Color.parseColor("#ffffff"))
            title.textSize = 16f
            commonPagerTitleView.setPadding(dpToPxInt(7), 0, dpToPxInt(7), dpToPxInt(2))

            commonPagerTitleView.setContentView(customLayout)

            // Every title starts white here, and the listener dims it once the indicator reports
            // it as deselected.
            commonPagerTitleView.onPagerTitleChangeListener = TabTitleListener(title)
            commonPagerTitleView.setOnClickListener {
                selectTab(fragment, index, it)
            }
            return commonPagerTitleView
        }

        /**
         * Selected titles are opaque white and fake-bold, and deselected ones are white at alpha
         * 0x99, about 60%. onLeave and onEnter are empty, so colors switch at selection rather
         * than blending during a swipe.
         */
        class TabTitleListener(private val title: TextView) : CommonPagerTitleView.OnPagerTitleChangeListener {

            override fun onDeselected(index: Int, totalCount: Int) {
                title.setTextColor(android.graphics.Color.parseColor("#99FFFFFF"))
                title.paint.isFakeBoldText = false
            }

            override fun onSelected(index: Int, totalCount: Int) {
                title.setTextColor(android.graphics.Color.parseColor("#ffffff"))
                title.paint.isFakeBoldText = true
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            }
        }

        private fun selectTab(fragment: TaskCenterFragment, index: Int, view: View) {
            // Only the pager is moved here. The indicator then updates through the pager's
            // page-change listeners.
            fragment.mBinding.pager.setCurrentItem(index)
        }
    }
}

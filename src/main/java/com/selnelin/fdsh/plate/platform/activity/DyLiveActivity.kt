/*
 * Shows a category-tabbed live list: it reads two intent extras, asks the view model to load
 * categories, and builds the screen once categoryData emits a status carrying a non-empty list.
 * That list becomes one DyLiveMoreFragment page per category, plus a matching tab strip bound to
 * the pager, so a tab index, a page index and an index into the view model's categories all refer
 * to the same category. The isSelected flags on those shared categories are kept so that exactly
 * one is true. Page swipes, tab clicks and the search popup each update them.
 */
package com.selnelin.fdsh.plate.platform.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityDyLiveBinding
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.dy.DyLiveCategory
import com.selnelin.fdsh.ext.dpToPxFloat
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.platform.fragment.DyLiveMoreFragment
import com.selnelin.fdsh.plate.platform.popup.DyLiveSearchMenuPopupView
import com.selnelin.fdsh.plate.platform.vm.DyLiveViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class DyLiveActivity : BaseVmVbActivity<DyLiveViewModel, ActivityDyLiveBinding>() {

    /**
     * Passed unchanged to every page fragment; it is empty when the TYPE extra is missing.
     */
    private var type = ""
    /**
     * Only the page whose category is named "全部" receives this value; every other page gets false.
     */
    private var searchFocus = false

    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {
            type = it.getStringExtra("TYPE") ?: ""
            searchFocus = it.getBooleanExtra("isSearchFocus", false)
        }
        // 沉浸式设置
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // The result arrives through categoryData, which registerObserver watches, so pages are
        // built in onStatusChanged and not here.
        mViewModel.loadRoomCategories()
        mBinding.backImage.setOnClickListener(::onBackClick)
        mBinding.popupImage.setOnClickListener(::onSearchClick)
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.categoryData.observe(this, ::onStatusChanged)
    }

    private fun setupPages(list: List<DyLiveCategory>) {
        // The shared list is cleared and refilled rather than replaced, so the popup and the
        // listeners that read mViewModel.categories see the same order as the pages.
        mViewModel.categories.clear()
        mViewModel.categories.addAll(list)
        val adapter = MainPagerAdapter(supportFragmentManager, 1)
        list.forEach {
            adapter.addFragment(
                DyLiveMoreFragment.newInstance(type, it.id ?: "", it.name == "全部" && searchFocus)
            )
        }
        // Setting the limit to the page count keeps every category's fragment alive once it is
        // created; with 6 categories the limit is 6.
        mBinding.viewPager.offscreenPageLimit = list.size
        mBinding.viewPager.adapter = adapter
        // 监听页面变化，更新分类选中状态
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // This relies on the page index matching the category index, so exactly one
                // category ends up flagged.
                mViewModel.categories.forEachIndexed { index, category ->
                    category.isSelected = position == index
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        // 设置第一个标签为选中状态
        mViewModel.categories.forEachIndexed { index, category ->
            category.isSelected = index == 0
        }
    }

    private fun createTabNavigator(tabData: List<DyLiveCategory>): CommonNavigator {
        return CommonNavigator(this).apply {
            // Sets where the selected tab settles when the strip scrolls, as a fraction of the
            // navigator's width.
            scrollPivotX = 0.65f
            adapter = DyLiveTabAdapter(tabData, this@DyLiveActivity)
        }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onSearchClick(v: View) {
        // The popup gets the current page and the shared categories. When it returns an index,
        // setting currentItem fires onPageSelected, which moves the selection flags.
        val view = DyLiveSearchMenuPopupView(v.context, mBinding.viewPager.currentItem, mViewModel.categories) {
            mBinding.viewPager.currentItem = it
        }
        // The popup is anchored at moreTitleText, not at the tapped icon. Only the icon rotates.
        XPopup.Builder(this)
            .atView(mBinding.moreTitleText)
            .I(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView?) {
                    super.onShow(popupView)
                    // The icon turns to 180 degrees while the popup is open and back to 0 when it
                    // is dismissed, 200 ms each way.
                    v.animate().rotation(180f).setDuration(200).start()
                }

                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    v.animate().rotation(0f).setDuration(200).start()
                }
            })
            .asCustom(view)
            .show()
    }

    private fun onStatusChanged(status: Status<*>) {
        when (status.status) {
            0 -> {
                // The first cast only tests for null or empty without assuming an element type. A
                // null or empty list leaves the screen without pages.
                val categories = status.content as Collection<*>?
                if (!categories.isNullOrEmpty()) {
                    // This cast is unchecked; the elements are taken to be DyLiveCategory.
                    val content = status.content as List<DyLiveCategory>
                    // 初始化分页
                    setupPages(content)
                    // 导航设置
                    mBinding.tabIndicator.navigator = createTabNavigator(content)
                    // 关联 tab 和 viewpager 选中事件
                    ViewPagerHelper.bind(mBinding.tabIndicator, mBinding.viewPager)
                }
            }
            1 -> {
                val errMsg = status.message
                // The message is passed as it is; any status other than 0 or 1 is ignored.
                ToastUtils.showError(errMsg)
            }
            else -> {}
        }
    }

    /**
     * Builds one title view per category plus a single line indicator. It holds the activity so
     * that tab clicks can reach the pager and the view model.
     */
    private class DyLiveTabAdapter(
        private val tabData: List<DyLiveCategory>,
        private val activity: DyLiveActivity
    ) : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return tabData.size
        }

        override fun getTitleView(context: Context, idx: Int): IPagerTitleView {
            val commonPaperTitleView = CommonPagerTitleView(context)
            val data = tabData
            // An index outside the list gets an empty title view that still has the click listener
            // below.
            if (idx in 0..data.size - 1) {
                // The layout is inflated with no parent, so the root's layout parameters from XML
                // are not applied.
                val customLayout = LayoutInflater.from(context).inflate(R.layout.layout_custom_home_tab_indicator_item, null)
                val titleTv = customLayout.findViewById<TextView>(R.id.tv_title)
                titleTv.show()
                titleTv.text = data[idx].name
                commonPaperTitleView.setContentView(customLayout)
                // Adds 8dp of padding on the left and right and 5dp at the bottom, with none at
                // the top.
                commonPaperTitleView.setPadding(
                    dpToPxInt(8), 0, dpToPxInt(8), dpToPxInt(5)
                )
                // 字体大小颜色切换
                val listener = DyLiveTabTitleListener(titleTv)
                commonPaperTitleView.onPagerTitleChangeListener = listener
            }
            // This is set outside the range check, so every tab index is clickable.
            commonPaperTitleView.setOnClickListener {
                onTabClick(activity, idx, it)
            }
            return commonPaperTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // MODE_EXACTLY draws the line at the fixed 15dp lineWidth whatever the title's width.
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = dpToPxFloat(3f)
            indicator.lineWidth = dpToPxFloat(15f)
            indicator.roundRadius = dpToPxFloat(2f)
            indicator.yOffset = dpToPxFloat(2f)
            // Together with the end interpolator, this controls how the line's start and end edges
            // move while it slides between tabs.
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            // This is the same color string the selected title uses.
            indicator.setColors(Color.parseColor("#FF583EEE"))
            return indicator
        }

        private class DyLiveTabTitleListener(
            private val titleView: TextView
        ) : CommonPagerTitleView.OnPagerTitleChangeListener {
            /**
             * Selected titles are 16sp in the indicator's color and deselected ones are 14sp in
             * another color. Both keep fake bold off, so only size and color change.
             */
            override fun onSelected(index: Int, totalCount: Int) {
                titleView.setTextColor(Color.parseColor("#FF583EEE"))
                titleView.textSize = 16f
                titleView.paint.isFakeBoldText = false
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                titleView.setTextColor(Color.parseColor("#FF666666"))
                titleView.textSize = 14f
                titleView.paint.isFakeBoldText = false
            }

            /**
             * onLeave and onEnter do nothing, so the style switches all at once on selection and
             * does not blend during a swipe.
             */
            override fun onLeave(
                index: Int,
                totalCount: Int,
                leavePercent: Float,
                leftToRight: Boolean
            ) {
            }

            override fun onEnter(
                index: Int,
                totalCount: Int,
                enterPercent: Float,
                leftToRight: Boolean
            ) {
            }
        }

        private companion object {
            /**
             * The flags are set right away. When the index differs from the current page,
             * onPageSelected then writes the same result, leaving exactly one category flagged.
             */
            private fun onTabClick(
                activity: DyLiveActivity,
                index: Int,
                v: View
            ) {
                activity.mBinding.viewPager.currentItem = index
                // 将点击的标签设为选中状态
                activity.mViewModel.categories.forEachIndexed { idx, category ->
                    category.isSelected = index == idx
                }
            }
        }
    }
}

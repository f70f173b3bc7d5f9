/*
 * Builds a goods screen with a rounded banner carousel on top and a tabbed pager of DyFragment
 * pages below, both filled from DyViewModel LiveData once initViews starts the banner and category
 * requests. createObserver turns the banner result into a carousel whose clicks are recorded and
 * dispatched, and turns the category result into one child page per category plus a tab strip
 * bound to the same pager. Each tab title restyles itself when selected, and tapping a title moves
 * the pager. A toastMessage value of "hide" hides the back-to-top image, and any other value shows
 * it.
 */
package com.selnelin.fdsh.plate.platform.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentDynewGoodsBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.applyGradient
import com.selnelin.fdsh.ext.dpToPxFloat
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.common.banner.NumIndicator
import com.selnelin.fdsh.plate.common.vm.StatisticsKtViewModel
import com.selnelin.fdsh.plate.mine2.adapter.MineImageAdapter
import com.selnelin.fdsh.plate.platform.vm.DyViewModel
import com.selnelin.fdsh.utils.ViewUtils
import com.youth.banner.listener.OnPageChangeListener
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class DyGoodsFragment : BaseVmVbFragment<DyViewModel, FragmentDynewGoodsBinding>() {

    /**
     * Built directly on the first banner click and then kept for the fragment's lifetime; here it
     * only records banner click statistics.
     */
    private val statisticsKtViewModel by lazy { StatisticsKtViewModel() }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Both requests only start loading here; their results arrive through bannerLiveData and
        // categoryLiveData, which createObserver observes.
        mViewModel.getDyLiveBanner()
        mViewModel.getDyCategory()

        // Back-to-top resets the view model's currentPage to 0 and re-expands the app bar so the
        // banner is shown again.
        mBinding.imageTop.setOnClickListener {
            mViewModel.currentPage.value = 0
            mBinding.appBar.setExpanded(true)
        }
        // Search is opened through the dispatcher with a fixed function code and style 8.
        mBinding.dyTvSearch.setOnClickListener {
            val function = Function.FunctionModel()
            function.type = 8
            FunctionDispatcher.getInstance()
                .dispatchStyle(requireActivity(), "B11005", 8)
        }
    }

    override fun createObserver() {
        mViewModel.bannerLiveData.observe(this) {
            // The banner is set only when status is 0 and there is at least one item; on failure
            // or an empty list the current banner is left as it is.
            if (it.status == 0 && !it.content.isNullOrEmpty()) {
                settingBanner(it.content)
            }
        }

        // Each successful result builds a new pager adapter, so pages and titles are rebuilt, not
        // merged with earlier ones.
        mViewModel.categoryLiveData.observe(this) {
            if (it.status == 0) {
                val adapter = MainPagerAdapter(childFragmentManager, 1)
                val list = arrayListOf<String>()
                // Titles and pages are added in the same order, so tab i always matches page i; a
                // null name gives an empty title.
                it.content.forEachIndexed { index, tab ->
                    val name = tab.name ?: ""
                    list.add(name)
                    val f = DyFragment.newInstance(tab.id, true)
                    f.mParentFragment = this
                    adapter.addFragment(f)
                }
                mBinding.smoothScrollview.adapter = adapter
                mBinding.tabLayout.navigator = createCommonNavigator(list)
                // Binding links pager scrolling to the tab strip, which then calls the title
                // listeners' onSelected and onDeselected.
                ViewPagerHelper.bind(mBinding.tabLayout, mBinding.smoothScrollview)
            } else {
                ToastUtils.showError("数据请求失败")
            }
        }
        mViewModel.toastMessage.observe(this) {
            // Only the exact string "hide" hides the image; every other message shows it.
            if (it == "hide") {
                ViewUtils.gone(mBinding.imageTop)
            } else {
                ViewUtils.visible(mBinding.imageTop)
            }
        }
    }

    override fun onLazyLoad() {
    }

    private fun createCommonNavigator(mTabData: List<String>): CommonNavigator {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.scrollPivotX = 0.65f
        // The adapter keeps this fragment so that title clicks can reach its pager.
        commonNavigator.adapter = TitleAdapter(mTabData, this)
        return commonNavigator
    }

    /**
     * Supplies one inflated title view per tab name and a line indicator for the whole strip.
     */
    class TitleAdapter(private val mTabData: List<String>, private val fragment: DyGoodsFragment) : CommonNavigatorAdapter() {

        override fun getCount(): Int {
            return mTabData.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
            val simplePagerTitleView = CommonPagerTitleView(context)
            // For an index outside the list, an empty title view is returned that still has a
            // click listener.
            if (index in 0..(mTabData.size - 1)) {
                val view = LayoutInflater.from(context).inflate(R.layout.layout_dylive_custom, null)
                val titleText = view.findViewById<TextView>(R.id.tv_title)
                val line = view.findViewById<View>(R.id.tv_line)
                titleText.text = mTabData[index]
                simplePagerTitleView.setContentView(view)
                simplePagerTitleView.onPagerTitleChangeListener = TitleStyleListener(titleText, line)
            }
            // A click only changes the pager's current item; the restyling then follows through
            // the pager binding.
            simplePagerTitleView.setOnClickListener { v -> onTabClick(fragment, index, v) }

            return simplePagerTitleView
        }

        private fun onTabClick(fragment: DyGoodsFragment, index: Int, v: View) {
            fragment.mBinding.smoothScrollview.currentItem = index
        }

        /**
         * The indicator is sized 15dp by 3dp but drawn in a transparent colour, so the underline
         * the user sees is each title's own tv_line view.
         */
        override fun getIndicator(context: Context?): IPagerIndicator? {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = dpToPxFloat(3f)
            indicator.lineWidth = dpToPxFloat(15f)
            indicator.roundRadius = dpToPxFloat(2f)
            indicator.yOffset = dpToPxFloat(2f)
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(Color.TRANSPARENT)
            return indicator
        }

        /**
         * onLeave and onEnter are empty, so styles switch at once on selection instead of blending
         * during a swipe.
         */
        private class TitleStyleListener(private val tvTitle: TextView, private val line: View) : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            }

            /**
             * Deselected titles get flat gray text at 14sp and a hidden underline that still keeps
             * its space.
             */
            override fun onDeselected(index: Int, totalCount: Int) {
                tvTitle.applyGradient("#333333", "#333333")
                tvTitle.textSize = 14f
                tvTitle.paint.isFakeBoldText = false
                line.visibility = View.INVISIBLE
            }

            /**
             * Selected titles get gradient text at 17sp and a visible underline.
             */
            override fun onSelected(index: Int, totalCount: Int) {
                tvTitle.applyGradient("#4044F3", "#EB17D1")
                tvTitle.textSize = 17f
                line.visibility = View.VISIBLE
            }
        }
    }

    private fun settingBanner(list: List<Function>?) {
        mBinding.dyBannerBr.apply {
            // A null list gives the banner a null adapter.
            setAdapter(list?.let { MineImageAdapter(it) })
            addBannerLifecycleObserver(this@DyGoodsFragment)
            setIndicator(NumIndicator(context))
            setBannerRound(dpToPxFloat(10f))
            // The clicked item is looked up in the list this banner was built with, not taken from
            // the callback's data argument.
            setOnBannerListener { data, position ->
                if (list!=null && list.isNotEmpty()) {
                    val size = list.size
                    // Wrap the position into the list's range before the click is handled
                    val realPosition = when {
                        // For example, with 3 items, position 7 becomes 7 % 3 = 1 and position -2
                        // becomes 0.
                        position < 0 -> 0
                        position >= size -> position % size
                        else -> position
                    }
                    // This check keeps the list lookup inside bounds even if the mapping above
                    // gives an unexpected value.
                    if (realPosition in 0 until size) {
                        val data : Function? = list.get(realPosition)
                        data?.let {
                            // The click is recorded under "mp_banner" with the item's id before
                            // the item's function code and model are dispatched.
                            statisticsKtViewModel.recordClick(
                                "mp_banner", it.id
                            )
                            FunctionDispatcher.getInstance()
                                .dispatchStyle(context, it.functionCode, it.functionModel);
                        }
                    }
                }
            }
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }
                override fun onPageSelected(position: Int) {
                    if (list!=null && list.isNotEmpty()) {
                        if (position >= 0 && position >= list.size) {
                            val realPosition = position % list.size
                        }
                    }
                }
                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
    }
}

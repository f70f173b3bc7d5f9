/*
 * Hosts the welfare section as a two-page ViewPager under a tab indicator whose titles come from
 * the navigation list loaded on the first lazy load. When a non-empty list arrives, the titles and
 * the keyword of the first entry named 福气商城 go to setIndicatorAndPager, which builds the pages and
 * binds the indicator to the pager. A page-change listener records the selected page in
 * currentPage, so toTop can send the scroll-to-top request to the visible page.
 */
package com.selnelin.fdsh.plate.welfare_center

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.databinding.FragmentWelfareContainerBinding
import com.selnelin.fdsh.entity.welfare.WelfareNav
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.welfare_center.adapter.ScalePagerTitleView
import com.selnelin.fdsh.plate.welfare_center.vm.WelfareContainerVM

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class WelfareContainerFragment :
    BaseVmVbFragment<WelfareContainerVM, FragmentWelfareContainerBinding>() {

    override fun createObserver() {
        // A null or empty list leaves the pager and indicator unset.
        mViewModel.navList.observe(this) {
            it?.run {

                if (isNotEmpty()) {

                    val list = mutableListOf<String>()
                    // name.toString() turns a null name into the text null.
                    forEach { nav -> list.add(nav.name.toString()) }

                    val items = mutableListOf<WelfareNav>()
                    // items.firstOrNull() below takes the first nav entry named "福气商城". Without
                    // one the keyword is an empty string.
                    forEach { item ->
                        if (item.name == "福气商城") {
                            items.add(item)
                        }
                    }

                    val shopFunctionKeyWord = items.firstOrNull()?.function?.functionModel?.keyword ?: ""

                    setIndicatorAndPager(list, shopFunctionKeyWord)
                }
            }
        }

    }

    private fun setIndicatorAndPager(list: List<String>, shopFunctionKeyWord: String) {

        // Page 0 is always centerFragment and page 1 is always the shop fragment; toTop relies on
        // this order.
        val adapter = MainPagerAdapter(childFragmentManager, 1)
        adapter.addFragment(centerFragment)

        val bundle = Bundle()
        // The keyword is handed over under the DATA key, and the fragment is kept in shopFragment
        // so that toTop can reach it.
        bundle.putString("DATA", shopFunctionKeyWord)
        val fragment = WelfareShopFragment::class.java.newInstance().apply {
            arguments = bundle
        }
        shopFragment = fragment

        adapter.addFragment(fragment)

        val commonNavigator = CommonNavigator(requireContext()).apply {
            // Holds the selected title at 0.65 of the indicator width while the title bar scrolls.
            scrollPivotX = 0.65f
            this.adapter = TitleAdapter(list, this@WelfareContainerFragment)
        }

        mBinding.pager.adapter = adapter
        // With a limit of 2 and only two pages, neither page is destroyed when the user swipes
        // between them.
        mBinding.pager.offscreenPageLimit = 2
        mBinding.pager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // This is the only place currentPage changes, so it follows both swipes and tab
                // clicks.
                currentPage = position
            }

        })
        mBinding.tabIndicator.navigator = commonNavigator

        // Sends the pager's scroll and selection events to the indicator so the titles follow
        // swipes; tab clicks work the other way, through TitleAdapter.
        ViewPagerHelper.bind(mBinding.tabIndicator, mBinding.pager)
    }

    /**
     * Created together with the fragment and added as page 0 every time setIndicatorAndPager runs.
     */
    private val centerFragment = WelfareCenterFragment()

    private var shopFragment: WelfareShopFragment? = null

    /**
     * Starts at 0, which matches the pager's first page, until onPageSelected fires.
     */
    private var currentPage = 0

    override fun initViews(view: View, savedInstanceState: Bundle?) {

        mBinding.tabIndicator.setTopMargin(BarUtils.getStatusBarHeight())
    }

    override fun onLazyLoad() {

        mViewModel.loadNav()
    }

    /**
     * Takes the fragment, not just a context, so that a title click can change the fragment's
     * pager.
     */
    class TitleAdapter(val titles: List<String>, val fragment: WelfareContainerFragment) :
        CommonNavigatorAdapter() {

        override fun getCount() = titles.size


        override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {

            // Uses the fragment's context instead of the context parameter.
            val titleView = ScalePagerTitleView(fragment.requireContext()).apply {

                textSize = 18f
                text = titles[index]
                // The normal and selected colours are both white, so the two states look the same
                // in colour.
                setNormalColor(Color.parseColor("#FFFFFF"))
                setSelectedColor(Color.parseColor("#FFFFFF"))
            }

            titleView.setOnClickListener {

                fragment.mBinding.pager.currentItem = index
            }

            return titleView
        }

        override fun getIndicator(context: Context?): IPagerIndicator? {

            // Returning null means no indicator line is drawn under the titles.
            return null

        }
    }

    /**
     * 回到顶部
     */
    fun toTop() {

        // Before the pager is built, shopFragment is null and page 1 does nothing; positions other
        // than 0 and 1 are ignored.
        if (currentPage == 0) {
            centerFragment.toTop()
        }else if (currentPage == 1) {
            shopFragment?.toTop()
        }
    }

}

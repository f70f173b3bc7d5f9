/*
 * Sets up a ViewPager with three ExchangeDetailsFragment pages and a MagicIndicator whose titles
 * come from the same titles list. Each page's type argument is its tab index as text, so the order
 * of titles decides which record type each tab shows. ViewPagerHelper.bind then keeps the
 * indicator in step with swipes, and title clicks move the pager.
 */
package com.selnelin.fdsh.plate.user2.actvitity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseActivity
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.user2.fragment.ExchangeDetailsFragment
import com.selnelin.fdsh.widget.indicator.ColorFlipPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 红包明细：全部、收入、支出三页，每页一个 ExchangeDetailsFragment，按 record type "0"/"1"/"2" 取数。
 */
class ExchangeDetailsActivity : BaseActivity() {

    private val titles = listOf("全部", "收入", "支出")

    override fun getLayoutId(): Int = R.layout.activity_exchange_details

    override fun initViews(savedInstanceState: Bundle?) {
        // Top padding of the status bar height keeps the title bar below the status bar.
        findViewById<View>(R.id.title_container).setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        findViewById<View>(R.id.back_image).setOnClickListener { finish() }
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        val magicIndicator = findViewById<MagicIndicator>(R.id.magic_indicator)

        // With this behavior only the page on screen reaches the resumed state.
        val pagerAdapter =
            MainPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        // Index becomes the type: tab 0 gets "0", 1 gets "1", 2 gets "2".
        titles.indices.forEach { pagerAdapter.addFragment(ExchangeDetailsFragment.newInstance(it.toString())) }
        viewPager.adapter = pagerAdapter
        // A limit of 3 is above the 2 other pages, so no page is destroyed while swiping.
        viewPager.offscreenPageLimit = titles.size

        val navigator = CommonNavigator(this)
        // Adjust mode splits the width evenly between the three titles.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorFlipPagerTitleView(context).apply {
                    text = titles[index]
                    normalColor = Color.parseColor("#666666")
                    selectedColor = Color.parseColor("#333333")
                    // A click only moves the pager; the indicator follows through the bind below.
                    setOnClickListener { viewPager.currentItem = index }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws a fixed 24dp line under the selected title instead of one
                    // as wide as the text.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = 4.dpToPxInt().toFloat()
                    lineWidth = 24.dpToPxInt().toFloat()
                    roundRadius = 3.dpToPxInt().toFloat()
                    setColors(Color.parseColor("#FF2B44"))
                }
            }
        }
        magicIndicator.navigator = navigator
        // Without this bind, swiping would not move the indicator.
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }
}

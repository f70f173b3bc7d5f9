/*
 * Hosts two pages of records in a ViewPager with a title strip above it, and shows two totals read
 * from the launching Intent. initView builds a MainPagerAdapter holding ExchangeFragment then
 * SettlementFragment. It also builds a CommonNavigator whose TitleAdapter draws one title per
 * entry in titles. ViewPagerHelper ties the indicator to the pager, so swipes move the underline.
 */
package com.selnelin.fdsh.plate.welfare_center

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.FragmentPagerAdapter
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.databinding.ActivityExchangeRecordBinding
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.welfare_center.vm.ExchangeRecordVM
import com.selnelin.fdsh.widget.indicator.ColorFlipPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class ExchangeRecordActivity : BaseVmVbActivity<ExchangeRecordVM, ActivityExchangeRecordBinding>() {
    companion object {
        /**
         * Intent extra keys that initView reads as strings for the two total texts.
         */
        const val TOTAL_CASH_KEY = "total_cash"
        const val TOTAL_WITHDRAW_CASH_KEY = "total_withdraw_cash"
    }

    override fun initData() {
        super.initData()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleContainer.setTopMargin(BarUtils.getStatusBarHeight())
        mBinding.backButton.setOnClickListener { finish() }

        mBinding.totalCashText.text = (this.intent.getStringExtra(TOTAL_CASH_KEY) as String?).toString()
        mBinding.totalWithdrawCashText.text = (this.intent.getStringExtra(TOTAL_WITHDRAW_CASH_KEY) as String?).toString()

        // The order must match the addFragment calls below, because title index i selects page i.
        val titles = arrayListOf("兑换", "结算")
        val pagerAdapter =
            MainPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        pagerAdapter.addFragment(ExchangeFragment())
        pagerAdapter.addFragment(SettlementFragment())

        val navigator = CommonNavigator(this)
        // Horizontal pivot fraction the navigator uses when scrolling the title strip toward the
        // selected title.
        navigator.setScrollPivotX(0.65f)
        navigator.adapter = TitleAdapter(titles, this)

        mBinding.viewPager.adapter = pagerAdapter
        // A limit of 2 covers both pages, so neither fragment's view is torn down while the other
        // is shown.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.magicIndicator.navigator = navigator
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
    }

    /**
     * titles.size sets the tab count, so it must equal the number of fragments in the pager
     * adapter. activity serves as the view context and gives access to the ViewPager.
     */
    class TitleAdapter(val titles: ArrayList<String>, val activity: ExchangeRecordActivity) : CommonNavigatorAdapter() {
        override fun getCount(): Int = titles.size

        override fun getIndicator(context: Context?): IPagerIndicator {
            // The context parameter is ignored in favour of activity. MODE_EXACTLY draws a line of
            // fixed lineWidth instead of matching the title width. The two interpolators move the
            // line's ends at different rates while it slides.
            return LinePagerIndicator(activity).apply {
                mode = LinePagerIndicator.MODE_EXACTLY
                lineHeight = 4.dpToPxInt().toFloat()
                lineWidth = 24.dpToPxInt().toFloat()
                roundRadius = 3.dpToPxInt().toFloat()
                startInterpolator = AccelerateInterpolator()
                endInterpolator = DecelerateInterpolator(2.0f)
                setColors(Color.parseColor("#FF2B44"))
            }
        }

        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            return ColorFlipPagerTitleView(activity).apply {
                text = titles[index]
                normalColor = Color.parseColor("#666666")
                selectedColor = Color.parseColor("#333333")
                // Tapping a title jumps the pager to the same index; the ViewPagerHelper binding
                // then moves the indicator.
                setOnClickListener { activity.mBinding.viewPager.currentItem = index }
            }
        }
    }
}

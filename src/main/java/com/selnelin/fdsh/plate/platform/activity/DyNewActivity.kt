/*
 * Hosts two pages: page 0 is DyGoodsFragment and page 1 is DyLiveFragment, each with a tappable
 * image tab. Tapping a tab sets the pager's page. The page listener then gives the selected tab
 * its animated APNG from assets and the other tab its unselected drawable resource. The two
 * animated drawables are created once in initView, reused on every switch, and detached and
 * dropped in onDestroy.
 */
package com.selnelin.fdsh.plate.platform.activity

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVbActivity
import com.selnelin.fdsh.databinding.ActivityDyNewBinding
import com.selnelin.fdsh.ext.loadResourceApngOrStatic
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.platform.fragment.DyGoodsFragment
import com.selnelin.fdsh.plate.platform.fragment.DyLiveFragment
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
class DyNewActivity : BaseVbActivity<ActivityDyNewBinding>() {

    /**
     * This instance is reused each time page 1 is selected, so the asset is not decoded again on
     * each switch.
     */
    private var liveIcon: APNGDrawable? = null
    private var goodsIcon: APNGDrawable? = null

    override fun initView(savedInstanceState: Bundle?) {
        liveIcon = APNGDrawable(AssetStreamLoader(this, "icon_dy_live.png"))
        goodsIcon = APNGDrawable(AssetStreamLoader(this, "icon_dy_goods.png"))

        // 沉浸式设置
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)

        mBinding.backImage.setOnClickListener(::onBackClick)
        mBinding.liveImage.setOnClickListener(::onLiveTabClick)
        mBinding.goodsImage.setOnClickListener(::onGoodsTabClick)
        // Only the goods tab is set up here, to match starting page 0. The live image keeps its
        // layout drawable until a page is selected. If the field is null, the fallback builds a
        // fresh drawable from the same asset.
        mBinding.goodsImage.setImageDrawable(goodsIcon ?: APNGDrawable(AssetStreamLoader(this, "icon_dy_goods.png")))
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // For example, tapping liveImage sets page 1, so the live tab shows its animation
                // and the goods tab gets icon_dy_goods_unselect.
                if (position == 1) {
                    mBinding.liveImage.setImageDrawable(liveIcon ?: APNGDrawable(AssetStreamLoader(this@DyNewActivity, "icon_dy_live.png")))
                    mBinding.goodsImage.loadResourceApngOrStatic(R.drawable.icon_dy_goods_unselect)
                } else {
                    mBinding.goodsImage.setImageDrawable(goodsIcon ?: APNGDrawable(AssetStreamLoader(this@DyNewActivity, "icon_dy_goods.png")))
                    mBinding.liveImage.loadResourceApngOrStatic(R.drawable.icon_dy_live_unselect)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })

        val adapter = MainPagerAdapter(supportFragmentManager, 1)
        adapter.addFragment(DyGoodsFragment())
        adapter.addFragment(DyLiveFragment())
        mBinding.viewPager.adapter = adapter
        // With only two pages, a limit of 2 keeps both fragments alive across switches.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.currentItem = 0
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onLiveTabClick(v: View) {
        mBinding.viewPager.currentItem = 1
    }

    private fun onGoodsTabClick(v: View) {
        mBinding.viewPager.currentItem = 0
    }

    override fun onDestroy() {
        // Clearing the callback stops the drawable from invalidating views after destruction.
        // Nulling the field drops the activity's reference.
        liveIcon?.setCallback(null)
        liveIcon = null

        goodsIcon?.setCallback(null)
        goodsIcon = null
        super.onDestroy()
    }
}

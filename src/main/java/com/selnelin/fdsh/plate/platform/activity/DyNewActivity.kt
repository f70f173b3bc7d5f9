package com.selnelin.fdsh.plate.platform.activity

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.d_2
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVbActivity
import com.selnelin.fdsh.databinding.ActivityDyNewBinding
import com.selnelin.fdsh.ext.loadResourceWithDefaults
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.platform.fragment.DyGoodsFragment
import com.selnelin.fdsh.plate.platform.fragment.DyLiveFragment
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.a_2

/**
 * Two pages: 0 is goods and 1 is live. The two image views act as the tabs.
 */
class DyNewActivity : BaseVbActivity<ActivityDyNewBinding>() {

    private var liveIcon: APNGDrawable? = null
    private var goodsIcon: APNGDrawable? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Each animated icon is created once and reused on every page switch. onDestroy releases
        // them.
        liveIcon = APNGDrawable(a_2(this, "icon_dy_live.png"))
        goodsIcon = APNGDrawable(a_2(this, "icon_dy_goods.png"))

        // 沉浸式设置
        d_2.U(this)
        d_2.L(this, true)

        mBinding.backImage.setOnClickListener(::onBackClick)
        mBinding.dyNewLiveIv.setOnClickListener(::onLiveTabClick)
        mBinding.dyNewGoodsIv.setOnClickListener(::onGoodsTabClick)
        // Page 0 is shown first and onPageSelected does not fire for it, so the goods tab gets its
        // animated icon here.
        mBinding.dyNewGoodsIv.setImageDrawable(goodsIcon ?: APNGDrawable(a_2(this, "icon_dy_goods.png")))
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            override fun onPageSelected(position: Int) {
                // The selected tab shows its animated icon and the other shows its static unselect
                // drawable.
                if (position == 1) {
                    mBinding.dyNewLiveIv.setImageDrawable(liveIcon ?: APNGDrawable(a_2(this@DyNewActivity, "icon_dy_live.png")))
                    mBinding.dyNewGoodsIv.loadResourceWithDefaults(R.drawable.icon_dy_goods_unselect)
                } else {
                    mBinding.dyNewGoodsIv.setImageDrawable(goodsIcon ?: APNGDrawable(a_2(this@DyNewActivity, "icon_dy_goods.png")))
                    mBinding.dyNewLiveIv.loadResourceWithDefaults(R.drawable.icon_dy_live_unselect)
                }
            }

            override fun onPageScrollStateChanged(p0: Int) {}

        })

        val adapter = MainPagerAdapter(supportFragmentManager, 1)
        adapter.addFragment(DyGoodsFragment())
        adapter.addFragment(DyLiveFragment())
        mBinding.viewPager.adapter = adapter
        // Keeps both pages alive so switching tabs never rebuilds a fragment.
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
        // Clears the callbacks before dropping the references, so the drawables stop calling back
        // into views of this destroyed screen.
        liveIcon?.setCallback(null)
        liveIcon = null

        goodsIcon?.setCallback(null)
        goodsIcon = null
        super.onDestroy()
    }
}

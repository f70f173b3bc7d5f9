/*
 * Shows a goods footprint screen split by platform, with one RecordGoodsFragment page per platform
 * tab. initView binds the views, gives each page its index and platform type code as arguments,
 * and links the pager to the tab strip so titles and pages share positions. The delete button
 * opens an AlertPopup whose confirm action sets the view model's loading flag.
 */
package com.selnelin.fdsh.plate.mine.activity

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentPagerAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMActivity
import com.selnelin.fdsh.databinding.ActivityGoodsRecordBinding
import com.selnelin.fdsh.entity.AlertBean
import com.selnelin.fdsh.ext.getScreenHeight
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.common.popup.AlertPopup
import com.selnelin.fdsh.plate.mine.fragment.RecordGoodsFragment
import com.selnelin.fdsh.plate.mine.vm.PlatformRecordViewModel
import com.lxj.xpopup.XPopup
import app.ui.TabSelectAdapter

/**
 * 商品足迹
 */
class RecordGoodsActivity : BaseSingleVMActivity<PlatformRecordViewModel>() {

    private lateinit var binding: ActivityGoodsRecordBinding

    override fun getLayoutId() = R.layout.activity_goods_record

    override fun initData() {
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The views are looked up from the root with id container, so this must run before
        // anything on binding is touched below.
        binding = ActivityGoodsRecordBinding.bind(findViewById<ConstraintLayout>(R.id.container))
        setTopMargin(binding.platformRecordLlTop,getScreenHeight())
        binding.apply {
            platformRecordIvBack.setOnClickListener { finish() }
            val adapter = MainPagerAdapter(supportFragmentManager,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
            // mTitles[i] labels the page built from plateType[i], so both arrays must keep the
            // same length and order.
            val mTitles = arrayOf("全部","淘宝","拼多多","京东","唯品会","快手", "抖音", "苏宁")
            val plateType = arrayOf("999","0", "2", "3", "4", "10", "8", "5")
            for (i in plateType.indices) {
                val bundle = Bundle().apply {
                    // Each fragment reads its position under INDEX and its platform code under
                    // TYPE; for example, the third page gets INDEX 2 and TYPE "2".
                    putInt("INDEX",i)
                    putString("TYPE",plateType[i])
                }
                // newInstance needs a public no-argument constructor on RecordGoodsFragment, and
                // arguments are set before the adapter can attach it.
                adapter.addFragment(RecordGoodsFragment::class.java.newInstance().apply {
                    arguments = bundle
                })
            }
            platformRecordVp.run {
                this.adapter = adapter
                // The limit equals the page count (8), so every page stays created while the
                // adapter's behaviour resumes only the current one.
                offscreenPageLimit = plateType.size
            }
            platformRecordStl.setViewPager(platformRecordVp, mTitles)
            platformRecordStl.setOnTabSelectListener(TabSelectListener())
            platformRecordIvDel.setOnClickListener {
                val bean = AlertBean()
                bean.title = "温馨提示"
                bean.desc = "是否清空该平台的足迹，清空后不可恢复！"
                bean.cancelColor = -0x99999a
                bean.submitColor = -0x1d29c
                bean.cancelText = "取消"
                bean.submitText = "清空"
                bean.submitListener = View.OnClickListener {
                    mBaseViewModel.loading.value = true
                }
                XPopup.Builder(this@RecordGoodsActivity)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(AlertPopup(this@RecordGoodsActivity, bean))
                    .show()
            }
        }
    }

    private class TabSelectListener : TabSelectAdapter() {
        override fun onTabSelect(position: Int) {}
    }

}

/*
 * Builds a tabbed screen whose pages come from the view model's category list, and shows popups
 * that the view model loads. initData asks the view model to refresh categories and load popup
 * data, and registerObserver listens to the results. Each emission of mergedCategoryCount makes
 * loadTabs read mViewModel.categories at that moment and rebuild the pager adapter and tab titles
 * from it. An empty list at that point shows a toast and closes the screen instead. Popup content
 * reaches PopupUtils only when the status is 0.
 */
package com.selnelin.fdsh.plate.platform.activity

import android.os.Bundle
import app.ui.TabSelectAdapter
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityVipBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.getScreenHeight
import com.selnelin.fdsh.plate.fragment_adapter.VipFragmentAdapter
import com.selnelin.fdsh.plate.platform.vm.VipViewModel
import com.selnelin.fdsh.utils.PopupUtils

class VipActivity : BaseVmVbActivity<VipViewModel, ActivityVipBinding>() {

    override fun initData() {
        super.initData()
        mViewModel.refreshCategories()
        mViewModel.loadPopup()
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Top padding is the getScreenHeight() value plus 8dp, and the right padding is 12dp.
        mBinding.topBar.setPadding(0, getScreenHeight() + dpToPxInt(8), dpToPxInt(12), dpToPxInt(8))

        mBinding.ivBack.setOnClickListener {
            finish()
        }

        mBinding.searchText.setOnClickListener {
            FunctionDispatcher.getInstance().dispatchStyle(this, "B11005", 4)
        }

    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.mergedCategoryCount.observe(this) {
            // The emitted value is ignored; each emission replaces the adapter and tab titles with
            // ones built from the current categories.
            loadTabs()
        }

        mViewModel.popupStatus.observe(this) {
            // status 0 means the popup data was loaded successfully
            if (it.status == 0) {
                // The cast is unchecked, so elements of another type would fail only when
                // PopupUtils reads them.
                @Suppress("UNCHECKED_CAST")
                PopupUtils.showNextPopup(this, it.content as MutableList<Function>)
            }
        }
    }

    private fun loadTabs() {
        val infoVO = mViewModel.categories
        if (infoVO.isEmpty()) {
            ToastUtils.showInfo("数据有误")
            finish()
            return
        }

        val adapter = VipFragmentAdapter(supportFragmentManager, 1, infoVO)
        // Titles follow category order one-to-one, so tab index i labels the page for
        // categories[i]; names may be null.
        val tabTitles: Array<String?> = infoVO.map { it.name }.toTypedArray()

        mBinding.viewPager.apply {
            this.adapter = adapter
            // Setting the limit to the category count keeps every page's fragment alive while
            // swiping, e.g. 5 categories gives a limit of 5.
            offscreenPageLimit = infoVO.size
        }
        mBinding.slidingTabs.apply {
            setViewPager(mBinding.viewPager, tabTitles)
            setOnTabSelectListener(object : TabSelectAdapter() {
                override fun onTabSelect(position: Int) {
                    // Moves the strip's selection to the tapped tab.
                    mBinding.slidingTabs.currentTab = position
                }
            })
        }

    }
}

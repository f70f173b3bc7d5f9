/*
 * Shows pager tabs built from the view model's tab list, plus popups. initData starts both
 * requests, and their results arrive through observers. Each tabCount value rebuilds the pager
 * from mViewModel.tabs, and an empty tab list closes the screen with a toast. A popupStatus with
 * status 0 hands its function list to PopupUtils.
 */
package com.selnelin.fdsh.plate.platform.activity

import android.os.Bundle
import android.view.View
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityT1688Binding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.getScreenHeight
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.plate.fragment_adapter.T1688FragmentAdapter
import com.selnelin.fdsh.plate.platform.vm.T1688ViewModel
import com.selnelin.fdsh.utils.PopupUtils
import app.ui.TabSelectAdapter

class T1688Activity : BaseVmVbActivity<T1688ViewModel, ActivityT1688Binding>() {


    override fun initData() {
        super.initData()
        // Neither call returns data here; tabCount and popupStatus deliver the results.
        mViewModel.refresh()
        mViewModel.getPopup()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The padding adds getScreenHeight() plus 8dp on top and 12dp on the right.
        mBinding.titleBar.setPadding(
            0,
            getScreenHeight() + dpToPxInt(8),
            dpToPxInt(12),
            dpToPxInt(8)
        )
        mBinding.ivBack.setOnClickListener(::onBackClick)
        // The track button passes fixed arguments to the FunctionDispatcher singleton.
        mBinding.btnTrack.setOnClickListener(::onTrackClick)
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.tabCount.observe(this, ::onTabsChanged)
        mViewModel.popupStatus.observe(this, ::onPopupStatus)
    }


    /**
     * The count itself is ignored. Each emission builds a new adapter from mViewModel.tabs.
     */
    private fun onTabsChanged(tabsCount: Int?) {
        setupTabs()
    }

    private fun onBackClick(view: View) = finish()
    private fun onTrackClick(view: View) =
        FunctionDispatcher.getInstance()
            .dispatchStyle(this, "B11005", 12)

    private fun setupTabs() {
        val tabBeans = mViewModel.tabs
        // With no tabs there is no page to show, so the activity closes instead of showing an
        // empty pager.
        if (tabBeans.isEmpty()) {
            ToastUtils.showInfo("数据有误")
            finish()
            return
        }
        val adapter = T1688FragmentAdapter(supportFragmentManager, 1, tabBeans)

        // Names follow the order of tabBeans, so label i matches page i.
        val tabNameList = Array(tabBeans.size) { i -> tabBeans[i].name }
        with(mBinding) {
            viewPager.adapter = adapter
            // Setting the limit to the tab count keeps every page alive once it is created, so
            // switching tabs does not rebuild them.
            viewPager.offscreenPageLimit = tabBeans.size
            tabLayout.setViewPager(viewPager, tabNameList)
            tabLayout.setOnTabSelectListener(object : TabSelectAdapter() {
                override fun onTabSelect(position: Int) {
                    mBinding.tabLayout.run {
                        // Moves the tab strip to the tab that was chosen.
                        currentTab = position
                    }
                }
            })
        }
    }


    @Suppress("UNCHECKED_CAST")
    private fun onPopupStatus(status: Status<List<Function>>) {
        // Only status 0 shows popups, and it casts content to MutableList<Function> unchecked. Other
        // statuses are ignored.
        when (status.status) {
            0 -> {
                PopupUtils.showNextPopup(this, status.content as MutableList<Function>)
            }
        }
    }
}

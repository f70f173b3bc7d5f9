/*
 * Shows one pager page per fetched category, each a DyFragment built from the category id, plus a
 * popup menu that mirrors the tabs. initView wires the buttons and starts getDyCategory.
 * registerObserver builds the pager, tab titles and menuItems when the categories arrive, or shows
 * an error and closes. The popup and the tabs share menuItems and selectedTab. A popup pick goes
 * through the view model's loadStatus, whose observer moves the tab and resyncs both.
 */
package com.selnelin.fdsh.plate.platform.activity

import android.os.Bundle
import androidx.fragment.app.FragmentStatePagerAdapter
import com.blankj.utilcode.util.BarUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityDyBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.dy.DyMenuBean
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.platform.fragment.DyFragment
import com.selnelin.fdsh.plate.platform.popup.DyMenuPopupView
import com.selnelin.fdsh.plate.platform.vm.DyViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class DyActivity : BaseVmVbActivity<DyViewModel, ActivityDyBinding>() {
    /**
     * Cleared and refilled in place on each category load, so the popup receives this same list
     * instance.
     */
    private var menuItems: ArrayList<DyMenuBean> = arrayListOf()

    /**
     * Index of the current tab; passed to the popup when it is built.
     */
    private var selectedTab = 0
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)

        mBinding.backImage.setOnClickListener { finish() }
        mBinding.searchText.setOnClickListener {
            Function.FunctionModel().setType(8)
            FunctionDispatcher.getInstance().dispatchStyle(this, "B11005", 8)
        }
        mBinding.popupImage.setOnClickListener {
            val dyMenuPopupView = DyMenuPopupView(it.context, selectedTab, menuItems, object :
                DyMenuPopupView.OnViewClickListener {
                override fun onViewClick(position: Int) {
                    // Routed through loadStatus rather than setting the tab directly, so one
                    // observer keeps the tab, selectedTab and the isSelect flags in step.
                    mViewModel.loadStatus.value = position
                }
            })
            XPopup.Builder(this)
                .atView(it)
                .I(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                        // Turns the popup button to 180 degrees while the menu is open and back to
                        // 0 on dismiss, 200 ms each way.
                        it.animate().rotation(180f).setDuration(200).start()
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        it.animate().rotation(0f).setDuration(200).start()
                    }
                })
                .asCustom(dyMenuPopupView)
                .show()
            // Installed again on every popup-button click. After that, tapping a tab records it as
            // selectedTab and marks only the matching menu entry as selected.
            mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    selectedTab = position
                    menuItems.forEachIndexed { index, dyMenuBean ->
                        dyMenuBean.isSelect = position == index
                    }
                }

                override fun onTabReselect(position: Int) {
                }
            })
        }
        // Result arrives through categoryLiveData, handled in registerObserver.
        mViewModel.getDyCategory()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.categoryLiveData.observe(this) { status ->
            when (status.status) {
                // Status 0 is the success branch. Any other value shows a toast and finishes the
                // activity.
                0 -> {
                    // With this behavior, only the visible page is resumed; the other pages stay
                    // at most started.
                    val adapter = MainPagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
                    val linkedList = ArrayList<String>()
                    // Cleared so that a repeated emission does not append duplicate entries. The
                    // first entry starts selected to match tab 0.
                    menuItems.clear()
                    status.content.forEachIndexed { index, dyGoodsTabBean ->
                        val dyMenuBean = DyMenuBean()
                        dyMenuBean.text = dyGoodsTabBean.name
                        dyMenuBean.isSelect = index == 0
                        // A null category name becomes an empty tab title, while dyMenuBean.text
                        // keeps the null.
                        linkedList.add(dyGoodsTabBean.name.orEmpty())
                        adapter.addFragment(DyFragment.newInstance(dyGoodsTabBean.id))
                        menuItems.add(dyMenuBean)
                    }
                    mBinding.viewPager.adapter = adapter
                    // Titles and fragments are added in the same order, so tab i shows page i. For
                    // example, three categories give tabs 0 to 2.
                    mBinding.tabLayout.setViewPager(mBinding.viewPager, linkedList.toTypedArray())
                }
                else -> {
                    ToastUtils.showError("数据请求失败")
                    finish()
                }
            }
        }
        mViewModel.loadStatus.observe(this) {
            // Example: picking the third popup entry posts 2. The tab moves to 2, selectedTab
            // becomes 2, and only menuItems[2].isSelect is true.
            mBinding.tabLayout.currentTab = it
            selectedTab = it
            menuItems.forEachIndexed { index, dyMenuBean ->
                dyMenuBean.isSelect = it == index
            }
        }
    }
}

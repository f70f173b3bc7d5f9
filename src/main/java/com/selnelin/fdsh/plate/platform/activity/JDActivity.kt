/*
 * Shows a tabbed set of goods pages built from the view model's tabs, with a top bar and a
 * drop-down category menu. Loading starts with refresh in initData. Each tabCount emission
 * rebuilds the pager with one JDGoodsFragment per tab, then asks the view model to load popups,
 * whose result arrives through functionsStatus. Picking a tab in the strip or in the menu both end
 * in selectTab, and a menu pick also moves the strip so the two stay in step. The menu popup is
 * created on the first click and reused afterwards, with its data refreshed before each show.
 */
package com.selnelin.fdsh.plate.platform.activity

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityJdBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.ext.statusBarHeight
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.platform.fragment.JDGoodsFragment
import com.selnelin.fdsh.plate.platform.popup.JDHomeMenuPopupView
import com.selnelin.fdsh.plate.platform.vm.JDViewModel
import com.selnelin.fdsh.utils.PopupUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import app.ui.TabSelectAdapter

/**
 * 京东页面
 */
class JDActivity : BaseSingleVMActivity<JDViewModel>() {

    private val tag = "JDActivity"

    /**
     * Built on the first category click and kept for the life of the activity, so later clicks
     * reuse the same popup.
     */
    private var popupView: JDHomeMenuPopupView? = null

    private lateinit var binding: ActivityJdBinding

    private fun initTabs() {
        // A null tab list is treated like an empty one: the user gets a notice, the activity
        // closes, and no pager is built.
        val dataSource = mBaseViewModel.tabs ?: emptyList()
        if (dataSource.isEmpty()) {
            ToastUtils.showInfo("数据有误")
            finish()
            return
        }

        val adapter = MainPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        // Titles line up with dataSource by index, so title i names the fragment on page i.
        val titles = Array(dataSource.size) { "" }
        for ((index, data) in dataSource.withIndex()) {
            titles[index] = data.name
            // Each fragment learns its position and tab type only from these arguments; for
            // example, the third tab gets INDEX 2 and that tab's type.
            val bundle = Bundle().apply {
                putInt("INDEX", index)
                putString("TYPE", data.type)
            }
            val fragment: Fragment = JDGoodsFragment::class.java.newInstance()
            fragment.arguments = bundle
            adapter.addFragment(fragment)
        }

        binding.jdVp.run {
            setAdapter(adapter)
            // Keeps every page alive once it is created, so with 5 tabs, swiping back and forth
            // never rebuilds a fragment.
            offscreenPageLimit = dataSource.size
        }
        binding.jdCstl.run {
            setViewPager(binding.jdVp, titles)
            setOnTabSelectListener(object: TabSelectAdapter() {
                override fun onTabSelect(position: Int) {
                    mBaseViewModel.selectTab(position)
                }
            })
        }
    }

    private fun initTopBar() {
        binding.jdLlTopBar.setTopMargin(statusBarHeight())

        binding.jdIvBack.setOnClickListener(this::onBackClick)
        binding.jdTvSearch.setOnClickListener(this::onServiceClick)
        binding.jdIvMenuSwitch.setOnClickListener(this::onCategoryClick)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onServiceClick(view: View) {
        FunctionDispatcher.getInstance().dispatchStyle(this, "B11005", 3)
    }

    private fun onCategoryClick(view: View) {
        // The popup is built once from the tabs present at that moment; on every later click the
        // else branch pushes the current tabs into it.
        if (this.popupView == null) {
            val popupView = JDHomeMenuPopupView(view.context, mBaseViewModel.tabs)
            popupView.setOnViewClickListener { position ->
                onPopupItemSelected(position)
            }
            this.popupView = XPopup.Builder(this)
                .atView(view)
                .I(true)
                .setPopupCallback(object : SimpleCallback() {
                    // While the menu is open, the view model's loading flag is true and the switch
                    // shows the collapse label. onDismiss restores both, so they follow the
                    // popup's visibility.
                    override fun onShow(popup: BasePopupView?) {
                        super.onShow(popup)
                        mBaseViewModel.loading = true
                        binding.jdIvMenuSwitch.text = "收起"
                    }

                    override fun onDismiss(popup: BasePopupView?) {
                        super.onDismiss(popup)
                        mBaseViewModel.loading = false
                        binding.jdIvMenuSwitch.text = "分类"
                    }
                })
                .asCustom(popupView) as JDHomeMenuPopupView
        } else {
            this.popupView!!.setNewData(mBaseViewModel.tabs)
        }
        this.popupView?.show()
    }

    private fun onPopupItemSelected(position: Int) {
        // Moves the strip's highlight to match the item picked in the menu; selectTab is then
        // called directly rather than through the strip's listener.
        binding.jdCstl.currentTab = position
        mBaseViewModel.selectTab(position)
    }

    /**
     * 数据改变
     */
    private fun onDataChanged(count: Int?) {
        // Every tabCount emission rebuilds the whole pager and adapter, then loads the popups.
        initTabs()
        mBaseViewModel.loadPopup()
    }

    /**
     * 动作状态改变
     */
    private fun onStatusChanged(status: Status<*>) {
        // Only status 0 shows the next popup, and its content must be a list of functions.
        if (status.status == 0) {
            PopupUtils.showNextPopup(this, status.content as MutableList<Function>)
        }
    }

    override fun onDestroy() {
        LogUtils.log("onDestroy", tag)
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.activity_jd

    override fun initView(savedInstanceState: Bundle?) {
        // This looks up a view in the layout from getLayoutId, so that layout must be set before
        // initView runs.
        binding = ActivityJdBinding.bind(findViewById<ConstraintLayout>(R.id.jd_ll_container))
        initTopBar()
    }

    override fun initData() {
        mBaseViewModel.refresh()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mBaseViewModel.tabCount.observe(this, ::onDataChanged)
        mBaseViewModel.functionsStatus.observe(this, ::onStatusChanged)
    }

}

/*
 * Shows a pager of fragments whose tabs come from PDDViewModel, with a tab strip, a dropdown menu
 * of the same tabs and an authorization check. initData starts the tab refresh and the auth query.
 * Pages are built in loadTabs only when tabCount emits. Tapping a tab or a menu entry calls
 * selectTab, and the selectedIndex observer moves the strip, so both inputs meet in the view
 * model. The auth result either offers an auth link in a popup or calls getPopup, whose result is
 * handed to PopupUtils.
 */
package com.selnelin.fdsh.plate.platform.activity

import android.os.Bundle
import android.view.View
import app.ui.TabSelectAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityPddBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.PddAuthInfo
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.getScreenHeight
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.fragment_adapter.PDDFragmentAdapter
import com.selnelin.fdsh.plate.platform.popup.PDDAuthPopup
import com.selnelin.fdsh.plate.platform.popup.PDDHomeMenuPopupView
import com.selnelin.fdsh.plate.platform.vm.PDDViewModel
import com.selnelin.fdsh.utils.AppUtils
import com.selnelin.fdsh.utils.PopupUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class PDDActivity : BaseVmVbActivity<PDDViewModel, ActivityPddBinding>() {

    /**
     * Built on the first tap of the more button and kept; later taps only push the current tabs
     * into it before showing it again.
     */
    private var popupView: PDDHomeMenuPopupView? = null

    private fun loadTabs() {
        val list = mViewModel.tabs
        // With null or empty tabs no page can be built, so the screen shows an info toast and
        // closes.
        if (list.isNullOrEmpty()) {
            ToastUtils.showInfo("数据有误")
            finish()
            return
        }
        val adapter = PDDFragmentAdapter(supportFragmentManager, 1, list)
        val titles = Array(list.size) { index ->
            list[index].name
        }
        mBinding.viewPager.adapter = adapter
        // Keeps every page in memory, so switching tabs does not recreate fragments; with 5 tabs
        // the limit is 5.
        mBinding.viewPager.offscreenPageLimit = list.size
        mBinding.tabLayout.setViewPager(mBinding.viewPager, titles)
        mBinding.tabLayout.setOnTabSelectListener(object : TabSelectAdapter() {
            override fun onTabSelect(position: Int) {
                mViewModel.selectTab(position)
            }
        })
    }

    private fun initListeners() {
        // Top padding is the getScreenHeight() value plus 8dp, so the bar's content starts below
        // that offset.
        mBinding.topBar.setPadding(
            0,
            getScreenHeight() + dpToPxInt(8),
            dpToPxInt(12),
            dpToPxInt(8)
        )
        mBinding.backButton.setOnClickListener(this::onBackClick)
        mBinding.ruleButton.setOnClickListener(this::onRuleClick)
        mBinding.moreButton.setOnClickListener(this::onMoreClick)
    }

    private fun onMoreClick(view: View) {
        if (popupView == null) {
            val p = PDDHomeMenuPopupView(view.context, mViewModel.tabs)
            p.setOnViewClickListener(this::onMenuItemSelected)
            // The callbacks keep mViewModel.enabled and the arrow icon in step with visibility:
            // true and an up arrow while shown, false and a down arrow after dismissal.
            popupView = XPopup.Builder(this).atView(view).I(true).setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView?) {
                    super.onShow(popupView)
                    mViewModel.enabled = true
                    mBinding.moreButton.setImageResource(R.drawable.ic_more_up_white)
                }

                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    mViewModel.enabled = false
                    mBinding.moreButton.setImageResource(R.drawable.ic_more_down_white)
                }
            }).asCustom(p) as PDDHomeMenuPopupView
        } else {
            popupView!!.setNewData(mViewModel.tabs)
        }
        // popupView is assigned in the first branch, so it is non-null here on both paths.
        popupView!!.show()
    }

    private fun onMenuItemSelected(position: Int) {
        mViewModel.selectTab(position)
    }

    private fun onRuleClick(view: View?) {
        FunctionDispatcher.getInstance().dispatchStyle(this, "B11005", 2)
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    override fun initData() {
        // refresh leads to tabCount and then loadTabs; getAuthStatus feeds the authStatus
        // observer, which decides whether getPopup is called.
        mViewModel.refresh()
        mViewModel.getAuthStatus()
    }

    override fun initView(bundle: Bundle?) {
        initListeners()
    }

    override fun registerObserver(bundle: Bundle?) {
        mViewModel.selectedIndex.observe(this) { index: Int ->
            if (isBindingInitialized() && mBinding.tabLayout != null) {
                mBinding.tabLayout.currentTab = index
            }
        }
        mViewModel.tabCount.observe(this) {
            // Each emission rebuilds the adapter and titles from the current tabs.
            loadTabs()
        }
        mViewModel.popupStatus.observe(this) { popupStatus: Status<*> ->
            if (popupStatus.status == 0) {
                // Only results with status 0 are shown, and their content is cast to a list of
                // Function.
                PopupUtils.showNextPopup(this, popupStatus.content as MutableList<Function>?)
            }
        }
        mViewModel.authStatus.observe(this) { authInfo: Status<*> ->
            if (authInfo.status == 0) {
                // An auth_status of "0" with a URL opens a popup that back cannot dismiss. "0"
                // with a null URL does nothing. Any other value goes on to getPopup.
                if ("0" == (authInfo.content as PddAuthInfo?)!!.auth_status) {
                    val authUrl = (authInfo.content as PddAuthInfo?)!!.auth_url
                    if (authUrl != null) {
                        XPopup.Builder(this).dismissOnBackPressed(false).asCustom(
                            PDDAuthPopup(this, object : PDDAuthPopup.OnViewClickListener {
                                override fun onViewClick(v: View) {
                                    GoodsControlHelper.openPddLink(this@PDDActivity, authUrl)
                                    // After the link is opened, the activity closes only if the
                                    // package com.xunmeng.pinduoduo is enabled on the device;
                                    // otherwise it stays open.
                                    if (AppUtils.isAppEnabled(this@PDDActivity, "com.xunmeng.pinduoduo")) {
                                        finish()
                                    }
                                }

                                override fun onClose() {}
                            })
                        ).show()
                    }
                } else {
                    mViewModel.getPopup()
                }
            }
        }
    }
}

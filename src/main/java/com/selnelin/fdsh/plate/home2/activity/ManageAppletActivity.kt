/*
 * Lets the user edit a list of HomeNavBean entries and save it, with the view model holding both
 * the list and the edit state. Taps on list entries pass a login check before they reach
 * toggleFunction. The view model's LiveData drive the screen: changeCount redraws the list,
 * changed shows or hides the submit button and decides whether leaving asks first, closeEvent ends
 * the screen after a save, and the two message streams become toasts. Saving needs a login check,
 * then a confirmation popup, and only then calls submit().
 */
package com.selnelin.fdsh.plate.home2.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityManageAppletBinding
import com.selnelin.fdsh.entity.AlertBean
import com.selnelin.fdsh.entity.home.HomeNavBean
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.getScreenHeight
import com.selnelin.fdsh.plate.common.popup.AlertPopup
import com.selnelin.fdsh.plate.home2.adapter.viewholder.ItemAppletViewBinder
import com.selnelin.fdsh.plate.home2.vm.ManageAppletViewModel
import com.lxj.xpopup.XPopup

class ManageAppletActivity : BaseSingleVMActivity<ManageAppletViewModel>(),
    ItemAppletViewBinder.OnViewClickListener {
    private lateinit var binding: ActivityManageAppletBinding
    /**
     * Built when the activity is constructed but given no items until initView assigns the view
     * model's adapterData.
     */
    private val adapter = MultiTypeAdapter()


    override fun getLayoutId(): Int {
        return R.layout.activity_manage_applet
    }

    override fun initData() {
        mBaseViewModel.requestNavData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binds to the root view already inflated from getLayoutId() rather than inflating a new
        // one, so cl_root in activity_manage_applet must be a LinearLayout or the cast fails.
        binding = ActivityManageAppletBinding.bind(findViewById<LinearLayout>(R.id.cl_root))
        // Top padding is getScreenHeight() plus 8dp; bottom padding is a plain 8dp.
        binding.manageAppletFlTop.setPadding(0, getScreenHeight() + 8.dpToPxInt(), 0, 8.dpToPxInt())
        // The binder must be registered before the adapter binds any rows, and this activity is
        // its click listener.
        adapter.register(HomeNavBean::class.java, ItemAppletViewBinder(this))
        binding.manageAppletRvParent.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ManageAppletActivity.adapter.apply {
                items = this@ManageAppletActivity.mBaseViewModel.adapterData
            }
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            setHasFixedSize(true)
        }

        binding.manageAppletTvBack.setOnClickListener { view: View -> onBackClick(view) }
        binding.manageAppletTvSubmit.setOnClickListener { view: View -> onSaveClick(view) }
    }

    /**
     * position and index are passed to toggleFunction unchanged; if ensureLoggedIn returns false,
     * the tap does nothing.
     */
    override fun onItemViewClick(viewId: View, position: Int, index: Int) {
        if (FunctionDispatcher.getInstance().ensureLoggedIn(this)) {
            mBaseViewModel.toggleFunction(position, index)
        }
    }

    /**
     * 返回键点击
     */
    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * 提交保存
     */
    private fun onSaveClick(view: View) {
        if (FunctionDispatcher.getInstance().ensureLoggedIn(this)) {
            showSaveConfirmDialog()
        }
    }

    /**
     * 刷新adapter
     */
    private fun refreshAdapter(changeCount: Int) {
        // changeCount is ignored: every emission rebinds the whole list from the adapter's current
        // items.
        adapter.notifyDataSetChanged()
    }

    /**
     * 关闭当前页面
     */
    private fun onSaveSucceeded(newId: Int) {
        // newId is not used. finish(), overridden below, also sends this same refresh action
        // before closing.
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent("com.selnelin.fdsh.plate.common.ACTION.HOME_REFRESH_NAV_PAGER"))
        finish()
    }

    /**
     * 错误消息
     */
    private fun showErrorMessage(error: String?) {
        ToastUtils.showWarning(error)
    }

    /**
     * 成功消息
     */
    private fun showSuccessMessage(success: String?) {
        ToastUtils.showInfo(success)
    }

    /**
     * 是否显示保存提示
     */
    private fun updateSaveTipVisibility(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the button's space, so the top bar does not shift when
        // edits appear or are undone.
        binding.manageAppletTvSubmit.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 显示离开提示
     */
    private fun showExitConfirmDialog() {
        // Reached only when changed is true. Submit closes the screen and drops the edits; no
        // cancel listener is set here.
        val alertBean = AlertBean().apply {
            title = "\u6e29\u99a8\u63d0\u793a"
            desc = "\u5df2\u7f16\u8f91\u4e86\u5185\u5bb9\uff0c\u662f\u5426\u7ee7\u7eed\u8fd4\u56de\uff1f"
            cancelText = "\u53d6\u6d88"
            submitText = "\u786e\u5b9a"
            titleColor = Color.rgb(51, 51, 51)
            descColor = Color.rgb(51, 51, 51)
            cancelColor = Color.rgb(51, 51, 51)
            submitColor = Color.rgb(255, 44, 68)
            submitListener = View.OnClickListener { view: View ->
                onExitConfirmed(
                    view
                )
            }
        }
        // Touching outside the popup or pressing back only closes the popup, so the user stays on
        // the screen with the edits intact.
        XPopup.Builder(this).dismissOnTouchOutside(true).dismissOnBackPressed(true)
            .asCustom(AlertPopup(this, alertBean)).show()
    }

    /**
     * 离开提示框
     */
    private fun onExitConfirmed(view: View) {
        // Calls finish() directly instead of onBackPressed(), so the changed check is not run
        // again and the popup does not reopen.
        finish()
    }

    /**
     * 显示保存提示
     */
    private fun showSaveConfirmDialog() {
        val alertBean = AlertBean().apply {
            desc = "\u662f\u5426\u4fdd\u5b58\u5df2\u7f16\u8f91\u7684\u5185\u5bb9"
            cancelText = "\u53d6\u6d88"
            submitText = "\u786e\u5b9a"
            descColor = Color.BLACK
            cancelColor = Color.BLACK
            submitColor = Color.rgb(255, 44, 68)
            submitListener = View.OnClickListener { view: View ->
                onSaveConfirmed(
                    view
                )
            }
        }
        XPopup.Builder(this).dismissOnTouchOutside(true).dismissOnBackPressed(true)
            .asCustom(AlertPopup(this, alertBean)).show()
    }

    /**
     * 保存提交
     */
    private fun onSaveConfirmed(view: View) {
        // Nothing is returned here; the outcome reaches the screen only through the observers,
        // such as closeEvent and errorMessage.
        mBaseViewModel.submit()
    }


    override fun onBackPressed() {
        LogUtils.log("onBackPressed", "xxx")
        // Comparing with true treats a null value, before anything is posted, as unchanged, so
        // back then exits at once.
        if (mBaseViewModel.changed.value == true) {
            showExitConfirmDialog()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Each way out passes through here: back with no edits (the base onBackPressed finishes), the
     * exit confirmation, and a successful save.
     */
    override fun finish() {
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent("com.selnelin.fdsh.plate.common.ACTION.HOME_REFRESH_NAV_PAGER"))
        super.finish()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mBaseViewModel.changeCount.observe(
            this
        ) { count: Int ->
            refreshAdapter(count)
        }
        mBaseViewModel.closeEvent.observe(
            this
        ) { newId: Int ->
            onSaveSucceeded(newId)
        }
        mBaseViewModel.successMessage.observe(
            this
        ) { successMessage: String? ->
            showSuccessMessage(successMessage)
        }
        mBaseViewModel.errorMessage.observe(
            this
        ) { errorMessage: String? ->
            showErrorMessage(errorMessage)
        }
        // One value drives two things: whether the submit button shows and whether onBackPressed
        // asks before leaving.
        mBaseViewModel.changed.observe(this) { changed: Boolean ->
            updateSaveTipVisibility(
                changed
            )
        }
    }
}

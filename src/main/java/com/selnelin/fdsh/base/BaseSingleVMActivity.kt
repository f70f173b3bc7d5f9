/*
 * Activity base that creates one view model of type VM and turns its UiChange LiveData into
 * loading, error handling and toasts. In initViews the view model is created and observed before
 * the subclass hooks initView, registerObserver and initData run, in that order, so all three can
 * use mBaseViewModel.
 */
package com.selnelin.fdsh.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.ext.getViewModelClass
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.network.AppException

abstract class BaseSingleVMActivity<VM : BaseKtViewModel> : BaseActivity() {
    private val TAG2 = "BaseMVVMActivity"
    lateinit var mBaseViewModel: VM

    /**
     * The class comes from getViewModelClass for this activity, and the provider is scoped to the
     * activity, so the same instance is returned after a configuration change.
     */
    private fun createViewModel() = let {
        ViewModelProvider(it).get(getViewModelClass<Any>(it) as Class<VM>)
    }

    private fun handleLoadingText(activity: BaseSingleVMActivity<VM>, text: String) {
        LogUtils.log(text, TAG2)
        // Only emptiness matters: any non-empty text shows loading and the empty string hides it;
        // the text itself is only logged.
        if (text.isNotEmpty())
            activity.showLoading()
        else
            activity.dismissLoading()
    }

    private fun handleError(activity: BaseSingleVMActivity<VM>, exception: AppException?) {
        activity.onError(exception)
    }

    private fun showSuccessToast(message: String?) {
        message?.let { ToastUtils.showWarning(it) }
    }

    private fun showWarningToast(message: String?) {
        message?.let { ToastUtils.showInfo(it) }
    }

    private fun showErrorToast(message: String?) {
        message?.let { ToastUtils.showError(it) }
    }

    abstract fun registerObserver(savedInstanceState: Bundle?)

    override fun initViews(savedInstanceState: Bundle?) {
        mBaseViewModel = createViewModel()

        mBaseViewModel.uiChange.loading.observe(this, { it ->
            handleLoadingText(this, it)
        })
        mBaseViewModel.uiChange.exception.observe(this, { it ->
            handleError(this, it)
        })
        mBaseViewModel.uiChange.successMessage.observe(this, { it ->
            showSuccessToast(it)
        })
        mBaseViewModel.uiChange.warningMessage.observe(this, { it ->
            showWarningToast(it)
        })
        mBaseViewModel.uiChange.errorMessage.observe(this, { it ->
            showErrorToast(it)
        })
        initView(savedInstanceState)
        registerObserver(savedInstanceState)
        initData()

    }


    /**
     * Overridable; the default logs the exception and shows its errorMsg, or an empty toast text
     * when the exception is null.
     */
    open fun onError(appException: AppException?) {
        appException?.toString()?.let {
            LogUtils.log(it, "BaseVMActivity-onError")
        }

        ToastUtils.showError(appException?.errorMsg ?: "")

    }

    abstract fun initView(savedInstanceState: Bundle?)


    abstract fun initData()


}

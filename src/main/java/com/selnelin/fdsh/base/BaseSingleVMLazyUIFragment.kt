/*
 * Base fragment that creates a fragment-scoped view model and ties its shared UI-change streams to
 * the screen. The loading stream shows or hides a dialog, the exception stream goes to onError,
 * and three message streams become warning, info or error toasts. The lifecycle base class calls
 * either onFirstInit or onSecondInit. Both wire the same observers, then run onLazyLoad or
 * restoreData respectively, and call registerObserver last, so subclass observers are added after
 * the base streams.
 */
package com.selnelin.fdsh.base

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.ext.getViewModelClass
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.network.AppException
import com.selnelin.fdsh.widget.LoadingDialog

abstract class BaseSingleVMLazyUIFragment<VM : BaseKtViewModel> : BaseLazyUIFragment() {

    private val TAG = "BaseVMFragment"
    lateinit var mBaseViewModel: VM
    /**
     * ViewModelProvider(this) scopes the instance to this fragment, so later calls on the same
     * fragment return the same view model rather than a new one.
     */
    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(getViewModelClass<Any>(this) as Class<VM>)
    }

    /**
     * Built on first access from the context held at that moment. If the fragment has no context
     * then, null is cached and no dialog is ever shown.
     */
    val mLoading: LoadingDialog? by lazy { context?.let { LoadingDialog(it) } }


    override fun onRootViewCreated() {

    }

    open fun showLoading() {
        mLoading?.show()
    }

    open fun dismissLoading() {
        mLoading?.dismiss()
    }

    override fun onFirstInit() {
        mBaseViewModel = createViewModel()
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed. A
        // non-empty loading value shows the dialog, and an empty one dismisses it.
        mBaseViewModel.uiChange.loading.observe(viewLifecycleOwner, Observer { loadingTip ->
            LogUtils.log(loadingTip.toString(), TAG)
            if (loadingTip.isNotEmpty()) {
                showLoading()
            } else {
                dismissLoading()
            }
        })

        mBaseViewModel.uiChange.exception.observe(viewLifecycleOwner, Observer {
            onError(it)
        })
        mBaseViewModel.uiChange.warningMessage.observe(viewLifecycleOwner, Observer {
            it?.apply {
                ToastUtils.showWarning(it)
            }
        })
        mBaseViewModel.uiChange.successMessage.observe(viewLifecycleOwner, Observer {
            it?.apply {
                ToastUtils.showInfo(it)
            }
        })
        mBaseViewModel.uiChange.errorMessage.observe(viewLifecycleOwner, Observer {
            it?.apply {
                ToastUtils.showError(it)
            }
        })
        onLazyLoad()
        registerObserver()
    }

    override fun onSecondInit(savedInstanceState: Bundle?) {
        mBaseViewModel = createViewModel()
        mBaseViewModel.uiChange.loading.observe(viewLifecycleOwner, Observer {
            LogUtils.log(it.toString(), TAG)
            if (it.isNotEmpty()) {
                showLoading()
            } else {
                dismissLoading()
            }
        })
        mBaseViewModel.uiChange.exception.observe(viewLifecycleOwner, Observer {
            onError(it)
        })
        mBaseViewModel.uiChange.warningMessage.observe(viewLifecycleOwner, Observer {
            it?.apply {
                ToastUtils.showWarning(it)
            }
        })
        mBaseViewModel.uiChange.successMessage.observe(viewLifecycleOwner, Observer {
            it?.apply {
                ToastUtils.showInfo(it)
            }
        })
        mBaseViewModel.uiChange.errorMessage.observe(viewLifecycleOwner, Observer {
            it?.apply {
                ToastUtils.showError(it)
            }
        })
        restoreData(savedInstanceState)
        registerObserver()
    }

    /**
     * Logs only a non-null exception, but always shows an error toast. The toast uses errorMsg, or
     * a fixed fallback text when the exception or its message is null.
     */
    open fun onError(it: AppException?) {
        it?.let { LogUtils.log(it.toString(), "BaseSingleVMFragment-onError") }
        ToastUtils.showError(it?.errorMsg ?: "请求失败")
    }

    abstract fun onLazyLoad()
    abstract fun restoreData(bundle: Bundle?)
    abstract fun registerObserver()
}

/*
 * Fragment base that pairs the layout-inflating BaseKtFragment with one fragment-scoped view model
 * of type VM. Each time the view is created, initViews builds the view model and links its
 * UiChange LiveData to a LoadingDialog, onError and toasts. registerObserver then runs from
 * onActivityCreated, after mBaseViewModel is set.
 */
package com.selnelin.fdsh.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.ext.getViewModelClass
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.network.AppException
import com.selnelin.fdsh.widget.LoadingDialog

abstract class BaseSingleVMFragment<VM : BaseKtViewModel> : BaseKtFragment() {

    private val TAG = "BaseVMFragment"

    /**
     * Built on the first show or dismiss, and needs the fragment to be attached because it uses
     * requireContext.
     */
    val mLoading: LoadingDialog by lazy { LoadingDialog(requireContext()) }

    lateinit var mBaseViewModel: VM

    private fun createViewModel() = let {
        // Scoped to this fragment, so after the view is recreated the provider returns the same
        // instance.
        ViewModelProvider(it).get(getViewModelClass<Any>(it) as Class<VM>)
    }

    override fun initViews(view: View, savedInstancetate: Bundle?) {
        mBaseViewModel = createViewModel()
        // The owner is the fragment's view, so these observers are removed when the view is
        // destroyed.
        mBaseViewModel.uiChange.loading.observe(viewLifecycleOwner, Observer {
            LogUtils.log(it.toString(), TAG)
            // Non-empty text shows the dialog and the empty string dismisses it.
            if (it.isNotEmpty())
                showLoading()
            else
                dismissLoading()
        })
        mBaseViewModel.uiChange.exception.observe(viewLifecycleOwner, Observer {
            onError(it)
        })
        mBaseViewModel.uiChange.successMessage.observe(viewLifecycleOwner, Observer {
            it?.let { ToastUtils.showWarning(it) }
        })
        mBaseViewModel.uiChange.warningMessage.observe(viewLifecycleOwner, Observer {
            it?.let { ToastUtils.showInfo(it) }
        })
        mBaseViewModel.uiChange.errorMessage.observe(viewLifecycleOwner, Observer {
            it?.let { ToastUtils.showError(it) }
        })
    }

    abstract fun registerObserver(savedInstanceState: Bundle?)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        registerObserver(savedInstanceState)
    }

    /**
     * The default logs the exception and shows errorMsg, or an empty text when the exception is
     * null.
     */
    open fun onError(appException: AppException?) {
        appException?.toString()?.let {
            LogUtils.log(it, "BaseSingleVMFragment-onError")
        }

        ToastUtils.showError(appException?.errorMsg ?: "")

    }

    open fun showLoading() = mLoading.show()

    open fun dismissLoading() = mLoading.dismiss()

}

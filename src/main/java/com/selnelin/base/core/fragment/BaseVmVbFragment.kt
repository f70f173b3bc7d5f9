/*
 * Generic fragment base that builds its view binding in onCreateView and then, in onViewCreated,
 * gets its view model, subscribes to its uiChange events, and calls initViews and then
 * createObserver, in that order. The events drive the subclass's showLoading and dismissLoading,
 * the toasts and onError. They are observed through the view lifecycle owner. onLazyLoad runs once
 * per fragment instance, on its first onResume.
 */
package com.selnelin.base.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.FToast
import com.selnelin.base.ext.getVmClazz
import com.selnelin.base.ext.util.loge
import com.selnelin.base.ext.util.toast
import com.selnelin.base.ext.viewbinding.ViewBindingCreator
import com.selnelin.fdsh.network.AppException

/**
 * Fragment with a ViewModel and a view binding, modelled on BaseFrameVmVbActivity: the view
 * model's uiChange drives the loading dialog and the toasts; onLazyLoad runs on the first
 * onResume.
 */
abstract class BaseVmVbFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    lateinit var mBinding: VB

    lateinit var mViewModel: VM

    /** Lets callers check before reading mBinding, which onCreateView assigns. */
    fun isBindingInitialized(): Boolean = ::mBinding.isInitialized

    /**
     * Never reset in onDestroyView, so a view rebuilt from the back stack does not run onLazyLoad
     * again.
     */
    private var isFirst = true

    abstract fun initViews(view: View, savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun onLazyLoad()

    abstract fun showLoading(
        message: String = "数据加载中...", isCancelable: Boolean = false,
        isCancelOnTouch: Boolean = false
    )

    abstract fun dismissLoading()

    /**
     * True until the first onLazyLoad has run.
     */
    fun isFirst(): Boolean = isFirst

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        // getVmClazz reads the first type argument of this object's direct generic superclass. The
        // concrete subclass must therefore extend this class directly and name its VM type;
        // otherwise a cast fails. ViewModelProvider(this) scopes the view model to the fragment.
        return ViewModelProvider(this).get(getVmClazz(this) as Class<VM>)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = ViewBindingCreator.createViewBinding(javaClass, inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is created before the three calls below because each of them reads
        // mViewModel. Reading mViewModel earlier throws, since it is still an uninitialised
        // lateinit.
        mViewModel = createViewModel()
        registerDefUIChange()
        initViews(view, savedInstanceState)
        createObserver()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            onLazyLoad()
        }
    }

    private fun registerDefUIChange() {
        // The view lifecycle owner drops these observers when the view is destroyed, so a rebuilt
        // view does not pile up duplicate observers on the same view model.
        val owner = viewLifecycleOwner
        mViewModel.uiChange.showLoadingDialog.observe(owner) {
            // A null or empty message shows no dialog.
            if (!it.isNullOrEmpty()) showLoading(it)
        }
        mViewModel.uiChange.dismissDialog.observe(owner) {
            dismissLoading()
        }
        mViewModel.uiChange.toastText.observe(owner) {
            if (it != null) context?.toast(it)
        }
        mViewModel.uiChange.onError.observe(owner) {
            onError(it)
        }
        mViewModel.uiChange.successMsg.observe(owner) {
            if (it != null) FToast.success(it)
        }
        mViewModel.uiChange.warningMsg.observe(owner) {
            if (it != null) FToast.warning(it)
        }
        mViewModel.uiChange.errorMsg.observe(owner) {
            if (it != null) FToast.error(it)
        }
    }

    /**
     * Subclasses can override this. The default logs the exception when there is one and shows its
     * errorMsg, or the fixed fallback text when the exception or its errorMsg is null.
     */
    open fun onError(it: AppException?) {
        it?.run { loge(this.toString(), "BaseVmVbFragment-onError") }
        FToast.error(it?.errorMsg ?: "请求失败")
    }
}

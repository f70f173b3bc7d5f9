/*
 * A base activity combining a view binding and a view model. onCreate calls HighRateUtils before
 * super, inflates the binding, creates the view model and subscribes to every UIChange channel. It
 * then runs initView, registerObserver, initViewEvent and initData. Loading, toast and message
 * events go to showLoading, dismissLoading, toast and FToast, while errors go to the overridable
 * onError, which logs them and shows a fallback text.
 */
package com.selnelin.base.core.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.FToast
import com.selnelin.base.ext.getVmClazz
import com.selnelin.base.ext.util.loge
import com.selnelin.base.ext.util.toast
import com.selnelin.base.ext.viewbinding.ViewBindingCreator
import com.selnelin.fdsh.network.AppException
import com.selnelin.base.util.HighRateUtils

/**
 * VM + VB常规组合
 */
abstract class BaseFrameVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    lateinit var mBinding: VB

    lateinit var mViewModel: VM

    fun isBindingInitialized(): Boolean {
        // Code that may run before onCreate inflates the binding can use this to check whether
        // mBinding can be read without throwing.
        return ::mBinding.isInitialized
    }

    abstract fun showLoading(
        msg: String = "数据加载中...", cancelable: Boolean = false,
        canceledOnTouchOutside: Boolean = false
    )

    abstract fun dismissLoading()


    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun registerObserver(savedInstanceState: Bundle?)


    /**
     *  触发数据请求
     */
    open fun initData() {
    }


    open fun initViewEvent() {}

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(getVmClazz(this) as Class<VM>)
    }


    private fun registerDefUIChange() {

        mViewModel.uiChange.showLoadingDialog.observe(this) {
            // Unlike the view-model-only base, an empty message here shows no loading dialog
            // instead of the default text.
            if (!TextUtils.isEmpty(it)) {
                showLoading(it)
            }
        }

        mViewModel.uiChange.dismissDialog.observe(this) {
            dismissLoading()
        }

        mViewModel.uiChange.toastText.observe(this) {
            if (it != null) {
                toast(it)
            }
        }

        mViewModel.uiChange.onError.observe(this) {
            onError(it)
        }

        mViewModel.uiChange.successMsg.observe(this) {
            if (it != null) {
                FToast.success(it)
            }
        }

        mViewModel.uiChange.warningMsg.observe(this) {
            if (it != null) {
                FToast.warning(it)
            }
        }
        mViewModel.uiChange.errorMsg.observe(this) {
            if (it != null) {
                FToast.error(it)
            }
        }

    }

    open fun onError(it: AppException?) {
        // Logging happens only when an exception is present; if the exception or its errorMsg is
        // null, the default failure text is shown.
        it?.run {
            loge(this.toString(), "BaseVmVbActivity-onError")
        }
        FToast.error(it?.errorMsg ?: "请求失败")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        HighRateUtils.highRateSupport(this)
        super.onCreate(savedInstanceState)
        mBinding = ViewBindingCreator.createViewBinding(javaClass, layoutInflater)
        setContentView(mBinding.root)

        // The view model is created after the binding and before registerDefUIChange, which reads
        // mViewModel; initData runs last, so observers are registered before any request starts.
        mViewModel = createViewModel()
        registerDefUIChange()
        initView(savedInstanceState)
        registerObserver(savedInstanceState)  //注册监听
        initViewEvent()
        initData()    //主动触发数据请求
    }

}

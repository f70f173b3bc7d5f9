/*
 * A base activity without view binding. onCreate sets the layout from layoutId, gets the view
 * model through ViewModelProvider and wires its loading signals to showLoading and dismissLoading.
 * It then calls initView, createObserver and onViewClicked.
 */
package com.selnelin.base.core.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.getVmClazz

/**
 * createViewModel + activity 无VB
 *
 */
abstract class BaseFrameVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    abstract fun layoutId(): Int


    abstract fun showLoading(msg: String = "数据加载中...")

    abstract fun dismissLoading()


    abstract fun initView(savedInstanceState: Bundle?)

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        // ViewModelProvider keeps the same instance for this activity across configuration
        // changes, and the cast assumes that getVmClazz returns VM's class.
        return ViewModelProvider(this).get(getVmClazz(this) as Class<VM>)
    }


    abstract fun createObserver()

    private fun registerUiChange() {

        mViewModel.uiChange.showLoadingDialog.observe(this) {
            showLoading(if (it.isEmpty()) "数据加载中..." else it)
        }

        mViewModel.uiChange.dismissDialog.observe(this) {
            dismissLoading()
        }

    }


    open fun onViewClicked() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId())
        // This must come before registerUiChange, which reads mViewModel.
        mViewModel = createViewModel()
        registerUiChange()
        initView(savedInstanceState)
        createObserver()
        onViewClicked()
    }


}

/*
 * A base activity that inflates a view binding chosen from the concrete class and sets its root as
 * the content view. It then calls initView and onViewClicked, in that order. Subclasses supply the
 * loading dialog, and they can call hideSoftInput to close the keyboard.
 */
package com.selnelin.base.core.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.selnelin.base.ext.viewbinding.ViewBindingCreator

/**
 *
 * @Desc: 只封装viewBinding 没封装ViewModel
 *
 */

abstract class BaseFrameVbActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * This is assigned in onCreate before initView runs, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB


    /**
     * 隐藏软盘
     */
    fun hideSoftInput() {
        try {
            val currentFocus: View? = currentFocus
            // With no focused view there is no window token to hide the keyboard from, so nothing
            // is done.
            if (currentFocus != null) {
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodManager?.hideSoftInputFromWindow(
                    currentFocus.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    abstract fun initView(savedInstanceState: Bundle?)

    open fun onViewClicked() {}

    abstract fun showLoading(msg:String = "数据加载中...",cancelable:Boolean = false,
                         canceledOnTouchOutside:Boolean = false)


    abstract fun dismissLoading()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because the root view comes from this binding.
        mBinding = ViewBindingCreator.createViewBinding(javaClass, layoutInflater)
        setContentView(mBinding.root)
        initView(savedInstanceState)
        onViewClicked()
    }

}

/*
 * Base fragment that gets its content view from a VB binding built by ViewBindingCreator and keeps
 * it in mBinding. It then calls initViews from onViewCreated, and calls onLazyLoad on the first
 * onResume only.
 */
package com.selnelin.fdsh.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.selnelin.base.ext.viewbinding.ViewBindingCreator

abstract class BaseKtVbFragment<VB : ViewBinding> : Fragment() {

    abstract fun initViews(view: View, savedInstancetate: Bundle?)

    abstract fun onLazyLoad()

    lateinit var mBinding: VB
    /**
     * Reading mBinding before onCreateView assigns it throws, so code that may run earlier should
     * check this first.
     */
    val isBindingInitialized
        get() = ::mBinding.isInitialized

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding comes from ViewBindingCreator using this fragment's class; the container
        // argument is not passed in.
        mBinding = ViewBindingCreator.createViewBinding(
            javaClass,
            layoutInflater
        )
        return mBinding.root
    }

    /**
     * Cleared after the first onLazyLoad and never saved, so only a new instance runs the load
     * again.
     */
    var isFirstInitiated = true
    override fun onResume() {
        super.onResume()
        if (isFirstInitiated) {
            onLazyLoad()
            isFirstInitiated = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view, savedInstanceState)
    }

}

package com.selnelin.base.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.selnelin.base.ext.viewbinding.ViewBindingCreator

/**
 * Fragment with a view binding and no ViewModel; onLazyLoad runs on the first onResume.
 */
abstract class BaseVbFragment<VB : ViewBinding> : Fragment() {

    lateinit var mBinding: VB

    /** Lets callers check before reading mBinding, which onCreateView assigns. */
    fun isBindingInitialized(): Boolean = ::mBinding.isInitialized

    private var isFirst = true

    abstract fun initViews(view: View, savedInstanceState: Bundle?)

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
        initViews(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            onLazyLoad()
        }
    }
}

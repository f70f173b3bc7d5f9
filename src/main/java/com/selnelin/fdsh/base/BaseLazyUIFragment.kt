/*
 * Fragment base that defers inflating its real layout. On first creation onCreateView returns an
 * empty full-size FrameLayout, and onResume inflates the layout into it, then calls
 * initAfterViewCreated and onFirstInit. After that, later view creations inflate the layout
 * directly and call onSecondInit instead, whether they come from the same instance or from saved
 * state through the firstInit key.
 */
package com.selnelin.fdsh.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

abstract class BaseLazyUIFragment : Fragment() {

    abstract fun onRootViewCreated()

    abstract fun getLayoutId(): Int

    abstract fun initAfterViewCreated(view: View)

    abstract fun onFirstInit()

    abstract fun onSecondInit(savedInstancetate: Bundle?)

    var mRootView: ViewGroup? = null
    var isFirstInitiated = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without saved state the instance flag tells whether the lazy load already ran; after
        // recreation the saved flag tells whether the lazy load already ran.
        val firstInit = if (savedInstanceState == null) isFirstInitiated
        else savedInstanceState.getBoolean("firstInit")
        if (!firstInit) {
            isFirstInitiated = firstInit
            // mRootView only supplies layout params here; it is null when the fragment was rebuilt
            // from saved state.
            val view = inflater.inflate(getLayoutId(), mRootView, false)
            initAfterViewCreated(view)
            return view
        }

        // 首次创建只返回空的根布局，真正的布局在 onResume 中加载
        mRootView = FrameLayout(requireContext())
        mRootView?.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        onRootViewCreated()
        return mRootView
    }

    override fun onResume() {
        super.onResume()
        if (isFirstInitiated) {
            mRootView?.addView(layoutInflater.inflate(getLayoutId(), null))
            mRootView?.let {
                // On this path the hook gets the FrameLayout wrapper, while the direct path passes
                // the inflated layout itself.
                initAfterViewCreated(it)
            }
            onFirstInit()
            isFirstInitiated = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("firstInit", isFirstInitiated)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On first creation the flag is still true here because onResume has not run yet, so
        // onSecondInit is skipped.
        if (!isFirstInitiated) {
            onSecondInit(savedInstanceState)
        }
    }

}

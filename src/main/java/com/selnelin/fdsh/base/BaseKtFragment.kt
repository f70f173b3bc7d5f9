/*
 * Base fragment that inflates a layout named by the subclass and passes the created view to
 * initViews. It then calls onLazyLoad once, on the first onResume, so the load comes after view
 * setup.
 */
package com.selnelin.fdsh.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseKtFragment : Fragment() {

    abstract fun getLayoutId(): Int

    abstract fun initViews(view: View, savedInstancetate: Bundle?)

    abstract fun onLazyLoad()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With id 0 the Fragment default runs, and with the no-argument constructor that yields no
        // view, so onViewCreated and initViews are not called.
        if (getLayoutId() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState)
        }
        return inflater.inflate(getLayoutId(), container, false)
    }

    /**
     * This flag is not saved, so a recreated instance loads again.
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

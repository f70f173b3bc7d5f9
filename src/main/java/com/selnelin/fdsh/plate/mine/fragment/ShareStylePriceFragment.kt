/*
 * Holds the fragment_share_style_price layout with no view setup and no lazy-load work, and its
 * onCreateView only hands off to BaseFragment, so the page shows only the inflated layout.
 */
package com.selnelin.fdsh.plate.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseFragment

class ShareStylePriceFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutId(): Int = R.layout.fragment_share_style_price

    override fun initViews(inflater: LayoutInflater?, view: View?, parent: ViewGroup?, savedInstanceState: Bundle?) {

    }

    override fun onLazyLoad() {

    }

}

/*
 * Shows a list: initViews sets up the RecyclerView with a lazily created adapter and tracks the
 * scroll offset, and onLazyLoad later fills the adapter with 500 generated rows.
 */
package com.selnelin.fdsh.plate.test

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseKtFragment
import com.selnelin.fdsh.plate.home2.adapter.StringAdapter

import com.selnelin.fdsh.ext.LogUtils
class PagerListFragment : BaseKtFragment() {
    private var index = 0
    /**
     * Created on first access, so initViews and onLazyLoad share one adapter whichever of them
     * touches it first.
     */
    private val mAdapter: StringAdapter by lazy { StringAdapter() }
    private var totalY = 0
    override fun getLayoutId(): Int = R.layout.fragment_pager_list

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        index = arguments?.getInt("INDEX", -1) ?: -1
        LogUtils.log("initViews-index=$index", "PagerListFragment")
        val rvList = this.view!!.findViewById<RecyclerView>(R.id.pager_list_rv)
        rvList.layoutManager = LinearLayoutManager(rvList.context)
        rvList.adapter = mAdapter
        rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Stores the list's total scroll offset after each scroll; totalY is written only
                // here.
                totalY = rvList.computeVerticalScrollOffset()
            }
        })
    }

    override fun onLazyLoad() {
        val data = mutableListOf<String>()
        // Builds 500 rows labelled with their index, 0 to 499, and passes them to the adapter in
        // one call.
        repeat(500) {
            data.add("数据-$it")
        }
        mAdapter.setNewData(data)
    }

}

package com.selnelin.fdsh.plate.test

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseLazyUIFragment
import com.selnelin.fdsh.plate.home2.adapter.StringAdapter

import com.selnelin.fdsh.ext.LogUtils
/**
 * mAdapter and mScrollListener are lateinit; onFirstInit sets them, and onSecondInit sets them
 * when onFirstInit has not run on this instance.
 */
class PagerFragment : BaseLazyUIFragment() {
    private var index = 0
    private lateinit var mAdapter: StringAdapter
    private var totalY = 0
    private lateinit var mScrollListener: RecyclerView.OnScrollListener

    override fun getLayoutId(): Int = R.layout.fragment_pager_list

    override fun onRootViewCreated() {}

    override fun onDestroyView() {
        // The listener is only set in onFirstInit or onSecondInit; without this check, a view destroyed before
        // first init would throw on access.
        if (::mScrollListener.isInitialized) {
            val rvList = view!!.findViewById<RecyclerView>(R.id.pager_list_rv)
            rvList.removeOnScrollListener(mScrollListener)
        }
        // Removal runs before super so the view is still available to look up the list.
        super.onDestroyView()
    }


    override fun initAfterViewCreated(view: View) {}

    override fun onFirstInit() {
        // -1 when there are no arguments or no INDEX key.
        index = arguments?.getInt("INDEX", -1) ?: -1
        LogUtils.log("onFirstInit-index=$index", "PagerFragment")
        mScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Stores the absolute offset from the top in pixels rather than summing dy, so the
                // value matches the real position.
                totalY = view!!.findViewById<RecyclerView>(R.id.pager_list_rv).computeVerticalScrollOffset()
            }
        }
        val rvList = view!!.findViewById<RecyclerView>(R.id.pager_list_rv)
        rvList.layoutManager = LinearLayoutManager(rvList.context)
        mAdapter = StringAdapter()
        rvList.adapter = mAdapter
        rvList.addOnScrollListener(mScrollListener)
        val data = mutableListOf<String>()
        // 100 rows, numbered 0 to 99.
        repeat(100) {
            data.add("数据-$it")
        }
        mAdapter.setNewData(data)
    }

    // Keeps the list data, scroll offset and index so onSecondInit can restore them
    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved when the adapter was never created or has no data; onSecondInit then
        // falls back to no list and offset 0.
        if (::mAdapter.isInitialized && mAdapter.data != null) {
            outState.putStringArrayList("DATA", mAdapter.data as ArrayList<String>)
            outState.putInt("scrollY", totalY)
            outState.putInt("INDEX", index)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onSecondInit(savedInstanceState: Bundle?) {
        // The index always comes from arguments, not from the INDEX kept in saved state.
        index = arguments?.getInt("INDEX", -1) ?: -1
        LogUtils.log("onSecondInit-index=$index", "PagerFragment")
        val rvList = view!!.findViewById<RecyclerView>(R.id.pager_list_rv)
        rvList.layoutManager = LinearLayoutManager(rvList.context)
        if (!::mAdapter.isInitialized) mAdapter = StringAdapter()
        rvList.adapter = mAdapter
        if (!::mScrollListener.isInitialized) {
            mScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    totalY = recyclerView.computeVerticalScrollOffset()
                }
            }
        }
        rvList.addOnScrollListener(mScrollListener)
        val dataList = savedInstanceState?.getStringArrayList("DATA")
        // Only logs; a null or empty list is still passed to setNewData.
        if (dataList.isNullOrEmpty()) LogUtils.log("data restore is null", "PagerFragment")
        mAdapter.setNewData(dataList)
        // 0 when there is no saved state or no scrollY key.
        totalY = savedInstanceState?.getInt("scrollY", 0) ?: 0
        val restoreY = totalY
        rvList.post { rvList.scrollBy(0, restoreY) }
    }

}

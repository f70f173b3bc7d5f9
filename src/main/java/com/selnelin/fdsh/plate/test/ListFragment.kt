/*
 * Test fragment that lists generated strings in a vertical RecyclerView. onViewCreated builds the
 * scroll listener, layout manager and StringAdapter. onResume, which runs later, fills the
 * adapter, and onDestroyView removes the listener again.
 */
package com.selnelin.fdsh.plate.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selnelin.fdsh.R
import com.selnelin.fdsh.plate.home2.adapter.StringAdapter

class ListFragment : Fragment() {
    private lateinit var mScrollListener:RecyclerView.OnScrollListener
    private var totalY:Int = 0
    /**
     * This is assigned in onViewCreated, and onResume depends on that having run first.
     */
    private lateinit var mAdapter:StringAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pager_list,container,false)
    }

    override fun onDestroyView() {
        // The lateinit check keeps this from throwing if the listener was never assigned. The view
        // can still be reached here because super.onDestroyView is called afterwards.
        if (this::mScrollListener.isInitialized) {
            requireView().findViewById<RecyclerView>(R.id.pager_list_rv).removeOnScrollListener(mScrollListener)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Each resume replaces the adapter's data with a new list of 100 entries, "数据-0" through
        // "数据-99".
        val arrayList = arrayListOf<String>()
        for (i in 0 until 100){
            arrayList.add("数据-$i")
        }
        mAdapter.setNewData(arrayList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mScrollListener = object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The absolute offset is read from the list rather than adding up dy, so totalY
                // cannot drift.
                totalY = requireView().findViewById<RecyclerView>(R.id.pager_list_rv).computeVerticalScrollOffset()

            }
        }
        val list = requireView().findViewById<RecyclerView>(R.id.pager_list_rv)
        list.layoutManager = LinearLayoutManager(list.context)
        mAdapter = StringAdapter()
        list.adapter = mAdapter
        list.addOnScrollListener(mScrollListener)
    }
}

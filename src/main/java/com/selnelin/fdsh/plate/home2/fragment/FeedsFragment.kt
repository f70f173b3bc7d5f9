/*
 * Shows 50 generated placeholder strings in a PersistentChildRecyclerView with vertical dividers,
 * and logs a message when scrolling stops at the last item. onCreateView builds the list, sets its
 * layout manager and adapter, and keeps a reference to it. onViewCreated then fills the adapter.
 * The scroll listener uses the two helper methods at the end to compare the last visible position
 * with the item count.
 */
package com.selnelin.fdsh.plate.home2.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selnelin.fdsh.R
import com.selnelin.fdsh.ext.log
import com.selnelin.fdsh.plate.common.listener.SimpleRvGlideListener
import com.selnelin.fdsh.plate.home2.adapter.StringAdapter
import com.selnelin.fdsh.widget.recyclerview.PersistentChildRecyclerView

class FeedsFragment : Fragment() {

    private val mAdapter: StringAdapter by lazy { StringAdapter() }
    private var persistentChildRecyclerView: PersistentChildRecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, so the container's layout params are not applied. The cast
        // throws ClassCastException if the layout's root is not a PersistentChildRecyclerView.
        persistentChildRecyclerView = inflater.inflate(R.layout.fragment_feeds_list, null) as PersistentChildRecyclerView
        persistentChildRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL))
            it.adapter = mAdapter

            // Calling super first keeps the base listener's own scroll-state handling.
            it.addOnScrollListener(object : SimpleRvGlideListener(it.context) {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val lastVisibleItem = getLastVisibleItem(recyclerView)
                        val totalItemCount = getTotalItemCount(recyclerView)
                        // Checked only when scrolling settles. With 50 items, a last visible
                        // position of 49 meets 49 >= 49 and logs.
                        if (lastVisibleItem >= totalItemCount - 1) {
                            log("到底了", "TAG")
                        }
                    }
                }
            })
        }

        return persistentChildRecyclerView as PersistentChildRecyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list: MutableList<String> = ArrayList()
        var index = 0
        // The counter is incremented before use, so the labels run from "数据1" to "数据50".
        while (index < 50) {
            index += 1
            list.add("数据$index")
        }
        mAdapter.setNewData(list)
    }

    //得到RecycleView的适配器中的Item的个数
    fun getTotalItemCount(childRecyclerView: RecyclerView): Int {
        // Returns -1 when no adapter is attached.
        val adapter = childRecyclerView.adapter ?: return -1
        return adapter.itemCount
    }

    // 获得最后一个可视View的位置 在recycle view可以显示多个项目的情况下
    private fun getLastVisibleItem(childRecyclerView: RecyclerView): Int {

        // Only LinearLayoutManager and its subclasses, such as GridLayoutManager, give a position;
        // any other layout manager yields -1.
        val rvLayoutManager = childRecyclerView.layoutManager
        if (rvLayoutManager is LinearLayoutManager) {
            return rvLayoutManager.findLastVisibleItemPosition()
        }
        return -1
    }

}

/*
 * Shows a vertical list of fifty fixed strings inside a pull-to-refresh layout, with no data
 * source behind it. The binding is inflated in onCreateView and set up in onViewCreated, where the
 * adapter is filled once. Refresh and load-more end at once, so the list never changes.
 */
package com.selnelin.fdsh.plate.home2.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.selnelin.fdsh.databinding.FragmentNormalListBinding
import com.selnelin.fdsh.plate.home2.adapter.StringAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class NormalListFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it must not be read before then.
     */
    private lateinit var binding: FragmentNormalListBinding

    private val mAdapter: StringAdapter by lazy {
        StringAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNormalListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        mutableListOf<String>().apply {
            // Items are numbered from 1, giving "数据1" through "数据50".
            repeat(50){
                add("数据${it+1}")
            }
        }.also {
            mAdapter.setNewData(it)
        }

        // Both callbacks finish right away, so the pull gestures close without loading anything.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                binding.refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                binding.refreshLayout.finishRefresh()
            }
        })
    }
}

/*
 * Uses the same paging list pattern for the second pager page: every ExchangeVM call gets "1", and
 * SettlementFragmentDelegate draws each ExchangeRecord row. The refresh layout's gestures and the
 * first lazy load request data. The records, moreRecords and noMore observers then rebuild, extend
 * or close the list held in item.
 */
package com.selnelin.fdsh.plate.welfare_center

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.databinding.FragmentSettlementBinding
import com.selnelin.fdsh.entity.welfare.ExchangeRecord
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.welfare_center.adapter.SettlementFragmentDelegate
import com.selnelin.fdsh.plate.welfare_center.vm.ExchangeVM
import com.selnelin.fdsh.widget.CustomRefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SettlementFragment : BaseVmVbFragment<ExchangeVM, FragmentSettlementBinding>(),
    OnRefreshLoadMoreListener {
    /**
     * This is the backing list handed to adt in initViews. It is edited in place and never
     * replaced, so adt keeps seeing the current rows.
     */
    private val item = arrayListOf<Any>()
    private val adt = MultiTypeAdapter()

    override fun createObserver() {
        mViewModel.records.observe(this) {
            mBinding.refreshLayout.finishRefresh()
            item.clear()
            item.addAll(it)
            adt.notifyDataSetChanged()
            // This only hides the empty layout. An empty refresh result leaves it untouched until
            // noMore reports the end.
            if (item.isNotEmpty()) mBinding.emptyLayout.visibility = View.GONE
        }

        mViewModel.moreRecords.observe(this) {
            mBinding.refreshLayout.finishLoadMore()
            // An empty page inserts nothing, but the load-more spinner has already been finished
            // above.
            if (it.isEmpty()) return@observe
            val lastSize = item.size
            item.addAll(it)
            adt.notifyItemRangeInserted(lastSize, item.size - lastSize)
        }

        mViewModel.noMore.observe(this) { ifNoMore ->
            if (!ifNoMore) return@observe
            // The empty layout appears only when the end is reached with no rows at all.
            if (item.isEmpty()) mBinding.emptyLayout.show()
            mBinding.refreshLayout.finishRefreshWithNoMoreData()
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(requireContext()))
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)

        adt.register(ExchangeRecord::class.java, SettlementFragmentDelegate())
        adt.items = item

        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adt
    }

    override fun onLazyLoad() {
        mViewModel.refreshRecords("1")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadMoreRecords("1")
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refreshRecords("1")
    }

}

/*
 * Lists ExchangeRecord rows in a pull-to-refresh, load-more list, passing "0" to every ExchangeVM
 * request. The first lazy load, pull-to-refresh and load-more all call the view model. Its three
 * LiveData streams feed back: records replaces the rows, moreRecords appends a page, and noMore
 * ends paging. The item list is shared by those observers and the adapter.
 */
package com.selnelin.fdsh.plate.welfare_center

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.databinding.FragmentExchangeBinding
import com.selnelin.fdsh.entity.welfare.ExchangeRecord
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.welfare_center.adapter.ExchangeFragmentDelegate
import com.selnelin.fdsh.plate.welfare_center.vm.ExchangeVM
import com.selnelin.fdsh.widget.CustomRefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ExchangeFragment : BaseVmVbFragment<ExchangeVM, FragmentExchangeBinding>(),
    OnRefreshLoadMoreListener {
    /**
     * This is also the adapter's backing list. Observers edit it in place and then notify adt, so
     * it must stay the same object.
     */
    private val item = arrayListOf<Any>()
    private val adt = MultiTypeAdapter()

    override fun createObserver() {
        mViewModel.records.observe(this) {
            mBinding.refreshLayout.finishRefresh()
            item.clear()
            item.addAll(it)
            adt.notifyDataSetChanged()
            // An empty result leaves the empty layout as it was; only the noMore observer shows
            // it.
            if (item.isNotEmpty()) mBinding.emptyLayout.visibility = View.GONE
        }

        mViewModel.moreRecords.observe(this) {
            mBinding.refreshLayout.finishLoadMore()
            if (it.isEmpty()) return@observe
            // The inserted range starts at the old size. With 10 rows and a page of 5, positions
            // 10 to 14 are announced.
            val lastSize = item.size
            item.addAll(it)
            adt.notifyItemRangeInserted(lastSize, item.size - lastSize)
        }

        mViewModel.noMore.observe(this) { ifNoMore ->
            if (!ifNoMore) return@observe
            if (item.isEmpty()) mBinding.emptyLayout.show()
            // Both calls mark the layout as out of data, for the refresh and load-more paths
            // alike.
            mBinding.refreshLayout.finishRefreshWithNoMoreData()
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(requireContext()))
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)

        adt.register(ExchangeRecord::class.java, ExchangeFragmentDelegate())
        adt.items = item

        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adt
    }

    override fun onLazyLoad() {
        mViewModel.refreshRecords("0")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadMoreRecords("0")
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refreshRecords("0")
    }

}

/*
 * Shows a paged list of records for one record type. newInstance stores the type in the arguments
 * and initViews reads it back. Every request goes through TaskViewModel.loadRedEnvelopeRecords,
 * with load type 3 for the first page, retry and refresh, and 4 for load-more. The recordsLiveData
 * observer branches on that type, either replacing the adapter's data or appending to it.
 */
package com.selnelin.fdsh.plate.user2.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FramentExchangeDetailsBinding
import com.selnelin.fdsh.plate.user2.adapter.ExchangeDetailsAdapter
import com.selnelin.fdsh.plate.user2.vm.TaskViewModel
import com.selnelin.fdsh.widget.CustomRefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ExchangeDetailsFragment
    : BaseVmVbFragment<TaskViewModel, FramentExchangeDetailsBinding>(),OnRefreshLoadMoreListener {
    companion object {
        fun newInstance(recordType:String):ExchangeDetailsFragment{
            return ExchangeDetailsFragment().apply {
                arguments = Bundle().also {
                    it.putString(TYPE,recordType)
                }
            }
        }
        private const val TYPE = "TYPE"
    }

    private var recordType = "0"

    // Built on first access, so replaced and appended pages all go to the same adapter instance.
    private val mAdapter by lazy { ExchangeDetailsAdapter() }

    override fun initViews(view: View, savedInstanceState: Bundle?) {

        // The getString default covers a missing key and the elvis covers null arguments, so a
        // fragment built without newInstance still uses "0".
        recordType = arguments?.getString(TYPE, "0") ?: "0"

        val refreshHeader = CustomRefreshHeader(requireContext())
        mBinding.run {
            j.setRefreshHeader(refreshHeader)
            j.setEnableFooterFollowWhenNoMoreData(true)
            j.setOnRefreshLoadMoreListener(this@ExchangeDetailsFragment)
            i.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = mAdapter
            }
            // Retry shows loading again and re-requests the first page for the current record
            // type.
            h.setOnRetryClickListener {
                mBinding.h.showLoading()
                mViewModel.loadRedEnvelopeRecords(3, recordType)
            }
        }
    }

    override fun onLazyLoad() {
        mBinding.h.showLoading()
        mViewModel.loadRedEnvelopeRecords(3, recordType)
    }

    override fun createObserver() {
        mViewModel.recordsLiveData.observe(this) {
            // 3: refresh, 4: load more
            when (it.loadType) {
                3 -> {
                    mBinding.j.finishRefresh()
                    // A non-zero status on a type 3 result shows the error state and leaves the
                    // items already in the adapter as they were.
                    if (it.status == 0) {
                        // An empty first page shows the empty state and clears earlier items from
                        // the adapter.
                        if ((it.content as Collection<*>?).isNullOrEmpty()) {
                            mBinding.h.showEmpty()
                            mAdapter.setNewData(ArrayList())
                        } else {
                            mBinding.h.showContent()
                            mAdapter.setNewData(it.content as List<Nothing>)
                        }
                    } else {
                        mBinding.h.showError()
                    }
                }
                4 -> {
                    mBinding.j.finishLoadMore()
                    // An empty page and a non-zero status both end in the same info toast and
                    // leave the list unchanged; only a non-empty page is appended.
                    if (it.status == 0) {
                        if ((it.content as Collection<*>?).isNullOrEmpty()) {
                            ToastUtils.showInfo("已经没有更多了...")
                        } else {
                            mAdapter.addAll(it.content as List<Nothing>)
                        }
                    } else {
                        ToastUtils.showInfo("已经没有更多了...")
                    }
                }
            }

        }
    }

    // Unlike the first load and retry, refresh does not call showLoading; the observer's type 3
    // branch finishes the refresh.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.loadRedEnvelopeRecords(3, recordType)
    }

    // Only the load type 4 and the record type are passed from here; no page number is sent.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadRedEnvelopeRecords(4, recordType)
    }

}

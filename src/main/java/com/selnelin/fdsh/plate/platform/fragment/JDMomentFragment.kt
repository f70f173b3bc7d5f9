/*
 * Shows one tab's goods list in a RecyclerView backed by JDMomentChildViewModel, with
 * pull-to-refresh driving reloads. initViews reads the tab index and type from the arguments and
 * wires the list only when both are valid. onLazyLoad then starts a refresh, and the refresh
 * callback asks the view model to reload. The view model fills its items list, which the adapter
 * shares, and reports through loadState. The observer turns each state into an adapter
 * notification and closes the refresh and load-more indicators, while item and earn taps hand the
 * item to GoodsControlHelper.
 */
package com.selnelin.fdsh.plate.platform.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMFragment
import com.selnelin.fdsh.databinding.LayoutNormalListBinding
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.common.listener.SimpleRvGlideListener
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder
import com.selnelin.fdsh.plate.platform.adapter.ItemJDMomentViewBinder
import com.selnelin.fdsh.plate.platform.vm.JDMomentChildViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class JDMomentFragment : BaseSingleVMFragment<JDMomentChildViewModel>(), OnRefreshLoadMoreListener,
        ItemJDMomentViewBinder.OnItemClickListener {

    private lateinit var binding: LayoutNormalListBinding

    private val mAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter()
    }

    private fun initWidget() {
        with(binding) {
            refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshLoadMoreListener(this@JDMomentFragment)

            mAdapter.register(DataEmpty::class.java, DataEmptyViewBinder())
            mAdapter.register(GoodsItem::class.java, ItemJDMomentViewBinder().apply {
                setOnItemClickListener(this@JDMomentFragment)
            })
            // The adapter is handed the view model's own list, and the observer below only sends
            // notifications, so each notified position must match a change already made to that
            // list.
            mAdapter.items = mBaseViewModel.items

            recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = mAdapter
                addOnScrollListener(SimpleRvGlideListener(requireContext()))
            }

        }

    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding = LayoutNormalListBinding.bind(view)
        super.initViews(view, savedInstanceState)
        // Bundle.getInt returns 0 when the key is absent, so -1 appears only when there are no
        // arguments at all; for example, a bundle with TYPE but no INDEX gives tab 0 and still
        // passes the check below.
        mBaseViewModel.tabPosition = arguments?.getInt("INDEX") ?: -1
        mBaseViewModel.parentId = arguments?.getString("TYPE") ?: ""
        if (mBaseViewModel.tabPosition >= 0 && mBaseViewModel.parentId.isNotEmpty()) {
            initWidget()
        }
    }

    override fun onEarnClick(view: View, item: GoodsItem, pos: Int) {
        GoodsControlHelper.shareEarn(requireContext(), item)
    }

    override fun onItemClick(view: View, item: GoodsItem, pos: Int) {
        GoodsControlHelper.openMultiProdActivity(requireContext(), item)
    }

    override fun onLazyLoad() {
        binding.refreshLayout.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mBaseViewModel.loadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mBaseViewModel.refresh()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mBaseViewModel.loadState.observe(this) {
            // load type 4: a page was appended, notify only the inserted range
            if (it.loadType == 4) {
                // previousCount is the size before the append and content is the number of items added.
                // For example, 20 and 10 notify positions 20–29.
                mAdapter.notifyItemRangeInserted(mBaseViewModel.previousCount, it.content as Int)
            } else {
                mAdapter.notifyDataSetChanged()
            }
            // Both indicators are closed on every state, because the observer does not know
            // whether a pull refresh or a load-more started the load.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_normal_list

}

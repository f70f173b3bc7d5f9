/*
 * Shows one tab's goods list for JDNineChildViewModel with load-more paging but no pull refresh.
 * Once initViews accepts the INDEX and TYPE arguments, it fetches the activity-scoped
 * JDNineViewModel and wires the list, and the first load runs in onLazyLoad. Later full reloads
 * come from the parent's refreshFlag, which only the resumed tab acts on. Each full reload sets
 * that flag back to false. Appended pages are notified as an inserted range, and any other state
 * as a full data change.
 */
package com.selnelin.fdsh.plate.platform.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMFragment
import com.selnelin.fdsh.databinding.FragmentJdNineBinding
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.common.listener.SimpleRvGlideListener
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder
import com.selnelin.fdsh.plate.platform.adapter.JdPddGoodsViewBinder
import com.selnelin.fdsh.plate.platform.vm.JDNineChildViewModel
import com.selnelin.fdsh.plate.platform.vm.JDNineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class JDNineFragment : BaseSingleVMFragment<JDNineChildViewModel>(), OnLoadMoreListener,
        JdPddGoodsViewBinder.OnItemClickListener {

    private lateinit var binding: FragmentJdNineBinding

    private val mAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter()
    }

    /**
     * Activity-scoped, so it is the same instance for every fragment of that activity that
     * requests it; it is assigned only when the arguments are valid, so registerObserver must run
     * after that assignment or this lateinit read throws.
     */
    private lateinit var parentVm: JDNineViewModel

    private fun initWidget() {
        binding.run {
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
            refreshLayout.setOnLoadMoreListener(this@JDNineFragment)


            mAdapter.apply {
                register(DataEmpty::class.java, DataEmptyViewBinder())
                register(GoodsItem::class.java, JdPddGoodsViewBinder(this@JDNineFragment))
                items = mBaseViewModel.goodsItems
            }

            jdNineChildRv.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
                addOnScrollListener(SimpleRvGlideListener(context))
            }

        }

    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        parentVm.refreshFlag.observe(this@JDNineFragment) {
            // Every fragment observing the shared flag sees the same value, but only a resumed one
            // refreshes; a false value, such as the one this fragment writes back, is ignored.
            if (it && isResumed) {
                mBaseViewModel.refresh()
            }
        }

        mBaseViewModel.statusLiveData.observe(this@JDNineFragment) {
            when (it.loadType) {
                // load type 4: a page was appended, notify only the inserted range
                4 -> {
                    mAdapter.notifyItemRangeInserted(
                        mBaseViewModel.preCount,
                        it.content as Int
                    )
                }
                else -> {
                    mAdapter.notifyDataSetChanged()
                    // Clearing the flag after a full reload means a new true is needed before the
                    // next refresh; for example, true while resumed leads to refresh, then a
                    // non-append state, then false.
                    parentVm.refreshFlag.value = false
                }
            }
            // Only load-more is finished, since pull refresh is disabled in initWidget.
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding = FragmentJdNineBinding.bind(view)
        super.initViews(view, savedInstanceState)
        mBaseViewModel.selectedIndex = arguments?.getInt("INDEX") ?: -1
        mBaseViewModel.type = arguments?.getString("TYPE") ?: ""
        if (mBaseViewModel.selectedIndex >= 0 && mBaseViewModel.type.isNotEmpty()) {
            parentVm = ViewModelProvider(requireActivity())[JDNineViewModel::class.java]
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
        mBaseViewModel.refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mBaseViewModel.loadMore()
    }

    override fun getLayoutId(): Int = R.layout.fragment_jd_nine

}

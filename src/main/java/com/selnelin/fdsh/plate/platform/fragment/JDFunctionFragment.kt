/*
 * Shows one tab's goods list in a vertical RecyclerView with pull-to-refresh and load-more. The
 * tab arguments are copied into JDFunctionChildViewModel, and the adapter is bound to the view
 * model's own item list. Refresh and load-more gestures call into the view model, whose status
 * LiveData then tells the adapter which rows changed and stops the indicators. Goods taps and earn
 * taps go to GoodsControlHelper, and banner taps go to FunctionDispatcher.
 */
package com.selnelin.fdsh.plate.platform.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.LayoutNormalListBinding
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.common.adapter.ItemActivityBannerViewBinder
import com.selnelin.fdsh.plate.common.adapter.ItemBannerBgViewBinder
import com.selnelin.fdsh.plate.common.listener.SimpleRvGlideListener
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder
import com.selnelin.fdsh.plate.platform.activity.JDMomentActivity
import com.selnelin.fdsh.plate.platform.adapter.ItemCellViewBinder
import com.selnelin.fdsh.plate.platform.adapter.JdPddGoodsViewBinder
import com.selnelin.fdsh.plate.platform.vm.JDFunctionChildViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 功能项
 */
class JDFunctionFragment : BaseSingleVMFragment<JDFunctionChildViewModel>(), ItemBannerBgViewBinder.OnBannerClickListener,
    ItemCellViewBinder.CellClickListener, OnRefreshLoadMoreListener, ItemActivityBannerViewBinder.OnBannerClickListener,
    JdPddGoodsViewBinder.OnItemClickListener {

    private lateinit var binding: LayoutNormalListBinding

    private val mAdapter: MultiTypeAdapter = MultiTypeAdapter()

    override fun getLayoutId(): Int = R.layout.layout_normal_list

    override fun initViews(view: View, bundle: Bundle?) {
        // Assigned first because initWidget and the status observer both read binding, and reading
        // a lateinit before assignment throws.
        binding = LayoutNormalListBinding.bind(view)
        super.initViews(view, bundle)
        mBaseViewModel.category = arguments?.getString("TYPE_UI").orEmpty()
        // This is -1 only when there are no arguments at all. With arguments but no INDEX key,
        // Bundle.getInt returns 0, so the guard below then relies on the two string checks.
        mBaseViewModel.position = arguments?.getInt("INDEX") ?: -1
        mBaseViewModel.type = arguments?.getString("TYPE").orEmpty()
        // If any argument is missing, the list is never wired: it gets no adapter and no refresh
        // listener.
        if (mBaseViewModel.position >= 0 && mBaseViewModel.type.isNotEmpty() && mBaseViewModel.category.isNotEmpty()) {
            initWidget()
        }
    }

    private fun initWidget() {
        binding.refreshLayout.apply {
            setEnableFooterFollowWhenNoMoreData(true)
            setOnRefreshLoadMoreListener(this@JDFunctionFragment)
        }

        mAdapter.register(DataEmpty::class.java, DataEmptyViewBinder())

        mAdapter.register(GoodsItem::class.java, JdPddGoodsViewBinder(this))

        // The adapter holds the view model's list itself, so rows change once the view model
        // mutates that list and one of the notify calls below runs.
        mAdapter.items = mBaseViewModel.items
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
            addOnScrollListener(SimpleRvGlideListener(requireContext()))
        }
    }

    /**
     * 延迟加载
     */
    override fun onLazyLoad() {
        // Plays the header animation and fires onRefresh, which loads the first page through the
        // view model.
        binding.refreshLayout.autoRefresh()
    }

    override fun registerObserver(bundle: Bundle?) {
        mBaseViewModel.statusLiveData.run {
            observe(this@JDFunctionFragment) { status ->
                // 4：加载更多，只通知新增的条目
                if (status.loadType == 4) {
                    // For load type 4, content carries the number of appended items, and they are
                    // inserted after previousCount. For example, previousCount 20 and content 10
                    // notifies positions 20 to 29. Any other load type redraws the whole list.
                    mAdapter.notifyItemRangeInserted(
                        mBaseViewModel.previousCount, status.content as Int
                    )
                } else {
                    mAdapter.notifyDataSetChanged()
                }
                // Both are called whatever the load type, so whichever indicator is running stops.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * 刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mBaseViewModel.refresh()
    }

    /**
     * 加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mBaseViewModel.loadMore()
    }

    /**
     * banner点击
     */
    override fun onBannerClick(function: Function) {
        FunctionDispatcher.getInstance()
            .dispatchStyle(activity, function.functionCode, function.functionModel)
    }

    /**
     * cell点击
     */
    override fun onCellClick(item: Function) {
        // The tapped item is not used, so every cell opens the same screen.
        startActivity(Intent(activity, JDMomentActivity::class.java))
    }

    override fun onItemClick(view: View, item: GoodsItem, position: Int) {
        GoodsControlHelper.openMultiProdActivity(requireContext(), item)
    }

    override fun onEarnClick(view: View, item: GoodsItem, position: Int) {
        GoodsControlHelper.shareEarn(requireContext(), item)
    }

}

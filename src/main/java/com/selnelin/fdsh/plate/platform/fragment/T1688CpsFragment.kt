/*
 * One category tab of a goods feed, set up from its "INDEX" and "TYPE" arguments. initWidget
 * registers one binder per item type on a single MultiTypeAdapter that shows the view model's
 * displayItems, so the view model changes the list and statusLiveData only tells the adapter what
 * changed. The first lazy load, pull-to-refresh and load-more call the view model's refresh or
 * loadMore, and each result ends both refresh and load-more on the layout. Banner, cell and
 * activity taps record a click under their own key before dispatching their function.
 */
package com.selnelin.fdsh.plate.platform.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.FragmentCpsT1688Binding
import com.selnelin.fdsh.entity.ActivityBanner
import com.selnelin.fdsh.entity.CellBanner
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.ItemBanner
import com.selnelin.fdsh.ext.appScreenWidth
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.plate.common.adapter.CommonProdGridDelegate
import com.selnelin.fdsh.plate.common.adapter.GoodsGridItemDecoration
import com.selnelin.fdsh.plate.common.adapter.ItemActivityBannerViewBinder
import com.selnelin.fdsh.plate.common.adapter.ItemBannerViewBinder
import com.selnelin.fdsh.plate.common.listener.SimpleRvGlideListener
import com.selnelin.fdsh.plate.common.vm.StatisticsKtViewModel
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder
import com.selnelin.fdsh.plate.platform.adapter.ItemCellViewBinder
import com.selnelin.fdsh.plate.platform.vm.T1688CpsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * One 1688 category tab (T1688FragmentAdapter): on tab 0 banners, function cells and the activity
 * zone head the goods; every tab shows a two-column goods feed with refresh and load-more.
 */
class T1688CpsFragment : BaseVmVbFragment<T1688CpsViewModel, FragmentCpsT1688Binding>(),
    ItemBannerViewBinder.OnBannerClickListener, OnRefreshLoadMoreListener {
    /**
     * One adapter serves every item type of the feed.
     */
    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    /**
     * Built directly rather than through ViewModelProvider, so it is a plain object owned by this
     * fragment.
     */
    private val mStatisticsKtViewModel: StatisticsKtViewModel by lazy { StatisticsKtViewModel() }
    /**
     * Running sum of dy since the list was set up; it keeps the half circle level with the
     * content.
     */
    private var scrollOffset = 0

    override fun createObserver() {
        // Load type 4 carries the count of appended goods; anything else redraws the list.
        mViewModel.statusLiveData.observe(this, Observer {
            if (it.loadType == 4) {
                // previousSize is where the appended goods start; with previousSize 20 and content
                // 10, positions 20 to 29 are announced as inserted.
                mAdapter.notifyItemRangeInserted(mViewModel.previousSize, it.content as Int)
            } else {
                mAdapter.notifyDataSetChanged()
            }
            // Both are finished whatever the load type, so whichever indicator is running stops.
            mBinding.smartRefreshLayout.finishRefresh()
            mBinding.smartRefreshLayout.finishLoadMore()
        })
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // A missing INDEX gives -1 and a missing TYPE an empty key; either one skips initWidget,
        // so the list gets no adapter.
        mViewModel.tabIndex = arguments?.getInt("INDEX", -1) ?: -1
        mViewModel.sortKey = arguments?.getString("TYPE") ?: ""
        if (mViewModel.tabIndex >= 0 && mViewModel.sortKey.isNotEmpty()) {
            initWidget()
        }
    }

    private fun initWidget() {
        // Lets the footer follow the last item once there is no more data.
        mBinding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true)
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        mAdapter.register(DataEmpty::class.java, DataEmptyViewBinder())
        // Width without 24dp of margins, scaled by 248 * 2 / 1344; on a 1080 px screen at 3x
        // density, (1080 - 72) * 496 / 1344 = 372 px.
        val imageHeight = ((appScreenWidth.toFloat() - dpToPxInt(24)) * 248 * 2 / 1344).toInt()
        val bannerAdapter = ItemBannerViewBinder(this, imageHeight, dpToPxInt(8))
        bannerAdapter.setMargins(dpToPxInt(12), dpToPxInt(6), dpToPxInt(12), 0)
        mAdapter.register(ItemBanner::class.java, bannerAdapter)
        val cellViewBinder = ItemCellViewBinder(this, requireActivity())
        cellViewBinder.setCellClickListener(object : ItemCellViewBinder.CellClickListener {
            override fun onCellClick(cellItem: Function) {
                // Only cells with a functionModel are recorded and dispatched; any other cell tap
                // does nothing.
                cellItem.functionModel?.run {
                    mStatisticsKtViewModel.recordClick("mp_nav", cellItem.id)
                    FunctionDispatcher.getInstance()
                        .dispatchStyle(activity, cellItem.functionCode, cellItem.functionModel)
                }
            }
        })
        mAdapter.register(CellBanner::class.java, cellViewBinder)
        val activityBannerAdapter = ItemActivityBannerViewBinder(
            object : ItemActivityBannerViewBinder.OnBannerClickListener {
                override fun onBannerClick(function: Function) {
                    mStatisticsKtViewModel.recordClick("mp_activity", function.id)
                    FunctionDispatcher.getInstance()
                        .dispatchStyle(context, function.functionCode, function.functionModel)
                }
            },
            (appScreenWidth.toFloat() * 200 / 750).toInt()
        )
        activityBannerAdapter.setPadding(0, 0, 0, dpToPxInt(6))
        mAdapter.register(ActivityBanner::class.java, activityBannerAdapter)
        mAdapter.register(GoodsItem::class.java, CommonProdGridDelegate())
        // Items are set once; later changes to displayItems reach the screen through the
        // statusLiveData notifications, not by setting items again.
        mAdapter.items = mViewModel.displayItems
        val recyclerView = mBinding.recyclerView
        // Two staggered columns, so goods cards of different heights pack without gaps.
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        recyclerView.addItemDecoration(GoodsGridItemDecoration())
        recyclerView.adapter = mAdapter
        recyclerView.addOnScrollListener(object : SimpleRvGlideListener(requireContext()) {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // super runs first so SimpleRvGlideListener's own scroll handling still happens.
                super.onScrolled(recyclerView, dx, dy)
                scrollOffset += dy
                // The half circle moves up with the content; after 300 px of scrolling it sits at
                // -300.
                mBinding.goodsChildHalfCircleView.translationY = -scrollOffset.toFloat()
            }
        })
    }

    override fun onLazyLoad() {
        // The first time the tab is shown it runs a full refresh.
        mViewModel.refresh()
    }

    override fun onBannerClick(function: Function) {
        mStatisticsKtViewModel.recordClick("mp_banner", function.id)
        FunctionDispatcher.getInstance().dispatchStyle(context, function.functionCode, function.functionModel)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh and the first lazy load call the same refresh.
        mViewModel.refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadMore()
    }
}

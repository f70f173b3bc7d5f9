/*
 * Shows a two-column staggered list of banners, function cells, activity banners, activity zones,
 * goods and an empty placeholder, all read from the view model's displayItems. initViews copies
 * the INDEX and TYPE arguments into the view model, and the list is wired only when both are
 * valid. onLazyLoad, pull-to-refresh and load-more ask the view model for data, and each status it
 * posts updates the adapter and stops the refresh and load-more indicators. Banner, cell and
 * activity clicks record a click tag, then go to FunctionDispatcher. Scrolling moves a half-circle
 * view with the list.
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
import com.selnelin.fdsh.databinding.FragmentCpsVipBinding
import com.selnelin.fdsh.entity.ActivityBanner
import com.selnelin.fdsh.entity.CellBanner
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.ItemBanner
import com.selnelin.fdsh.entity.home.ActivityZoneWrap
import com.selnelin.fdsh.ext.appScreenWidth
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.plate.common.adapter.CommonProdGridDelegate
import com.selnelin.fdsh.plate.common.adapter.GoodsGridItemDecoration
import com.selnelin.fdsh.plate.common.adapter.ItemActivityBannerViewBinder
import com.selnelin.fdsh.plate.common.adapter.ItemBannerViewBinder
import com.selnelin.fdsh.plate.common.adapter.SplitEquallyImageDelegate
import com.selnelin.fdsh.plate.common.listener.SimpleRvGlideListener
import com.selnelin.fdsh.plate.common.vm.StatisticsKtViewModel
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder
import com.selnelin.fdsh.plate.platform.adapter.ItemCellViewBinder
import com.selnelin.fdsh.plate.platform.vm.VipCpsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class VipCpsFragment : BaseVmVbFragment<VipCpsViewModel, FragmentCpsVipBinding>(), ItemBannerViewBinder.OnBannerClickListener, ItemActivityBannerViewBinder.OnBannerClickListener, OnRefreshLoadMoreListener {
    /**
     * One adapter for the fragment's life, so the binders registered in initWidget and the items
     * list stay attached to it.
     */
    private val mAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter()
    }
    /**
     * Built with its constructor the first time a click is recorded, then reused for later clicks.
     */
    private val mStatisticsKtViewModel: StatisticsKtViewModel by lazy {
        StatisticsKtViewModel()
    }

    override fun createObserver() {
        // With load type 4, content must be an Int holding the appended count, or the cast throws.
        // startIndex must hold the size before the append. For example, old count 20 and
        // content 10 insert positions 20 to 29.
        mViewModel.statusLiveData.observe(this, Observer {
            // Load type 4: only the newly appended range is inserted
            if (it.loadType == 4) {
                mAdapter.notifyItemRangeInserted(
                    mViewModel.startIndex,
                    it.content as Int
                )
            } else {
                // Any load type other than 4 redraws the whole list, which also covers a list that
                // was replaced or cleared.
                mAdapter.notifyDataSetChanged()
            }
            // Both finish calls run for every status, because the observer does not know whether
            // it answers a refresh or a load-more.
            mBinding.smartRefreshLayout.finishRefresh()
            mBinding.smartRefreshLayout.finishLoadMore()
        })
    }

    override fun initViews(view: View, bundle: Bundle?) {
        // A missing argument gives mode -1 and an empty filter. Both fail the check below.
        mViewModel.mode = arguments?.getInt("INDEX", -1) ?: -1
        mViewModel.filter = arguments?.getString("TYPE") ?: ""
        // Without a valid mode and filter, no binders, adapter or refresh listener are set, so the
        // list stays blank.
        if (mViewModel.mode >= 0 && mViewModel.filter.isNotEmpty()) {
            initWidget()
        }
    }

    private fun initWidget() {
        mBinding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true)
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        mAdapter.register(DataEmpty::class.java, DataEmptyViewBinder())
        // Banner height follows the 1344:496 image ratio
        val imageHeight = ((this@VipCpsFragment.appScreenWidth.toFloat() - dpToPxInt(24)) * 248 * 2 / 1344).toInt()
        // Passing this fragment makes its onBannerClick below the click handler for ordinary
        // banners.
        val bannerAdapter = ItemBannerViewBinder(this, imageHeight, dpToPxInt(8))
        bannerAdapter.setMargins(dpToPxInt(12), dpToPxInt(6), dpToPxInt(12), 0)
        mAdapter.register(ItemBanner::class.java, bannerAdapter)
        val cellViewBinder = ItemCellViewBinder(this, requireActivity())
        cellViewBinder.setCellClickListener(object : ItemCellViewBinder.CellClickListener {
            override fun onCellClick(cellItem: Function) {
                // Cells without a functionModel do nothing, and their click is not recorded
                // either.
                cellItem.functionModel?.run {
                    mStatisticsKtViewModel.recordClick(
                        "mp_nav", cellItem.id
                    )
                    FunctionDispatcher.getInstance().dispatchStyle(
                        getActivity(),
                        cellItem.functionCode,
                        cellItem.functionModel
                    )
                }
            }
        }
        )
        mAdapter.register(CellBanner::class.java, cellViewBinder)
        // Activity banners use their own listener, so they are recorded as "mp_activity" rather
        // than "mp_banner". Their height is width × 200 / 750, so a 1080 px screen gives 288 px.
        val activityBannerAdapter = ItemActivityBannerViewBinder(
            object : ItemActivityBannerViewBinder.OnBannerClickListener {
                override fun onBannerClick(function: Function) {
                    mStatisticsKtViewModel.recordClick("mp_activity", function.id)
                    FunctionDispatcher.getInstance()
                        .dispatchStyle(context, function.functionCode, function.functionModel)
                }
            },
            (this@VipCpsFragment.appScreenWidth.toFloat() * 200 / 750).toInt()
        )
        activityBannerAdapter.setPadding(0, 0, 0, dpToPxInt(6))
        mAdapter.register(ActivityBanner::class.java, activityBannerAdapter)
        mAdapter.register(
            ActivityZoneWrap::class.java, SplitEquallyImageDelegate()
        )
        mAdapter.register(
            GoodsItem::class.java, CommonProdGridDelegate()
        )

        // The adapter reads displayItems. The notify calls in createObserver
        // assume the view model changes that list in place.
        mAdapter.items = mViewModel.displayItems
        // Two vertical spans.
        val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(GoodsGridItemDecoration())
        recyclerView.adapter = mAdapter
        recyclerView.addOnScrollListener(object : SimpleRvGlideListener(requireContext()) {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Summing dy gives the list's total scroll. Scrolling down 30 px and back 10 px
                // leaves 20, so the half-circle view sits at translationY -20 and appears to move
                // with the content.
                mViewModel.scrollOffset += dy
                mBinding.vipGoodsChildHalfCircleView.translationY = -mViewModel.scrollOffset.toFloat()
            }
        })
    }

    /**
     * The first data load waits for this lazy callback instead of running in initViews.
     */
    override fun onLazyLoad() {
        mViewModel.refresh()
    }

    /**
     * Called by ItemBannerViewBinder, which was given this fragment as its listener.
     */
    override fun onBannerClick(function: Function) {
        mStatisticsKtViewModel.recordClick("mp_banner", function.id)
        FunctionDispatcher.getInstance().dispatchStyle(context, function.functionCode, function.functionModel)
    }

    /**
     * A pull-down reloads through the same refresh call as the first load.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh()
    }

    /**
     * Appended rows come back as a load type 4 status, which createObserver inserts as a range.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadMore()
    }
}

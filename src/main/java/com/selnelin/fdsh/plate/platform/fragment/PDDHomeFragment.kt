/*
 * Shows a paged product feed from PDDGoodsViewModel in a two-column staggered grid, with banners,
 * navigation cells, activity banners and activity zones mixed into the same list. Fragment
 * arguments pick the category and sort, and the list is only wired up when both are valid. The
 * lazy first load, pull-to-refresh and load-more all call into the view model, whose
 * statusLiveData then drives adapter notifications and stops both refresh indicators. Each banner
 * or cell click records a statistics event and hands the item's function code and model to
 * FunctionDispatcher.
 */
package com.selnelin.fdsh.plate.platform.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.LayoutNormalListBinding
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
import com.selnelin.fdsh.plate.platform.vm.PDDGoodsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class PDDHomeFragment : BaseSingleVMFragment<PDDGoodsViewModel>(), ItemBannerViewBinder.OnBannerClickListener, ItemActivityBannerViewBinder.OnBannerClickListener, OnRefreshLoadMoreListener {

    private lateinit var binding: LayoutNormalListBinding
    private val mAdapter by lazy { MultiTypeAdapter() }
    private val mStatisticsKtViewModel by lazy { StatisticsKtViewModel() }

    override fun getLayoutId(): Int {
        return R.layout.layout_normal_list
    }

    override fun initViews(view: View, bundle: Bundle?) {
        binding = LayoutNormalListBinding.bind(view)
        super.initViews(view, bundle)
        // Missing arguments fall back to -1 and an empty sort, e.g. no INDEX gives category -1, so
        // the check below skips initWidget and no adapter or layout manager is attached.
        mBaseViewModel.category = arguments?.getInt("INDEX", -1) ?: -1
        mBaseViewModel.sort = arguments?.getString("TYPE") ?: ""
        if (mBaseViewModel.category >= 0 && mBaseViewModel.sort.isNotEmpty()) {
            initWidget()
        }
    }

    override fun onLazyLoad() {
        // Only starts the load; the result arrives through statusLiveData in registerObserver.
        mBaseViewModel.refresh()
    }

    override fun registerObserver(bundle: Bundle?) {
        mBaseViewModel.statusLiveData.observe(this) {
            // load type 4: a page was appended, content holds the number of new items
            if (it.loadType == 4) {
                // Inserts start at baseCount, e.g. baseCount 20 with content 10 notifies positions
                // 20 to 29, so baseCount must still hold the count from before the appended page.
                mAdapter.notifyItemRangeInserted(mBaseViewModel.baseCount, (it.content as Number).toInt())
            } else {
                mAdapter.notifyDataSetChanged()
            }
            // Both are finished on every status, so whichever indicator was running, refresh or
            // load-more, stops.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    private fun initWidget() {
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        mAdapter.register(DataEmpty::class.java, DataEmptyViewBinder())
        // Banner width is the screen minus the 12dp margins on each side set below, and height
        // keeps a 1344:496 ratio, e.g. 1080px at density 3 gives 1008 and 372.
        val width: Float = (this@PDDHomeFragment.appScreenWidth.toFloat() - dpToPxInt(24))
        val bannerHeight = (width * 496 / 1344).toInt()
        val radius = dpToPxInt(8)
        val itemBannerViewBinder = ItemBannerViewBinder(this, bannerHeight, radius)
        val left = dpToPxInt(12)
        val top = dpToPxInt(6)
        itemBannerViewBinder.setMargins(left, top, dpToPxInt(12), 0)
        mAdapter.register(ItemBanner::class.java, itemBannerViewBinder)
        val cellViewBinder = ItemCellViewBinder(this, requireActivity())
        cellViewBinder.setCellClickListener(object : ItemCellViewBinder.CellClickListener {
            override fun onCellClick(item: Function) {
                // Cells without a functionModel are ignored: no click is recorded and nothing is
                // dispatched.
                item.functionModel ?: return
                mStatisticsKtViewModel.recordClick("mp_nav", item.id)
                FunctionDispatcher.getInstance()
                    .dispatchStyle(activity, item.functionCode, item.functionModel)
            }
        })
        mAdapter.register(CellBanner::class.java, cellViewBinder)
        val activityWidth = this@PDDHomeFragment.appScreenWidth
        // Activity banners span the full screen width at a 750:200 ratio, e.g. 1080px wide gives
        // 288px high.
        val activityBannerHeight = (activityWidth.toFloat() * 200 / 750).toInt()
        val activityBannerViewBinder =
            ItemActivityBannerViewBinder(object : ItemActivityBannerViewBinder.OnBannerClickListener {
                override fun onBannerClick(function: Function) {
                    mStatisticsKtViewModel.recordClick("mp_activity", function.id)
                    FunctionDispatcher.getInstance().dispatchStyle(context, function.functionCode, function.functionModel)
                }
            }, activityBannerHeight)
        activityBannerViewBinder.setPadding(0, 0, 0, dpToPxInt(6))
        mAdapter.register(ActivityBanner::class.java, activityBannerViewBinder)
        val activityZoneDelegate = SplitEquallyImageDelegate()
        mAdapter.register(ActivityZoneWrap::class.java, activityZoneDelegate)
        val prodGridDelegate = CommonProdGridDelegate()
        mAdapter.register(GoodsItem::class.java, prodGridDelegate)
        // The adapter is handed the view model's displayItems, so the notifications in
        // registerObserver show whatever the view model has put into that list.
        mAdapter.items = mBaseViewModel.displayItems
        val mRecyclerView = binding.recyclerView
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.addItemDecoration(GoodsGridItemDecoration())
        mRecyclerView.adapter = mAdapter
        mRecyclerView.addOnScrollListener(SimpleRvGlideListener(mRecyclerView.context))
    }

    override fun onBannerClick(function: Function) {
        // Top banner clicks reach here because this fragment was passed to ItemBannerViewBinder,
        // and are tagged mp_banner, apart from mp_nav cells and mp_activity banners.
        mStatisticsKtViewModel.recordClick("mp_banner", function.id)
        FunctionDispatcher.getInstance().dispatchStyle(context, function.functionCode, function.functionModel)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mBaseViewModel.refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mBaseViewModel.loadMore()
    }

}

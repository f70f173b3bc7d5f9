/*
 * Shows the JD goods tab: a header that slides away as the list scrolls, above a two-column
 * staggered grid that mixes banners, navigation cells, activity banners, activity zones and goods.
 * The tab arguments go into JDGoodsViewModel, whose displayList backs the adapter directly.
 * Refresh and load-more gestures call the view model, and its loadState LiveData drives adapter
 * notifications and stops the indicators. Its operateLiveData and every banner, cell and activity
 * tap lead to FunctionDispatcher. Each tap is first recorded through StatisticsKtViewModel under a
 * per-type tag.
 */
package com.selnelin.fdsh.plate.platform.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.FragmentJdGoodsBinding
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
import com.selnelin.fdsh.plate.platform.vm.JDGoodsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 京东商品
 */
class JDGoodsFragment : BaseSingleVMFragment<JDGoodsViewModel>(), ItemBannerViewBinder.OnBannerClickListener,
    ItemCellViewBinder.CellClickListener, OnRefreshLoadMoreListener,
    ItemActivityBannerViewBinder.OnBannerClickListener {

    private lateinit var binding: FragmentJdGoodsBinding

    private val mAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter()
    }

    /**
     * Created straight from its constructor on the first recorded click. It receives taps tagged
     * mp_banner, mp_nav or mp_activity.
     */
    private val mStatisticsKtViewModel: StatisticsKtViewModel by lazy {
        StatisticsKtViewModel()
    }

    override fun getLayoutId() = R.layout.fragment_jd_goods

    override fun initViews(view: View, bundle: Bundle?) {
        binding = FragmentJdGoodsBinding.bind(view)
        super.initViews(view, bundle)
        // This is -1 only when arguments are missing. A Bundle without INDEX yields 0 and passes
        // the check below.
        mBaseViewModel.tabPosition = arguments?.getInt("INDEX") ?: -1
        mBaseViewModel.type = arguments?.getString("TYPE").orEmpty()
        // Unlike the function tab, no category is required here. Without valid arguments, no
        // adapter or listener is attached.
        if (mBaseViewModel.tabPosition >= 0 && mBaseViewModel.type.isNotEmpty()) {
            initWidget()
        }
    }

    private fun initWidget() {
        binding.jdGoodsSrl.apply {
            setEnableFooterFollowWhenNoMoreData(true)
            setOnRefreshLoadMoreListener(this@JDGoodsFragment)
        }
        mAdapter.register(DataEmpty::class.java, DataEmptyViewBinder())

        //banner
        val bannerWidth = ((this@JDGoodsFragment.appScreenWidth.toFloat() - 24.dpToPxInt()) * 496 / 1344).toInt()
        // bannerWidth is the screen width less 24dp, which matches the 12dp left and right margins
        // set below, scaled by 496/1344. On a 1080px screen at density 3 this gives (1080 − 72) ×
        // 496 / 1344 = 372 px.
        mAdapter.register(
            ItemBanner::class.java, ItemBannerViewBinder(this, bannerWidth, 8.dpToPxInt()).apply {
                setMargins(12.dpToPxInt(), 6.dpToPxInt(), 12.dpToPxInt(), 0)
            })

        mAdapter.register(CellBanner::class.java, ItemCellViewBinder(this, requireActivity()).apply {
            setCellClickListener(this@JDGoodsFragment)
        })

        // A fixed 200/750 share of the screen width, so a 1080px screen gives 288 px.
        val activityHeight = (this@JDGoodsFragment.appScreenWidth.toFloat() * 200 / 750).toInt()
        mAdapter.register(
            ActivityBanner::class.java,
            ItemActivityBannerViewBinder(object : ItemActivityBannerViewBinder.OnBannerClickListener {
                // Activity banners use this object rather than the fragment's own onBannerClick,
                // so their taps are recorded as mp_activity instead of mp_banner.
                override fun onBannerClick(function: Function) {
                    mStatisticsKtViewModel.recordClick("mp_activity", function.id)
                    FunctionDispatcher.getInstance().dispatchStyle(activity, function.functionCode, function.functionModel)
                }
            }, activityHeight).apply {
            setPadding(0, 0, 0, 6.dpToPxInt())
        })

        //活动分组控件
        mAdapter.register(ActivityZoneWrap::class.java, SplitEquallyImageDelegate())

        mAdapter.register(GoodsItem::class.java, CommonProdGridDelegate())

        // The grid shows the view model's displayList itself, so the loadState observer must be
        // told of every change to it.
        mAdapter.items = mBaseViewModel.displayList

        binding.jdGoodsRv.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(GoodsGridItemDecoration())
            adapter = mAdapter
            addOnScrollListener(object : SimpleRvGlideListener(requireContext()) {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // 头部随列表滚动距离上移
                    mBaseViewModel.scrollDistance = mBaseViewModel.scrollDistance + dy
                    binding.jdGoodsChildHcv.translationY = -mBaseViewModel.scrollDistance.toFloat()
                }
            })
        }
    }


    /**
     * 延迟加载
     */
    override fun onLazyLoad() {
        // Unlike autoRefresh, this loads the first page without calling onRefresh or showing the
        // header animation. The loadState observer still ends any running indicator.
        mBaseViewModel.refresh()
    }

    override fun registerObserver(bundle: Bundle?) {
        mBaseViewModel.operateLiveData.observe(this@JDGoodsFragment) {
            FunctionDispatcher.getInstance()
                .dispatchStyle(requireContext(), it.functionCode, it.functionModel)
        }

        mBaseViewModel.loadState.run {
            observe(this@JDGoodsFragment) { status ->
                // 4：加载更多，只通知新增的条目
                if (status.loadType == 4) {
                    // Load type 4 carries the count of appended items in content, so only the rows
                    // from previousCount onward are inserted. For example, 40 and 20 give
                    // positions 40 to 59. Other types redraw everything.
                    mAdapter.notifyItemRangeInserted(
                        mBaseViewModel.previousCount, status.content as Int
                    )
                } else {
                    mAdapter.notifyDataSetChanged()
                }
                // Both indicators are closed on every status, so neither keeps spinning.
                binding.jdGoodsSrl.finishRefresh()
                binding.jdGoodsSrl.finishLoadMore()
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
        // Reached from ItemBannerViewBinder, which receives this fragment. The click is recorded
        // before dispatching.
        mStatisticsKtViewModel.recordClick("mp_banner", function.id)
        FunctionDispatcher.getInstance().dispatchStyle(activity, function.functionCode, function.functionModel)

    }

    /**
     * cell点击
     */
    override fun onCellClick(item: Function) {
        mStatisticsKtViewModel.recordClick("mp_nav", item.id)
        // The cell itself is passed as an extra argument, which the banner dispatches do not do.
        FunctionDispatcher.getInstance().dispatchStyle(activity, item.functionCode, item.functionModel, item)
    }

}

/*
 * A category goods page with a sort bar, a collapsing header holding a five-column sub-category
 * grid, and a two-column staggered goods list that draws from the view model's item list.
 * initViews reads the INDEX and TYPE arguments into the view model. Only when both are valid does
 * it fetch the activity-scoped PDDViewModel and wire the widgets. onLazyLoad then loads this tab's
 * children from that parent model and calls resetSort. Sort taps go to the view model, whose
 * sortSelection observer restyles the bar and refreshes; statusLiveData then tells the adapter
 * what changed and stops the refresh and load-more spinners.
 */
package com.selnelin.fdsh.plate.platform.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.FragmentPddGeneralGoodsBinding
import com.selnelin.fdsh.entity.ActivityBanner
import com.selnelin.fdsh.entity.CellBanner
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.ItemBanner
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.adapter.CommonProdGridDelegate
import com.selnelin.fdsh.plate.common.adapter.GoodsGridItemDecoration
import com.selnelin.fdsh.plate.common.adapter.ItemActivityBannerViewBinder
import com.selnelin.fdsh.plate.common.adapter.ItemBannerBgViewBinder
import com.selnelin.fdsh.plate.common.listener.AppBarStateChangeListener
import com.selnelin.fdsh.plate.common.listener.SimpleRvGlideListener
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder
import com.selnelin.fdsh.plate.platform.activity.PDDGeneralActivity
import com.selnelin.fdsh.plate.platform.adapter.GeneralCellAdapter
import com.selnelin.fdsh.plate.platform.adapter.ItemCellViewBinder
import com.selnelin.fdsh.plate.platform.vm.PDDGeneralGoodsViewModel
import com.selnelin.fdsh.plate.platform.vm.PDDViewModel
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Acts as the click listener for both banner binders and as the refresh and load-more listener of
 * pddGeneralSrl, so all these callbacks end here.
 */
class PDDGoodsFragment : BaseSingleVMFragment<PDDGeneralGoodsViewModel>(), ItemBannerBgViewBinder.OnBannerClickListener, ItemActivityBannerViewBinder.OnBannerClickListener, OnRefreshLoadMoreListener {
    /**
     * Assigned first thing in initViews; every other member reads views through it.
     */
    private lateinit var binding: FragmentPddGeneralGoodsBinding
    /**
     * Indexed by sort index 0 to 3, so sortSelection values map straight onto a label.
     */
    private val tvList by lazy { ArrayList<TextView>() }
    /**
     * Holds icons only for sort options 1 to 3, so it is one index behind tvList: sortIndex 2
     * means tvList[2] (pddGeneralTv3) and ivList[1] (pddGeneralIv3).
     */
    private val ivList by lazy { ArrayList<ImageView>() }
    private val mTabAdapter by lazy { GeneralCellAdapter() }
    private val mAdapter by lazy { MultiTypeAdapter() }


    /**
     * Both lists are cleared first so that a second call does not append the same views again and
     * shift the indexes.
     */
    private fun initWidget() {
        tvList.clear()
        ivList.clear()
        tvList.add(binding.pddGeneralTv1)
        tvList.add(binding.pddGeneralTv2)
        tvList.add(binding.pddGeneralTv3)
        tvList.add(binding.pddGeneralTv4)
        ivList.add(binding.pddGeneralIv2)
        ivList.add(binding.pddGeneralIv3)
        ivList.add(binding.pddGeneralIv4)
        resetSortRes()
        binding.pddGeneralTv1.setOnClickListener {
            mBaseViewModel.resetSort()
        }
        // Each option's label and arrow icon share one toggle call, so tapping either has the same
        // effect.
        binding.pddGeneralTv2.setOnClickListener {
            mBaseViewModel.toggleSortOption1()
        }
        binding.pddGeneralIv2.setOnClickListener {
            mBaseViewModel.toggleSortOption1()
        }
        binding.pddGeneralTv3.setOnClickListener {
            mBaseViewModel.toggleSortOption2()
        }
        binding.pddGeneralIv3.setOnClickListener {
            mBaseViewModel.toggleSortOption2()
        }
        binding.pddGeneralTv4.setOnClickListener {
            mBaseViewModel.toggleSortOption3()
        }
        binding.pddGeneralIv4.setOnClickListener {
            mBaseViewModel.toggleSortOption3()
        }
        binding.jdFunctionAppBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                // The tab strip turns white only when the app bar is fully collapsed; in every
                // other state it uses the fixed colour.
                binding.pddGeneralLlTab.setBackgroundColor(if (state == State.COLLAPSED) Color.WHITE else -0x9090a)
            }
        })
        binding.pddGeneralRvCategory.run {
            layoutManager = GridLayoutManager(context, 5)
            adapter = mTabAdapter
        }
        // The tapped position picks the child item, which is passed to PDDGeneralActivity under
        // the "DATA" extra.
        mTabAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(activity, PDDGeneralActivity::class.java)
            intent.putExtra("DATA", mTabAdapter.getItem(position))
            startActivity(intent)
        }
        // The fragment itself receives pull-to-refresh and load-more, and forwards them to the
        // view model.
        with(binding.pddGeneralSrl) {
            setOnRefreshLoadMoreListener(this@PDDGoodsFragment)
        }

        //注册商品适配器
        mAdapter.register(DataEmpty::class.java, DataEmptyViewBinder())
        // Banner height (140dp) and corner radius (8dp) are converted to pixels once and passed to
        // the banner binder.
        val height = 140.dpToPxInt()

        val radius = 8.dpToPxInt()

        mAdapter.register(ItemBanner::class.java, ItemBannerBgViewBinder(this, height, radius).apply {
            setMargins(12.dpToPxInt(), 5.dpToPxInt(), 12.dpToPxInt(), 0)
        })
        mAdapter.register(
            CellBanner::class.java,
            ItemCellViewBinder(this, requireContext())
        )
        mAdapter.register(
            ActivityBanner::class.java,
            ItemActivityBannerViewBinder(this, 80.dpToPxInt()).apply {
                setPadding(12.dpToPxInt(), 0, 12.dpToPxInt(), 6.dpToPxInt())
            }
        )
        mAdapter.register(GoodsItem::class.java, CommonProdGridDelegate())
        binding.pddGeneralRvGoods.run {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(GoodsGridItemDecoration())
            // The adapter reads the view model's goodsItems list. Redraws come only from the
            // notify calls in the statusLiveData observer.
            mAdapter.items = mBaseViewModel.goodsItems
            adapter = mAdapter
            addOnScrollListener(SimpleRvGlideListener(context))
        }
    }

    /**
     * Returns every label and arrow to the unselected look; the sortSelection observer calls it
     * before highlighting the chosen option.
     */
    private fun resetSortRes() {
        binding.pddGeneralTv1.setTextColor(-0xcccccd)
        binding.pddGeneralTv2.setTextColor(-0xcccccd)
        binding.pddGeneralTv3.setTextColor(-0xcccccd)
        binding.pddGeneralTv4.setTextColor(-0xcccccd)
        binding.pddGeneralTv1.paint.isFakeBoldText = false
        binding.pddGeneralTv2.paint.isFakeBoldText = false
        binding.pddGeneralTv3.paint.isFakeBoldText = false
        binding.pddGeneralTv4.paint.isFakeBoldText = false
        binding.pddGeneralIv2.setImageResource(R.drawable.ic_sort_normal_pdd)
        binding.pddGeneralIv3.setImageResource(R.drawable.ic_sort_normal_pdd)
        binding.pddGeneralIv4.setImageResource(R.drawable.ic_sort_normal_pdd)
    }

    /**
     * Set only when the INDEX and TYPE arguments are valid in initViews.
     */
    private lateinit var parentModel: PDDViewModel

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding = FragmentPddGeneralGoodsBinding.bind(view)
        // binding is assigned before super.initViews runs.
        super.initViews(view, savedInstanceState)
        // A missing INDEX becomes -1 and a missing TYPE becomes an empty string; either one stops
        // setup below.
        mBaseViewModel.headerStatus = arguments?.getInt("INDEX", -1) ?: -1
        mBaseViewModel.categoryId = arguments?.getString("TYPE") ?: ""
        if (mBaseViewModel.headerStatus < 0 || mBaseViewModel.categoryId.isEmpty()) {
            return
        }
        parentModel = ViewModelProvider(requireActivity())[PDDViewModel::class.java]
        initWidget()
    }

    /**
     * Shared by the ItemBanner and ActivityBanner binders; the banner's function code and model
     * are handed to FunctionDispatcher.
     */
    override fun onBannerClick(function: Function) {
        FunctionDispatcher.getInstance()
            .dispatchStyle(activity, function.functionCode, function.functionModel)
    }

    override fun onLazyLoad() {
        if (parentModel.tabs.isNullOrEmpty()) return
        // headerStatus indexes the parent's tabs; for example, INDEX 2 shows tabs[2].children in
        // the category grid.
        val children = parentModel.tabs!![mBaseViewModel.headerStatus].children
        if (!children.isNullOrEmpty()) {
            binding.pddGeneralRvCategory.show()
            mTabAdapter.setNewData(children)
        } else {
            // With no children the grid is hidden, and its adapter keeps whatever data it had
            // before.
            binding.pddGeneralRvCategory.hide()
        }
        // This is the same call as tapping the first sort label.
        mBaseViewModel.resetSort()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mBaseViewModel.loadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mBaseViewModel.refresh()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Runs on each sort change: reset all styles, highlight the chosen label, set its arrow,
        // then reload.
        mBaseViewModel.sortSelection.observe(this) { sortIndex ->
            resetSortRes()
            val tv = tvList[sortIndex]
            tv.setTextColor(-0x4c4d0)
            tv.paint.isFakeBoldText = true
            // Option 0 has no arrow. For the others, the option's current state in sortStates
            // selects the drawable from sortIcons.
            if (sortIndex > 0) {
                val iv = ivList[sortIndex - 1]
                iv.setImageResource(
                    mBaseViewModel.sortIcons[mBaseViewModel.sortStates[sortIndex]]
                )
            }
            // Every sort change refreshes the list from the start.
            mBaseViewModel.refresh()
        }
        mBaseViewModel.statusLiveData.observe(this) { loadStatus ->
            LogUtils.log(loadStatus.content.toString(), "TAG")
            // load type 4: more items were appended
            if (loadStatus.loadType == 4) {
                // content is the number of appended items, inserted at startCount; with startCount
                // 20 and content 10, positions 20 to 29 are inserted.
                mAdapter.notifyItemRangeInserted(
                    mBaseViewModel.startCount, (loadStatus.content as Number).toInt()
                )
            } else {
                // Any other load type redraws the whole list.
                mAdapter.notifyDataSetChanged()
            }
            // Both spinners are stopped whichever one was running, so one observer covers both
            // refresh and load more.
            binding.pddGeneralSrl.finishRefresh()
            binding.pddGeneralSrl.finishLoadMore()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_pdd_general_goods
}

/*
 * Shows goods search results for the keyword stored in the activity-shared
 * SearchDiscoveryViewModel's errorMessage, with a keyword panel laid over the list while that
 * keyword is blank. Changes to the parent's loading LiveData call onLazyLoad, which starts the
 * refresh layout's autoRefresh, and its onRefresh callback runs the search and hides the panel.
 * The adapter displays mBaseViewModel.items, and refreshState tells the fragment how to notify the
 * adapter and when to stop the refresh and load-more spinners. Item clicks record the tapped bean
 * on mFeaturedViewModel and pass the action to FeaturedHelper. binding and mParentViewModel are
 * lateinit and set in initViews, so reading them before that throws
 * UninitializedPropertyAccessException.
 */
package com.selnelin.fdsh.plate.find.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMFragment
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentDiscoverySearchBinding
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.FeaturedGoodsBean
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.plate.common.listener.SimpleRvGlideListener
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder
import com.selnelin.fdsh.plate.find.adapter.ItemFeaturedViewBinder
import com.selnelin.fdsh.plate.find.helper.FeaturedHelper
import com.selnelin.fdsh.plate.find.vm.FeaturedChildViewModel
import com.selnelin.fdsh.plate.find.vm.SearchDiscoveryViewModel
import com.selnelin.fdsh.plate.find.vm.SearchFeaturedViewModel
import com.selnelin.fdsh.plate.find.vm.StatisticsViewModel
import com.selnelin.fdsh.plate.find.widget.DiscoveryKeyWordContainerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * description: 发现列表页
 */
class FeaturedSearchFragment : BaseSingleVMFragment<SearchFeaturedViewModel>(), OnRefreshLoadMoreListener, ItemFeaturedViewBinder.OnItemClickListener, DiscoveryKeyWordContainerView.OnWordClickListener {

    private lateinit var binding: FragmentDiscoverySearchBinding

    private lateinit var mParentViewModel: SearchDiscoveryViewModel
    /**
     * Built directly rather than through ViewModelProvider, so it belongs to this fragment
     * instance alone; every item click handler writes the tapped bean to its selectedGoods.
     */
    private val mFeaturedViewModel: FeaturedChildViewModel by lazy { FeaturedChildViewModel() }
    private val mStatisticsViewModel: StatisticsViewModel by lazy { StatisticsViewModel() }

    /**
     * Its items list is set in initViews and changes only through the view model; the adapter
     * learns of changes only through the refreshState observer.
     */
    private val mAdapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Lazy, so requireContext runs on first use after the fragment is attached. The same view
     * object is kept for the life of the fragment instance, across view rebuilds.
     */
    private val historyView: DiscoveryKeyWordContainerView by lazy { DiscoveryKeyWordContainerView(requireContext(), 0, this) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_discovery_search
    }

    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        binding = FragmentDiscoverySearchBinding.bind(rootView)
        super.initViews(rootView, savedInstanceState)
        // Scoped to the activity, so every fragment that asks the same activity for this class
        // shares one instance and its LiveData.
        mParentViewModel = ViewModelProvider(requireActivity()).get(SearchDiscoveryViewModel::class.java)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)

        mAdapter.apply {
            items = mBaseViewModel.items
            register(DataEmpty::class.java, DataEmptyViewBinder())
            // The fragment is the binder's click listener, so row actions arrive in the on*Click
            // methods below.
            register(FeaturedGoodsBean::class.java, ItemFeaturedViewBinder(requireActivity()).apply {
                setOnItemClickListener(this@FeaturedSearchFragment)
            })
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addOnScrollListener(SimpleRvGlideListener(context))
        }
        (historyView.parent as? ViewGroup)?.removeView(historyView)
        // -1 is MATCH_PARENT, so the panel fills the container in both directions.
        binding.containerLayout.addView(historyView, FrameLayout.LayoutParams(-1, -1))
        // Requested on each view build; the result reaches the panel through the hotwords
        // observer.
        mBaseViewModel.requestHotList()
    }

    override fun onAddListing(itemString: ArrayList<GoodsItem>) {
        // The result comes back through the message observer, which toasts success for status 0
        // and failure for status 1.
        mBaseViewModel.addListing(itemString)
    }

    override fun onBuyClick(data: FeaturedGoodsBean, position: Int) {
        mFeaturedViewModel.selectedGoods = data
        FeaturedHelper.openGoodsDetail(requireContext(), data)
    }

    override fun onCommentClick(data: FeaturedGoodsBean, position: Int, commentType: Int) {
        mFeaturedViewModel.selectedGoods = data
        FeaturedHelper.copyCommentOrLink(requireContext(), data, commentType)
    }

    override fun onCopyContentClick(data: FeaturedGoodsBean, position: Int) {
        mFeaturedViewModel.selectedGoods = data
        FeaturedHelper.copyContent(requireContext(), data)
    }

    override fun onCopyKeywordClick(data: FeaturedGoodsBean, position: Int) {
        mFeaturedViewModel.selectedGoods = data
        FeaturedHelper.copyCommentOrLink(requireContext(), data, 0, true)
    }

    override fun onItemShare(data: FeaturedGoodsBean, position: Int) {
        mFeaturedViewModel.selectedGoods = data
        FeaturedHelper.onShareClick(requireActivity(), data)
        // A new observer is added on each share, tied to the fragment's lifecycle. Success is
        // logged only for status 0 with a Base whose code is 200; a null status or null content
        // logs nothing.
        mStatisticsViewModel.uploadClickCount(data.edit_id, 3).observe(this) { status ->
            if (status != null) {
                if (status.status == 0) {
                    val content = status.content
                    if (content != null) {
                        if ((content as Base).code == 200) {
                            LogUtils.log("分享统计成功", LogUtils.defaultTag())
                        } else {
                            LogUtils.log("分享统计失败0", LogUtils.defaultTag())
                        }
                    }
                } else {
                    LogUtils.log("分享统计失败1", LogUtils.defaultTag())
                }
            }
        }
    }

    override fun onLazyLoad() {
        // 搜索框搜索词非空且当前页面的生命周期为RESUME
        if (mParentViewModel.errorMessage.value.isNotBlank() && isResumed) {
            // hasMore is used as a one-shot flag: it starts one refresh and is then cleared, both
            // here and in onResume.
            if (mBaseViewModel.hasMore) {
                binding.smartRefreshLayout.autoRefresh()
                mBaseViewModel.hasMore = false
                // Resetting loading to false fires its observer, which calls onLazyLoad again. With
                // hasMore and loading both false it does nothing, so the reset ends the loop.
                mParentViewModel.loading.value = false
            } else if (mParentViewModel.loading.value == true && isResumed) {
                binding.smartRefreshLayout.autoRefresh()
                mParentViewModel.loading.value = false
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Completion arrives through refreshState, which ends the load-more spinner.
        mBaseViewModel.loadMore()
    }

    override fun onOneKeySend(data: FeaturedGoodsBean, position: Int) {
        mFeaturedViewModel.selectedGoods = data
        FeaturedHelper.oneKeySend(requireContext(), data)
    }

    override fun onProdItemClick(data: FeaturedGoodsBean, position: Int) {
        mFeaturedViewModel.selectedGoods = data
        FeaturedHelper.openGoodsItem(requireContext(), data)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        val value = mParentViewModel.errorMessage.value
        // With a blank keyword no search runs and refreshState never fires, so the spinner started
        // by autoRefresh has to be stopped here.
        if (value != null && value.isNotBlank()) {
            mBaseViewModel.search(value)
            // The searched word is passed to the panel's history before the panel is hidden.
            historyView.handleSearchHistory(value)
            historyView.hide()
        } else {
            refreshLayout.finishRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Same check as the first branch of onLazyLoad. It covers a keyword set while the fragment
        // was not resumed, since onLazyLoad skips its work in that state.
        if (mParentViewModel.errorMessage.value.isNotBlank() && isResumed && mBaseViewModel.hasMore) {
            binding.smartRefreshLayout.autoRefresh()
            mBaseViewModel.hasMore = false
            mParentViewModel.loading.value = false
        }
    }

    override fun onSaveMaterialClick(data: FeaturedGoodsBean, position: Int) {
        mFeaturedViewModel.selectedGoods = data
        FeaturedHelper.onMaterialClick(requireContext(), data)
    }

    override fun onWordClick(word: String) {
        // 记住keyword，传递给父容器
        mParentViewModel.hint.value = word
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mParentViewModel.errorMessage.observe(this) {
            // 该字段储存了当前页面的搜索词，非空时隐藏历史标签容器页，否则展示它
            historyView.visibility = if (it.isNotBlank()) View.GONE else View.VISIBLE
        }
        // Each value, true or false, reruns onLazyLoad. Only true, or a pending hasMore, leads to
        // a refresh.
        mParentViewModel.loading.observe(this) {
            onLazyLoad()
        }
        mBaseViewModel.refreshState.observe(this) {
            if (it.loadType == 4) {
                // For loadType 4, only the appended range is notified; other types redraw
                // everything. It starts at previousSize and its count comes from content,
                // e.g. a previous size of 20 with content 10 inserts positions 20 to 29. This only
                // matches if the view model's item list already holds the new rows.
                mAdapter.notifyItemRangeInserted(mBaseViewModel.previousSize, (it.content as Number).toInt())
            } else {
                mAdapter.notifyDataSetChanged()
            }
            // Both finish calls run after every state, so whichever of refresh or load-more was
            // active is ended.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
        mBaseViewModel.hotwords.observe(this) {
            // Fills the keyword panel shown while the search word is blank.
            historyView.setHotNewData(it)
        }
        mBaseViewModel.message.observe(this) {
            // Statuses other than 0 and 1 are ignored without a toast.
            when (it.status) {
                0 -> ToastUtils.showWarning("添加成功！")
                1 -> ToastUtils.showError("添加失败")
                else -> {}
            }
        }
    }
}

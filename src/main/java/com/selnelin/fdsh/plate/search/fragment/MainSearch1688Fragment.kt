/*
 * Shows one search-results tab as a paged, pull-to-refresh list of goods, with sort headers and
 * four check-box filters. Triggers from the activity-scoped result view model, the sort headers,
 * the check boxes and onLazyLoad all end in autoRefresh. That call reaches onRefresh, which
 * requests page 1 with load type 3. onLoadMore requests from mMinId with load type 4.
 * createObserver receives both kinds of result, rebuilds or appends the shared mItems list, and
 * stores the next mMinId and the mCanLoadMore gate for the next load-more.
 */
package com.selnelin.fdsh.plate.search.fragment

import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentMulti1688Binding
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.PlatformGoodsBean
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.search.CommonSearchResultDelegate
import com.selnelin.fdsh.plate.search.SearchEmptyViewBinder
import com.selnelin.fdsh.plate.search.viewmodel.MainSearchPlatformViewModel
import com.selnelin.fdsh.plate.search.viewmodel.MainSearchResultViewModel
import com.selnelin.fdsh.widget.CustomRefreshHeader
import com.selnelin.fdsh.widget.VerticalItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Every request and every shared-view-model event this fragment accepts uses the tab value 12.
 */
class MainSearch1688Fragment : BaseVmVbFragment<MainSearchPlatformViewModel, FragmentMulti1688Binding>(),
    OnRefreshLoadMoreListener {

    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    /**
     * The same list instance is handed to the adapter in initViews, so changes here appear on
     * screen only after the matching notify call.
     */
    private val mItems = ArrayList<Any>()
    private val mMainSearchResultViewModel by activityViewModels<MainSearchResultViewModel>()
    private var mLayoutManager: LinearLayoutManager? = null
    private var mKeyword: String? = null
    /**
     * Starts at 12, the value the l0 header click also restores.
     */
    private var mSort: Int = 12
    private var isCoupon: Int = 0
    private var isYjdf: Int = 0
    private var isSdrz: Int = 0
    private var isJkhy: Int = 0
    /**
     * The two direction flags record the next state of each toggling sort header, and each header
     * click resets the other header's flag.
     */
    private var mPriceB2T: Boolean = true
    private var mPercentB2T : Boolean = false
    /**
     * Page cursor for load-more, taken from each successful response; refresh always sends 1
     * instead.
     */
    private var mMinId : Int = 1
    /**
     * Stays false until a response arrives, so onLoadMore cannot start a second request while one
     * is pending.
     */
    private var mCanLoadMore : Boolean = false
    private var mAttrs : String ?= null
    private var mViewBinder: CommonSearchResultDelegate? = null

    override fun createObserver() {
        // Load type 3 marks a result that came from onRefresh and load type 4 one that came from
        // onLoadMore; both branches use it to decide whether to replace or append.
        mViewModel.resultLiveData.observe(this, Observer {
            when (it.status) {
                0 -> {
                    mCanLoadMore = true
                    if (it.loadType == 3) {
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.refreshLayout.finishLoadMore()
                    }
                    // Assumes every status-0 result carries a PlatformGoodsBean; any other content
                    // type throws here.
                    val content = it.content as PlatformGoodsBean
                    mMinId = content.min_id
                    val list = content.goods_list
                    // A null list is handled the same way as an empty one.
                    if(list != null && list.size > 0) {
                        if (it.loadType == 3) {
                            mBinding.refreshLayout.setEnableLoadMore(true)
                            mItems.clear()
                            mItems.addAll(list)
                            mAdapter.notifyDataSetChanged()
                        } else {
                            // Appends only the new rows; for example, 20 rows plus 10 new gives
                            // current 20 and insert 30, so rows 20 to 29 are inserted.
                            val current = mItems.size
                            mItems.addAll(list)
                            val insert = mItems.size
                            mAdapter.notifyItemRangeInserted(current, insert - current)
                        }
                    } else {
                        // An empty refresh shows a single DataEmpty placeholder and disables
                        // load-more, while an empty load-more keeps the rows and only shows an
                        // info toast.
                        if (it.loadType == 3) {
                            mBinding.refreshLayout.setEnableLoadMore(false)
                            mItems.clear()
                            mItems.add(DataEmpty())
                            mAdapter.notifyDataSetChanged()
                        } else {
                            ToastUtils.showInfo("\u5c31\u8fd9\u4e48\u591a\u5566")
                        }
                    }
                    //有操作
                    val operate = content.operate
                    // Runs after the list update, whatever the list contained.
                    if (operate != null) {
                        FunctionDispatcher.getInstance().dispatchStyle(requireContext(), operate.functionCode, operate.functionModel)
                    }
                }
                1 -> {
                    ToastUtils.showError(it.message)
                    // A failed load-more keeps the current rows; any other failure clears them,
                    // shows the placeholder and disables load-more.
                    if (it.loadType == 4) {
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.refreshLayout.setEnableLoadMore(false)
                        mItems.clear()
                        mItems.add(DataEmpty())
                        mAdapter.notifyDataSetChanged()
                    }
                    // Reopens the gate even after an error, so the user can pull up and try again.
                    mCanLoadMore = true
                }
            }
        })
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // A missing "attrs" argument is stored as an empty string, which is what the request
        // expects.
        arguments?.let {
            mAttrs = it.getString("attrs")
            if(mAttrs == null) {
                mAttrs = ""
            }
        }
        // The initial keyword comes from the activity-scoped view model, so every tab starts from
        // the same search.
        mKeyword = mMainSearchResultViewModel.searchId
        if(mKeyword == null) {
            mKeyword = ""
        }
        // A new search aimed at tab 12 replaces the keyword and attrs, jumps to the top and
        // reloads.
        mMainSearchResultViewModel.clickActionLiveData.observe(this, Observer {
            if (it.currentTab == 12) {
                mKeyword = it.keyword
                mAttrs = it.attrs
                if(mAttrs == null) {
                    mAttrs = ""
                }
                mBinding.recyclerView.scrollToPosition(0)
                mBinding.refreshLayout.autoRefresh()
            }
        })
        mMainSearchResultViewModel.topButtonClickLiveData.observe(this, Observer {
            if (it.currentTab == 12) {
                mBinding.recyclerView.scrollToPosition(0)
            }
        })
        // Switching to this tab reloads only when the keyword differs from the one already loaded,
        // so returning with the same query keeps the list.
        mMainSearchResultViewModel.pageChangeLiveData.observe(this, Observer {
            if (it.page == 12 && it.keyboard != mKeyword) {
                mKeyword = it.keyboard
                mAttrs = it.attrs
                if(mAttrs == null) {
                    mAttrs = ""
                }
                mBinding.refreshLayout.autoRefresh()
            }
        })
        val header = CustomRefreshHeader(requireActivity())
        header.setBackground(0xfff3f4f6.toInt())
        mBinding.refreshLayout.setRefreshHeader(header)
        mBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        mBinding.refreshLayout.setEnableOverScrollBounce(false)
        // Tapping a goods row opens the product screen with that item; the adapter then picks a
        // binder by item class, either goods or the empty placeholder.
        mViewBinder = CommonSearchResultDelegate {
            GoodsControlHelper.openMultiProdActivity(requireActivity(), it)
        }
        mViewBinder?.let { mAdapter.register(GoodsItem::class.java, it) }
        mAdapter.register(DataEmpty::class.java, SearchEmptyViewBinder())
        mAdapter.items = mItems
        val recyclerView = mBinding.recyclerView
        val decoration = VerticalItemDecoration(requireContext(), 8, 8, 8)
        recyclerView.addItemDecoration(decoration)
        mLayoutManager = LinearLayoutManager(requireActivity())
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = mAdapter
        // Image loading is paused while the user drags the list and resumed on fling or idle;
        // scroll direction also drives the shared title state.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Both callbacks return early once the host activity is finishing.
                if (requireActivity().isFinishing) {
                    return
                }
                when (newState) {
                    AbsListView.OnScrollListener.SCROLL_STATE_FLING -> {
                        Glide.with(this@MainSearch1688Fragment).resumeRequests()
                    }
                    AbsListView.OnScrollListener.SCROLL_STATE_IDLE -> {
                        Glide.with(this@MainSearch1688Fragment).resumeRequests()
                        // A settled list whose first fully visible row is row 0 sets the title to
                        // "hide".
                        val firstPosition: Int = mLayoutManager!!.findFirstCompletelyVisibleItemPosition()
                        if (firstPosition == 0) {
                            mMainSearchResultViewModel.titleLiveData.value = "hide"
                        }
                    }
                    AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL -> {
                        Glide.with(this@MainSearch1688Fragment).pauseRequests()
                    }
                    else -> {
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (requireActivity().isFinishing) {
                    return
                }
                // Upward scrolling (negative dy) sets "show"; zero or downward movement sets
                // "hide".
                if (dy < 0) {
                    mMainSearchResultViewModel.titleLiveData.value = "show"
                } else {
                    mMainSearchResultViewModel.titleLiveData.value = "hide"
                }
            }
        })
        // Each check box sends 1 when checked and 0 when unchecked in its own slot of the request,
        // then reloads from the top.
        mBinding.cbCoupon.setOnCheckedChangeListener { _, isChecked ->
            isCoupon = if (isChecked) {
                1
            } else {
                0
            }
            mBinding.recyclerView.scrollToPosition(0)
            mBinding.refreshLayout.autoRefresh()
        }
        mBinding.cbYjdf.setOnCheckedChangeListener { _, isChecked ->
            isYjdf = if (isChecked) {
                1
            } else {
                0
            }
            mBinding.recyclerView.scrollToPosition(0)
            mBinding.refreshLayout.autoRefresh()
        }
        mBinding.cbSdrz.setOnCheckedChangeListener { _, isChecked ->
            isSdrz = if (isChecked) {
                1
            } else {
                0
            }
            mBinding.recyclerView.scrollToPosition(0)
            mBinding.refreshLayout.autoRefresh()
        }
        mBinding.cbJkhy.setOnCheckedChangeListener { _, isChecked ->
            isJkhy = if (isChecked) {
                1
            } else {
                0
            }
            mBinding.recyclerView.scrollToPosition(0)
            mBinding.refreshLayout.autoRefresh()
        }
        setListener()
    }

    /**
     * Returns all four sort labels and both arrow icons to the neutral look before the clicked
     * header is highlighted.
     */
    private fun resetSortView() {
        mBinding.tvPromotionCount.setTextColor(0xff666666.toInt())
        mBinding.tvOrderPercent.setTextColor(0xff666666.toInt())
        mBinding.tvOrderPrice.setTextColor(0xff666666.toInt())
        mBinding.tvOrderSell.setTextColor(0xff666666.toInt())
        mBinding.imagePrice.setImageResource(R.drawable.icon_multi_search_sort_normal)
        mBinding.imagePercent.setImageResource(R.drawable.icon_multi_search_sort_normal)
    }

    private fun setListener() {
        mBinding.l0.setOnClickListener {
            resetSortView()
            mBinding.tvPromotionCount.setTextColor(0xffff396c.toInt())
            mPriceB2T = true
            mPercentB2T = false
            mSort = 12
            mBinding.recyclerView.scrollToPosition(0)
            mBinding.refreshLayout.autoRefresh()
        }
        mBinding.l3.setOnClickListener {
            resetSortView()
            mBinding.tvOrderSell.setTextColor(0xffff396c.toInt())
            mPriceB2T = true
            mPercentB2T = false
            mSort = 3
            mBinding.recyclerView.scrollToPosition(0)
            mBinding.refreshLayout.autoRefresh()
        }
        // Toggles between 5 and 6: the first click after any other header gives 5 with the
        // top-to-bottom icon, and the next click gives 6.
        mBinding.l2.setOnClickListener {
            resetSortView()
            mBinding.tvOrderPercent.setTextColor(0xffff396c.toInt())
            mPriceB2T = true
            if (mPercentB2T) {
                mPercentB2T = false
                mSort = 6
                mBinding.imagePercent.setImageResource(R.drawable.icon_multi_search_sort_botton_to_top)
            } else {
                mPercentB2T = true
                mSort = 5
                mBinding.imagePercent.setImageResource(R.drawable.icon_multi_search_sort_top_to_bottom)
            }
            mBinding.recyclerView.scrollToPosition(0)
            mBinding.refreshLayout.autoRefresh()
        }
        // Toggles between 2 and 1: with mPriceB2T true, the first click gives 2 with the
        // bottom-to-top icon, and the next click gives 1.
        mBinding.l4.setOnClickListener {
            resetSortView()
            mBinding.tvOrderPrice.setTextColor(0xffff396c.toInt())
            mPercentB2T = false
            if (mPriceB2T) {
                mPriceB2T = false
                mSort = 2
                mBinding.imagePrice.setImageResource(R.drawable.icon_multi_search_sort_botton_to_top)
            } else {
                mPriceB2T = true
                mSort = 1
                mBinding.imagePrice.setImageResource(R.drawable.icon_multi_search_sort_top_to_bottom)
            }
            mBinding.recyclerView.scrollToPosition(0)
            mBinding.refreshLayout.autoRefresh()
        }
    }

    /**
     * The first load is deferred until the base class calls this.
     */
    override fun onLazyLoad() {
        mBinding.refreshLayout.autoRefresh()
    }

    /**
     * Closes the load-more gate before a new request, so a late page cannot be appended while the
     * list is being replaced.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCanLoadMore = false
        // Fixed -1 values fill the unused filter slots; page 1 and load type 3 make the response
        // replace the list.
        mViewModel.getMultiSearchResult(mKeyword ?: "", 12, mSort, isCoupon, -1, -1, -1, -1, -1, isYjdf, isSdrz, isJkhy, 1, 3, mAttrs ?: "")
    }

    /**
     * If the gate is closed, the footer is finished at once rather than left spinning.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mCanLoadMore) {
            mCanLoadMore = false
            mViewModel.getMultiSearchResult(mKeyword ?: "", 12, mSort, isCoupon, -1, -1, -1, -1, -1, isYjdf, isSdrz, isJkhy, mMinId, 4, mAttrs ?: "")
        } else {
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    companion object {
        /**
         * Passes attrs through the arguments bundle so that initViews can read it again after the
         * fragment is recreated.
         */
        fun newInstance(attrs: String?): MainSearch1688Fragment {
            return MainSearch1688Fragment()
                .apply {
                    arguments = Bundle().apply {
                        putString("attrs", attrs)
                    }
                }
        }
    }
}

/*
 * Shows one tab of search results as a paged goods list with sort headers, coupon and brand
 * filters, inside a pull-to-refresh layout. Every trigger sets state fields and calls autoRefresh,
 * which ends in onRefresh. Triggers include keyword events from the activity-shared
 * MainSearchResultViewModel, header and checkbox clicks, the re-authorize callback and the lazy
 * first load. onRefresh and onLoadMore pass the current keyword, sort, filters and paging cursor
 * to mViewModel.getMultiSearchResult, tagged with load type 3 or 4. createObserver then replaces
 * or appends to mItems, which the MultiTypeAdapter renders by item class. mCanLoadMore stops a
 * load-more from starting while a request is pending, and mMinId carries each successful
 * response's cursor into the next load-more.
 */
package com.selnelin.fdsh.plate.search.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentMultiPddBinding
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.PlatformGoodsBean
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.search.CommonAuthViewBinder
import com.selnelin.fdsh.plate.search.CommonSearchResultDelegate
import com.selnelin.fdsh.plate.search.SearchEmptyViewBinder
import com.selnelin.fdsh.plate.search.viewmodel.MainSearchPlatformViewModel
import com.selnelin.fdsh.plate.search.viewmodel.MainSearchResultViewModel
import com.selnelin.fdsh.widget.CustomRefreshHeader
import com.selnelin.fdsh.widget.VerticalItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.jvm.JvmStatic

@Suppress("UNCHECKED_CAST")
class MainSearchPddFragment : BaseVmVbFragment<MainSearchPlatformViewModel, FragmentMultiPddBinding>(), OnRefreshLoadMoreListener {
    /**
     * The adapter's items are bound to mItems by reference in initViews, so the screen changes
     * only when mItems is mutated and a notify call follows.
     */
    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    /**
     * Holds GoodsItem rows, or a single DataEmpty or operate object after an empty refresh or a
     * failure; every class put here needs a binder registered in initViews.
     */
    private val mItems: ArrayList<Any> = ArrayList()
    private var mViewBinder: CommonSearchResultDelegate? = null

    /**
     * Sent with every request; seeded from the shared view model's searchId and replaced by click
     * and page-change events for this tab.
     */
    private var mKeyword: String = ""
    /**
     * 排序方式
     */
    private var mSort: Int = 0
    /**
     * Direction toggles for the price and percent headers: each tap flips the flag and picks one
     * of two sort codes, and tapping any other header puts both back to their defaults.
     */
    private var mPriceB2T = true            // 价格
    private var mPercentB2T = false         // 佣金比
    /**
     * isCoupon and isBrand are 0 or 1, mirrored from the checkboxes after each click.
     */
    private var isCoupon = 0
    private var isBrand = 0
    private var mAttrs = ""
    /**
     * Paging cursor: refresh always sends 1, load-more sends this value, and each successful
     * response overwrites it with content.min_id.
     */
    private var mMinId: Int = 1
    /**
     * Scoped to the host activity, so every tab sees the same events; that is why each observer
     * below checks for tab or page 2 before acting.
     */
    private val mMainSearchResultViewModel by activityViewModels<MainSearchResultViewModel>()
    /**
     * Kept so the idle-scroll handler can ask for the first completely visible position.
     */
    private var mLayoutManager: LinearLayoutManager? = null

    /**
     * Boolean变量mCanLoadMore用来控制是否正在刷新，避免同时多次网络请求
     */
    private var mCanLoadMore = false


    /**
     * The factory puts attrs in the arguments Bundle, so it survives fragment recreation and is
     * read back in initViews.
     */
    companion object {
        @JvmStatic
        fun newInstance(attrs: String): MainSearchPddFragment {
            val fragment =
                MainSearchPddFragment()
            val args = Bundle()
            args.putString("attrs", attrs)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Order matters: arguments and keyword are read first, then observers, refresh header, adapter
     * registrations and list setup, so the lazy-load refresh finds everything wired.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            mAttrs = it.getString("attrs") ?: ""
        }

        mKeyword = mMainSearchResultViewModel.searchId ?: ""

        mMainSearchResultViewModel.clickActionLiveData.observe(this) { dataEvent ->
            if (dataEvent.currentTab == 2) {
                mKeyword = dataEvent.keyword
                mAttrs = dataEvent.attrs ?: ""
                mBinding.recyclerView.scrollToPosition(0)
                mBinding.refreshLayout.autoRefresh()
            }
        }
        mMainSearchResultViewModel.topButtonClickLiveData.observe(this) {
            if (it.currentTab == 2) {
                mBinding.recyclerView.scrollToPosition(0)
            }
        }
        mMainSearchResultViewModel.pageChangeLiveData.observe(this) {
            if (it.page == 2) {
                // Refreshes only when the keyword changed: with mKeyword "a", a page-2 event
                // carrying "a" does nothing and keeps the loaded list, while one carrying "b"
                // triggers a new search.
                if (it.keyboard != mKeyword) {
                    mKeyword = it.keyboard
                    mAttrs = it.attrs ?: ""
                    mBinding.refreshLayout.autoRefresh()
                }
            }
        }

        val customRefreshHeader =
            CustomRefreshHeader(requireActivity())
        customRefreshHeader.setBackground(-789258)

        mBinding.refreshLayout.setRefreshHeader(customRefreshHeader)
        mBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)

        mBinding.refreshLayout.setEnableOverScrollBounce(false)

        mAdapter.apply {

            // Tapping a goods row opens it through GoodsControlHelper with the bound item.
            mViewBinder = CommonSearchResultDelegate { item ->
                GoodsControlHelper.openMultiProdActivity(requireContext(), item)
            }
            mViewBinder?.let { register(GoodsItem::class.java, it) }
            register(
                DataEmpty::class.java,
                SearchEmptyViewBinder()
            )
            // The callback for Function rows re-runs autoRefresh, resending the same query with
            // the current filters and sort.
            register(
                Function::class.java,
                CommonAuthViewBinder {
                    //重新授权
                    mBinding.refreshLayout.autoRefresh()
                }
            )
            // Assigns the same list object, not a copy; later additions to mItems must be followed
            // by notify calls.
            mItems?.run { items = this }
        }

        mBinding.recyclerView.apply {
            addItemDecoration(VerticalItemDecoration(requireContext(), 8, 8, 8))
            mLayoutManager = LinearLayoutManager(requireActivity())
            layoutManager = mLayoutManager
            adapter = mAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Scroll callbacks can arrive while the activity is finishing; they return
                    // early then.
                    if (requireActivity().isFinishing) {
                        return
                    }
                    when (newState) {
                        // Image requests are paused while the finger drags and resumed once the
                        // list settles or stops.
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            Glide.with(this@MainSearchPddFragment).pauseRequests()
                        }
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            Glide.with(this@MainSearchPddFragment).resumeRequests()
                            // When the list rests with item 0 fully visible, "hide" is posted to
                            // the shared title state.
                            if (mLayoutManager!!.findFirstCompletelyVisibleItemPosition() == 0) {
                                mMainSearchResultViewModel.titleLiveData.value = "hide"
                            }
                        }
                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            Glide.with(this@MainSearchPddFragment).resumeRequests()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (requireActivity().isFinishing) {
                        return
                    }
                    // Negative dy (scrolling back toward the top) posts "show"; any other value,
                    // zero included, posts "hide".
                    if (dy < 0) {
                        mMainSearchResultViewModel.titleLiveData.value = "show"
                    } else {
                        mMainSearchResultViewModel.titleLiveData.value = "hide"
                    }
                }
            })
        }

        // isChecked is read after the click has toggled it, then mapped to 1 or 0 before
        // refreshing from the top.
        mBinding.cbCoupon.setOnClickListener {
            isCoupon = if (mBinding.cbCoupon.isChecked) {
                1
            } else {
                0
            }
            mBinding.recyclerView.scrollToPosition(0)
            mBinding.refreshLayout.autoRefresh()
        }

        mBinding.cbBrand.setOnClickListener {
            isBrand = if (mBinding.cbBrand.isChecked) 1 else 0
            mBinding.recyclerView.scrollToPosition(0)
            mBinding.refreshLayout.autoRefresh()
        }
        setListener()
    }

    override fun createObserver() {
        // Results from both refresh and load-more arrive here; loadType tells them apart (3 from
        // onRefresh, 4 from onLoadMore).
        mViewModel.resultLiveData.observe(this) { result ->
            // 0：成功，1：失败
            when (result.status) {
                0 -> {
                    // Success reopens the load-more gate closed by onRefresh or onLoadMore.
                    mCanLoadMore = true
                    if (result.loadType == 3) {
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.refreshLayout.finishLoadMore()
                    }
                    val content = result.content
                    // The cursor is saved before the list is checked, so even an empty page
                    // advances it.
                    mMinId = content!!.min_id
                    val goodsList = content.goods_list

                    // An empty refresh replaces the list with one placeholder and disables
                    // load-more; an empty load-more keeps the list and only shows an info toast.
                    if (goodsList.isNullOrEmpty()) {
                        if (result.loadType == 3) {
                            mBinding.refreshLayout.setEnableLoadMore(false)
                            mItems.clear()
                            // A non-null operate object is shown instead of the DataEmpty
                            // placeholder.
                            if ((result.content as PlatformGoodsBean).operate != null) {
                                val operate = (result.content as PlatformGoodsBean).operate
                                mItems?.add(operate!!)
                            } else {
                                mItems?.add(DataEmpty())
                            }
                            mAdapter.notifyDataSetChanged()
                        } else {
                            ToastUtils.showInfo("就这么多啦")
                        }
                    } else {
                        if (result.loadType == 3) {
                            // Load-more is re-enabled here because an earlier empty or failed
                            // refresh may have turned it off.
                            mBinding.refreshLayout.setEnableLoadMore(true)
                            mItems?.clear()
                            mItems?.addAll(goodsList)
                            mAdapter.notifyDataSetChanged()
                        } else {
                            // Appends are notified as a range: with 20 items and 10 new, this
                            // calls notifyItemRangeInserted(20, 10).
                            val positionStart = mItems?.size!!
                            mItems?.addAll(goodsList)
                            mAdapter.notifyItemRangeInserted(positionStart, mItems.size - positionStart)
                        }
                    }
                }

                1 -> {
                    ToastUtils.showError(result.message)
                    // A failed load-more just stops the footer and keeps the list; any other load
                    // type is treated as a failed refresh and shows one DataEmpty with load-more
                    // disabled.
                    if (result.loadType == 4) {
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.refreshLayout.setEnableLoadMore(false)
                        mItems.clear()
                        mItems.add(DataEmpty())
                        mAdapter.notifyDataSetChanged()
                    }
                    // The gate reopens after a failure too, so the next scroll to the bottom can
                    // retry.
                    mCanLoadMore = true
                }
            }
        }
    }

    /**
     * The first lazy load starts the initial search through the same refresh path.
     */
    override fun onLazyLoad() {
        mBinding.refreshLayout.autoRefresh()
    }
    /**
     * Every header goes back to the normal color and both arrows to neutral before the tapped
     * header is highlighted.
     */
    private fun resetSortView() {
        mBinding.tvOrderAll.setTextColor(0xFF666666.toInt())
        mBinding.tvOrderPercent.setTextColor(0xFF666666.toInt())
        mBinding.tvOrderPrice.setTextColor(0xFF666666.toInt())
        mBinding.tvOrderSell.setTextColor(0xFF666666.toInt())
        mBinding.imagePrice.setImageResource(R.drawable.icon_multi_search_sort_normal)
        mBinding.imagePercent.setImageResource(R.drawable.icon_multi_search_sort_normal)
    }

    /**
     * Sort codes: all 0, sales 3, percent 5 or 6, price 1 or 2. Tapping price with mPriceB2T true
     * sends 2 and clears the flag; the next tap sends 1.
     */
    private fun setListener() {
        mBinding.apply {
            tvOrderAll.setOnClickListener {
                resetSortView()
                tvOrderAll.setTextColor(0xFFFF396C.toInt())
                mSort = 0
                mPriceB2T = true
                mPercentB2T = false
                recyclerView.scrollToPosition(0)
                mBinding.refreshLayout.autoRefresh()
            }
            // Starting from mPercentB2T false, the first tap sends 5 and sets the flag, and the
            // second sends 6; mPriceB2T is reset so price starts over at 2.
            l2.setOnClickListener {
                resetSortView()
                tvOrderPercent.setTextColor(0xFFFF396C.toInt())

                mPriceB2T = true
                if (mPercentB2T) {
                    mPercentB2T = false
                    mSort = 6
                    imagePercent.setImageResource(R.drawable.icon_multi_search_sort_botton_to_top)
                } else {
                    mPercentB2T = true
                    mSort = 5
                    imagePercent.setImageResource(R.drawable.icon_multi_search_sort_top_to_bottom)
                }
                recyclerView.scrollToPosition(0)
                mBinding.refreshLayout.autoRefresh()

            }
            l3.setOnClickListener {
                resetSortView()
                tvOrderSell.setTextColor(0xFFFF396C.toInt())

                mPriceB2T = true
                mPercentB2T = false
                mSort = 3
                recyclerView.scrollToPosition(0)
                mBinding.refreshLayout.autoRefresh()
            }
            l4.setOnClickListener {
                resetSortView()
                tvOrderPrice.setTextColor(0xFFFF396C.toInt())
                mPercentB2T = false
                if (mPriceB2T) {
                    mPriceB2T = false
                    mSort = 2
                    imagePrice.setImageResource(R.drawable.icon_multi_search_sort_botton_to_top)
                } else {
                    mPriceB2T = true
                    mSort = 1
                    imagePrice.setImageResource(R.drawable.icon_multi_search_sort_top_to_bottom)
                }
                recyclerView.scrollToPosition(0)
                mBinding.refreshLayout.autoRefresh()

            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // While a request is pending the footer is finished at once instead of sending a second
        // request.
        if (mCanLoadMore) {
            mCanLoadMore = false
            // Same arguments as onRefresh except the cursor mMinId and load type 4.
            mViewModel.getMultiSearchResult(
                mKeyword,
                2,
                mSort,
                isCoupon,
                -1,
                -1,
                -1,
                -1,
                isBrand,
                -1,
                -1,
                -1,
                mMinId,
                4,
                mAttrs
            )
        } else {
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh does not check the gate: it closes it and always sends a request with cursor 1
        // and load type 3.
        mCanLoadMore = false
        mViewModel.getMultiSearchResult(
            mKeyword,
            2,
            mSort,
            isCoupon,
            -1,
            -1,
            -1,
            -1,
            isBrand,
            -1,
            -1,
            -1,
            1,
            3,
            mAttrs
        )
    }

}

/*
 * Shows one tab of search results as a paged list, fetched through this fragment's own view model
 * and steered by an activity-scoped view model shared with the search screen. A pull or auto
 * refresh calls onRefresh with load type 3, and a scroll to the bottom calls onLoadMore with load
 * type 4. The observer in createObserver then either replaces or extends mItems, which is the same
 * list the adapter shows, and stores the paging cursor in mMinId. mCanLoadMore is cleared when a
 * request is sent and set again when a result arrives. The sort headers change mSort and refresh
 * the list, and scrolling posts "show" or "hide" to the shared title LiveData.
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
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentMultiVipBinding
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.PlatformGoodsBean
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.search.CommonSearchResultDelegate
import com.selnelin.fdsh.plate.search.SearchEmptyViewBinder
import com.selnelin.fdsh.plate.search.viewmodel.MainSearchPlatformViewModel
import com.selnelin.fdsh.plate.search.viewmodel.MainSearchResultViewModel
import com.selnelin.fdsh.widget.CustomRefreshHeader
import com.selnelin.fdsh.widget.VerticalItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MainSearchVipFragment :
    BaseVmVbFragment<MainSearchPlatformViewModel, FragmentMultiVipBinding>(),
    OnRefreshLoadMoreListener {

    /**
     * Activity-scoped, so keyword changes, tab clicks and page changes posted by the hosting
     * screen or sibling fragments reach this fragment through it.
     */
    private val mMainSearchResultViewModel by activityViewModels<MainSearchResultViewModel>()

    private var mKeyword:String? = null;
    private var mAttrs:String? = null;
    /**
     * Paging cursor: each refresh request sends 1, and every successful result overwrites it with
     * result.min_id, even when goods_list is empty; load-more sends the stored value.
     */
    private var mMinId = 1

    companion object {
        /**
         * The "attrs" key must match the one read in initViews; a null attrs is stored as null and
         * later becomes "".
         */
        fun newInstance(attrs: String?): MainSearchVipFragment {
            val fragment = MainSearchVipFragment()
            val args = Bundle()
            args.putString("attrs", attrs)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Sort codes as the header clicks set them: 0 for all, 2 then 1 for price, 7 then 8 for
     * discount; the two flags decide which code the next click on that header picks.
     */
    private var mSort: Int = 0;
    private var mDiscountB2T = false;
    private var mPriceB2T = true;

    /**
     * Starts false, so a load-more before the first result only closes the footer.
     */
    private var mCanLoadMore = false;
    private var mLayoutManager: LinearLayoutManager? = null
    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private var mViewBinder: CommonSearchResultDelegate? = null
    /**
     * Passed by reference to adapter.items, so every change here must be followed by a notify
     * call.
     */
    private val mItems: ArrayList<Any> = ArrayList()

    override fun createObserver() {
        // Load type 3 marks a refresh and 4 a load-more, matching the last numeric argument sent
        // by onRefresh and onLoadMore.
        mViewModel.resultLiveData.observe(this) { status ->
            //0:成功 1:失败
            when (status.status) {
                0 -> {
                    mCanLoadMore = true;
                    if (status.loadType == 3) {
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.refreshLayout.finishLoadMore()
                    }

                    // On success the content is assumed to be a PlatformGoodsBean; any other type
                    // throws here.
                    val result = status.content as PlatformGoodsBean
                    mMinId = result.min_id
                    val list = result.goods_list;
                    if (list != null && list.size > 0) {
                        if (status.loadType == 3) {
                            HttpClientManager.getInstance().userInfo
                            mBinding.refreshLayout.setEnableLoadMore(true)
                            mItems.clear()
                            mItems.addAll(list)
                            mAdapter.notifyDataSetChanged()
                        } else {
                            // Appended items are announced as a range; for example, 20 existing
                            // and 10 new items give notifyItemRangeInserted(20, 10).
                            val index = mItems.size
                            mItems.addAll(list)
                            mAdapter.notifyItemRangeInserted(index, list.size)
                        }

                    } else if (status.loadType == 3) {
                        // An empty refresh swaps the list for a single DataEmpty row and turns off
                        // load-more until the next non-empty refresh.
                        mBinding.refreshLayout.setEnableLoadMore(false)
                        mItems.clear()
                        mItems.add(DataEmpty())
                        mAdapter.notifyDataSetChanged()
                    } else {
                        // An empty load-more leaves the list as it is and only shows a toast.
                        ToastUtils.showInfo("就这么多啦")
                    }

                    // Runs after the list update for both load types whenever the result carries
                    // an operate entry.
                    val function = (status.content as PlatformGoodsBean).operate;
                    if (function != null) {
                        FunctionDispatcher.getInstance().dispatchStyle(
                            requireContext(), function.functionCode,
                            arrayOf(function.functionModel)
                        )
                    }
                }
                1 -> {
                    // A failed load-more keeps the current rows; a failed refresh replaces them
                    // with the empty placeholder. In both cases mCanLoadMore is set again so the
                    // user can retry.
                    ToastUtils.showError(status.message)
                    if (status.loadType == 4) {
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.refreshLayout.setEnableLoadMore(false)
                        mItems.clear()
                        mItems.add(DataEmpty())
                        mAdapter.notifyDataSetChanged()
                    }
                    mCanLoadMore = true;
                }
            }
        }
    }



    override fun initViews(view: View, bundle: Bundle?) {

        val arguments = arguments;
        if (arguments != null) {
            val string = arguments.getString("attrs")
            mAttrs = string ?: ""
        }
        // The keyword starts as the shared searchId and is later replaced by the click and
        // page-change events below.
        mKeyword = mMainSearchResultViewModel.searchId ?: ""


        mMainSearchResultViewModel.clickActionLiveData.observe(this) {
            // Only events for tab 4 are handled. autoRefresh triggers onRefresh through the
            // listener set below, so the new keyword and attrs go out with the request.
            if (it.currentTab == 4) {
                mKeyword = it.keyword;
                mAttrs = it.attrs ?: ""
                mBinding.recyclerView.scrollToPosition(0)
                mBinding.refreshLayout.autoRefresh()
            }
        }

        mMainSearchResultViewModel.topButtonClickLiveData.observe(this) {
            if (it.currentTab == 4) {
                mBinding.recyclerView.scrollToPosition(0)
            }
        }

        mMainSearchResultViewModel.pageChangeLiveData.observe(this) {
            // Refreshes only when the keyword differs, so returning to this page with the same
            // keyword keeps the loaded list and its scroll position.
            if (it.page == 4 && it.keyboard != mKeyword) {
                mKeyword = it.keyboard
                mAttrs = it.attrs ?: ""
                mBinding.refreshLayout.autoRefresh()
            }
        }

        //设置刷新头
        val header = CustomRefreshHeader(requireActivity())
        // The ARGB value is a Long literal and needs toInt() to fit the Int parameter.
        header.setBackground(0xFFF3F4F6.toInt())
        mBinding.refreshLayout.setRefreshHeader(header)
        mBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        mBinding.refreshLayout.setEnableOverScrollBounce(false)


        //设置商品点击处理
        mViewBinder = CommonSearchResultDelegate { item ->
            GoodsControlHelper.openMultiProdActivity(requireContext(), item)
        }
        val adapter: MultiTypeAdapter = mAdapter
        // Only GoodsItem and DataEmpty are registered, so mItems may hold only these two types.
        if (mViewBinder != null) {
            adapter.register(
                GoodsItem::class.java, mViewBinder!!
            )
        }
        adapter.register(
            DataEmpty::class.java, SearchEmptyViewBinder()
        )
        adapter.items = mItems


        val recyclerView = mBinding.recyclerView;
        //绑定adapter
        recyclerView.addItemDecoration(VerticalItemDecoration(requireContext(), 8, 8, 8))
        mLayoutManager = LinearLayoutManager(requireActivity())
        recyclerView.setLayoutManager(mLayoutManager)
        recyclerView.setAdapter(mAdapter)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Returns early once the hosting activity is finishing, before Glide or the shared
                // view model is touched.
                if (requireActivity().isFinishing) {
                    return
                }
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Image loading resumes when scrolling stops, and the title is hidden when
                        // the first row is fully visible.
                        Glide.with(this@MainSearchVipFragment).resumeRequests()
                        val fcvi = mLayoutManager!!.findFirstCompletelyVisibleItemPosition()
                        if (fcvi == 0) {
                            mMainSearchResultViewModel.titleLiveData.setValue("hide")
                        }
                    }
                    // Image requests pause while the user drags and resume once the list is
                    // settling.
                    RecyclerView.SCROLL_STATE_DRAGGING -> Glide.with(this@MainSearchVipFragment)
                        .pauseRequests()
                    RecyclerView.SCROLL_STATE_SETTLING -> Glide.with(this@MainSearchVipFragment)
                        .resumeRequests()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (requireActivity().isFinishing) {
                    return
                }
                // Scrolling up (negative dy) shows the title; any other value, zero included,
                // hides it.
                if (dy < 0) {
                    mMainSearchResultViewModel.titleLiveData.setValue("show")
                } else {
                    mMainSearchResultViewModel.titleLiveData.setValue("hide")
                }
            }
        })

        setListener();
    }

    private fun resetSortView() {
        // -0x99999a is 0xFF666666 written as a signed Int; the selected colour -0xc694 is
        // 0xFFFF396C.
        mBinding.tvOrderAll.setTextColor(-0x99999a)
        mBinding.tvOrderPrice.setTextColor(-0x99999a)
        mBinding.tvOrderDiscount.setTextColor(-0x99999a)
        mBinding.imagePrice
            .setImageResource(R.drawable.icon_multi_search_sort_normal)
        mBinding.imageDiscount
            .setImageResource(R.drawable.icon_multi_search_sort_normal)
    }

    private fun setListener() {
        mBinding.tvOrderAll.setOnClickListener {
            resetSortView();
            mBinding.tvOrderAll.setTextColor(-0xc694)
            // Resets both direction flags, so the next price click gives 2 and the next discount
            // click gives 7.
            mSort = 0;
            mPriceB2T = true
            mDiscountB2T = false;
            mBinding.recyclerView.scrollToPosition(0)
            mBinding.refreshLayout.autoRefresh()

        }
        mBinding.l3.setOnClickListener {
            resetSortView()
            mBinding.tvOrderDiscount.setTextColor(-0xc694)
            // Each header resets the other header's flag. With mDiscountB2T false, a click sends 7
            // and sets the flag; the following click sends 8 and clears it.
            mPriceB2T = true
            if (mDiscountB2T) {
                mDiscountB2T = false
                mSort = 8
                mBinding.imageDiscount
                    .setImageResource(R.drawable.icon_multi_search_sort_botton_to_top)
            } else {
                mDiscountB2T = true
                mSort = 7
                mBinding.imageDiscount
                    .setImageResource(R.drawable.icon_multi_search_sort_top_to_bottom)
            }
            mBinding.recyclerView.scrollToPosition(0)
            mBinding.refreshLayout.autoRefresh()

        }
        mBinding.l4.setOnClickListener {
            resetSortView()
            mBinding.tvOrderPrice.setTextColor(-0xc694)
            mDiscountB2T = false
            // mPriceB2T starts true, so the first price click sends 2 and the second sends 1.
            if (mPriceB2T) {
                mPriceB2T = false
                mSort = 2
                mBinding.imagePrice
                    .setImageResource(R.drawable.icon_multi_search_sort_botton_to_top)
            } else {
                mPriceB2T = true
                mSort = 1
                mBinding.imagePrice
                    .setImageResource(R.drawable.icon_multi_search_sort_top_to_bottom)
            }
            mBinding.recyclerView.scrollToPosition(0)
            mBinding.refreshLayout.autoRefresh()

        }
    }

    override fun onLazyLoad() {
        // The first load goes through autoRefresh, so it follows the same onRefresh path as a
        // manual pull.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mCanLoadMore) {
            // Cleared before the request so a second bottom scroll cannot send a duplicate while
            // this one is pending.
            mCanLoadMore = false;
            mViewModel.getMultiSearchResult(
                mKeyword ?: "", 4, mSort,
                -1, -1, -1, -1, -1, -1, -1, -1, -1,
                mMinId, 4,
                mAttrs ?: ""
            )
        } else {
            // Without this call the footer would keep spinning, because no request is sent and no
            // result will close it.
            mBinding.refreshLayout.finishLoadMore();
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing the flag also blocks load-more while the refresh is pending; the refresh itself
        // is always sent, with cursor 1 and load type 3.
        mCanLoadMore = false;
        mViewModel.getMultiSearchResult(
            mKeyword ?: "", 4, mSort,
            -1, -1, -1, -1, -1, -1, -1, -1, -1,
            1, 3,
            mAttrs ?: ""
        )
    }
}

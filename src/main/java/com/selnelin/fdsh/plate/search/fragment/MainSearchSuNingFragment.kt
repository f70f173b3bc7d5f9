/*
 * Shows one search-results tab (tab 5) as a pull-to-refresh list whose keyword and attrs come from
 * the fragment arguments and the activity-scoped MainSearchResultViewModel. The filter checkboxes
 * and sort buttons change isCoupon, isOwner and mSort, then call autoRefresh, which reaches
 * onRefresh because the fragment is its own refresh listener. onRefresh and onLoadMore ask
 * MainSearchPlatformViewModel for results with loadType 3 or 4, and createObserver uses that
 * loadType to either replace or append to mItems, the list the MultiTypeAdapter draws.
 * mCanLoadMore is cleared when a request starts and set again when its result arrives, so
 * load-more pulls made in between are finished without a request.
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
import com.selnelin.fdsh.databinding.FragmentMultiSuningBinding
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

class MainSearchSuNingFragment : BaseVmVbFragment<MainSearchPlatformViewModel, FragmentMultiSuningBinding>(),
    OnRefreshLoadMoreListener {
    private val mMainSearchResultViewModel by activityViewModels<MainSearchResultViewModel>()
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * False from the start of any request until its result (success or error) arrives; onLoadMore
     * finishes the pull at once while this is false.
     */
    private var mCanLoadMore = false
    private var mKeyword: String? = null
    /**
     * Paging cursor taken from the last response's min_id; refresh always sends 1 and load-more
     * sends this stored value.
     */
    private var mMinId = 1
    private var mAttrs: String = ""
    private val mAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter()
    }
    /**
     * Same instance handed to mAdapter.items in initViews, so it is mutated in place and followed
     * by a notify call.
     */
    private val mItems = arrayListOf<Any>()
    private var mViewBinder: CommonSearchResultDelegate? = null
    /**
     * Sort code sent with each request: 0 from tvOrderAll, 3 from l3, 10 or 11 alternating on l2,
     * 1 or 2 alternating on l4.
     */
    private var mSort = 0
    private var isCoupon: Int = 0
    private var isOwner: Int = 0
    /**
     * Direction flags for l4 and l2; every other sort button resets them, so the next press on l4
     * or l2 starts its cycle again.
     */
    private var mPriceB2T = true
    private var mMoneyB2T = false

    /**
     * Greys all four sort labels and resets both arrows; each sort listener calls this first and
     * then highlights only its own label.
     */
    private fun resetSortView(){
        mBinding.tvOrderAll.setTextColor(0xff666666.toInt())
        mBinding.tvOrderPrice.setTextColor(0xff666666.toInt())
        mBinding.tvOrderDiscount.setTextColor(0xff666666.toInt())
        mBinding.tvOrderMoney.setTextColor(0xff666666.toInt())
        mBinding.imagePrice.setImageResource(R.drawable.icon_multi_search_sort_normal)
        mBinding.imageMoney.setImageResource(R.drawable.icon_multi_search_sort_normal)
    }

    private fun setListener() {
        // Checked maps to 1 and unchecked to 0, then the list jumps to the top and reloads with
        // the new filter.
        mBinding.cbCoupon.setOnCheckedChangeListener { buttonView, isChecked ->
            isCoupon = if (isChecked){
                1
            }else{
                0
            }
            mBinding.recyclerView.scrollToPosition(0)
            mBinding.refreshLayout.autoRefresh()
        }
        mBinding.cbOwn.setOnCheckedChangeListener { buttonView, isChecked ->
            isOwner = if (isChecked){
                1
            }else{
                0
            }
            mBinding.recyclerView.scrollToPosition(0)
            mBinding.refreshLayout.autoRefresh()
        }
        mBinding.tvOrderAll.setOnClickListener {
            resetSortView()
            mBinding.tvOrderAll.setTextColor(0xffff396c.toInt())
            mSort = 0
            mPriceB2T = true
            mMoneyB2T = false
            mBinding.recyclerView.scrollToPosition(0)
            mBinding.refreshLayout.autoRefresh()
        }
        // Alternates on each press: with mMoneyB2T false the press gives mSort 10 and the
        // top_to_bottom icon, and the next press gives 11 and the bottom_to_top icon.
        mBinding.l2.setOnClickListener {
            resetSortView()
            mBinding.tvOrderMoney.setTextColor(0xffff396c.toInt())
            mPriceB2T = true
            if (mMoneyB2T){
                mMoneyB2T = false
                mSort = 11
                mBinding.imageMoney.setImageResource(R.drawable.icon_multi_search_sort_botton_to_top)
            }else{
                mMoneyB2T = true
                mSort = 10
                mBinding.imageMoney.setImageResource(R.drawable.icon_multi_search_sort_top_to_bottom)
            }
            mBinding.recyclerView.scrollToPosition(0)
            mBinding.refreshLayout.autoRefresh()
        }
        mBinding.l3.setOnClickListener {
            resetSortView()
            mBinding.tvOrderDiscount.setTextColor(0xffff396c.toInt())
            mPriceB2T = true
            mMoneyB2T = false
            mSort = 3
            mBinding.recyclerView.scrollToPosition(0)
            mBinding.refreshLayout.autoRefresh()
        }
        // Starts from mPriceB2T true, so the first press gives mSort 2 with the bottom_to_top icon
        // and the second gives mSort 1 with top_to_bottom.
        mBinding.l4.setOnClickListener {
            resetSortView()
            mBinding.tvOrderPrice.setTextColor(0xffff396c.toInt())
            mMoneyB2T = false
            if (mPriceB2T){
                mPriceB2T = false
                mSort = 2
                mBinding.imagePrice.setImageResource(R.drawable.icon_multi_search_sort_botton_to_top)
            }else{
                mPriceB2T = true
                mSort = 1
                mBinding.imagePrice.setImageResource(R.drawable.icon_multi_search_sort_top_to_bottom)
            }
            mBinding.recyclerView.scrollToPosition(0)
            mBinding.refreshLayout.autoRefresh()
        }
    }

    /**
     * Single handler for both refresh (loadType 3) and load-more (loadType 4) results.
     */
    override fun createObserver() {
        //结果回调
        mViewModel.resultLiveData.observe(this) {
            // Status 0 is success; the matching refresh or load-more indicator is finished before
            // the list is touched.
            if (it.status == 0) {
                mCanLoadMore = true
                if (it.loadType == 3) {
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                }
                // Content is cast without a check, so any other type here throws
                // ClassCastException.
                val dataBeans = it.content as PlatformGoodsBean
                mMinId = dataBeans.min_id
                val goodsList = dataBeans.goods_list
                if (goodsList != null && goodsList.size > 0) {
                    if (it.loadType == 3) {
                        mBinding.refreshLayout.setEnableLoadMore(true)
                        HttpClientManager.getInstance().userInfo
                        mItems.clear()
                        mItems.addAll(goodsList)
                        mAdapter.notifyDataSetChanged()
                    } else {
                        // Append only the new rows: with 20 items and 10 more, this notifies an
                        // insert of 10 items starting at position 20.
                        val startPosition = mItems.size
                        mItems.addAll(goodsList)
                        val itemCount = mItems.size
                        mAdapter.notifyItemRangeInserted(startPosition, itemCount - startPosition)
                    }
                } else {
                    // An empty refresh shows a single DataEmpty row (drawn by
                    // SearchEmptyViewBinder) and turns load-more off, while an empty load-more
                    // only shows a toast.
                    if (it.loadType == 3) {
                        //刷新无数据
                        mBinding.refreshLayout.setEnableLoadMore(false)
                        mItems.clear()
                        mItems.add(DataEmpty())
                        mAdapter.notifyDataSetChanged()
                    } else {
                        //无更多数据
                        ToastUtils.showInfo("就这么多啦")
                    }
                }
                // Runs whether or not the page had goods.
                dataBeans.operate?.let {operate->
                    FunctionDispatcher.getInstance().dispatchStyle(
                        requireContext(),operate.functionCode,operate.functionModel
                    )
                }
            } else if (it.status == 1) {
                // Any status other than 0 or 1 is ignored, which leaves the indicator running and
                // mCanLoadMore false.
                ToastUtils.showError(it.message)
                // A failed load-more keeps the rows already shown, while a failed refresh replaces
                // them with the empty placeholder and disables load-more.
                if (it.loadType == 4) {
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.setEnableLoadMore(false)
                    mItems.clear()
                    mItems.add(DataEmpty())
                    mAdapter.notifyDataSetChanged()
                }
                mCanLoadMore = true
            }
        }

    }

    override fun initViews(view: View, bundle: Bundle?) {
        arguments?.let {
            mAttrs = it.getString("attrs") ?: ""
        }
        // Starts from the shared view model's searchId, falling back to an empty keyword.
        mKeyword = mMainSearchResultViewModel.searchId ?: ""
        // All tabs share these LiveData streams, so each observer acts only on events for tab 5.
        mMainSearchResultViewModel.clickActionLiveData.observe(this) { searchClickAction ->
            if (searchClickAction.currentTab == 5) {
                mKeyword = searchClickAction.keyword
                mAttrs = searchClickAction.attrs ?: ""
                mBinding.recyclerView.scrollToPosition(0)
                mBinding.refreshLayout.autoRefresh()
            }
        }
        mMainSearchResultViewModel.topButtonClickLiveData.observe(
            this
        ) { topButtonClickAction ->
            if (topButtonClickAction.currentTab == 5) {
                mBinding.recyclerView.scrollToPosition(0)
            }
        }
        // Reloads only when the keyword differs from the current one; a change to attrs alone with
        // the same keyword does not reload.
        mMainSearchResultViewModel.pageChangeLiveData.observe(
            this
        ) { action ->
            if (action.page == 5 && action.keyboard != mKeyword) {
                mKeyword = action.keyboard
                mAttrs = action.attrs ?: ""
                mBinding.refreshLayout.autoRefresh()
            }
        }
        val refreshHeader = CustomRefreshHeader(requireActivity())
        refreshHeader.setBackground(0xfff3f4f6.toInt())
        mBinding.refreshLayout.setRefreshHeader(refreshHeader)
        mBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        mBinding.refreshLayout.setEnableOverScrollBounce(false)
        // Tapping a goods row opens the product screen for that item.
        mViewBinder = CommonSearchResultDelegate { goodsItem ->
            GoodsControlHelper.openMultiProdActivity(requireContext(), goodsItem)
        }
        // Both row types must be registered before items are set, or the adapter cannot bind
        // GoodsItem or DataEmpty entries.
        mAdapter.run {
            mViewBinder?.let {
                register(
                    GoodsItem::class.java,
                    it
                )
            }
            register(DataEmpty::class.java, SearchEmptyViewBinder())
        }
        mAdapter.items = mItems

        mBinding.recyclerView.run {
            addItemDecoration(
                VerticalItemDecoration(
                    requireContext(),
                    8, 8, 8
                )
            )
            mLayoutManager =
                LinearLayoutManager(requireActivity())
            layoutManager = mLayoutManager
            adapter = mAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Skips the Glide and title updates once the host activity is finishing.
                    if (requireActivity().isFinishing) {
                        return
                    }
                    when (newState) {
                        // When scrolling stops, image loading resumes, and the title is hidden if
                        // the first row is fully visible.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            Glide.with(this@MainSearchSuNingFragment).resumeRequests()
                            if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                                mMainSearchResultViewModel.titleLiveData.value = "hide"
                            }
                        }
                        // Image requests are paused only while the finger drags the list.
                        RecyclerView.SCROLL_STATE_DRAGGING -> Glide.with(this@MainSearchSuNingFragment).pauseRequests()
                        RecyclerView.SCROLL_STATE_SETTLING -> Glide.with(this@MainSearchSuNingFragment).resumeRequests()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (requireActivity().isFinishing) {
                        return
                    }
                    // Upward finger motion (dy < 0) shows the title; any other scroll, including
                    // dy of 0, hides it.
                    if (dy < 0) {
                        //上滑
                        mMainSearchResultViewModel.titleLiveData.value = "show"
                    } else {
                        mMainSearchResultViewModel.titleLiveData.value = "hide"
                    }
                }
            })
        }
        setListener()
    }

    override fun onLazyLoad() {
        // First load happens here, through the same autoRefresh path the filters use.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Clearing the flag first makes a second pull before the result is ignored.
        if (mCanLoadMore) {
            mCanLoadMore = false
            // Same arguments as refresh except the cursor (mMinId instead of 1) and loadType 4.
            mViewModel.getMultiSearchResult(mKeyword ?: "", 5, mSort, isCoupon,-1,-1,-1,isOwner,-1,-1,-1,-1, mMinId, 4, mAttrs)
        } else {
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Not gated by mCanLoadMore: a refresh always sends a new request, with cursor 1 and
        // loadType 3.
        mCanLoadMore = false
        mViewModel.getMultiSearchResult(mKeyword?:"", 5, mSort,isCoupon,-1,-1,-1,isOwner,-1,-1,-1,-1, 1, 3, mAttrs)
    }


    companion object {
        /**
         * attrs is stored in arguments and read back in initViews, where null becomes an empty
         * string.
         */
        fun newInstance(attrs: String?): MainSearchSuNingFragment {
            val fragment = MainSearchSuNingFragment()
            val bundle = Bundle()
            bundle.putString("attrs", attrs)
            fragment.arguments = bundle
            return fragment
        }
    }
}

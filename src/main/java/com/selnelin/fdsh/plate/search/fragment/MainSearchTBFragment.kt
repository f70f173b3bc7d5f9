/*
 * Shows one tab of paged product search results: it requests pages through the screen's view model
 * and fills a list from the results. Each reload, whether from a filter checkbox, a sort header,
 * the shared search bar or pull-to-refresh, goes through refreshLayout.autoRefresh(), then
 * onRefresh and refreshList, and asks for load type 3. Scrolling to the end calls onLoadMore,
 * which asks for load type 4 and passes the last min_id as a cursor. A single observer on
 * tbResultLiveData handles both load types. The activity-scoped MainSearchResultViewModel is
 * shared with the other tabs, so every event from it is first checked against this fragment's
 * searchType.
 */
package com.selnelin.fdsh.plate.search.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.showError
import com.selnelin.fdsh.common.showInfo
import com.selnelin.fdsh.databinding.FragmentMultiTaoBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.PlatformGoodsBean
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.search.CommonSearchResultDelegate
import com.selnelin.fdsh.plate.search.viewmodel.MainSearchPlatformViewModel
import com.selnelin.fdsh.plate.search.viewmodel.MainSearchResultViewModel
import com.selnelin.fdsh.ext.gone
import com.selnelin.fdsh.ext.visible
import com.selnelin.fdsh.widget.CustomRefreshHeader
import com.selnelin.fdsh.widget.VerticalItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 淘宝搜索结果列表
 */
class MainSearchTBFragment : BaseVmVbFragment<MainSearchPlatformViewModel, FragmentMultiTaoBinding>(), OnRefreshLoadMoreListener {
    companion object {
        /**
         * Puts attrs and searchType into the arguments Bundle, which initViews reads back.
         */
        fun newInstance(attrs: String?, searchType: Int): MainSearchTBFragment {
            val fragment = MainSearchTBFragment()
            val args = Bundle()
            args.putString("attrs", attrs)
            args.putInt("searchType", searchType) // 搜索类型 区分大搜、淘宝、京东、优惠券等
            fragment.arguments = args
            return fragment
        }
    }

    private var mKeyword: String? = null//搜索关键字
    /**
     * These four filter flags hold 0 or 1, as set by their checkboxes, and are sent with every
     * refresh and load-more request.
     */
    private var isCoupon = 0 //是否只要优惠券
    private var isTmall = 0 // 是否天猫
    private var isShipping = 0// 是否包邮
    private var isFlagshipStore = 0// 是否旗舰店

    private var mSort = 0 //0综合排序 1、2价格排序 3销量 9新品
    private var mAttrs: String? = null// 品类
    /**
     * Holds the min_id from the last successful response, which onLoadMore passes as its paging
     * cursor.
     */
    private var mMinId = 1//搜索结果最小id
    /**
     * Guards against overlapping load-more calls: it is cleared when a request starts and set
     * again when the observer gets either a success or an error.
     */
    private var mCanLoadMore = false

    private var mAdapter = MultiTypeAdapter()
    /**
     * This list is handed to the adapter, and the observer changes it and then notifies the
     * adapter.
     */
    private val mItems = ArrayList<Any>()

    // 搜索类型，哪个tab
    private var searchType = 1

    /**
     * Holds the price-sort direction for the next price click; every other sort header sets it
     * back to true.
     */
    private var mPriceB2T = true //底部到顶部


    //主要用来监听 keyword
    private val mMainSearchResultViewModel by activityViewModels<MainSearchResultViewModel>()

    /**
     * Hides the empty view and blocks load-more until the first page comes back, then requests
     * load type 3 with the current keyword, sort, filters and attrs.
     */
    private fun refreshList() {
        mBinding.emptyView.gone()
        mCanLoadMore = false
        scrollToTop()
        mViewModel.getMultiSearchResultTb(mKeyword
                ?: "", searchType, mSort, isCoupon, isTmall, isShipping, isFlagshipStore, -1, -1, -1, -1, -1, -1, 3, mAttrs
                ?: "")
    }

    /**
     * Sets all four sort labels back to the default color and the price arrow back to its neutral
     * icon; each sort click then highlights its own label.
     */
    private fun resetSortView() {
        mBinding.tvOrderAll.setTextColor(0xff666666.toInt())
        mBinding.tvOrderNew.setTextColor(0xff666666.toInt())
        mBinding.tvSell.setTextColor(0xff666666.toInt())
        mBinding.tvPrice.setTextColor(0xff666666.toInt())
        mBinding.imagePrice.setImageResource(R.drawable.icon_multi_search_sort_normal)
    }

    private fun scrollToTop() {
        mBinding.recyclerView.scrollToPosition(0)
    }

    private fun setListener() {
        //优惠券
        mBinding.cbCoupon.setOnCheckedChangeListener { _, isChecked ->
            isCoupon = if (isChecked) 1 else 0
            // Every filter change scrolls to the top and starts a full refresh, so results from
            // different filters are never mixed in one list.
            scrollToTop()
            mBinding.refreshLayout.autoRefresh()
        }
        //天猫
        mBinding.cbTmall.setOnCheckedChangeListener { _, isChecked ->
            isTmall = if (isChecked) 1 else 0
            scrollToTop()
            mBinding.refreshLayout.autoRefresh()
        }
        //包邮
        mBinding.cbBy.setOnCheckedChangeListener { _, isChecked ->
            isShipping = if (isChecked) 1 else 0
            scrollToTop()
            mBinding.refreshLayout.autoRefresh()
        }
        //旗舰店
        mBinding.cbFlag.setOnCheckedChangeListener { _, isChecked ->
            isFlagshipStore = if (isChecked) 1 else 0
            scrollToTop()
            mBinding.refreshLayout.autoRefresh()
        }
        //空页面兜底响应
        mBinding.emptyView.setOnClickListener {
            //拦截点击事件
        }
        //综合排序
        mBinding.tvOrderAll.setOnClickListener {
            // Choosing this sort resets the price direction, so the next price click starts again
            // at sort 2.
            resetSortView()
            mBinding.tvOrderAll.setTextColor(0xffff396c.toInt())
            mSort = 0
            mPriceB2T = true
            scrollToTop()
            mBinding.refreshLayout.autoRefresh()
        }
        //新品
        mBinding.tvOrderNew.setOnClickListener {
            resetSortView()
            mBinding.tvOrderNew.setTextColor(0xffff396c.toInt())
            mSort = 9
            mPriceB2T = true
            scrollToTop()
            mBinding.refreshLayout.autoRefresh()
        }

        //销量
        mBinding.l3.setOnClickListener {
            resetSortView()
            mBinding.tvSell.setTextColor(0xffff396c.toInt())
            mSort = 3
            mPriceB2T = true
            scrollToTop()
            mBinding.refreshLayout.autoRefresh()
        }
        //价格
        mBinding.l4.setOnClickListener {
            resetSortView()
            mBinding.tvPrice.setTextColor(0xffff396c.toInt())
            // The price header alternates between two sorts. After any other sort, the first click
            // sets sort 2 with the bottom-to-top arrow, the second sets sort 1 with the
            // top-to-bottom arrow, and the third sets sort 2 again.
            if (mPriceB2T) {
                mPriceB2T = false
                mSort = 2
                mBinding.imagePrice.setImageResource(R.drawable.icon_multi_search_sort_botton_to_top)
            } else {
                mPriceB2T = true
                mSort = 1
                mBinding.imagePrice.setImageResource(R.drawable.icon_multi_search_sort_top_to_bottom)
            }
            scrollToTop()
            mBinding.refreshLayout.autoRefresh()
        }
    }

    override fun createObserver() {
        // Status 0 is success and 1 is failure. Load type 3 is a refresh and any other type is
        // treated as load-more.
        mViewModel.tbResultLiveData.observe(this) { status ->
            when (status.status) {
                0 -> {
                    // The cursor and the load-more permission are updated before the load type is
                    // checked, so both kinds of load move the cursor forward.
                    mMinId = (status.content as PlatformGoodsBean).min_id
                    mCanLoadMore = true
                    if (status.loadType == 3) {
                        mBinding.refreshLayout.finishRefresh()
                        val goodsList = (status.content as PlatformGoodsBean).goods_list
                        // When a refresh returns no goods, only the empty view is shown. mItems is
                        // not changed in that case.
                        if (goodsList == null || goodsList.isEmpty()) {
                            //显示空页
                            mBinding.emptyView.show()
                        } else {
                            mBinding.emptyView.hide()
                            mItems.clear()
                            mItems.addAll((status.content as PlatformGoodsBean).goods_list)
                            mAdapter.notifyDataSetChanged()
                        }
                    } else {
                        mBinding.refreshLayout.finishLoadMore()
                        val goodsList = (status.content as PlatformGoodsBean).goods_list
                        if (goodsList == null || goodsList.isEmpty()) {
                            // An empty load-more page only shows an info message, and the list
                            // stays as it was.
                            showInfo("\u5c31\u8fd9\u4e48\u591a\u5566")
                        } else {
                            // Only the newly added range is notified. For example, 20 existing
                            // items plus 10 new ones gives notifyItemRangeInserted(20, 10).
                            val start = mItems.size
                            mItems.addAll((status.content as PlatformGoodsBean).goods_list)
                            val end = mItems.size
                            mAdapter.notifyItemRangeInserted(start, end - start)
                        }
                    }
                    //如果有唤起，这里处理一下
                    val operate = (status.content as PlatformGoodsBean).operate
                    // After either kind of load, an operate field in the response is passed on to
                    // FunctionDispatcher.
                    if (operate != null) {
                        FunctionDispatcher.getInstance().dispatchStyle(requireContext(), operate.functionCode, operate.functionModel)
                    }
                }
                1 ->{
                    showError(status.message)
                    // The load type chooses which spinner to stop, because the refresh and
                    // load-more indicators are finished separately.
                    if (status.loadType == 4) {
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        mBinding.refreshLayout.finishRefresh()
                    }
                    // Load-more is allowed again after an error, so the user can retry by
                    // scrolling.
                    mCanLoadMore = true
                }
            }
        }

    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        //传入的参数
        if (arguments != null) {
            // Missing attrs become an empty string. The keyword is then taken from the shared view
            // model's searchId.
            mAttrs = requireArguments().getString("attrs")?:""
            searchType = requireArguments().getInt("searchType")
        }
        //拿到最新传入的keyword
        mKeyword = mMainSearchResultViewModel.searchId ?: ""

        //监听点击顶部搜索按钮
        mMainSearchResultViewModel.clickActionLiveData.observe(this){
            // Only the tab whose searchType matches the event takes the new keyword and attrs and
            // reloads.
            if (it.currentTab == searchType){
                mKeyword = it.keyword
                mAttrs = it.attrs?:""
                mBinding.recyclerView.scrollToPosition(0)
                mBinding.refreshLayout.autoRefresh()
            }
        }
        //监听点击顶部tab按钮
        mMainSearchResultViewModel.topButtonClickLiveData.observe(this){
            if (it.currentTab == searchType) {
                mBinding.recyclerView.scrollToPosition(0)
            }
        }

        //监听下拉关键词切换
        mMainSearchResultViewModel.pageChangeLiveData.observe(this){
            // The reload is skipped when the keyword has not changed, which avoids requesting the
            // same results twice.
            if (it.page == searchType && it.keyboard != mKeyword){
                mKeyword = it.keyboard
                mAttrs = it.attrs ?: ""
                mBinding.refreshLayout.autoRefresh()
            }
        }

        val refreshHeader = CustomRefreshHeader(requireActivity())
        //是否隐藏筛选框
        if (searchType != 1) {
            // The filter row is shown only for searchType 1. The other tabs hide it and use a
            // different background.
            mBinding.filterGroup.gone()
            mBinding.refreshLayout.setBackgroundColor(Color.parseColor("#F8F8F8"))
            refreshHeader.setBackground(-460552)
        } else {
            mBinding.filterGroup.visible()
            mBinding.refreshLayout.setBackgroundColor(Color.parseColor("#F3F4F6"))
            refreshHeader.setBackground(-789258)
        }

        with(mBinding.refreshLayout) {
            setRefreshHeader(refreshHeader)
            // The refresh layout sends both refresh and load-more callbacks to this fragment.
            setEnableFooterFollowWhenNoMoreData(true)
            setOnRefreshLoadMoreListener(this@MainSearchTBFragment)
            setEnableOverScrollBounce(false)
        }
        //显示列表
        mAdapter.register(GoodsItem::class.java, CommonSearchResultDelegate {
            onItemClick(it)
        })
        // The adapter reads from mItems, which the observer clears and appends to.
        mAdapter.items = mItems
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        with(mBinding.recyclerView) {
            this.layoutManager = layoutManager
            this.itemAnimator = DefaultItemAnimator()
            this.adapter = mAdapter
            this.addItemDecoration(VerticalItemDecoration(requireContext(), 8, 8, 8))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Scroll callbacks stop doing work once the activity is finishing.
                    if (requireActivity().isFinishing) {
                        return
                    }
                    when (newState) {
                        // Image loading pauses while the user drags and resumes on fling or when
                        // scrolling stops.
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            Glide.with(this@MainSearchTBFragment).pauseRequests()
                        }
                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            Glide.with(this@MainSearchTBFragment).resumeRequests()
                        }
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            Glide.with(this@MainSearchTBFragment).resumeRequests()
                            // When the list settles with the first item fully visible, the shared
                            // titleLiveData is set to "hide".
                            if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                                mMainSearchResultViewModel.titleLiveData.value = "hide"
                            }
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (requireActivity().isFinishing) {
                        return
                    }
                    // Scrolling up (negative dy) posts "show" and any other scroll posts "hide",
                    // so the header state follows every scroll step.
                    if (dy < 0) {
                        //显示顶部
                        mMainSearchResultViewModel.titleLiveData.value = "show"
                    } else {
                        //隐藏顶部
                        mMainSearchResultViewModel.titleLiveData.value = "hide"
                    }
                }
            })
        }
        setListener()
    }

    fun onItemClick(item: GoodsItem) {
        // An infoType of "2" dispatches code B11016 with the item's url as the keyword. "3"
        // dispatches the item's own function, but only when both its code and its model are
        // present. Any other value opens the product page.
        if ("2" == item.infoType) {
            val model = Function.FunctionModel()
            model.keyword = item.url
            FunctionDispatcher.getInstance().dispatchStyle(context, "B11016", model)
        } else if ("3" == item.infoType) {
            val function = item.function
            if (function != null && !TextUtils.isEmpty(function.functionCode) && function.functionModel != null) {
                FunctionDispatcher.getInstance().dispatchStyle(context, function.functionCode, function.functionModel)
            }
        } else {
            GoodsControlHelper.openMultiProdActivity(requireContext(), item, false)
        }
    }

    /**
     * Starts the first load through autoRefresh, which also shows the refresh animation.
     */
    override fun onLazyLoad() {
        mBinding.refreshLayout.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The flag is cleared before the request is sent, so repeated load-more callbacks before a
        // response arrive do not send duplicate requests.
        if (mCanLoadMore) {
            mCanLoadMore = false
            mViewModel.getMultiSearchResultTb(mKeyword
                    ?: "", searchType, mSort, isCoupon, isTmall, isShipping, isFlagshipStore, -1, -1, -1, -1, -1, mMinId, 4, mAttrs
                    ?: "")
        } else {
            // When load-more is blocked, the footer is finished at once so it does not keep
            // spinning.
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * Every pull-to-refresh or autoRefresh call reloads the list from the first page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshList()
    }

}

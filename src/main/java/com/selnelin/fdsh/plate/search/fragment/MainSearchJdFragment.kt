/*
 * Shows one tab of search results as a paged list backed by a pull-to-refresh layout and a
 * MultiTypeAdapter over mItems. Sort tabs, the two filter checkboxes and events from the
 * activity-scoped MainSearchResultViewModel change the query fields, then call autoRefresh.
 * onRefresh and onLoadMore send that query through mViewModel with load type 3 or 4, and
 * createObserver merges each result into mItems. mMinId carries the paging cursor from one
 * response to the next load-more, and mCanLoadMore stops a second load-more until a result
 * arrives. Scroll events pause or resume Glide and post "show" or "hide" to the shared title
 * LiveData.
 */
package com.selnelin.fdsh.plate.search.fragment

import android.os.Bundle
import android.view.View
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
import com.selnelin.fdsh.databinding.FragmentMultiJdBinding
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

class MainSearchJdFragment : BaseVmVbFragment<MainSearchPlatformViewModel, FragmentMultiJdBinding>(),
        OnRefreshLoadMoreListener {

    companion object SearchFragmentFactory {
        /**
         * Stores attrs under the "attrs" key that initViews reads back; a null value becomes ""
         * there.
         */
        fun newInstance(attrs: String?): MainSearchJdFragment {
            return MainSearchJdFragment().apply {
                arguments = Bundle().also {
                    it.putString("attrs", attrs)
                }
            }
        }
    }

    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    /**
     * The adapter is given this same list in initViews, so every change to it must be followed by
     * a notify call on mAdapter.
     */
    private val mItems = arrayListOf<Any>()
    /**
     * Set in initViews; the scroll listener dereferences it with !!, so the listener relies on
     * initViews having run first.
     */
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * Scoped to the activity, so keyword, click, page-change and title events are shared with
     * whatever else uses that activity's view model.
     */
    private val mMainSearchResultViewModel: MainSearchResultViewModel by activityViewModels()

    private var mViewBinder: CommonSearchResultDelegate? = null

    private var mKeyword: String? = null
    /**
     * Set false whenever a request is sent and true when any result or error arrives, so
     * onLoadMore skips pulls while a request is still pending.
     */
    private var mCanLoadMore = false       //是否可以继续加载更多
    /**
     * Refresh always sends 1; load-more sends the min_id saved from the last successful response.
     */
    private var mMinId = 1      //分页id
    /**
     * Only 0, 1, 2, 3, 5 and 6 are set by the handlers in setListener.
     */
    private var mSort = 0           //排序条件(0综合 1降序(价格降序) 2升序(价格) 3销量 5佣金降序(比例降序) 6佣金升序)
    private var isCoupon = 0     //优惠券（0不限，1有）
    private var isOwner = 0      //自营（勾选时为1）
    private var mAttrs: String? = null      //商品属性

    /**
     * The flags start as true and false, so the first price click gives mSort 2 and the first
     * commission click gives mSort 5; the other tabs restore these starting values.
     */
    private var mPriceB2T = true        //价格是降序还是升序（true 降序）
    private var mPercentB2T = false     //佣金是降序还是升序（true 降序）

    /**
     * Each sort handler calls this first and then highlights only its own label and arrow.
     */
    private fun resetSortView() {
        mBinding.tvOrderAll.setTextColor(0xff666666.toInt())
        mBinding.tvOrderPercent.setTextColor(0xff666666.toInt())
        mBinding.tvOrderPrice.setTextColor(0xff666666.toInt())
        mBinding.tvOrderSell.setTextColor(0xff666666.toInt())

        mBinding.imagePrice.setImageResource(R.drawable.icon_multi_search_sort_normal)
        mBinding.imagePercent.setImageResource(R.drawable.icon_multi_search_sort_normal)
    }

    private fun setListener() {
        // Every sort handler scrolls to the top before autoRefresh, so the new first page is shown
        // from its start.
        mBinding.tvOrderAll.setOnClickListener {
            resetSortView()
            mBinding.tvOrderAll.setTextColor(0xffFF396C.toInt())
            mSort = 0
            mPriceB2T = true
            mPercentB2T = false

            mBinding.recyclerView.scrollToPosition(0)
            mBinding.refreshLayout.autoRefresh()
        }

        // Commission toggle, e.g. first click: mPercentB2T false becomes true, mSort 5, down
        // arrow; second click: false, mSort 6, up arrow. Price direction is reset, so a later
        // price click starts again at ascending.
        mBinding.l2.setOnClickListener {
            resetSortView()
            mBinding.tvOrderPercent.setTextColor(0xffFF396C.toInt())
            mPriceB2T = true
            if (mPercentB2T) {
                //当前此状态为降序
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

        // Sales sort has no direction, so both direction flags go back to their starting values.
        mBinding.l3.setOnClickListener {
            resetSortView()
            mBinding.tvOrderSell.setTextColor(0xffFF396C.toInt())
            mPriceB2T = true
            mPercentB2T = false
            mSort = 3

            mBinding.recyclerView.scrollToPosition(0)
            mBinding.refreshLayout.autoRefresh()
        }

        // Price toggle, e.g. first click: mPriceB2T true becomes false, mSort 2, up arrow; second
        // click: true, mSort 1, down arrow.
        mBinding.l4.setOnClickListener {
            resetSortView()
            mBinding.tvOrderPrice.setTextColor(0xffFF396C.toInt())
            mPercentB2T = false
            if (mPriceB2T) {
                //当前此状态为降序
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

    override fun createObserver() {
        // loadType 3 comes from onRefresh and 4 from onLoadMore; statuses other than 0 and 1 are
        // ignored.
        mViewModel.resultLiveData.observe(this, Observer {
            when (it.status) {
                0 -> {
                    // Re-enabled on every outcome, so a failed page can be requested again.
                    mCanLoadMore = true

                    if (it.loadType == 3) {
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.refreshLayout.setEnableLoadMore(true)
                    } else {
                        mBinding.refreshLayout.finishLoadMore()
                    }

                    // The cast throws if a status-0 result carries any other content type.
                    val goodsBean = it.content as PlatformGoodsBean
                    // Saved even when the list is empty.
                    mMinId = goodsBean.min_id

                    // Refresh replaces the whole list; load-more appends and notifies only the new
                    // range, e.g. 20 items plus 10 gives notifyItemRangeInserted(20, 10).
                    if (!goodsBean.goods_list.isNullOrEmpty()) {
                        if (it.loadType == 3) {
                            mItems.clear()
                            mItems.addAll(goodsBean.goods_list!!)
                            mAdapter.notifyDataSetChanged()
                        } else {
                            val startPosition = mItems.size
                            mItems.addAll(goodsBean.goods_list!!)
                            mAdapter.notifyItemRangeInserted(startPosition, mItems.size - startPosition)
                        }
                    } else {
                        // An empty refresh shows the operate item, rendered by
                        // CommonAuthViewBinder, or else a DataEmpty placeholder, and turns
                        // load-more off. An empty load-more only shows a toast and keeps the list.
                        if (it.loadType == 3) {
                            mBinding.refreshLayout.setEnableLoadMore(false)
                            mItems.clear()
                            if (goodsBean.operate != null) {
                                mItems.add(goodsBean.operate!!)
                            } else {
                                mItems.add(DataEmpty())
                            }
                            mAdapter.notifyDataSetChanged()
                        } else {
                            ToastUtils.showInfo("就这么多啦")
                        }
                    }

                    // Dispatched whether or not goods were returned.
                    if (goodsBean.operate != null) {
                        FunctionDispatcher.getInstance().dispatchStyle(requireContext(), goodsBean.operate!!.functionCode, goodsBean.operate!!.functionModel)
                    }
                }

                1 -> {
                    mCanLoadMore = true
                    ToastUtils.showError(it.message)

                    // A failed load-more keeps the items already shown; a failed refresh replaces
                    // them with DataEmpty and turns load-more off.
                    if (it.loadType == 4) {
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.refreshLayout.setEnableLoadMore(false)
                        mItems.clear()
                        mItems.add(DataEmpty())
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val attrs = arguments?.getString("attrs")
        // Null arguments and a missing key both leave mAttrs as "".
        mAttrs = attrs ?: ""

        // The starting keyword comes from the shared view model, not from the fragment arguments.
        mKeyword = mMainSearchResultViewModel.searchId ?: ""

        // Only events tagged with currentTab 3 reload this list; the rest are ignored.
        mMainSearchResultViewModel.clickActionLiveData.observe(this, Observer {
            if (it.currentTab == 3) {
                //触发点击动作
                mKeyword = it.keyword
                mAttrs = it.attrs ?: ""

                mBinding.recyclerView.scrollToPosition(0)
                mBinding.refreshLayout.autoRefresh()
            }
        })

        mMainSearchResultViewModel.topButtonClickLiveData.observe(this, Observer {
            if (it.currentTab == 3) {
                //触发点击动作
                mBinding.recyclerView.scrollToPosition(0)
            }
        })

        mMainSearchResultViewModel.pageChangeLiveData.observe(this, Observer {
            //到此页时判断一下搜索关键字
            if (it.page == 3) {
                // Refreshes only when the keyword differs, so returning to page 3 with the same
                // keyword keeps the loaded results and scroll position.
                if (it.keyboard != mKeyword) {
                    //关键字有变化
                    mKeyword = it.keyboard
                    mAttrs = it.attrs ?: ""
                    mBinding.refreshLayout.autoRefresh()
                }
            }
        })

        //刷新
        val customRefreshHeader = CustomRefreshHeader(requireActivity()).apply {
            setBackground(0xFFF3F4F6.toInt())
        }
        mBinding.refreshLayout.setRefreshHeader(customRefreshHeader)
        mBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
        // Pull gestures call onRefresh and onLoadMore below.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        mBinding.refreshLayout.setEnableOverScrollBounce(false)

        // Tapping a goods row opens it through GoodsControlHelper.
        mViewBinder = CommonSearchResultDelegate { bean -> GoodsControlHelper.openMultiProdActivity(requireContext(), bean) }

        // Registers binders for goods entries, the DataEmpty placeholder and the Function operate
        // item, which are the types createObserver puts into mItems.
        mAdapter.apply {
            mViewBinder?.let { register(GoodsItem::class.java, it) }
            register(DataEmpty::class.java, SearchEmptyViewBinder())
            // The operate item's callback reloads the first page.
            register(Function::class.java, CommonAuthViewBinder {
                //重新刷新一下列表
                mBinding.refreshLayout.autoRefresh()
            })
            items = mItems
        }
        mBinding.recyclerView.apply {
            addItemDecoration(VerticalItemDecoration(requireContext(), 8, 8, 8))
            mLayoutManager = LinearLayoutManager(requireActivity())
            layoutManager = mLayoutManager
            adapter = mAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Stops handling once the activity is finishing, so no Glide calls or LiveData
                    // posts happen during teardown.
                    if (requireActivity().isFinishing) return

                    when (newState) {
                        // Image loads pause while the user drags and resume when settling or idle;
                        // at idle, "hide" is posted if the first item is fully visible.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            Glide.with(this@MainSearchJdFragment).resumeRequests()
                            if (mLayoutManager!!.findFirstCompletelyVisibleItemPosition() == 0) {
                                mMainSearchResultViewModel.titleLiveData.value = "hide"
                            }
                        }

                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            Glide.with(this@MainSearchJdFragment).pauseRequests()
                        }

                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            Glide.with(this@MainSearchJdFragment).resumeRequests()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (requireActivity().isFinishing) return
                    // Any dy of 0 or more, including 0, posts "hide".
                    if (dy < 0) {
                        //向上滑动
                        mMainSearchResultViewModel.titleLiveData.value = "show"
                    } else {
                        //向下滑动
                        mMainSearchResultViewModel.titleLiveData.value = "hide"
                    }
                }
            })
        }

        // Each checkbox sets its 0/1 filter value, then reloads from the top.
        mBinding.cbCoupon.setOnCheckedChangeListener { _, isChecked ->
            isCoupon = if (isChecked) 1 else 0
            mBinding.recyclerView.scrollToPosition(0)
            mBinding.refreshLayout.autoRefresh()
        }

        mBinding.cbOwn.setOnCheckedChangeListener { _, isChecked ->
            isOwner = if (isChecked) 1 else 0
            mBinding.recyclerView.scrollToPosition(0)
            mBinding.refreshLayout.autoRefresh()
        }

        setListener()
    }

    override fun onLazyLoad() {
        // The first page is requested here, not in initViews.
        mBinding.refreshLayout.autoRefresh()
    }

    /**
     * While a request is pending, the footer is closed at once so it does not keep spinning.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mCanLoadMore) {
            mCanLoadMore = false
            // Same query as onRefresh, except that the cursor is mMinId and the load type is 4,
            // which createObserver uses to append.
            mViewModel.getMultiSearchResult(
                mKeyword ?: "", 3, mSort, isCoupon,
                -1, -1, -1, isOwner, -1, -1,
                -1, -1, mMinId, 4, mAttrs ?: ""
            )
        } else {
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The cursor goes back to 1, and load-more pulls are ignored until this result arrives.
        mCanLoadMore = false
        mViewModel.getMultiSearchResult(
            mKeyword ?: "", 3, mSort, isCoupon,
            -1, -1, -1, isOwner, -1, -1,
            -1, -1, 1, 3, mAttrs ?: ""
        )
    }
}

/*
 * Shows search results for tab 8 in a pull-to-refresh list, with pages fetched through
 * MultiSearchViewModel and goods or an empty placeholder drawn by a MultiTypeAdapter. The keyword
 * and attrs come from the fragment arguments and from the activity-scoped
 * MainSearchResultViewModel. That view model's LiveData events start refreshes and scroll the
 * list, and the list sends show or hide title signals back to it. Refresh and load-more both feed
 * one shared observer. It uses loadType 3 or 4 to decide whether to replace or append items, while
 * canLoadMore stops page requests from overlapping and minId carries the paging cursor into the
 * next load-more call.
 */
package com.selnelin.fdsh.plate.search.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.base2.BaseVbFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentMultiDyBinding
import com.selnelin.fdsh.entity.AlertData
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.PlatformGoodsBean
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.common.popup.DyNoDataPopup
import com.selnelin.fdsh.plate.home.vm.MultiSearchViewModel
import com.selnelin.fdsh.plate.search.CommonSearchResultDelegate
import com.selnelin.fdsh.plate.search.SearchEmptyViewBinder
import com.selnelin.fdsh.plate.search.viewmodel.MainSearchResultViewModel
import com.selnelin.fdsh.widget.CustomRefreshHeader
import com.selnelin.fdsh.widget.VerticalItemDecoration
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MainSearchDyFragment : BaseVbFragment<FragmentMultiDyBinding>(), OnRefreshLoadMoreListener {
    private val adapter = MultiTypeAdapter()
    /**
     * The same list is handed to the adapter in initViews, so every change to it must be followed
     * by a notify call.
     */
    private val items = ArrayList<Any>()
    private var layoutManager: LinearLayoutManager? = null
    private val mainSearchResultViewModel by activityViewModels<MainSearchResultViewModel>()
    private var viewModel: MultiSearchViewModel? = null
    /**
     * Sent unchanged with every request; nothing here changes it from 0.
     */
    private var sort: Int = 0
    /**
     * Paging cursor: a refresh always asks for 1, and each successful response overwrites it with
     * min_id for the next load-more.
     */
    private var minId: Int = 1
    /**
     * Stays false until a response or failure arrives, and is cleared before each request, so a
     * load-more fired while a request is pending only closes the footer.
     */
    private var canLoadMore: Boolean = false
    private var keyword: String? = null
    private var viewBinder: CommonSearchResultDelegate? = null
    private var attrs: String? = null

    companion object {

        @JvmStatic
        fun newInstance(attrs: String?): MainSearchDyFragment {
            return createInstance(attrs)
        }

        @JvmStatic
        fun createInstance(attrs: String?): MainSearchDyFragment {
            return MainSearchDyFragment().apply {
                arguments = Bundle().apply {
                    putString("attrs", attrs)
                }
            }
        }

        const val TAG = "MainSearchDyFragment"
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        arguments?.run {
            attrs = getString("attrs")
        }
        // Falls back to an empty keyword when the activity view model has no searchId.
        keyword = mainSearchResultViewModel.searchId ?: ""
        val refreshHeader = CustomRefreshHeader(context)
        refreshHeader.setBackground(0xfff3f4f6.toInt())
        mBinding.dyGoodsSrl.setRefreshHeader(refreshHeader)
        mBinding.dyGoodsSrl.setEnableFooterFollowWhenNoMoreData(true)
        mBinding.dyGoodsSrl.setOnRefreshLoadMoreListener(this)
        mBinding.dyGoodsSrl.setEnableOverScrollBounce(false)
        // Only events for tab 8 apply here; a null attrs becomes "". The list is scrolled first so
        // the new results start at the top.
        mainSearchResultViewModel.clickActionLiveData.observe(this) {
            if (it.currentTab == 8) {
                keyword = it.keyword
                attrs = it.attrs ?: ""
                mBinding.dyGoodsRy.scrollToPosition(0)
                mBinding.dyGoodsSrl.autoRefresh()
            }
        }

        mainSearchResultViewModel.topButtonClickLiveData.observe(this) {
            if (it.currentTab == 8) {
                // scroll top
                mBinding.dyGoodsRy.scrollToPosition(0)
            }
        }
        mainSearchResultViewModel.pageChangeLiveData.observe(this) {
            // A refresh starts only when the keyword changed, so returning to this tab with the
            // same keyword keeps the results already loaded.
            if (it.page == 8 && it.keyboard != keyword) {
                keyword = it.keyboard
                attrs = it.attrs ?: ""
                mBinding.dyGoodsSrl.autoRefresh()
            }
        }

        // Scoped to this fragment, unlike the activity-shared mainSearchResultViewModel.
        viewModel = ViewModelProvider(this).get(MultiSearchViewModel::class.java)
        viewBinder = CommonSearchResultDelegate { goods ->
            GoodsControlHelper.openMultiProdActivity(requireContext(), goods, false)
        }
        // GoodsItem rows go through the delegate, which opens the product screen on click;
        // DataEmpty rows show the placeholder.
        adapter.register(GoodsItem::class.java, viewBinder!!)
        adapter.register(DataEmpty::class.java, SearchEmptyViewBinder())
        adapter.items = items
        mBinding.dyGoodsRy.addItemDecoration(VerticalItemDecoration(requireContext(), 8, 8, 8))
        layoutManager = LinearLayoutManager(requireActivity())
        mBinding.dyGoodsRy.layoutManager = layoutManager
        mBinding.dyGoodsRy.adapter = adapter
        mBinding.dyGoodsRy.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Skips all work once the activity is finishing.
                if (requireActivity().isFinishing) {
                    return
                }
                // Glide image requests are paused while the user drags and resumed when the list
                // settles or stops.
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        Glide.with(context!!).pauseRequests()
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        Glide.with(context!!).resumeRequests()
                        // When scrolling stops with the first item fully visible, the title is
                        // hidden.
                        val isScrollTop = layoutManager?.findFirstCompletelyVisibleItemPosition() == 0
                        if (isScrollTop) {
                            mainSearchResultViewModel.titleLiveData.value = "hide"
                        }
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        Glide.with(context!!).resumeRequests()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (requireActivity().isFinishing) {
                    return
                }
                // Scrolling up (negative dy) shows the title; any other dy, including 0, hides it.
                if (dy < 0) {
                    mainSearchResultViewModel.titleLiveData.value = "show"
                } else {
                    mainSearchResultViewModel.titleLiveData.value = "hide"
                }
            }
        })
    }

    override fun onLazyLoad() {
        // Starts the refresh animation, which calls onRefresh.
        mBinding.dyGoodsSrl.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (canLoadMore) {
            canLoadMore = false
            // Load-more uses loadType 4 and the current minId cursor.
            viewModel!!.searchPlatformGoods(keyword, 8, sort, 0, -1, -1, -1, -1, 0, minId, 4, attrs).observe(this, observer)
        } else {
            mBinding.dyGoodsSrl.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        canLoadMore = false
        // Refresh uses loadType 3 and always starts again from cursor 1.
        viewModel!!.searchPlatformGoods(keyword, 8, sort, 0, -1, -1, -1, -1, 0, 1, 3, attrs).observe(this, observer)
    }

    // status 0: completed, 1: failed; loadType 3: refresh, 4: load more
    private val observer = Observer<Status<Base<PlatformGoodsBean>>> {
        when (it.status) {
            0 -> {
                // The gate reopens before the content is checked, so null or non-200 responses
                // still allow another load-more.
                canLoadMore = true
                if (it.loadType == 3) {
                    mBinding.dyGoodsSrl.finishRefresh()
                } else {
                    mBinding.dyGoodsSrl.finishLoadMore()
                }
                val responseData = it.content
                // A null body shows an error and returns before the operate dispatch below.
                if (responseData == null) {
                    ToastUtils.showError("请求失败，请重试")
                    return@Observer
                }
                if (responseData.code == 200) {
                    val data = responseData.data
                    // The cursor is updated on any 200 response, even one with an empty list.
                    minId = data.min_id
                    val goods_list = data.goods_list
                    if (goods_list != null && goods_list.size > 0) {
                        if (it.loadType == 3) {
                            mBinding.dyGoodsSrl.setEnableLoadMore(true)
                            items.clear()
                            items.addAll(goods_list)
                            adapter.notifyDataSetChanged()
                        } else {

                            // Appends only the new range, e.g. with 20 items and 10 new ones it
                            // notifies inserts at 20 for 10 rows.
                            val lastPosition = items.size
                            items.addAll(goods_list)
                            adapter.notifyItemRangeInserted(lastPosition, goods_list.size)
                        }
                    } else {
                        // An empty first page turns load-more off. If alertType is "3" and
                        // transferRes is present, the list is emptied and a popup is shown;
                        // otherwise a placeholder with hint texts replaces the list.
                        if (it.loadType == 3) {
                            mBinding.dyGoodsSrl.setEnableLoadMore(false)
                            val alertType = data.alertType
                            if ("3" == alertType && data.transferRes != null) {
                                items.clear()
                                adapter.notifyDataSetChanged()
                                val alertData = AlertData()
                                alertData.alertType = "3"
                                alertData.keyword = keyword
                                alertData.transferRes = data.transferRes

                                XPopup.Builder(requireContext()).dismissOnBackPressed(true).dismissOnTouchOutside(false)
                                        .asCustom(DyNoDataPopup(requireContext(), alertData))
                                        .show()
                            } else {
                                items.clear()
                                items.add(DataEmpty("请更换商品链接、口令或关键词进行搜索", "由于系统限制，目前暂不支持完整商品标题搜索"))
                                adapter.notifyDataSetChanged()
                            }
                        } else {
                            // An empty later page only shows a toast and leaves the list and
                            // load-more as they are.
                            ToastUtils.showInfo("就这么多啦")
                        }
                    }
                } else {
                    ToastUtils.showError(responseData.msg)
                }
                // The operate function is dispatched for any non-null body, including non-200
                // ones.
                val function = responseData.data?.operate
                if (function != null) {
                    FunctionDispatcher.getInstance().dispatchStyle(requireContext(), function.functionCode, function.functionModel)
                }
            }
            1 -> {
                // On failure, a load-more only closes its footer. A refresh replaces the list with
                // a default DataEmpty and turns load-more off.
                ToastUtils.showError(it.message)
                if (it.loadType == 4) {
                    mBinding.dyGoodsSrl.finishLoadMore()
                } else {
                    mBinding.dyGoodsSrl.finishRefresh()
                    mBinding.dyGoodsSrl.setEnableLoadMore(false)
                    items.clear()
                    items.add(DataEmpty())
                    adapter.notifyDataSetChanged()
                }
                // Reopens the gate so the user can retry after a failure.
                canLoadMore = true
            }
        }
    }
}

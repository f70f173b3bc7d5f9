/*
 * Shows one tab of a shared search screen, the one whose tab and page id is 10, as a paged list of
 * goods results. The keyword and attrs come from the fragment arguments and from the
 * activity-scoped MainSearchResultViewModel, whose LiveData events can scroll the list to the top
 * or start a refresh. Pull-to-refresh asks for the first page with loadType 3 and load-more asks
 * for the next page with loadType 4. A single observer writes every response into mItems, which
 * the adapter shows as GoodsItem rows or one DataEmpty placeholder. mMinId carries the paging
 * cursor from one response to the next request, and mCanLoadMore blocks load-more until the
 * previous response arrives.
 */
package com.selnelin.fdsh.plate.search.fragment

import android.os.Bundle
import android.view.View
import android.widget.AbsListView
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
import com.selnelin.fdsh.databinding.FragmentMultiKsBinding
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.PlatformGoodsBean
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.home.vm.MultiSearchViewModel
import com.selnelin.fdsh.plate.search.CommonSearchResultDelegate
import com.selnelin.fdsh.plate.search.SearchEmptyViewBinder
import com.selnelin.fdsh.plate.search.viewmodel.MainSearchResultViewModel
import com.selnelin.fdsh.widget.CustomRefreshHeader
import com.selnelin.fdsh.widget.VerticalItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MainSearchKsFragment : BaseVbFragment<FragmentMultiKsBinding>(),
    OnRefreshLoadMoreListener {

    private var mAttrs: String? = null // 属性
    private var mViewModel: MultiSearchViewModel? = null
    /**
     * Its items are set to the mItems list itself, so each change to mItems must be followed by a
     * notify call on this adapter.
     */
    private var multiAdapter: MultiTypeAdapter = MultiTypeAdapter()
    private var mItems: ArrayList<Any> = ArrayList()
    /**
     * Paging cursor: refresh always sends 1, and load-more sends the min_id from the last
     * successful response.
     */
    private var mMinId = 1
    private var mKeyword: String? = null
    private var mSort = 0
    /**
     * Set false when a request starts and true when any response arrives, success or failure, so
     * load-more cannot overlap a request still in flight.
     */
    private var mCanLoadMore = false

    /**
     * Scoped to the host activity, so the events observed below come from outside this fragment.
     */
    private val mMainSearchResultViewModel: MainSearchResultViewModel by activityViewModels()

    override fun initViews(view: View, bundle: Bundle?) {
        if (arguments != null) {
            mAttrs = arguments!!.getString("attrs")
        }
        // Falls back to an empty string when searchId is null.
        mKeyword = mMainSearchResultViewModel.searchId ?: ""

        // 设置下拉刷新
        val header = CustomRefreshHeader(context)
        header.setBackground(-789258)
        mBinding.ksGoodsSrl.setRefreshHeader(header)
        mBinding.ksGoodsSrl.setEnableFooterFollowWhenNoMoreData(true)
        mBinding.ksGoodsSrl.setOnRefreshLoadMoreListener(this)
        mBinding.ksGoodsSrl.setEnableOverScrollBounce(false)

        // Only actions for tab 10 apply here; they replace the keyword and attrs (null attrs
        // become empty), scroll to the top, and autoRefresh, which ends in onRefresh.
        mMainSearchResultViewModel.clickActionLiveData.observe(this){action->
            if (action.currentTab == 10){
                mKeyword=action.keyword
                mAttrs=action.attrs?:""
                mBinding.ksGoodsRy.scrollToPosition(0)
                mBinding.ksGoodsSrl.autoRefresh()
            }
        }

        mMainSearchResultViewModel.topButtonClickLiveData.observe(this){
            if (it.currentTab==10){
                mBinding.ksGoodsRy.scrollToPosition(0)
            }
        }

        // Refreshes only when the keyword differs from the current one, so paging back to this tab
        // with the same keyword keeps the loaded list.
        mMainSearchResultViewModel.pageChangeLiveData.observe(this){state->
            if (state.page==10){
                if (state.keyboard!=mKeyword){
                    mKeyword=state.keyboard
                    mAttrs=state.attrs?:""
                    mBinding.ksGoodsSrl.autoRefresh()
                }
            }
        }

        // 初始化MultiType
        mViewModel = ViewModelProvider(this).get(MultiSearchViewModel::class.java)
        // Tapping a goods row opens the product screen for that item with the flag false.
        val delegate = CommonSearchResultDelegate { model ->
            GoodsControlHelper.openMultiProdActivity(requireContext(), model, false)
        }
        multiAdapter.register(GoodsItem::class.java, delegate)
        multiAdapter.register(DataEmpty::class.java, SearchEmptyViewBinder())
        multiAdapter.items = mItems
        val layoutManager = LinearLayoutManager(requireContext())
        mBinding.ksGoodsRy.addItemDecoration(
            VerticalItemDecoration(
                requireContext(),
                8,
                8,
                8
            )
        )
        mBinding.ksGoodsRy.layoutManager = layoutManager
        mBinding.ksGoodsRy.adapter = multiAdapter
        mBinding.ksGoodsRy.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (requireActivity().isFinishing) {
                    // 被销毁了
                    return
                }

                when (newState) {
                    // RecyclerView passes its own scroll states, whose values 0, 1 and 2 match
                    // these AbsListView constants for idle, touch scroll and fling.
                    AbsListView.OnScrollListener.SCROLL_STATE_IDLE ->
                        // 停止滑动
                    {
                        Glide.with(this@MainSearchKsFragment).resumeRequests()
                        // Once the list settles with its first item fully visible at the top, the
                        // title is hidden.
                        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            mMainSearchResultViewModel.titleLiveData.value = "hide"
                        }
                    }
                    AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL ->
                        // 触摸滑动
                        Glide.with(this@MainSearchKsFragment).pauseRequests()
                    AbsListView.OnScrollListener.SCROLL_STATE_FLING ->
                        // 手指释放
                        Glide.with(this@MainSearchKsFragment).resumeRequests()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (requireActivity().isFinishing) {
                    // 被销毁了
                    return
                }
                // A negative dy means the user is scrolling back toward the top, which posts
                // "show"; dy of zero or more posts "hide".
                if (dy <0){
                    mMainSearchResultViewModel.titleLiveData.value = "show"
                }else{
                    mMainSearchResultViewModel.titleLiveData.value = "hide"
                }
            }
        })
    }

    /**
     * The first time the tab is shown it starts a refresh, which leads to onRefresh.
     */
    override fun onLazyLoad() {
        mBinding.ksGoodsSrl.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mCanLoadMore) {
            mCanLoadMore = false
            // Sends the stored mMinId and loadType 4, so the observer appends the results instead
            // of replacing the list.
            mViewModel!!.searchPlatformGoods (
                mKeyword, 10, mSort, 0, -1,
                -1, -1, -1, 0, mMinId, 4, mAttrs
            ).observe(this, mObserver)
        } else {
            // Ends the footer animation at once when no request may start.
            mBinding.ksGoodsSrl.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // 下拉刷新，把canLoadMore恢复为初始状态
        mCanLoadMore = false
        // Always asks for cursor 1 with loadType 3. Each call observes a new LiveData with the
        // same observer.
        mViewModel!!.searchPlatformGoods(
            mKeyword, 10, mSort, 0, -1,
            -1, -1, -1, 0, 1, 3, mAttrs
        ).observe(this, mObserver)
    }

    private val mObserver =
        Observer { status: Status<Base<PlatformGoodsBean>> ->
            when (status.status) {

                // Success path: the refresh or load-more indicator is finished first, chosen by
                // loadType, before the body is checked.
                0 -> {
                    mCanLoadMore = true
                    if (status.loadType == 3) {
                        mBinding.ksGoodsSrl.finishRefresh()
                    } else {
                        mBinding.ksGoodsSrl.finishLoadMore()
                    }
                    val content = status.content
                    // A null body shows an error and stops here, so the operate dispatch below is
                    // skipped.
                    if (null == content) {
                        ToastUtils.showError("请求失败，请重试")
                        return@Observer
                    }
                    if (content.code == 200) {
                        val data = content.data
                        // The next load-more continues from this min_id.
                        mMinId = data!!.min_id
                        val goods_list = data.goods_list
                        // A non-empty refresh replaces the list and turns load-more back on. A
                        // non-empty load-more appends: with 20 rows shown and 10 new ones, this
                        // notifies an insert at position 20 with count 10.
                        if (goods_list != null && goods_list.size > 0) {
                            if (status.loadType == 3) {
                                mBinding.ksGoodsSrl.setEnableLoadMore(true)
                                mItems.clear()
                                mItems.addAll(goods_list)
                                multiAdapter.notifyDataSetChanged()
                            } else {
                                val startPosition = mItems.size
                                mItems.addAll(goods_list)
                                val endPosition = mItems.size
                                multiAdapter.notifyItemRangeInserted(startPosition, endPosition - startPosition)
                            }
                        } else {
                            // An empty refresh turns load-more off and shows a single DataEmpty
                            // placeholder. An empty load-more only shows a toast, and later
                            // load-more calls send the same mMinId again.
                            if (status.loadType == 3) {
                                mBinding.ksGoodsSrl.setEnableLoadMore(false)
                                mItems.clear()
                                mItems.add(DataEmpty())
                                multiAdapter.notifyDataSetChanged()
                            } else {
                                ToastUtils.showInfo("就这么多啦")
                            }
                        }
                    } else {
                        ToastUtils.showError(content.msg)
                    }
                    /**
                     * 正常返回也有可能触发打开页面
                     */
                    val operate = content.data?.operate ?: return@Observer
                    // Runs whenever the data carries an operate, whatever the response code.
                    FunctionDispatcher.getInstance().dispatchStyle(requireContext(), operate.functionCode, operate.functionModel)
                }

                // Failure path: a failed load-more keeps the current list, while a failed refresh
                // replaces it with the empty placeholder and turns load-more off.
                1 -> {
                    ToastUtils.showError(status.message)
                    if (status.loadType == 4) {
                        mBinding.ksGoodsSrl.finishLoadMore()
                    } else {
                        mBinding.ksGoodsSrl.finishRefresh()
                        mBinding.ksGoodsSrl.setEnableLoadMore(false)
                        mItems.clear()
                        mItems.add(DataEmpty())
                        multiAdapter.notifyDataSetChanged()
                    }
                    mCanLoadMore = true
                }
            }
        }

    companion object {
        const val TAG = "MainSearchKsFragment"

        /**
         * The attrs, which may be null, are stored under the "attrs" key that initViews reads
         * back.
         */
        @JvmStatic
        fun newInstance(attrs: String?): MainSearchKsFragment {
            val fragment = MainSearchKsFragment()
            val bundle = Bundle()
            bundle.putString("attrs", attrs)
            fragment.arguments = bundle
            return fragment
        }
    }
}

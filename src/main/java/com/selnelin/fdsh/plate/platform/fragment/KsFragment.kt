/*
 * Shows one category tab of goods in a two-column staggered grid, paged with pull-to-refresh and
 * load-more. initViews reads the tab's category id and position from its arguments, then wires up
 * the refresh layout and the adapter; onLazyLoad starts the first refresh. onRefresh and
 * onLoadMore ask KsViewModel for a page, and the goods observer in createObserver fills mItems,
 * ends the refresh or load animation and stores the next min_id cursor. An activity-scoped
 * KsCommonViewModel, shared with the other tabs, carries sort changes and scroll-to-top requests
 * addressed by position, and receives show and hide calls as the list scrolls.
 */
package com.selnelin.fdsh.plate.platform.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentKsBinding
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.PlatformGoodsBean
import com.selnelin.fdsh.plate.common.adapter.CommonProdGridDelegate
import com.selnelin.fdsh.plate.common.adapter.GoodsGridItemDecoration
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder
import com.selnelin.fdsh.plate.platform.vm.KsCommonViewModel
import com.selnelin.fdsh.plate.platform.vm.KsViewModel
import com.selnelin.fdsh.widget.CustomRefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class KsFragment : BaseVmVbFragment<KsViewModel, FragmentKsBinding>(), OnRefreshLoadMoreListener {

    /**
     * Stops overlapping load-more requests: it is cleared whenever a request starts and set again
     * only when a result arrives, whether success or error.
     */
    private var mCanLoadMore = false
    private var mCateId: String? = null
    /**
     * Tab index from the arguments; shared events act on this tab only when their position equals
     * this value.
     */
    private var pos = 0
    /**
     * Paging cursor sent with each request; it is reset to 1 on refresh and replaced by the
     * response's min_id after each non-null page.
     */
    private var mMinId = 1
    private val multiAdapter by lazy { MultiTypeAdapter() }
    /**
     * The same list instance is handed to multiAdapter, so every change here must be followed by a
     * notify call; it holds goods entries or a single DataEmpty placeholder.
     */
    private val mItems = arrayListOf<Any>()
    /**
     * activityViewModels gives every tab in the host activity the same instance, which is why the
     * events below are filtered by pos.
     */
    private val commonViewModel: KsCommonViewModel by activityViewModels()
    private var sort = "0"

    override fun createObserver() {
        commonViewModel.category.observe(this, Observer {
            // For example, with pos 2, an event for position 1 is ignored and this tab keeps its
            // list and sort.
            if (it.pos == pos) {
                mBinding.ksGoodsRecycler.scrollToPosition(0)
                sort = it.sort
                // autoRefresh leads to onRefresh, so the new sort is already set when the request
                // is built.
                mBinding.ksGoodsRefreshLayout.autoRefresh()
            }
        })
        commonViewModel.selectedPosition.observe(this, Observer {
            if (it == pos) {
                mBinding.ksGoodsRecycler.scrollToPosition(0)
            }
        })
        // status: 0 = success, 1 = error; loadType: 3 = refresh, 4 = load more
        mViewModel.getGoods().observe(this, Observer {
            when (it.status) {
                0 -> {
                    // Paging is re-enabled even after an empty page, so a later scroll can try
                    // again.
                    mCanLoadMore = true
                    if (it.loadType == 3) {
                        mBinding.ksGoodsRefreshLayout.finishRefresh()
                    } else {
                        mBinding.ksGoodsRefreshLayout.finishLoadMore()
                    }
                    val platformGoodsBean = it.content as PlatformGoodsBean?
                    if (platformGoodsBean != null) {
                        val goodsList = platformGoodsBean.goods_list
                        // The cursor is taken before the empty check, so an empty page still
                        // updates it.
                        mMinId = platformGoodsBean.min_id
                        if (goodsList != null && goodsList.isNotEmpty()) {
                            if (it.loadType == 3) {
                                mItems.clear()
                                mItems.addAll(goodsList)
                                multiAdapter.notifyDataSetChanged()
                            } else {
                                // A ranged insert keeps the existing cells in place; for example,
                                // 20 items plus 10 new ones notifies an insert at 20 with a count
                                // of 10.
                                val oldSize = mItems.size
                                mItems.addAll(goodsList)
                                multiAdapter.notifyItemRangeInserted(oldSize, mItems.size - oldSize)
                            }
                        } else {
                            if (it.loadType == 3) {
                                mItems.clear()
                                // A refresh with no goods replaces the whole list with one
                                // placeholder row.
                                mItems.add(DataEmpty())
                                multiAdapter.notifyDataSetChanged()
                            } else {
                                ToastUtils.showInfo("就这么多啦")
                            }
                        }
                    } else if (it.loadType == 3) {
                        mItems.clear()
                        mItems.add(DataEmpty())
                        multiAdapter.notifyDataSetChanged()
                    } else {
                        ToastUtils.showInfo("无内容")
                    }
                }
                1 -> {
                    ToastUtils.showError(it.message)
                    // A failed load-more keeps the current items, while a failed refresh replaces
                    // them with the placeholder.
                    if (it.loadType == 4) {
                        mBinding.ksGoodsRefreshLayout.finishLoadMore()
                        ToastUtils.showInfo("就这么多啦")
                    } else {
                        mBinding.ksGoodsRefreshLayout.finishRefresh()
                        mItems.clear()
                        mItems.add(DataEmpty())
                        multiAdapter.notifyDataSetChanged()
                    }
                    mCanLoadMore = true
                }
            }
        })
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // 获取Tab分类id
        if (arguments != null) {
            // Missing keys leave mCateId null and pos at 0.
            mCateId = requireArguments().getString("cate_id")
            pos = requireArguments().getInt("position")
        }
        val customRefresHeader = CustomRefreshHeader(context)
        customRefresHeader.setBackground(-789258)
        mBinding.ksGoodsRefreshLayout.setRefreshHeader(customRefresHeader)
        mBinding.ksGoodsRefreshLayout.setEnableFooterFollowWhenNoMoreData(true)
        mBinding.ksGoodsRefreshLayout.setOnRefreshLoadMoreListener(this)
        mBinding.ksGoodsRefreshLayout.setEnableOverScrollBounce(false)
        multiAdapter.register(GoodsItem::class.java, CommonProdGridDelegate())
        multiAdapter.register(DataEmpty::class.java, DataEmptyViewBinder())
        // Because the adapter uses this same list, the observer's edits to mItems are exactly what
        // it displays.
        multiAdapter.items = mItems
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.ksGoodsRecycler.run {
            layoutManager = staggeredGridLayoutManager
            adapter = multiAdapter
            addItemDecoration(GoodsGridItemDecoration())
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Returns early while the activity is finishing, so no calls reach Glide or
                    // the shared model.
                    if (requireActivity().isFinishing) return
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // Image loads paused while dragging are resumed once the list settles
                            // or comes to rest.
                            Glide.with(this@KsFragment).resumeRequests()
                            val arr =
                                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(
                                    null
                                )
                            // One position is returned per span, but only the first span is
                            // checked, so bringing item 0 fully into view at rest calls show.
                            if (arr.isNotEmpty() && arr[0] == 0) {
                                commonViewModel.show()
                            }
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> Glide.with(this@KsFragment).pauseRequests()
                        RecyclerView.SCROLL_STATE_SETTLING -> Glide.with(this@KsFragment).resumeRequests()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (requireActivity().isFinishing) return
                    // Scrolling up (negative dy) calls hide; any other scroll, including dy 0,
                    // calls show.
                    if (dy < 0) {
                        commonViewModel.hide()
                    } else {
                        commonViewModel.show()
                    }
                }
            })
        }
    }

    override fun onLazyLoad() {
        // The first visible load takes the same path as a manual pull-to-refresh.
        mBinding.ksGoodsRefreshLayout.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // If a request is already pending, the footer is closed at once so it does not spin with
        // no request behind it.
        if (mCanLoadMore) {
            mCanLoadMore = false
            // loadType 4 tells the observer to append, and a null category id is sent as "0".
            mViewModel.getKsGoodsList(
                4, "", mCateId ?: "0", sort, mMinId.toString()
            )
        } else {
            mBinding.ksGoodsRefreshLayout.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCanLoadMore = false
        // Resetting the cursor restarts paging from the first page; loadType 3 makes the observer
        // replace the list.
        mMinId = 1
        mViewModel.getKsGoodsList(
            3, "", mCateId ?: "0", sort, mMinId.toString()
        )
    }

    companion object {

        @JvmStatic
        fun newInstance(cateId: String?, position: Int) = create(cateId, position)

        @JvmStatic
        fun create(cateId: String?, position: Int): KsFragment {
            val ksFragment = KsFragment()
            val bundle = Bundle()
            bundle.putString("cate_id", cateId)
            bundle.putInt("position", position)
            ksFragment.arguments = bundle
            return ksFragment
        }
    }
}

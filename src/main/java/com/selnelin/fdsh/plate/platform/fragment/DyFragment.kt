/*
 * Shows a two-column staggered grid of goods for one category. Pull-to-refresh and load-more call
 * DyViewModel.getDyCategoryGoods, and the results arriving on goodsLiveData update mItems, which
 * is the same list the MultiTypeAdapter displays. Load type 3 replaces the list starting from "1".
 * Load type 4 appends, starting from the mMinId returned by the previous response. When isDy is
 * set and mParentFragment is assigned before initViews, scrolling posts "show" or "hide" to the
 * parent's toastMessage, and the parent's currentPage scrolls this grid back to the top.
 */
package com.selnelin.fdsh.plate.platform.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentMultiDyBinding
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.PlatformGoodsBean
import com.selnelin.fdsh.plate.common.adapter.CommonProdGridDelegate
import com.selnelin.fdsh.plate.common.adapter.GoodsGridItemDecoration
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder
import com.selnelin.fdsh.plate.platform.vm.DyViewModel
import com.selnelin.fdsh.widget.CustomRefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlin.jvm.JvmStatic

class DyFragment : BaseVmVbFragment<DyViewModel, FragmentMultiDyBinding>(),
    OnRefreshLoadMoreListener {

    companion object {
        @JvmStatic
        fun newInstance(cateId: String?, isDy: Boolean = false) = DyFragment().apply {
            arguments = Bundle().apply {
                putString("cate_id", cateId)
                putBoolean("isDy", isDy)
            }
        }
    }

    /**
     * Kept so the first fully visible position of each span can be queried when scrolling stops.
     */
    private var mLayoutManager: StaggeredGridLayoutManager? = null
    /**
     * Gates onLoadMore. It stays false until the first result arrives, so a load-more before any
     * response only closes the footer.
     */
    private var mCanLoadMore = false
    /**
     * Cursor taken from min_id of the last 200 response and sent on load-more. It starts at 1, the
     * same value a refresh sends.
     */
    private var mMinId = 1
    private var mCateId: String? = null
    private var mIsDy: Boolean = false
    /**
     * Must be set by the host before initViews, or no parent DyViewModel is linked.
     */
    var mParentFragment: Fragment? = null
    private var mParentDyViewModel: DyViewModel? = null
    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    /**
     * Handed to the adapter as its items in initViews, so every change below is followed by a
     * notify call.
     */
    private val mItems = ArrayList<Any>()
    override fun createObserver() {
        mViewModel.goodsLiveData.observe(this, Observer {
            // load type 3: refresh, 4: load more
            when (it.status) {
                // Shows it.message as an error. A failed refresh replaces the list with a single
                // DataEmpty placeholder. A failed load-more keeps the existing items.
                1 -> {
                    ToastUtils.showError(it.message)
                    if (it.loadType == 4) {
                        mBinding.dyGoodsSrl.finishLoadMore()
                        ToastUtils.showInfo("就这么多啦")
                    } else {
                        mBinding.dyGoodsSrl.finishRefresh()
                        mItems.clear()
                        mItems.add(DataEmpty())
                        mAdapter.notifyDataSetChanged()
                    }
                    // Re-enabled in both cases so the user can try loading more again.
                    mCanLoadMore = true
                }
                0 -> {
                    mCanLoadMore = true
                    if (it.loadType == 3) {
                        mBinding.dyGoodsSrl.finishRefresh()
                    } else {
                        mBinding.dyGoodsSrl.finishLoadMore()
                    }
                    // When content is null, the list is left as it is and only an error toast is
                    // shown.
                    val goodsBean = it.content as Base<PlatformGoodsBean>?
                    if (goodsBean != null) {
                        if (goodsBean.code == 200) {
                            val data = goodsBean.data
                            // Updated even when goods_list turns out to be empty.
                            mMinId = data.min_id
                            val goodsList = data.goods_list
                            if (goodsList != null && goodsList.size > 0) {
                                if (it.loadType == 3) {
                                    mItems.clear()
                                    mItems.addAll(goodsList)
                                    mAdapter.notifyDataSetChanged()
                                } else {
                                    // Example: 20 items plus 10 new ones gives
                                    // notifyItemRangeInserted(20, 10), so the existing cells are
                                    // not rebound.
                                    val oldSize = mItems.size
                                    mItems.addAll(goodsList)
                                    val endSize = mItems.size
                                    mAdapter.notifyItemRangeInserted(oldSize, endSize - oldSize)
                                }
                            } else {
                                // An empty refresh shows the placeholder. An empty load-more keeps
                                // the list and shows an info toast.
                                if (it.loadType == 3) {
                                    mItems.clear()
                                    mItems.add(DataEmpty())
                                    mAdapter.notifyDataSetChanged()
                                } else {
                                    ToastUtils.showInfo("就这么多啦")
                                }
                            }
                        } else {
                            // A non-200 code is handled the same way as an empty page.
                            if (it.loadType == 3) {
                                mItems.clear()
                                mItems.add(DataEmpty())
                                mAdapter.notifyDataSetChanged()
                            } else {
                                ToastUtils.showInfo("就这么多啦")
                            }
                        }
                    } else {
                        ToastUtils.showError("请求失败，请重试")
                    }
                }
            }
        })
        // Registered only if mParentDyViewModel is already non-null here, which needs initViews to
        // have run with isDy set before createObserver.
        mParentDyViewModel?.currentPage?.observe(this, Observer {
            mBinding.dyGoodsRy.scrollToPosition(0)
        })
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            mCateId = it.getString("cate_id")
            mIsDy = it.getBoolean("isDy")
        }
        val header = CustomRefreshHeader(context)
        header.setBackground(0xfff3f4f6.toInt())
        mBinding.dyGoodsSrl.setRefreshHeader(header)
        mBinding.dyGoodsSrl.setEnableFooterFollowWhenNoMoreData(true)
        mBinding.dyGoodsSrl.setOnRefreshLoadMoreListener(this)
        mBinding.dyGoodsSrl.setEnableOverScrollBounce(false)
        if (mIsDy) {
            // The parent fragment is the owner, so every child with the same parent gets the same
            // DyViewModel instance. The value is null when mParentFragment is unset.
            mParentDyViewModel = mParentFragment?.let { ViewModelProvider(it)[DyViewModel::class.java] }
            // A fully transparent background, so the parent's background shows through.
            mBinding.container.setBackgroundColor(0x00000000)
        }
        mAdapter.register(GoodsItem::class.java, CommonProdGridDelegate())
        mAdapter.register(DataEmpty::class.java, DataEmptyViewBinder())
        mAdapter.items = mItems
        // Two spans, so findFirstCompletelyVisibleItemPositions below returns one position per
        // column.
        mLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.dyGoodsRy.run {
            layoutManager = mLayoutManager
            adapter = mAdapter
            addItemDecoration(GoodsGridItemDecoration())
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Skips all handling while the activity is finishing.
                    if (requireActivity().isFinishing) return
                    when (newState) {
                        // stop scrolling
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            //after the scroll stops
                            Glide.with(this@DyFragment).resumeRequests()
                            // When the first span's first fully visible position is 0, the top of
                            // the list is in view, so toastMessage is set to "hide".
                            val firstItems: IntArray? =
                                mLayoutManager?.findFirstCompletelyVisibleItemPositions(null)
                            if (firstItems?.isNotEmpty() == true) {
                                if (firstItems[0] == 0) {
                                    mParentDyViewModel?.toastMessage?.value = "hide"
                                }
                            }
                        }
                        //user is dragging your recyclerview during scroll
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            // Image loading is paused while the user drags, and resumed on
                            // settling or idle.
                            Glide.with(this@DyFragment).pauseRequests()
                        }
                        RecyclerView.SCROLL_STATE_SETTLING -> Glide.with(this@DyFragment).resumeRequests()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (requireActivity().isFinishing) return
                    // A negative dy means the list moved back toward its start. Any other delta,
                    // including 0, posts "hide".
                    if (dy < 0) {
                        mParentDyViewModel?.toastMessage?.value = "show"
                    } else {
                        mParentDyViewModel?.toastMessage?.value = "hide"
                    }
                }
            })
        }
    }

    override fun onLazyLoad() {
        // autoRefresh ends up in onRefresh through the listener registered in initViews.
        mBinding.dyGoodsSrl.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Cleared before the request so a second load-more is refused until a result arrives.
        if (mCanLoadMore) {
            mCanLoadMore = false
            mViewModel.getDyCategoryGoods(4, mCateId ?: "", mMinId.toString())
        } else {
            // Closes the footer at once, so it doesn't stay in its loading state while no request
            // is sent.
            mBinding.dyGoodsSrl.finishLoadMore()
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Also blocks load-more during the refresh. The fixed "1" restarts from the same cursor
        // value mMinId starts with.
        mCanLoadMore = false
        mViewModel.getDyCategoryGoods(3, mCateId ?: "", "1")
    }
}

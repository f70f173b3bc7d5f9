/*
 * A bottom popup that lists a live-stream author's goods but loads no data itself. Refresh, retry,
 * load-more, goods clicks, snap and open-live actions all go to the ItemListener. The caller then
 * pushes results back through setNewData or setMoreData. onCreate builds the header (animated
 * logo, avatar, background, name, category labels) and the goods list. It then shows the loading
 * state and requests the first page.
 */
package com.selnelin.fdsh.plate.platform.popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.classic.common.MultipleStatusView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupDyliveGoodsBinding
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.dy.DyLiveItemUnderBean
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.loadUrlLocked
import com.selnelin.fdsh.ext.loadUrlRoundedCornersSized
import com.selnelin.fdsh.ext.setViewWidth
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.platform.adapter.DyLiveGoodsPopupAdapter
import com.selnelin.fdsh.plate.platform.adapter.DyLiveLabelAdapter
import com.selnelin.fdsh.utils.ScreenUtils
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.lxj.xpopup.core.BottomPopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class DyLiveGoodsPopup(context: Context, private val item: DyLiveItemUnderBean, private val listener: ItemListener)
    : BottomPopupView(context), OnRefreshLoadMoreListener, DyLiveGoodsPopupAdapter.ItemListener {
    /**
     * Both stay null until onCreate, so setNewData or setMoreData called earlier does nothing.
     */
    private var binding: PopupDyliveGoodsBinding? = null
    private var adapter: DyLiveGoodsPopupAdapter? = null
    override fun onCreate() {
        super.onCreate()
        // Inside this block, a bare `this` means the APNG drawable used as the logo. The popup is
        // always named as this@DyLiveGoodsPopup.
        APNGDrawable(AssetStreamLoader(context, "icon_dylive_logo.png")).run {
            binding = PopupDyliveGoodsBinding.bind(popupImplView)
            binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this@DyLiveGoodsPopup)
            binding?.logoImage?.setImageDrawable(this)
            // A missing author picture becomes an empty string for both the avatar and the
            // background.
            binding?.avatarImage?.let { it.loadUrlRoundedCornersSized(item.author_pic ?: "", dpToPxInt(8), 25) }
            // The logo and the background each get 12% of the screen width, truncated. A 1080 px
            // screen gives 129 px.
            val logoWidth = (ScreenUtils.screenWidth(context) * 0.120).toInt()
            binding?.logoImage?.setViewWidth(logoWidth)
            binding?.backgroundImage?.setViewWidth(logoWidth)
            binding?.backgroundImage?.loadUrlLocked(item.author_pic ?: "")
            binding?.authorName?.text = item.author_name
            val labelAdapter = DyLiveLabelAdapter()
            binding?.labelRecyclerView?.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = labelAdapter
            }
            labelAdapter.setNewData(item.product_category)
            // The adapter reports item clicks, snaps and open-live back through this popup, which
            // forwards them to the listener.
            adapter = DyLiveGoodsPopupAdapter(this@DyLiveGoodsPopup)
            adapter?.setUserInfo(HttpClientManager.getInstance().getUserInfo())
            binding?.goodsRecyclerView?.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = adapter
                // Image loads pause while the user drags the list. They resume once it is flinging
                // or idle.
                it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                Glide.with(it.context).resumeRequests()
                            }
                            RecyclerView.SCROLL_STATE_DRAGGING -> {
                                Glide.with(it.context).pauseRequests()
                            }
                            RecyclerView.SCROLL_STATE_SETTLING -> {
                                Glide.with(it.context).resumeRequests()
                            }
                        }
                    }

                })
            }
            binding?.statusView?.run {
                // Loading stays on screen until setNewData answers the request made at the end of
                // onCreate.
                showLoading()
                // Inside this block, `this` is the status view, so the retry handler gets the view
                // it must reset.
                setOnRetryClickListener { view -> onRetryClick(this, view) }
            }

            binding?.openLiveButton?.setOnClickListener(::onOpenLiveClick)
            // The first page is requested only after the binding and adapter exist, so the reply
            // has somewhere to land.
            listener.onRefreshRequested()
        }
    }

    /**
     * A retry goes back to the loading state and asks for the first page again.
     */
    private fun onRetryClick(statusView: MultipleStatusView, v: View) {
        statusView.showLoading()
        listener.onRefreshRequested()
    }

    private fun onOpenLiveClick(v: View) {
        listener.onOpenLive()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_dylive_goods
    }

    override fun onItemClick(goodsItem: GoodsItem) {
        listener.onGoodsItemClick(goodsItem)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        listener.onLoadMoreRequested()
    }

    /**
     * The adapter's open-live action and the button both end in the same listener call.
     */
    override fun onOpenLive() {
        listener.onOpenLive()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        listener.onRefreshRequested()
    }

    override fun onSnapGoods(goodsItem: GoodsItem) {
        listener.onSnapGoods(goodsItem)
    }

    /**
     * Ends the load-more animation, then appends the products. An empty list appends nothing, and
     * no end-of-data state is set here.
     */
    fun setMoreData(products: ArrayList<GoodsItem>) {
        binding?.smartRefreshLayout?.finishLoadMore()
        adapter?.addAll(products)
    }

    /**
     * An empty result shows the error layout, full width and wrap-content height, and leaves the
     * adapter's previous rows unchanged. Any other result shows the content and replaces the rows.
     */
    fun setNewData(products: ArrayList<GoodsItem>) {
        binding?.smartRefreshLayout?.finishRefresh()
        if (products.isEmpty()) {
            binding?.statusView?.showError(R.layout.layout_error_view, RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ))
        } else {
            binding?.statusView?.showContent()
            adapter?.setNewData(products)
        }
    }

    /**
     * Implemented by the popup's owner. Refresh and load-more requests are expected to be answered
     * with setNewData and setMoreData.
     */
    interface ItemListener {
        fun onRefreshRequested()
        fun onLoadMoreRequested()
        fun onGoodsItemClick(goodsItem: GoodsItem)
        fun onOpenLive()
        fun onSnapGoods(goodsItem: GoodsItem)
    }
}

/*
 * Lists recommended goods for an item URL, with pull-to-refresh and paging. initView reads
 * EXTRA_ITEM_URL and EXTRA_PLATFORM_TYPE (default "1") and passes them to the view model as
 * keyword and sort type. It then wires the refresh layout and adapter and triggers an automatic
 * refresh. Refresh and load-more call loadData with load types 3 and 4. handleGoodsStatus uses the
 * returned loadType to decide whether to replace or append the adapter data, and which
 * refresh-layout call closes the pending load. Item clicks go to
 * GoodsControlHelper.openMultiProdActivity, and commission clicks dispatch style "B11025".
 */
package com.selnelin.fdsh.plate.common.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityMoreRecommendGoodsBinding
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.common.RecommendGoodsList
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.common.adapter.RecommendGoodsAdapter
import com.selnelin.fdsh.plate.common.vm.MoreRecommendGoodsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MoreRecommendGoodsActivity :
    BaseVmVbActivity<MoreRecommendGoodsViewModel, ActivityMoreRecommendGoodsBinding>(),
    OnRefreshLoadMoreListener,
    RecommendGoodsAdapter.OnItemClickListener {

    private val mAdapter: RecommendGoodsAdapter by lazy { RecommendGoodsAdapter() }

    private var itemUrl: String? = null
    private var platformType: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.title.setTopMargin(BarUtils.getStatusBarHeight())
        // 返回点击
        mBinding.backImage.setOnClickListener(this::handleBackClick)
        itemUrl = intent?.getStringExtra(EXTRA_ITEM_URL)
        // A missing platform type falls back to "1", so the platformType check below fails only
        // when the extra is present but empty.
        platformType = intent?.getStringExtra(EXTRA_PLATFORM_TYPE) ?: "1"
        if (!itemUrl.isNullOrEmpty() && platformType.isNullOrEmpty().not()) {
            // Both values were just checked as non-empty, so these !! assertions cannot throw
            // here.
            mViewModel.setKeyword(itemUrl!!)
            mViewModel.setSortType(platformType!!)
            mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
            mBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(this@MoreRecommendGoodsActivity)
                adapter = this@MoreRecommendGoodsActivity.mAdapter
            }
            this.mAdapter.setOnItemClickListener(this)
            // 初始刷新
            mBinding.refreshLayout.autoRefresh()
        } else {
            // Without valid extras nothing is wired, so no request is made and the list stays
            // empty.
            ToastUtils.showInfo("数据有误")
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.recommendGoodsLiveData.observe(this) { handleGoodsStatus(it) }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Load type 3 marks a refresh; handleGoodsStatus checks loadType == 3 to tell it apart
        // from load-more (4).
        mViewModel.loadData(3)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadData(4)
    }


    /**
     * item 点击回调
     */
    override fun onItemClick(item: GoodsItem, position: Int) {
        GoodsControlHelper.openMultiProdActivity(this, item)
    }

    /**
     * 佣金点击回调
     */
    override fun onCommissionClick(item: GoodsItem, position: Int) {
        FunctionDispatcher.getInstance(). dispatchStyle(this, "B11025", item)
    }

    /**
     * 处理获取商品的请求回调
     */
    private fun handleGoodsStatus(status: Status<*>) {
        if (status.status == 0) {
            // 获取商品成功
            if (status.loadType == 3) {
                // 刷新（下拉加载）
                mBinding.refreshLayout.finishRefresh()
                // Null content or an empty list clears the adapter instead of keeping stale items.
                val goodsList = (status.content as RecommendGoodsList?)?.goodsList
                if (goodsList.isNullOrEmpty()) {
                    mAdapter.setNewData(emptyList())
                    ToastUtils.showInfo("暂无数据")
                } else {
                    // 刷新列表
                    mAdapter.setNewData(goodsList)
                }
            } else {
                // 加载更多
                mBinding.refreshLayout.finishLoadMore()
                val goodsList = (status.content as RecommendGoodsList?)?.goodsList
                if (goodsList.isNullOrEmpty()) {
                    // An empty page puts the layout into its no-more-data state, so paging stops.
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    ToastUtils.showInfo("没有更多了")
                } else {
                    // 添加数据
                    mAdapter.appendData(goodsList)
                }
            }
        } else if (status.status == 1){
            // 获取商品失败
            if (status.loadType == 3) {
                mBinding.refreshLayout.finishRefresh(false)
            } else {
                mBinding.refreshLayout.finishLoadMore(false)
            }
            ToastUtils.showError(status.message)
        }
    }

    /**
     * 返回点击
     */
    private fun handleBackClick(view: View) {
        finish()
    }

    companion object {
        const val EXTRA_ITEM_URL = "data_item_url"
        const val EXTRA_PLATFORM_TYPE = "data_platform_type"
    }
}

/*
 * Shows a pull-to-refresh, load-more list of discount coupons. The ViewModel's refreshedCoupons
 * replace the whole list, and its loadedCoupons are appended to the end. Warning messages and
 * errors stop the refresh and load-more indicators. Every change edits the shared items list in
 * place and then notifies the adapter. An error with code -2 replaces the list with one
 * empty-state row, and tapping that row starts a new refresh.
 */
package com.selnelin.fdsh.plate.brand.mplace.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.network.AppException
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.databinding.ActivityCouponListBinding
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.brand.DiscountCoupon
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.plate.brand.mplace.adpater.DiscountCouponsViewBinder
import com.selnelin.fdsh.plate.brand.mplace.vm.CouponViewModel
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder
import com.selnelin.fdsh.widget.CustomRefreshHeader
import com.selnelin.fdsh.widget.VerticalItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CouponListActivity : BaseVmVbActivity<CouponViewModel, ActivityCouponListBinding>(),
    OnRefreshLoadMoreListener {
    private val adapter = MultiTypeAdapter()
    /**
     * Backing list for the adapter (assigned at the end of initView), so edits here must be
     * followed by an adapter notify call.
     */
    private val items = ArrayList<Any>()
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, Color.WHITE)
        mBinding.topLayout.setTopMargin(BarUtils.getStatusBarHeight())
        mBinding.backIcon.setOnClickListener(this::onBackClick)
        val header = CustomRefreshHeader(this)
        header.setBackground(Color.parseColor("#f3f4f6"))
        mBinding.refreshLayout.setRefreshHeader(header)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        mBinding.recyclerView.run {
            adapter = this@CouponListActivity.adapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(VerticalItemDecoration(context, 10, 12, 10))
        }
        adapter.register(DiscountCoupon::class.java, DiscountCouponsViewBinder())
        adapter.register(DataEmpty::class.java, DataEmptyViewBinder().also {
            // Tapping the empty row calls autoRefresh on the layout, which runs onRefresh just
            // like a pull gesture does.
            it.setListener { autoRefreshList() }
        })
        adapter.items = items
    }

    override fun onError(exception: AppException?) {
        super.onError(exception)
        exception?.run {
            // Code -2 disables load-more and shows a single DataEmpty row. onRefresh turns
            // load-more back on. Code -3 only stops the load-more spinner, and other codes take no
            // action here.
            if (this.errCode == -2) {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.setEnableLoadMore(false)
                items.clear()
                items.add(DataEmpty())
                adapter.notifyDataSetChanged()
            } else if (this.errCode == -3) {
                mBinding.refreshLayout.finishLoadMore()
            }
        }
    }

    override fun initData() {
        // The first load passes true, while a pull-to-refresh in onRefresh passes false.
        mViewModel.refreshCouponList(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadCouponList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Load-more is turned back on here because the -2 error path disables it.
        mBinding.refreshLayout.setEnableLoadMore(true)
        mViewModel.refreshCouponList(false)
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.run {
            refreshedCoupons.observe(this@CouponListActivity, this@CouponListActivity::replaceItems)
            loadedCoupons.observe(this@CouponListActivity, this@CouponListActivity::appendItems)
            uiChange.warningMsg.observe(this@CouponListActivity, this@CouponListActivity::onLoadFailed)
        }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun autoRefreshList() {
        mBinding.refreshLayout.autoRefresh()
    }

    private fun replaceItems(data: List<Any>) {
        // The observed list replaces all current rows, including any DataEmpty placeholder.
        mBinding.refreshLayout.finishRefresh()
        items.clear()
        items.addAll(data)
        adapter.notifyDataSetChanged()
    }

    private fun appendItems(data: List<Any>?) {
        mBinding.refreshLayout.finishLoadMore()
        if (!data.isNullOrEmpty()) {
            // For example, with 10 rows and 5 new ones, start is 10 and end is 15, so 5 rows are
            // inserted at position 10 instead of redrawing the whole list.
            val start = items.count()
            items.addAll(data)
            val end = items.count()
            adapter.notifyItemRangeInserted(start, end - start)
        }
    }

    /**
     * The message is ignored. Both indicators are stopped because the warning could come from
     * either a refresh or a load-more.
     */
    private fun onLoadFailed(msg: String?) {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

}

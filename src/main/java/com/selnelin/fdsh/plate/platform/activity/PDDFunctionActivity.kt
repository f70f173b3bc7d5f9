/*
 * Shows a refreshable, paged list of banners and goods for the function named by the "DATA" code
 * and "DATA2" model extras. initView binds the layout, checks the extras, passes the code to the
 * view model and only then sets up views. initData calls autoRefresh, which reaches onRefresh, and
 * pulling up calls loadMore. The adapter shares the view model's items list, so the view model
 * changes the data and the activity only sends change notifications when statusLiveData emits.
 */
package com.selnelin.fdsh.plate.platform.activity

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMActivity
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityPddFunctionBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.ItemBanner
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.getScreenHeight
import com.selnelin.fdsh.ext.isBlank
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.common.adapter.ItemBannerViewBinder
import com.selnelin.fdsh.plate.platform.adapter.JdPddGoodsViewBinder
import com.selnelin.fdsh.plate.platform.vm.PDDFunctionViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class PDDFunctionActivity : BaseSingleVMActivity<PDDFunctionViewModel>(),
    JdPddGoodsViewBinder.OnItemClickListener, OnRefreshLoadMoreListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_pdd_function
    }

    /**
     * Assigned at the start of initView. Any use before that throws.
     */
    private lateinit var binding: ActivityPddFunctionBinding

    private val adapter by lazy { MultiTypeAdapter() }

    private fun initViews() {
        // The view model's color value is converted with toInt() into the background color.
        binding.refreshLayout.setBackgroundColor(mBaseViewModel.color.toInt())
        binding.topBar.setPadding(
            0, getScreenHeight() + dpToPxInt(5), 0,
            dpToPxInt(5)
        )
        binding.backButton.setOnClickListener(this::onBackClick)
        binding.contentLayout.setBackgroundColor(-0x9090a)

        //设置样式
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
        //监听器
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)

        // Banner rows are 152dp tall with a 6dp bottom margin separating them from the goods rows.
        val itemBinder = ItemBannerViewBinder(
            null,
            dpToPxInt(152)
        )
        itemBinder.setMargins(0, 0, 0, dpToPxInt(6))
        adapter.register(
            ItemBanner::class.java,
            itemBinder
        )
        adapter.register(GoodsItem::class.java, JdPddGoodsViewBinder(this))

        // The same list object as in the view model, which is why the observer only needs notify
        // calls.
        adapter.items = mBaseViewModel.items
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }


    private fun onBackClick(view: View?) {
        finish()
    }

    override fun initData() {
        // Fires onRefresh through the listener set in initViews, so the first load uses the same
        // path as a manual pull.
        binding.refreshLayout.autoRefresh()
    }

    override fun initView(bundle: Bundle?) {
        // Binds to the already inflated container found by id instead of inflating a new layout.
        binding = ActivityPddFunctionBinding.bind(findViewById<ConstraintLayout>(R.id.pdd_function_cl_container))
        val data = intent.getStringExtra("DATA")
        val functionModel = intent.getParcelableExtra<Function.FunctionModel>("DATA2")
        // A blank code or a missing model shows a toast and closes. The return skips initViews, so
        // no listeners or adapter are set.
        if (data.isBlank() || functionModel == null) {
            ToastUtils.showInfo("数据有误")
            finish()
            return
        }
        data?.let { mBaseViewModel.selectByCode(it) }
        // Falls back to a fixed title when the model's title is blank.
        binding.titleText.text = if (functionModel.title.isNotBlank()) functionModel.title else "示例应用"
        initViews()
    }

    override fun registerObserver(bundle: Bundle?) {
        mBaseViewModel.statusLiveData.observe(this) { status: Status<*> ->
            if (status.loadType == 4) {
                adapter.notifyItemRangeInserted(
                    mBaseViewModel.previousCount,
                    status.content as Int
                )
            } else {
                adapter.notifyDataSetChanged()
            }
            // Both indicators are stopped whichever one was running.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun onItemClick(view: View, item: GoodsItem, position: Int) {
        // A row tap copies the goods text, while the earn button below shares the item instead.
        GoodsControlHelper.copyGoodsWord(this, item)
    }

    override fun onEarnClick(view: View, item: GoodsItem, position: Int) {
        GoodsControlHelper.shareEarn(this, item)
    }

    override fun onRefresh(layout: RefreshLayout) {
        mBaseViewModel.refresh()
    }

    override fun onLoadMore(layout: RefreshLayout) {
        mBaseViewModel.loadMore()
    }
}

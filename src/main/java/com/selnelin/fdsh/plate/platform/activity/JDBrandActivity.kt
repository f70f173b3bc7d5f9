/*
 * Shows a refreshable, pageable list of brands, with a header image that scrolls away and a
 * foreground header that appears once the list leaves the top. The title comes from a
 * FunctionModel passed as the DATA extra, and without that extra the activity closes. The view
 * model owns the item list, the scroll offset in countLiveData, the banner and the load status.
 * This activity adds scroll distance to the offset and answers each status with adapter
 * notifications, then stops the refresh layout's spinners. Brand taps open a detail page, and
 * goods taps go to GoodsControlHelper.
 */
package com.selnelin.fdsh.plate.platform.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMActivity
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityJdBrandBinding
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.JDBannerBean
import com.selnelin.fdsh.entity.JDBrandBean
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadPngUrlNoPlaceholder
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder
import com.selnelin.fdsh.plate.platform.adapter.ItemJDBrandViewBinder
import com.selnelin.fdsh.plate.platform.vm.JDBrandViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 京东品牌页面
 */
class JDBrandActivity : BaseSingleVMActivity<JDBrandViewModel>(), OnRefreshLoadMoreListener, ItemJDBrandViewBinder.OnItemClickListener {

    companion object {
        private const val TAG = "JDFunctionActivity"
    }

    private lateinit var binding: ActivityJdBrandBinding

    /**
     * Created on first use; initViews registers its binders and hands it the view model's items.
     */
    private val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter()
    }

    private fun initViews() {
        // Only these two item types have a binder registered here, so the items list must hold
        // nothing else.
        adapter.register(DataEmpty::class.java, DataEmptyViewBinder())
        adapter.register(JDBrandBean::class.java, ItemJDBrandViewBinder().apply {
            setOnItemClickListener(this@JDBrandActivity)
        })

        BarUtils.addMarginTopEqualStatusBarHeight(binding.jdBrandTvTitle)

        binding.jdBrandIvBack.setOnClickListener(this::onBackClick)
        binding.jdBrandSrl.setOnRefreshLoadMoreListener(this)

        binding.jdBrandRv.adapter = adapter
        binding.jdBrandRv.layoutManager = LinearLayoutManager(this)

        // The adapter is given the view model's item list, and handleLoadResult only sends notify
        // calls without resetting items. The view model's updates therefore have to be made to
        // this same list.
        adapter.items = mBaseViewModel.items
        binding.jdBrandRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Image requests pause during any drag or fling and resume once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    Glide.with(this@JDBrandActivity).resumeRequests()
                }else{
                    Glide.with(this@JDBrandActivity).pauseRequests()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // countLiveData holds the total vertical scroll. After scrolling down 30 and then
                // 20 it is 50, and the header background sits 50 px higher; scrolling back to the
                // top returns it to 0. A null value stays null here and the next line's !! throws,
                // which is why initData sets it to 0 first.
                mBaseViewModel.countLiveData.value = (mBaseViewModel.countLiveData.value?.plus(dy))
                binding.jdBrandIvHeaderBg.translationY = -mBaseViewModel.countLiveData.value!!.toFloat()
            }
        })
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 页面顶部布局的统一显示隐藏
     */
    private fun onCountChanged(count: Int?) {
        count?.let {
            // Null is ignored. The foreground header shows only while the list is scrolled away
            // from its top: an offset of 50 shows it and 0 hides it.
            binding.jdBrandIvHeaderFg.visibility = if (it > 0) View.VISIBLE else View.GONE
        }
    }

    private fun onBannerChanged(data: JDBannerBean?) {
        if (data != null) {
            binding.jdBrandIvHeaderBg.loadPngUrlNoPlaceholder(data.banner)
            binding.jdBrandIvHeaderFg.loadPngUrlNoPlaceholder(data.nav)
        } else {
            binding.jdBrandIvHeaderBg.setBackgroundColor(0xff914efb.toInt())
            binding.jdBrandIvHeaderFg.setBackgroundColor(0xff914efb.toInt())
        }
    }

    private fun handleLoadResult(status: Status<*>) {
        // Load type 4 announces only the new rows. With itemsBefore 20 and a content of 10, rows
        // 20 to 29 are inserted. Every other load type redraws the whole list.
        if (status.loadType == 4) {
            adapter.notifyItemRangeInserted(mBaseViewModel.itemsBefore, status.content as Int)
        } else {
            adapter.notifyDataSetChanged()
        }

        // Both spinners are stopped whatever kind of load ended, so one handler serves both
        // refresh and load more.
        binding.jdBrandSrl.finishRefresh()
        binding.jdBrandSrl.finishLoadMore()
    }

    override fun onBrandClick(itemView: View, groupItem: JDBrandBean, position: Int) {
        val it = Intent(this, JDBrandDetailActivity::class.java)
        // The detail page receives the tapped brand under the DATA key.
        it.putExtra("DATA", groupItem)
        startActivity(it)
    }

    override fun onGoodsClick(parentItemView: View, groupItem: GoodsItem, parentPosition: Int, position: Int) {
        GoodsControlHelper.openMultiProdActivity(this, groupItem)
    }

    override fun onGoodsEarnClick(
        parentItemView: View,
        groupItem: GoodsItem,
        parentPosition: Int,
        position: Int,
    ) {
        GoodsControlHelper.shareEarn(this, groupItem)
    }

    override fun getLayoutId(): Int = R.layout.activity_jd_brand

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityJdBrandBinding.bind(findViewById<ConstraintLayout>(R.id.jd_brand_fl_root))

        val data = intent.getParcelableExtra<Function.FunctionModel>("DATA")
        // The binding is already set by this point, but initViews never runs when the extra is
        // missing.
        if (data == null) {
            ToastUtils.showInfo("数据有误")
            finish()
            return
        }

        // A blank title falls back to a fixed default.
        if (data.title.isNotBlank) {
            binding.jdBrandTvTitle.text = data.title
        } else {
            binding.jdBrandTvTitle.text = "“京”选品牌"
        }

        initViews()
    }

    override fun initData() {
        // Sets the offset before any scrolling so that onScrolled has a number to add to.
        // autoRefresh then starts the first load through onRefresh.
        mBaseViewModel.countLiveData.value = 0

        binding.jdBrandSrl.autoRefresh()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mBaseViewModel.countLiveData.observe(this, this::onCountChanged)
        mBaseViewModel.bannerLiveData.observe(this, this::onBannerChanged)
        mBaseViewModel.statusLiveData.observe(this, this::handleLoadResult)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mBaseViewModel.loadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mBaseViewModel.refresh()
    }

}

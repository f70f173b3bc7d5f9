/*
 * Shows a brand detail screen: it takes the JDBrandBean passed in the intent extra "DATA", gives
 * it to the view model and lists the view model's items in a RecyclerView. A MultiTypeAdapter
 * shows empty-state, brand and goods rows. Pull-to-refresh and load-more call the view model,
 * whose status LiveData then drives adapter notifications and ends both animations. pageState
 * holds the running vertical scroll offset, which moves the header background and toggles the
 * header foreground, while the banner LiveData supplies the header images. binding is assigned in
 * initView, so any use of it has to come after that call.
 */
package com.selnelin.fdsh.plate.platform.activity

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMActivity
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityJdBrandDetailBinding
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.JDBannerBean
import com.selnelin.fdsh.entity.JDBrandBean
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.loadPngUrlNoPlaceholder
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder
import com.selnelin.fdsh.plate.platform.adapter.JDBrandViewBinder
import com.selnelin.fdsh.plate.platform.adapter.JdPddGoodsViewBinder
import com.selnelin.fdsh.plate.platform.vm.JDBrandDetailViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class JDBrandDetailActivity : BaseSingleVMActivity<JDBrandDetailViewModel>(), OnRefreshLoadMoreListener,
    JdPddGoodsViewBinder.OnItemClickListener {

    private lateinit var binding: ActivityJdBrandDetailBinding
    override fun getLayoutId(): Int = R.layout.activity_jd_brand_detail

    private val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter()
    }

    override fun initData() {
        // Resets the scroll offset to zero before the first load, so the header starts
        // untranslated and the foreground stays hidden.
        mBaseViewModel.pageState.value = 0
        binding.jdBrandDetailSrl.autoRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityJdBrandDetailBinding.bind(findViewById<ConstraintLayout>(R.id.jd_brand_fl_root))

        // Without the extra, the screen toasts and finishes, and the return skips setupViews, so
        // no listeners or adapter are attached.
        val bean = intent.getParcelableExtra<JDBrandBean>("DATA")
        if (bean == null) {
            ToastUtils.showInfo("数据有误")
            finish()
            return
        }
        mBaseViewModel.brand = bean

        setupViews()
    }

    private fun setupViews() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.jdBrandDetailTvTitle)
        binding.jdBrandDetailIvBack.setOnClickListener(::onBackClick)

        binding.jdBrandDetailSrl.setOnRefreshLoadMoreListener(this)

        // The adapter shares the view model's list instance: the view model changes the list and
        // this activity only sends notifications.
        adapter.items = mBaseViewModel.items

        adapter.register(DataEmpty::class.java, DataEmptyViewBinder())
        adapter.register(JDBrandBean::class.java, JDBrandViewBinder())
        adapter.register(GoodsItem::class.java, JdPddGoodsViewBinder(this))

        binding.jdBrandDetailRv.apply {
            layoutManager = LinearLayoutManager(this@JDBrandDetailActivity)
            adapter = this@JDBrandDetailActivity.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Accumulate the vertical scroll offset and move the header background with it
                    mBaseViewModel.pageState.apply {
                        // Running total, for example 0 plus dy 30 gives 30 and a translationY of
                        // -30, and scrolling back by 30 returns both to 0. The non-null assertion
                        // depends on initData having set the value to 0.
                        value = value?.plus(dy)
                        binding.jdBrandDetailIvHeaderBg.translationY = -value!!.toFloat()
                    }
                }
            })
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // pageState changes on every scroll, so this observer runs each time the offset moves.
        mBaseViewModel.pageState.observe(this, Observer(::updateHeaderFgVisibility))
        mBaseViewModel.banner.observe(this, Observer(::bindHeaderBanner))
        mBaseViewModel.statusLiveData.observe(this, Observer(::handleLoadResult))
    }

    /**
     * A null value is ignored, and an offset of 0 or less hides the foreground.
     */
    private fun updateHeaderFgVisibility(integer: Int?) {
        integer?.let {
            binding.jdBrandDetailIvHeaderFg.visibility = if (it > 0) View.VISIBLE else View.GONE
        }
    }

    private fun bindHeaderBanner(bean: JDBannerBean?) {
        if (bean != null) {
            binding.jdBrandDetailIvHeaderBg.loadPngUrlNoPlaceholder(bean.banner)
            binding.jdBrandDetailIvHeaderFg.loadPngUrlNoPlaceholder(bean.nav)
        } else {
            binding.jdBrandDetailIvHeaderBg.setBackgroundColor(0xFF914EFB.toInt())
            binding.jdBrandDetailIvHeaderFg.setBackgroundColor(0xFF914EFB.toInt())
        }
    }

    override fun onItemClick(view: View, goodsItem: GoodsItem, position: Int) {
        GoodsControlHelper.openMultiProdActivity(this, goodsItem)
    }

    override fun onEarnClick(view: View, goodsItem: GoodsItem, position: Int) {
        GoodsControlHelper.shareEarn(this, goodsItem)
    }

    private fun handleLoadResult(status: Status<*>) {
        // Load type 4: items were appended, content holds the number of new items
        if (status.loadType == 4) {
            // previousCount marks where the new rows begin, so with previousCount 20 and content
            // 10, rows 20 to 29 are inserted. For this load type, content must be a Number.
            val start = mBaseViewModel.previousCount
            adapter.notifyItemRangeInserted(start, (status.content as Number).toInt())
        } else {
            // Every other load type may have replaced or cleared the list, so the whole adapter is
            // redrawn.
            adapter.notifyDataSetChanged()
        }

        // Both finish calls run whichever action started the load, so a single status handler
        // serves refresh and load-more.
        binding.jdBrandDetailSrl.finishRefresh()
        binding.jdBrandDetailSrl.finishLoadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mBaseViewModel.refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mBaseViewModel.loadMore()
    }

    companion object {
        private const val TAG = "JDBrandDetailActivity"
    }
}

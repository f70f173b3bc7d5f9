/*
 * Shows the goods of one category, passed in the launching Intent, under four sort tabs with
 * pull-to-refresh and load-more. The activity holds only views. The view model owns categoryId,
 * the sort state and goodsItems, and the MultiTypeAdapter reads goodsItems directly as its item
 * list. Tab and icon clicks call the view model's sort methods. The view model then publishes
 * sortSelection, which restyles the tabs and reloads, and statusLiveData, which tells the adapter
 * what changed and stops the refresh and load-more animations. setupViews must fill tvList and
 * ivList before any sortSelection value is handled, because onTabSelected indexes them.
 */
package com.selnelin.fdsh.plate.platform.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMActivity
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityPddGeneralBinding
import com.selnelin.fdsh.entity.CPSTabBean
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.getScreenHeight
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder
import com.selnelin.fdsh.plate.platform.adapter.JdPddGoodsViewBinder
import com.selnelin.fdsh.plate.platform.vm.PDDGeneralGoodsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class PDDGeneralActivity : BaseSingleVMActivity<PDDGeneralGoodsViewModel>(), OnRefreshLoadMoreListener, JdPddGoodsViewBinder.OnItemClickListener {

    /**
     * Bound in initView to a view already in the layout rather than inflated, so touching it
     * before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPddGeneralBinding

    /**
     * Holds the four sort labels in tab order, 0 to 3. ivList holds only three icons, so the icon
     * of tab i sits at ivList[i - 1].
     */
    private val tvList by lazy { ArrayList<TextView>() }
    private val ivList by lazy { ArrayList<ImageView>() }
    private val mAdapter by lazy { MultiTypeAdapter() }

    override fun initData() {
        // Makes the same call as a click on the first sort tab. Its result reaches the screen only
        // through the sortSelection observer.
        mBaseViewModel.resetSort()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The binding class matches activity_pdd_general, the layout returned by getLayoutId, and
        // wraps the container found by id.
        binding = ActivityPddGeneralBinding.bind(findViewById<LinearLayout>(R.id.jd_function_cl_container))
        // Without the "DATA" extra the activity shows a toast and closes. The return skips
        // setupViews, so no listeners or adapter are ever attached.
        val tabBean = intent.getParcelableExtra<CPSTabBean>("DATA") ?: run {
            ToastUtils.showInfo("数据有误")
            finish()
            return
        }

        val cateId = tabBean.id
        mBaseViewModel.categoryId = cateId
        binding.tvTitle.text = tabBean.name
        setupViews()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Both observers are bound to this activity's lifecycle, so they only receive values while
        // it is active.
        mBaseViewModel.sortSelection.observe(this, ::onTabSelected)
        mBaseViewModel.statusLiveData.observe(this, ::handleGoodsStatus)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // This only forwards the request. The load-more animation ends later in handleGoodsStatus,
        // when a status arrives.
        mBaseViewModel.loadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mBaseViewModel.refresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pdd_general
    }

    override fun onItemClick(view: View, item: GoodsItem, position: Int) {
        GoodsControlHelper.openMultiProdActivity(this, item)
    }

    override fun onEarnClick(view: View, item: GoodsItem, position: Int) {
        GoodsControlHelper.shareEarn(this, item)
    }

    /**
     * Each sortable tab's icon and label call the same toggle, so either touch target has the same
     * effect.
     */
    private fun onQuaternarySortIconClick(view: View) = mBaseViewModel.toggleSortOption3()


    private fun onBackClick(view: View) = finish()


    private fun onPrimarySortClick(view: View) = mBaseViewModel.resetSort()
    private fun onSecondarySortClick(view: View) = mBaseViewModel.toggleSortOption1()
    private fun onSecondarySortIconClick(view: View) = mBaseViewModel.toggleSortOption1()
    private fun onTertiarySortClick(view: View) = mBaseViewModel.toggleSortOption2()
    private fun onTertiarySortIconClick(view: View) = mBaseViewModel.toggleSortOption2()
    private fun onQuaternarySortClick(view: View) = mBaseViewModel.toggleSortOption3()


    /**
     * Example: position 2 turns tvSortTertiary to the highlight style and looks up sortStates[2]
     * in sortIcons. The result goes onto ivList[1], which is ivSortTertiary. Every emitted
     * selection ends with a reload.
     */
    private fun onTabSelected(position: Int) {
        resetTabStyles()

        tvList[position].apply {
            // The hex literal is a Long in Kotlin; toInt keeps its ARGB bits as a color int.
            setTextColor(0xFFFB3B30.toInt())
            paint.isFakeBoldText = true
        }

        if (position > 0) { // The first tab has no sort icon
            // The value read from sortIcons is passed to setImageResource, so it is a drawable
            // resource id and not an index.
            val iconIndex = mBaseViewModel.sortIcons[mBaseViewModel.sortStates[position]]
            ivList[position - 1].setImageResource(iconIndex)
        }
        mBaseViewModel.refresh()
    }

    /**
     * Every label and icon is cleared first, so after onTabSelected only the chosen tab is
     * highlighted.
     */
    private fun resetTabStyles() {
        // Reset all tab text styles
        binding.tvSortPrimary.apply {
            setTextColor(0xFF333333.toInt())
            paint.isFakeBoldText = false
        }
        binding.tvSortSecondary.apply {
            setTextColor(0xFF333333.toInt())
            paint.isFakeBoldText = false
        }
        binding.tvSortTertiary.apply {
            setTextColor(0xFF333333.toInt())
            paint.isFakeBoldText = false
        }
        binding.tvSortQuaternary.apply {
            setTextColor(0xFF333333.toInt())
            paint.isFakeBoldText = false
        }

        // Reset all sort icons to normal
        binding.ivSortSecondary.setImageResource(R.drawable.ic_sort_normal_pdd)
        binding.ivSortTertiary.setImageResource(R.drawable.ic_sort_normal_pdd)
        binding.ivSortQuaternary.setImageResource(R.drawable.ic_sort_normal_pdd)
    }


    private fun handleGoodsStatus(state: Status<*>) {
        LogUtils.log(state.content.toString(), "TAG")
        // Load type 4 appends items; the content holds the number of new items
        if (state.loadType == 4) {
            mAdapter.notifyItemRangeInserted(
                mBaseViewModel.startCount, (state.content as Number).toInt()
            )
        } else {
            // Any other load type redraws the whole list.
            mAdapter.notifyDataSetChanged()
        }
        // Both finish calls run for every status, so whichever animation is active stops.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    private fun setupViews() {
        // The top padding is getScreenHeight() plus 8dp, which pushes the title bar content down.
        binding.titleBar.setPadding(
            0,
            getScreenHeight() + dpToPxInt(8),
            0,
            dpToPxInt(8)
        )

        // Set up click listeners
        binding.ivBack.setOnClickListener(::onBackClick)
        // The order of these additions sets the indexes that onTabSelected relies on.
        tvList += binding.tvSortPrimary
        tvList += binding.tvSortSecondary
        tvList += binding.tvSortTertiary
        tvList += binding.tvSortQuaternary
        ivList += binding.ivSortSecondary
        ivList += binding.ivSortTertiary
        ivList += binding.ivSortQuaternary
        // Puts all tabs in their plain style before any selection arrives.
        resetTabStyles()
        binding.tvSortPrimary.setOnClickListener(::onPrimarySortClick)
        binding.tvSortSecondary.setOnClickListener(::onSecondarySortClick)
        binding.ivSortSecondary.setOnClickListener(::onSecondarySortIconClick)
        binding.tvSortTertiary.setOnClickListener(::onTertiarySortClick)
        binding.ivSortTertiary.setOnClickListener(::onTertiarySortIconClick)
        binding.tvSortQuaternary.setOnClickListener(::onQuaternarySortClick)
        binding.ivSortQuaternary.setOnClickListener(::onQuaternarySortIconClick)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        // Two row types are registered. GoodsItem rows report clicks back to this activity through
        // onItemClick and onEarnClick.
        mAdapter.register(DataEmpty::class.java, DataEmptyViewBinder())
        mAdapter.register(GoodsItem::class.java, JdPddGoodsViewBinder(this))

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PDDGeneralActivity)
            // The adapter shares the view model's list, so changes made there appear only after
            // handleGoodsStatus sends a notify call.
            mAdapter.items = mBaseViewModel.goodsItems
            adapter = mAdapter
        }
    }


}

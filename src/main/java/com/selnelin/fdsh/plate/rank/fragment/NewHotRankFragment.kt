/*
 * Shows a ranked goods list with a top category indicator, optional second- and third-level tab
 * rows, pull-to-refresh with paging, and a sales counter that is refreshed on a schedule. Loading
 * starts in onLazyLoad. The category response builds the indicator, and setLevel2Data and
 * setLevel3Data pick the first entry at each level and ask the view model for goods. The
 * refreshGoods and loadMoreGoods observers then fill the shared items list behind the vertical
 * list. When a response carries category_goods, the same RankHotShopList entries back both the
 * vertical list and a horizontal category strip, so one index names the same entry in both, and
 * taps or scrolling keep mPosition and the isSelected flags in step. binding is assigned in
 * initViews, and the observers, the timer task and the broadcast receiver all reach the views
 * through it.
 */
package com.selnelin.fdsh.plate.rank.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.annotation.DrawableRes
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentHotRankBinding
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.HotRankCategory
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.entity.rank.NewRankCategory
import com.selnelin.fdsh.entity.rank.OneCategory
import com.selnelin.fdsh.entity.rank.RankGoods
import com.selnelin.fdsh.entity.rank.RankHotShopList
import com.selnelin.fdsh.entity.rank.ThreeCategory
import com.selnelin.fdsh.entity.rank.TwoCategory
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.getStatusBarHeight
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.scrollHorizontallyToCenter
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.rank.adapter.HotRankEmptyView
import com.selnelin.fdsh.plate.rank.adapter.HotSearchCategoryAdapter
import com.selnelin.fdsh.plate.rank.adapter.HotSearchChildAdapter
import com.selnelin.fdsh.plate.rank.adapter.RankNewViewBinder
import com.selnelin.fdsh.plate.rank.adapter.RankTab2LevelAdapter
import com.selnelin.fdsh.plate.rank.adapter.RankTab3LevelAdapter
import com.selnelin.fdsh.plate.rank.popup.HotSearchMenuPopupView
import com.selnelin.fdsh.plate.rank.vm.HotRankViewModel
import com.selnelin.fdsh.utils.GlideUtils
import com.selnelin.fdsh.widget.CenterLinearLayoutManager
import com.selnelin.fdsh.widget.CustomSoundRefreshHeader
import com.selnelin.fdsh.widget.RankItemDecoration
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Implements OnRefreshLoadMoreListener itself, so a pull-down on the refresh layout calls
 * onRefresh and a pull at the bottom calls onLoadMore. The autoRefresh calls from the empty row
 * and the receiver go through the same onRefresh.
 */
class NewHotRankFragment : BaseSingleVMFragment<HotRankViewModel>(), OnRefreshLoadMoreListener {
    private lateinit var binding: FragmentHotRankBinding
    private var refreshingAnim: AnimationDrawable? = null
    private val level2Adapter: RankTab2LevelAdapter by lazy { RankTab2LevelAdapter() }
    private val level3Adapter: RankTab3LevelAdapter by lazy { RankTab3LevelAdapter() }

    /**
     * Backs the vertical goods list. items can hold RankHotShopList entries, GoodsItem rows or a
     * single DataEmpty placeholder, and each is drawn by the binder registered for its class in
     * initViews.
     */
    private val mAdapter: MultiTypeAdapter = MultiTypeAdapter()
    private val items = ArrayList<Any>()

    /***
     * 热榜
     */
    private val hotRankSearchAdapter by lazy { MultiTypeAdapter() }
    /**
     * Mirrors mSearchList for the horizontal strip adapter. Both are filled together on refresh
     * and on load-more, so their indices line up.
     */
    private val hotRankSearchItems = ArrayList<Any>()
    /**
     * The category entries currently shown. Whenever category_goods was returned, index i here is
     * also row i in items, which lets list scrolling choose the strip entry.
     */
    private val mSearchList = ArrayList<RankHotShopList>()
    /**
     * Index of the selected strip entry. It is reset to 0 on refresh and handed to the popup menu
     * so the menu opens on the current choice.
     */
    private var mPosition: Int = 0
    /**
     * True only between onResume and onPause. The timer task checks it, so no request is made
     * while the page is paused.
     */
    private var isPageShow: Boolean = false
    /**
     * A single task instance, scheduled once when onStart first creates the Timer.
     */
    private val timerTask = RefreshTimerTask()
    private var timer: Timer? = null
    private var localBroadcastManager: LocalBroadcastManager? = null
    /**
     * Assigned only in initViews, so the receiver treats a non-null value as proof that the views
     * exist before it calls autoRefresh.
     */
    private var newViewBinder: RankNewViewBinder? = null

    override fun getLayoutId(): Int = R.layout.fragment_hot_rank

    override fun initViews(view: View, nullableArgs: Bundle?) {
        binding = FragmentHotRankBinding.bind(view)
        super.initViews(view, nullableArgs)
        // A top margin equal to the status bar height keeps the content below the status bar.
        binding.container.setTopMargin(getStatusBarHeight())
        // The cover starts fully transparent, and the app bar listener raises its alpha as the bar
        // collapses.
        binding.cover.background.mutate().alpha = 0

        // verticalOffset runs from 0 downward as the bar collapses, so its absolute value is the
        // collapsed distance in pixels. For example, -120 gives alpha 120, and setBackgroundAlpha
        // clamps the result to 0..255.
        binding.hotRankAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val total = abs(verticalOffset)
            setBackgroundAlpha(total)
        })

        initLevel2Tab()
        initLevel3Tab()

        //刷新头部
        val refreshView = CustomSoundRefreshHeader(context)
        refreshView.setBackground(-0xC0B0A)
        binding.refreshLayout.setRefreshHeader(refreshView)
        //拉到底,如果没有更多数据,直接显示没有下一页
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.refreshLayout.setEnableOverScrollBounce(false)

        //出错，重试
        binding.hotRankErrorRetry.setOnClickListener {
            // Retry re-requests only the hot info, that is the sales count, and neither the
            // categories nor the goods.
            mBaseViewModel.loadHotInfo()
        }

        // This vertical layout manager belongs to hotRankList. The strip and popup click handlers
        // also use it to jump the list to the chosen category.
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        //热榜搜索条目
        hotRankSearchAdapter.register(RankHotShopList::class.java, HotSearchCategoryAdapter(object :
            HotSearchCategoryAdapter.HotSearchListener {
            // A tap on a strip entry selects exactly that entry and clears every other flag. The
            // vertical list then jumps so that the matching row sits 8 dp below its top.
            override fun onItemClick(position: Int) {
                mPosition = position
                mSearchList.forEachIndexed { i, rankHotShopList ->
                    rankHotShopList.isSelected = (position == i)
                }
                hotRankSearchAdapter.notifyDataSetChanged()
                manager.scrollToPositionWithOffset(position, 8.dpToPxInt())
            }
        }))
        hotRankSearchAdapter.items = hotRankSearchItems
        binding.categoryRv.apply {
            layoutManager = CenterLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = hotRankSearchAdapter
        }
        binding.popupIv.setOnClickListener {
            val listener = object : HotSearchMenuPopupView.OnViewClickListener {
                // Makes the same selection as a strip tap and also moves the strip itself, since
                // the chosen entry may be off screen there.
                override fun onItemClicked(position: Int) {
                    mPosition = position
                    mSearchList.forEachIndexed { i, rankHotShopList ->
                        rankHotShopList.isSelected = (position == i)
                    }
                    hotRankSearchAdapter.notifyDataSetChanged()
                    binding.categoryRv.smoothMoveToPosition(position)
                    manager.scrollToPositionWithOffset(position, 8.dpToPxInt())
                }
            }
            // The popup receives mSearchList itself together with the current mPosition.
            val popup = HotSearchMenuPopupView(it.context, mPosition, mSearchList, listener)
            XPopup.Builder(context)
                .atView(it)
                .I(false)
                .setPopupCallback(object : SimpleCallback() {
                // The trigger icon turns 180 degrees over 200 ms while the popup is open and turns
                // back when it is dismissed.
                override fun onShow(popupView: BasePopupView?) {
                    super.onShow(popupView)
                    it.animate().rotation(180f).setDuration(200).start()
                }

                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    it.animate().rotation(0f).setDuration(200).start()
                }
            }).asCustom(popup)
                .show()
        }

        val itemListener = object : HotSearchChildAdapter.ItemListener {
            override fun onGoodsClick(position: Int, item: GoodsItem) {
                GoodsControlHelper.openMultiProdActivity(requireContext(), item)
            }

            // Keyword taps are sent to FunctionDispatcher as a FunctionModel holding the keyword
            // with type 0. This fragment runs no search itself.
            override fun onKeywordClick(position: Int, keyword: String) {
                val function = Function.FunctionModel()
                function.keyword = keyword
                function.type = 0
                FunctionDispatcher.getInstance().dispatchStyle(context, "B11014", function)
            }

        }

        // Rank Search
        val hotSearchChildAdapter = HotSearchChildAdapter(itemListener)
        // User info is read once, at the point where the views are set up.
        hotSearchChildAdapter.userInfo = HttpClientManager.getInstance().userInfo
        mAdapter.register(RankHotShopList::class.java, hotSearchChildAdapter)

        //单条商品的样式
        newViewBinder = RankNewViewBinder({
            clickItem(it)
        }, {
            clickItem(it)
        })
        mAdapter.register(GoodsItem::class.java, newViewBinder!!)

        //空数据
        mAdapter.register(DataEmpty::class.java, HotRankEmptyView {
            // Tapping the empty row starts a pull-refresh, which reaches onRefresh through the
            // listener set above.
            binding.refreshLayout.autoRefresh()
        })

        mAdapter.items = items
        binding.hotRankList.apply {
            layoutManager = manager
            adapter = mAdapter
            this.addItemDecoration(RankItemDecoration(requireContext()))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Glide requests are paused while the list is dragged or settling and resumed once
                // it stops. At rest, the back-to-top button is hidden if row 0 is fully in view.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            Glide.with(this@NewHotRankFragment).resumeRequests()
                            val firstItem =
                                manager.findFirstCompletelyVisibleItemPosition()
                            if (firstItem == 0) {
                                binding.ivTop.hide()
                            }
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            Glide.with(this@NewHotRankFragment).pauseRequests()
                        }
                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            Glide.with(this@NewHotRankFragment).pauseRequests()
                        }
                    }
                }

                // Runs on every scroll step. When category entries exist, the first fully visible
                // row picks the strip selection: row 3 at the top selects strip entry 3 and moves
                // the strip to it. NO_POSITION clears every flag and leaves the strip where it is.
                // After that, the back-to-top button shows while scrolling up (dy < 0) and hides
                // otherwise.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val searchCombinedItem = mSearchList.isNotEmpty()
                    if (searchCombinedItem) {
                        val position = manager.findFirstCompletelyVisibleItemPosition()
                        mPosition = position
                        mSearchList.forEachIndexed { i, rankHotShopList ->
                            rankHotShopList.isSelected = (position == i)
                        }
                        hotRankSearchAdapter.notifyDataSetChanged()
                        if (position != RecyclerView.NO_POSITION) {
                            binding.categoryRv.smoothMoveToPosition(position)
                        }
                    }
                    if (dy < 0) {
                        binding.ivTop.show()
                    } else {
                        binding.ivTop.hide()
                    }
                }
            })
        }
        binding.ivTop.setOnClickListener {
            binding.hotRankList.scrollToPosition(0)
        }
        // The receiver is registered here and unregistered in onDestroy. Unregistering first keeps
        // a repeated initViews call from adding it twice.
        localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        val intentFilter = IntentFilter().apply {
            addAction(ACTION_REFRESH_LIST)
            addAction("com.selnelin.fdsh.plate.common.ACTION_GO_TO_HOME")
        }
        localBroadcastManager?.unregisterReceiver(receiver)
        localBroadcastManager?.registerReceiver(receiver, intentFilter)
    }

    override fun registerObserver(nullableArgs: Bundle?) {
        // In every observer here, status 0 carries a Base body in content and status 1 an error
        // message; any other status is ignored.
        mBaseViewModel.hotInfo.observe(this, Observer { status ->
            when (status.status) {
                0 -> {
                    val base: Base<HotRankCategory> = status.content as Base<HotRankCategory>
                    // Only code 200 counts as success, and then receive_number drives the sales
                    // counter. Any other code shows the server message instead.
                    if (base.code == 200) {
                        setSale(base.data.receive_number)
                    } else {
                        ToastUtils.showError(base.msg)
                    }
                }
                1 -> {
                    ToastUtils.showError(status.message)
                }
            }
        })
        mBaseViewModel.newCategories.observe(this, Observer { status ->
            when (status.status) {
                0 -> {
                    val base = status.content as Base<NewRankCategory>
                    if (base.code == 200) {
                        val background = base.data.background
                        if (!TextUtils.isEmpty(background)) {
                            GlideUtils.loadImageFast(background, binding.ivBackground)
                        }
                        val category = base.data.category
                        // True only for a non-null, non-empty list, so initMagicIndicator can
                        // index list[0] safely; otherwise the existing indicator stays.
                        if (category?.isEmpty() == false) {
                            initMagicIndicator(category)
                        }
                    } else {
                        ToastUtils.showInfo(base.msg)
                    }
                }
                1 -> {
                    ToastUtils.showError(status.message)
                }
            }
        })
        // finishRefresh runs first for every response, so the pull header closes even on error.
        mBaseViewModel.refreshGoods.observe(this, Observer { status ->
            binding.refreshLayout.finishRefresh()
            when (status.status) {
                0 -> {
                    val base = status.content as Base<RankGoods>
                    if (base.code == 200) {
                        val searchCombinedItem = base.data.category_goods
                        val dataItems = base.data.goods_list
                        // category_goods takes precedence over goods_list. The strip is shown with
                        // its first entry selected, and the same entries replace items so that
                        // list row i matches strip entry i.
                        if (!searchCombinedItem.isNullOrEmpty()) {
                            binding.hotRankSearchLayout.show()
                            mSearchList.clear()
                            mSearchList.addAll(searchCombinedItem)
                            mPosition = 0
                            mSearchList[0].isSelected = true
                            hotRankSearchItems.clear()
                            hotRankSearchItems.addAll(mSearchList)
                            hotRankSearchAdapter.notifyDataSetChanged()
                            binding.hotRankList.scrollToPosition(0)
                            items.clear()
                            items.addAll(searchCombinedItem)
                            mAdapter.notifyDataSetChanged()
                        } else {
                            binding.hotRankSearchLayout.hide()
                            // Without category entries, goods_list fills the list. If that is
                            // empty too, a single DataEmpty row replaces the list and the footer
                            // enters its no-more-data state so paging stops.
                            if (!dataItems.isNullOrEmpty()) {
                                binding.hotRankList.scrollToPosition(0)
                                items.clear()
                                items.addAll(dataItems)
                                mAdapter.notifyDataSetChanged()
                            } else {
                                //第一页没数据
                                items.clear()
                                items.add(DataEmpty("", "当前分类无数据"))
                                mAdapter.notifyDataSetChanged()
                                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                            }
                        }
                    } else {
                        //展示空数据
                        items.clear()
                        // A non-200 code is shown as an empty category instead of keeping the old
                        // rows, and paging is blocked.
                        items.add(DataEmpty("", "当前分类无数据"))
                        mAdapter.notifyDataSetChanged()
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        ToastUtils.showInfo(base.msg)
                    }
                }
                1 -> {
                    // A failed request replaces the list with an error placeholder, blocks further
                    // paging and shows the message.
                    items.clear()
                    items.add(DataEmpty("", "出错了，请检查网络"))
                    mAdapter.notifyDataSetChanged()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    ToastUtils.showError(status.message)
                }
            }
        })
        // finishLoadMore closes the footer for every response, success or not.
        mBaseViewModel.loadMoreGoods.observe(this, Observer { status ->
            binding.refreshLayout.finishLoadMore()
            when (status.status) {
                0 -> {
                    val base = status.content as Base<RankGoods>
                    if (base.code == 200) {
                        val searchCombinedItem = base.data.category_goods
                        if (!searchCombinedItem.isNullOrEmpty()) {
                            mSearchList.addAll(searchCombinedItem)
                            // Each list is appended at its old end and only the new range is
                            // announced, using that list's own size. For example, 10 rows plus 5
                            // new ones notifies an insertion at 10 with a count of 5.
                            var startPosition = hotRankSearchItems.size
                            var itemCount = searchCombinedItem.size
                            hotRankSearchItems.addAll(searchCombinedItem)
                            hotRankSearchAdapter.notifyItemRangeInserted(startPosition, itemCount)
                            startPosition = items.size
                            itemCount = searchCombinedItem.size
                            items.addAll(searchCombinedItem)
                            mAdapter.notifyItemRangeInserted(startPosition, itemCount)
                        } else {
                            // A page with neither category entries nor goods appends nothing and
                            // leaves the footer state unchanged.
                            val dataItems = base.data.goods_list
                            if (!dataItems.isNullOrEmpty()) {
                                val startPosition = items.size
                                val itemCount = dataItems.size
                                items.addAll(dataItems)
                                mAdapter.notifyItemRangeInserted(startPosition, itemCount)
                            }
                        }
                    } else {
                        ToastUtils.showInfo(base.msg)
                    }
                }
                1 -> {
                    ToastUtils.showError(status.message)
                }
            }
        })
        // Redraws every level-2 tab, centers the chosen one, and then rebuilds level 3 for it.
        mBaseViewModel.twoCategorySelected.observe(this, Observer { position ->
            level2Adapter.notifyDataSetChanged()
            binding.rankLevel2Tab.scrollHorizontallyToCenter(position)
            // position must index twoCategories. bean.cid is passed as the level-3 list, and
            // setLevel3Data also reloads the goods.
            val bean = mBaseViewModel.twoCategories[position]
            setLevel3Data(bean.platformType, bean.sort, bean.cid)
        })
        mBaseViewModel.threeCategorySelected.observe(this, Observer { position ->
            level3Adapter.notifyDataSetChanged()
            binding.rankLevel3Tab.scrollHorizontallyToCenter(position)
            // The level-2 index is bounds-checked against twoCategories, and goods are reloaded with
            // the level-3 platformType and cid combined with the level-2 sort.
            val currentSelectedLevel2 = mBaseViewModel.twoCategorySelected.value ?: 0
            // When no level-2 tab has been chosen yet, the value is null and index 0 is used. If
            // twoCategories is empty, no reload happens. Unlike a level-2 change, the tab rows are
            // not rebuilt here.
            if (mBaseViewModel.twoCategories.size > currentSelectedLevel2) {
                val twoCategory = mBaseViewModel.twoCategories[mBaseViewModel.twoCategorySelected.value ?: 0]
                val threeCategory = mBaseViewModel.threeCategories[position]
                mBaseViewModel.refreshGoodsList(
                    threeCategory.platformType,
                    twoCategory.sort,
                    threeCategory.cid
                )
            }
        })
    }

    /**
     * A non-null operate overrides everything else. Otherwise supportGoodsDetail "1" opens the
     * goods detail through FunctionDispatcher, "0" passes the item to copyGoodsWord, and any other
     * value does nothing.
     */
    private fun clickItem(item: GoodsItem) {
        val operate = mBaseViewModel.operate
        if (operate != null) {
            FunctionDispatcher.getInstance().dispatchStyle(requireContext(), operate.functionCode, operate.functionModel)
        } else if ("1" == mBaseViewModel.supportGoodsDetail) {
            FunctionDispatcher.getInstance().dispatchStyle(requireContext(), "B11000", item)
        } else if ("0" == mBaseViewModel.supportGoodsDetail) {
            val douyin = GoodsControlHelper.isDouyinGoods(item)
            GoodsControlHelper.copyGoodsWord(requireContext(), item, douyin)
        }
    }

    /**
     * Cancels the polling timer and unregisters the receiver that initViews added.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
        localBroadcastManager?.unregisterReceiver(receiver)
    }

    /**
     * Tab clicks only inform the view model; the visible change comes when twoCategorySelected
     * emits and its observer redraws the tabs and reloads. Each tab gets an 8 dp gap on its right.
     */
    private fun initLevel2Tab() {
        binding.rankLevel2Tab.apply {
            this.adapter = level2Adapter
            layoutManager = CenterLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.right = 8.dpToPxInt()
                }
            })
        }
        level2Adapter.setOnItemClickListener { adapter, view, position ->
            mBaseViewModel.selectTwoCategory(position)
        }
    }

    /**
     * Works like the level-2 row: clicks go to selectThreeCategory, and the threeCategorySelected
     * observer redraws the tabs and reloads the goods. Tabs get an 8 dp right gap.
     */
    private fun initLevel3Tab() {
        binding.rankLevel3Tab.apply {
            this.adapter = level3Adapter
            val layoutManager = CenterLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setLayoutManager(layoutManager)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.right = 8.dpToPxInt()
                }
            })
        }
        level3Adapter.setOnItemClickListener { adapter, view, position ->
            mBaseViewModel.selectThreeCategory(position)
        }
    }

    /**
     * Maps a platform type code to a selected-tab background. "0", "2", "3", "4" and "8" each have
     * their own drawable, and any other code falls back to the same drawable as "0".
     */
    @DrawableRes
    internal fun getRankSelectedTabBg(type: String): Int {
        @DrawableRes
        val backgroundRes = when (type) {
                "0" -> R.drawable.shape_rank_tab_bg_taobao
                "2" -> R.drawable.shape_rank_tab_bg_pdd
                "3" -> R.drawable.shape_rank_tab_bg_jd
                "4" -> R.drawable.shape_rank_tab_bg_vip
                "8" -> R.drawable.shape_rank_tab_bg_dy
            else -> R.drawable.shape_rank_tab_bg_taobao//默认是淘宝的背景
        }
        return backgroundRes
    }

    /**
     * A null or empty sublist hides the level-2 row and loads goods by platform only. Otherwise
     * the first entry's sort and cid, where cid is its level-3 list, go straight to setLevel3Data
     * without passing through selectTwoCategory.
     */
    internal fun setLevel2Data(platformType: String, sublist: List<TwoCategory>?) {
        if (sublist == null || sublist.isEmpty()) {
            binding.rankLevel2Tab.hide()
            mBaseViewModel.refreshGoodsList(platformType, null, null)
            return
        }

        binding.rankLevel2Tab.show()
        val twoCategories = ArrayList<TwoCategory>()
        // Each entry is copied with platformType filled in and only index 0 selected. The view
        // model's list holds these copies and their selection flags, not the response list.
        sublist.forEachIndexed { index, category ->
            twoCategories.add(category.copy(isSelected = (index == 0), platformType = platformType))
        }
        mBaseViewModel.twoCategories.clear()
        mBaseViewModel.twoCategories.addAll(twoCategories)
        level2Adapter.setNewData(mBaseViewModel.twoCategories)

        //根据二级类别，更新三级类别tab组件
        setLevel3Data(platformType, sublist[0].sort,sublist[0].cid)
    }

    /**
     * Goods are requested first, using the first level-3 cid or null when there is no level 3, so
     * every call reloads goods whether or not the row is shown. For example, entries [A, B]
     * request A's cid and mark A as selected.
     */
    internal fun setLevel3Data(platformType: String?, sort: String?, sublist: List<ThreeCategory>?) {
        val cid = if (sublist == null || sublist.isEmpty()) null else sublist[0].cid
        mBaseViewModel.refreshGoodsList(platformType, sort, cid)
        if (sublist == null || sublist.isEmpty()) {
            //隐藏
            binding.rankLevel3Tab.hide()
            return
        }
        //显示
        binding.rankLevel3Tab.show()
        val threeCategories = ArrayList<ThreeCategory>()
        sublist.forEachIndexed { index, threeCategory ->
            threeCategories.add(threeCategory.copy(isSelected = (index == 0), platformType = platformType))
        }
        mBaseViewModel.threeCategories.clear()
        mBaseViewModel.threeCategories.addAll(threeCategories)
        level3Adapter.setNewData(mBaseViewModel.threeCategories)
    }

    /**
     * Builds the top indicator from the list and then loads level 2 for list[0], so the first top
     * category is active without a tap. Callers must pass a non-empty list.
     */
    private fun initMagicIndicator(list: List<OneCategory>) {
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adapter = RankTabNavigatorAdapter(list, this)
        binding.magicIndicator.navigator = commonNavigator
        //第一个二级列表
        setLevel2Data(list[0].platformType, list[0].sort)

    }

    /**
     * 设置背景透明度
     *
     * @param alpha
     */
    private fun setBackgroundAlpha(alpha: Int) {
        // Clamps the value to 0..255: 0 or less gives 0, 80 gives 80, and 400 gives 255. mutate
        // confines the alpha change to this view's drawable rather than any drawable state it
        // shares.
        if (alpha <= 0) {
            binding.cover.background.mutate().alpha = 0 // 设置透明度为0
        } else if (alpha < 255) {
            binding.cover.background.mutate().alpha = alpha // 设置透明度根据你的想法改变
        } else if (alpha >= 255) {
            binding.cover.background.mutate().alpha = 255 // 设置透明度为255
        }
    }

    /***
     * 销售
     */
    private fun setSale(sale: String) {
        // An empty string or "0" makes the sales row invisible while keeping its space; any other
        // value goes to setSaleText.
        if (!TextUtils.isEmpty(sale)) {
            if ("0" == sale) {
                binding.hotRankSaleLl.setInvisible()
            } else {
                setSaleText(sale)
            }
        } else {
            binding.hotRankSaleLl.setInvisible()
        }
    }

    /**
     * 设置销售文本
     */
    private fun setSaleText(sale: String) {
        try {
            // toInt throws for non-digits or for values outside the Int range, and the catch turns
            // that into a logged error and an invisible row. DecimalFormat("#,###") groups
            // thousands, so 1234567 becomes 1,234,567.
            val saleInt = sale.toInt()
            val sb = DecimalFormat("#,###").format(saleInt).toString()
            val span = SpannableString(sb).apply {
                setSpan(
                    ForegroundColorSpan(0xFFED0000.toInt()), 0, sb.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            binding.hotRankSaleLl.show()
            binding.hotRankSale.setText(sb)
            binding.hotRankSale.createView()
            binding.hotRankSale.start()
        } catch (e: Exception) {
            Log.e(TAG, "", e)
            binding.hotRankSaleLl.setInvisible()
        }
    }

    /**
     * Requests the sales count and the category tree. Goods follow once the category observer has
     * picked the first tabs.
     */
    override fun onLazyLoad() {
        mBaseViewModel.loadHotInfo()
        mBaseViewModel.getCategoryData()
    }

    override fun onResume() {
        super.onResume()
        isPageShow = true
    }

    override fun onPause() {
        super.onPause()
        isPageShow = false
    }

    /**
     * One Timer runs the task after 10 s and then every 10 s. The null check keeps later onStart
     * calls from creating a second Timer.
     */
    override fun onStart() {
        super.onStart()
        if (timer == null) {
            timer = Timer()
            timer?.schedule(timerTask, 10000, 10000)
        }
    }

    private fun showAnim() {
        val animationDrawable = binding.hotRankIvLoading.drawable as AnimationDrawable
        refreshingAnim = animationDrawable
        animationDrawable.start()

    }

    private fun hideAnim() {
        refreshingAnim?.stop()
    }

    /**
     * Reloads with the view model's current platformType, sort and categoryId, so a pull keeps the
     * active tabs.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mBaseViewModel.refreshGoodsList(
            mBaseViewModel.platformType,
            mBaseViewModel.sort, mBaseViewModel.categoryId
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The next page needs no arguments from here, and its result comes back through the
        // loadMoreGoods observer.
        mBaseViewModel.loadMoreGoodsList()

    }

    /***
     * 定时请求后台，获取当前一共多少条数据。
     */
    private inner class RefreshTimerTask : TimerTask() {
        /**
         * Runs on the Timer's background thread, so it moves to the UI thread. The post is skipped
         * when the fragment has no activity, and no request is made while the page is paused.
         */
        override fun run() {
            activity?.runOnUiThread {
                if (isPageShow) {
                    mBaseViewModel.loadHotInfo()
                }
            }
        }
    }

    private val receiver = object : BroadcastReceiver() {
        // Both actions call autoRefresh once the views exist. ACTION_REFRESH_LIST may carry a
        // UserInfo under DATA_USER_INFO, which is only logged.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context != null && intent != null) {
                if (ACTION_REFRESH_LIST == intent.action) {
                    val userInfo: UserInfo? = intent.getParcelableExtra(DATA_USER_INFO)
                    if (newViewBinder!=null) {
                        ReportUtils.logEvent(TAG, "登录后刷新热榜：$userInfo")
                        binding.refreshLayout.autoRefresh()
                    }
                } else if ("com.selnelin.fdsh.plate.common.ACTION_GO_TO_HOME" == intent.action) {
                    // 退出账号后只需要刷新
                    if (newViewBinder!=null) {
                        ReportUtils.logEvent(TAG, "退出账号后刷新热榜")
                        binding.refreshLayout.autoRefresh()
                    }
                }
            }
        }
    }

    /**
     * Jumps the goods list to its first row without animation.
     */
    fun toTop() {
        binding.hotRankList.scrollToPosition(0)
    }

    /**
     * Compares the target with the layout positions of the first and last attached children.
     * Outside that range it calls smoothScrollToPosition. Inside it, the view scrolls by the top
     * of the target's child; for example, target 7 with first 5 uses child index 2.
     */
    private fun RecyclerView.smoothMoveToPosition(targetItem: Int) {
        // 第一个可见位置
        val firstItem = getChildLayoutPosition(getChildAt(0))
        // 最后一个可见位置
        val lastItem = getChildLayoutPosition(getChildAt(childCount - 1))

        when {
            // 跳转位置在第一个可见位置之前
            targetItem < firstItem -> smoothScrollToPosition(targetItem)
            // 跳转位置在第一个可见项之后，最后一个可见项之前
            targetItem <= lastItem -> {
                val movePosition = targetItem - firstItem
                if (movePosition in 0 until childCount) {
                    val top = getChildAt(movePosition).top
                    smoothScrollBy(0, top)
                }
            }
            // 跳转位置在最后一个可见项之后
            else -> smoothScrollToPosition(targetItem)
        }
    }

    companion object {
        const val TAG = "NewHotRankFragment"
        /**
         * Action of the local broadcast that makes the receiver refresh the list. DATA_USER_INFO
         * is the extra key for its optional UserInfo.
         */
        const val ACTION_REFRESH_LIST = "com.selnelin.fdsh.plate.rank.fragment.NewHotRankFragment.ACTION_REFRESH_LIST"
        const val DATA_USER_INFO = "data_user_info"
    }
}

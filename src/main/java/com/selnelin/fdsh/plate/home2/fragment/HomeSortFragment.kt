/*
 * Shows one category's goods in a pull-to-refresh grid and lets the user pick its sort order from
 * three header controls. Each control writes a sort code into the view model's pageNum and calls
 * refresh. registerObserver then replaces, appends to or clears the adapter from goodsStatus
 * according to loadType. State that must outlive the view is copied into the parent fragment's
 * HomeViewModel maps under this tab's index in onSaveInstanceState and read back in restoreData.
 * onLazyLoad and restoreData both call initViews before anything else touches the adapter or
 * mParentModel.
 */
package com.selnelin.fdsh.plate.home2.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMLazyUIFragment
import com.selnelin.fdsh.databinding.FragmentHomeSortBinding
import com.selnelin.fdsh.ext.resolveFragmentColor
import com.selnelin.fdsh.plate.home.popup.MixPartShadowPopupView
import com.selnelin.fdsh.plate.home2.adapter.HomeTabGoodsAdapter
import com.selnelin.fdsh.plate.home2.vm.HomeSortViewModel
import com.selnelin.fdsh.plate.home2.vm.HomeViewModel
import com.selnelin.fdsh.widget.GridItemDecoration
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class HomeSortFragment: BaseSingleVMLazyUIFragment<HomeSortViewModel>(), OnRefreshListener {

    private val TAG = "HomeTabFragment"

    /**
     * Tab position from the INDEX argument, and the key for every parent map entry; -1 means no
     * argument was given, and restoreData stops before reading the maps.
     */
    private var index: Int = -1

    private lateinit var mLocalBroadcastManager: LocalBroadcastManager
    private lateinit var mParentModel: HomeViewModel
    private lateinit var mLayoutManager: GridLayoutManager
    private lateinit var mDecoration: GridItemDecoration
    private lateinit var mBottomAdapter: HomeTabGoodsAdapter
    /**
     * mPopupView is assigned only when the complex popup is shown. mPopupShow records whether it
     * is open, so a second tap dismisses it and never touches the popup before it exists.
     */
    private lateinit var mPopupView: BasePopupView
    private var mPopupShow: Boolean = false

    private lateinit var binding: FragmentHomeSortBinding

    /**
     * mComplexPosition is the popup row last picked (0 to 5) and is handed back to the popup on
     * the next open. mComplexLastPosition is the sort code that row mapped to, restored when the
     * user returns to the complex sort from price or sales.
     */
    private var mComplexPosition: Int = 0
    private var mComplexLastPosition: Int = 0

    /**
     * Direction flag read by the next tap on countContainer: true sends code 1, false sends code
     * 2.
     */
    private var mPriceB2T: Boolean = true

    /**
     * Direction flag read by the next tap on priceContainer: false sends code 4, true sends code
     * 7.
     */
    private var mSellB2T: Boolean = false

    /**
     * True while the complex sort is active; a tap on the complex container then opens or closes
     * the popup instead of switching back to it.
     */
    private var mComplexNow: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_sort
    }

    override fun initAfterViewCreated(view: View) {
        // The binding is made from the home_sort_container LinearLayout found inside the inflated
        // view, not from the view itself.
        binding = FragmentHomeSortBinding.bind(view.findViewById<LinearLayout>(R.id.home_sort_container))
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        val filter = IntentFilter()
        filter.addAction("com.selnelin.fdsh.plate.common.ACTION_LOGIN_SUCCEED_REFRESH")
        filter.addAction("com.selnelin.fdsh.plate.mine.fragment.ACTION_LOGIN_SUCCEED")
        filter.addAction("com.selnelin.fdsh.plate.mine.activity.SettingsActivity.ACTION_LOGOUT")
        // Registered here and removed in onDestroyView; that check on the manager covers a view
        // torn down before this line ran.
        mLocalBroadcastManager.registerReceiver(mReceiver, filter)
    }

    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.selnelin.fdsh.plate.mine.fragment.ACTION_LOGIN_SUCCEED",
                "com.selnelin.fdsh.plate.mine.activity.SettingsActivity.ACTION_LOGOUT",
                "com.selnelin.fdsh.plate.common.ACTION_TB_AUTH_SUCCEED_REFRESH" -> {
                    // Broadcasts can arrive before the lazy load has built the adapter, so the
                    // existing rows are only redrawn once it exists; nothing is reloaded.
                    if (this@HomeSortFragment::mBottomAdapter.isInitialized) {
                        mBottomAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        if (this::mLocalBroadcastManager.isInitialized) {
            mLocalBroadcastManager.unregisterReceiver(mReceiver)
        }
        super.onDestroyView()
    }

    /**
     * Runs when the tab is first loaded: builds the views and takes category (default "1") and
     * sortId (default empty) from the arguments. autoRefresh then reaches onRefresh through the
     * listener set in initViews. With no arguments nothing is loaded.
     */
    override fun onLazyLoad() {
        initViews()
        val args = arguments
        args?.let {
            index = it.getInt("INDEX", -1)
            mBaseViewModel.category = it.getString("DATA", "1")
            mBaseViewModel.sortId = it.getString("DATA2", "")
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mBaseViewModel.refresh()
    }

    override fun onRootViewCreated() {
        super.onRootViewCreated()
        // Background for the whole root view, set once it has been created.
        mRootView?.setBackgroundColor(0xfff6f6f6.toInt())
    }

    /**
     * Vertical scroll offset of the goods list, kept by onScrolled, zeroed when a first page
     * arrives and saved to categoryCounts.
     */
    private var totalY: Int = 0

    private fun initViews() {
        mParentModel = ViewModelProvider(requireParentFragment())[HomeViewModel::class.java]
        binding.refreshLayout.run {
            setDragRate(0.7f)
            setOnRefreshListener(this@HomeSortFragment)
            setEnableLoadMore(false)
        }
        // Two columns by default; the decoration and layout manager must agree on span count, so
        // cbHoriz changes both.
        mLayoutManager = GridLayoutManager(context, 2)
        mDecoration = GridItemDecoration(context, 2, 5, true)
        mBottomAdapter = HomeTabGoodsAdapter(mLayoutManager).apply {
            loadMoreModule.apply {
                // Load-more is not triggered when the first page does not fill the screen.
                isEnableLoadMoreIfNotFullPage = false
                setOnLoadMoreListener {
                    mBaseViewModel.loadMore()
                }
            }
        }
        // The decoration and scroll listener are added only when the list has no adapter yet, so
        // repeated calls do not stack them.
        if (binding.bottomList.adapter == null) {
            binding.bottomList.apply {
                layoutManager = mLayoutManager
                itemAnimator = DefaultItemAnimator()
                adapter = mBottomAdapter
                addItemDecoration(mDecoration)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Image loading pauses while the list moves and resumes once it is idle.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            Glide.with(this@HomeSortFragment).resumeRequests()
                        } else {
                            Glide.with(this@HomeSortFragment).pauseRequests()
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Read from the list itself, since apply makes it the receiver here.
                        totalY = computeVerticalScrollOffset()
                    }
                })
            }
        }
        // Checked shows one column, unchecked two; the full redraw makes rows rebind for the new
        // width.
        binding.cbHoriz.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mDecoration.setSpanCount(1)
                mLayoutManager.setSpanCount(1)
            } else {
                mDecoration.setSpanCount(2)
                mLayoutManager.setSpanCount(2)
            }
            mBottomAdapter.notifyDataSetChanged()
        }
        binding.complexContainer.setOnClickListener { onComplexClick() }
        // Toggles between codes 1 and 2 and highlights priceText. Starting from mPriceB2T true,
        // the first tap sends 1 with the up icon and the next sends 2 with the down icon. mSellB2T
        // is cleared so the other control starts again at code 4.
        binding.countContainer.setOnClickListener {
            reset()
            binding.priceText.setTextColor(resolveFragmentColor(R.color.appColor))
            mSellB2T = false
            mComplexNow = false
            if (mPriceB2T) {
                mPriceB2T = false
                mBaseViewModel.pageNum = 1
                binding.priceIcon.setImageResource(R.drawable.ic_two_single_up)
            } else {
                mPriceB2T = true
                mBaseViewModel.pageNum = 2
                binding.priceIcon.setImageResource(R.drawable.ic_two_single_down)
            }
            mBaseViewModel.refresh()
        }
        // Toggles between codes 4 and 7 and highlights countText. Starting from mSellB2T false,
        // the first tap sends 4 with the down icon and the next sends 7 with the up icon.
        // mPriceB2T is set back so the other control starts again at code 1.
        binding.priceContainer.setOnClickListener {
            reset()
            binding.countText.setTextColor(resolveFragmentColor(R.color.appColor))
            mPriceB2T = true
            mComplexNow = false
            if (mSellB2T) {
                mSellB2T = false
                mBaseViewModel.pageNum = 7
                binding.countIcon.setImageResource(R.drawable.ic_two_single_up)
            } else {
                mSellB2T = true
                mBaseViewModel.pageNum = 4
                binding.countIcon.setImageResource(R.drawable.ic_two_single_down)
            }
            mBaseViewModel.refresh()
        }
    }

    /**
     * The first tap after price or sales restores the last popup choice; further taps open or
     * close the popup.
     */
    private fun onComplexClick() {
        if (!mComplexNow) {
            reset()
            binding.complexText.setTextColor(resolveFragmentColor(R.color.appColor))
            binding.complexIcon.setImageResource(R.drawable.ic_single_down)
            mComplexNow = true
            // For example, pick row 3 (code 15), then tap price, then tap complex: pageNum returns
            // to 15 and the label still shows the row-3 text.
            mBaseViewModel.pageNum = mComplexLastPosition
            mPriceB2T = true
            mSellB2T = false
            mBaseViewModel.refresh()
        } else {
            if (mPopupShow) {
                mPopupShow = false
                mPopupView.dismiss()
            } else {
                mPopupShow = true
                reset()
                binding.complexText.setTextColor(resolveFragmentColor(R.color.appColor))
                binding.complexIcon.setImageResource(R.drawable.ic_single_down)
                // The arrow stays turned while the popup is open; picking a row or dismissing
                // turns it back to 0.
                binding.complexIcon.animate().rotation(180f)
                val popupView = MixPartShadowPopupView(
                    requireContext(),
                    mComplexPosition,
                    object : MixPartShadowPopupView.OnItemClickListener {
                        override fun onItemClick(position: Int) {
                            mComplexPosition = position
                            mPopupShow = false
                            // Rows 0 to 5 map to codes 0, 3, 5, 15, 18 and 17. Any other position
                            // leaves pageNum as it was, and that code is still stored as
                            // mComplexLastPosition.
                            when (position) {
                                0 -> {
                                    binding.complexText.text = "综合"
                                    mBaseViewModel.pageNum = 0
                                }
                                1 -> {
                                    binding.complexText.text = "优惠券面值"
                                    mBaseViewModel.pageNum = 3
                                }
                                2 -> {
                                    binding.complexText.text = "收益比例"
                                    mBaseViewModel.pageNum = 5
                                }
                                3 -> {
                                    binding.complexText.text = "今日上新"
                                    mBaseViewModel.pageNum = 15
                                }
                                4 -> {
                                    binding.complexText.text = "旗舰店"
                                    mBaseViewModel.pageNum = 18
                                }
                                5 -> {
                                    binding.complexText.text = "全国包邮"
                                    mBaseViewModel.pageNum = 17
                                }
                            }
                            mComplexLastPosition = mBaseViewModel.pageNum
                            binding.complexIcon.animate().rotation(0f)
                            mPriceB2T = true
                            mSellB2T = false
                            mBaseViewModel.refresh()
                        }

                        override fun onDismissed() {
                            mPopupShow = false
                            binding.complexIcon.animate().rotation(0f)
                        }
                    })
                // The popup is anchored under the complex container; the returned view is kept for
                // dismissal on the next tap.
                mPopupView = XPopup.Builder(context)
                    .atView(binding.complexContainer)
                    .asCustom(popupView)
                    .show()
            }
        }
    }

    //筛选选项恢复到初始值
    private fun reset() {
        // Every label gets the same literal colour and every icon its gray drawable; callers then
        // recolour the one that is active.
        binding.complexText.setTextColor(-0xcccccd)
        binding.priceText.setTextColor(-0xcccccd)
        binding.countText.setTextColor(-0xcccccd)
        binding.complexIcon.setImageResource(R.drawable.icon_single_gray)
        binding.priceIcon.setImageResource(R.drawable.icon_two_gray)
        binding.countIcon.setImageResource(R.drawable.icon_two_gray)
    }

    /**
     * Rebuilds the header highlight and direction flags from a restored pageNum. Only codes 0, 1,
     * 2, 4 and 7 are handled; popup codes such as 15 leave every control in the reset state. For
     * code 0, mComplexNow keeps its current value.
     */
    private fun setCondition() {
        reset()
        when (mBaseViewModel.pageNum) {
            0 -> {
                binding.complexText.setTextColor(resolveFragmentColor(R.color.appColor))
                binding.complexIcon.setImageResource(R.drawable.ic_single_down)
            }
            1 -> {
                binding.priceText.setTextColor(resolveFragmentColor(R.color.appColor))
                mComplexNow = false
                mPriceB2T = false
                mSellB2T = false
                binding.priceIcon.setImageResource(R.drawable.ic_two_single_up)
            }
            2 -> {
                binding.priceText.setTextColor(resolveFragmentColor(R.color.appColor))
                mComplexNow = false
                mPriceB2T = true
                mSellB2T = false
                binding.priceIcon.setImageResource(R.drawable.ic_two_single_down)
            }
            4 -> {
                binding.countText.setTextColor(resolveFragmentColor(R.color.appColor))
                mComplexNow = false
                mPriceB2T = false
                mSellB2T = true
                binding.countIcon.setImageResource(R.drawable.ic_two_single_down)
            }
            7 -> {
                binding.countText.setTextColor(resolveFragmentColor(R.color.appColor))
                mComplexNow = false
                mPriceB2T = false
                mSellB2T = false
                binding.countIcon.setImageResource(R.drawable.ic_two_single_up)
            }
        }
    }

    /**
     * Lists and sort state live in the parent's HomeViewModel, so they survive this view being
     * destroyed and rebuilt.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("INDEX", index)
        if (this@HomeSortFragment::mParentModel.isInitialized) {
            // Each value goes under the key restoreData reads it back from: pageNum in
            // scrollPositions, popup row in heights, popup code in sortValues, minId in titles,
            // category in subtitles, sortId in labels, scroll offset in categoryCounts.
            mParentModel.scrollPositions[index] = mBaseViewModel.pageNum
            mParentModel.heights[index] = mComplexPosition
            mParentModel.sortValues[index] = mComplexLastPosition
            mParentModel.titles[index] = mBaseViewModel.minId
            mParentModel.subtitles[index] = mBaseViewModel.category
            mParentModel.labels[index] = mBaseViewModel.sortId
            mParentModel.categoryCounts[index] = totalY
            mParentModel.goodsLists[index] = mBaseViewModel.goodsItems
        }
        super.onSaveInstanceState(outState)
    }

    private fun getEmptyDataView(): View {
        // Inflated against the list without attaching; tapping the empty view retries the first
        // page.
        val view = layoutInflater.inflate(R.layout.layout_empty_view, binding.bottomList, false)
        view.setOnClickListener {
            mBaseViewModel.refresh()
        }
        return view;
    }

    override fun registerObserver() {
        // Status 0 is success. loadType 3 replaces the list and 4 appends a page; any other
        // loadType with status 0 changes nothing.
        mBaseViewModel.goodsStatus.observe(this) { status ->
            when (status.status) {
                0 -> {
                    val content = status.content
                    when (status.loadType) {
                        3 -> {
                            totalY = 0
                            // New first-page content starts at the top. Null or empty content
                            // clears the rows and shows the retry view.
                            binding.bottomList.scrollTo(0, 0)
                            if (content.isNullOrEmpty()) {
                                mBottomAdapter.setList(null)
                                mBottomAdapter.setEmptyView(getEmptyDataView())
                            } else {
                                mBottomAdapter.setList(content)
                            }
                            binding.refreshLayout.finishRefresh()
                        }
                        4 -> {
                            content?.let {
                                mBottomAdapter.addData(it)
                            }
                            mBottomAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
                else -> {
                    // A failed load of more keeps the pages already shown.
                    if (status.loadType != 4) mBottomAdapter.setList(null)
                    // Both indicators are stopped, since the failure may come from either kind of
                    // load.
                    binding.refreshLayout.finishRefresh()
                    mBottomAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    /**
     * Rebuilds the fragment from the parent's maps instead of loading from arguments. The receiver
     * is registered and the views built before any state is read.
     */
    override fun restoreData(bundle: Bundle?) {
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        val filter = IntentFilter()
        filter.addAction("com.selnelin.fdsh.plate.common.ACTION_LOGIN_SUCCEED_REFRESH")
        filter.addAction("com.selnelin.fdsh.plate.mine.fragment.ACTION_LOGIN_SUCCEED")
        filter.addAction("com.selnelin.fdsh.plate.mine.activity.SettingsActivity.ACTION_LOGOUT")
        mLocalBroadcastManager.registerReceiver(mReceiver, filter)


        index = arguments?.getInt("INDEX", -1) ?: -1
        initViews()

        if (index < 0) return

        // Each missing map entry falls back to a default: category "-1", minId "1", pageNum 0,
        // sortId empty, and 0 for both popup fields.
        mBaseViewModel.category = mParentModel.subtitles[index] ?: "-1"
        mBaseViewModel.minId = mParentModel.titles[index] ?: "1"
        mBaseViewModel.pageNum = mParentModel.scrollPositions[index] ?: 0
        mBaseViewModel.sortId = mParentModel.labels[index] ?: ""

        mComplexPosition = mParentModel.heights[index] ?: 0
        mComplexLastPosition = mParentModel.sortValues[index] ?: 0

        setCondition()

        // The saved list is copied into the view model so later load-more calls continue after it.
        // An empty list returns from restoreData early, leaving the grid empty and triggering no
        // refresh.
        mParentModel.goodsLists[index]?.run {
            if (isEmpty()) return
            mBaseViewModel.goodsItems.clear()
            mBaseViewModel.goodsItems.addAll(this)
            mBottomAdapter.setList(this)
            binding.bottomList.scrollTo(0, totalY)
        }
    }

}

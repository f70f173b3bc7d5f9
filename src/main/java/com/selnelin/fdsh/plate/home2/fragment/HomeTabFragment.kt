/*
 * Shows one home tab with a category grid and a featured hot item at the top and a sortable goods
 * grid below, all fed by HomeTabViewModel. onLazyLoad calls initViews, reads INDEX and DATA from
 * the arguments and starts a refresh. registerObserver then sends topDataLive to initCate and
 * goodsStatus to the bottom adapter. The sort bar keeps its state in mComplexNow, mPriceB2T,
 * mSellB2T and the two complex positions, and writes the chosen code into mBaseViewModel.page
 * before each refreshGoods call. onSaveInstanceState copies that state, the scroll offset and the
 * loaded data into the parent HomeViewModel by index, and restoreData reads them back without a
 * fetch.
 */
package com.selnelin.fdsh.plate.home2.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMLazyUIFragment
import com.selnelin.fdsh.databinding.FragmentHomeTabBinding
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.SuperCategory
import com.selnelin.fdsh.entity.home.HomeCategoryBean
import com.selnelin.fdsh.entity.home.HomeCategoryContainer
import com.selnelin.fdsh.ext.dpToPxFloat
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotNullOrEmpty
import com.selnelin.fdsh.ext.loadUrlTransformed
import com.selnelin.fdsh.ext.resolveFragmentColor
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.common.listener.AppBarStateChangeListener
import com.selnelin.fdsh.plate.home.activity.SuperCateChildEmptyActivity
import com.selnelin.fdsh.plate.home.popup.MixPartShadowPopupView
import com.selnelin.fdsh.plate.home2.adapter.HomeTabGoodsAdapter
import com.selnelin.fdsh.plate.home2.adapter.SuperCategoryTopAdapter
import com.selnelin.fdsh.plate.home2.vm.HomeTabViewModel
import com.selnelin.fdsh.plate.home2.vm.HomeViewModel
import com.selnelin.fdsh.utils.ViewUtils
import com.selnelin.fdsh.widget.GridItemDecoration
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 首页Tab单个商品列表容器
 */
class HomeTabFragment : BaseSingleVMLazyUIFragment<HomeTabViewModel>(), OnRefreshListener {

    private val TAG: String = "HomeTabFragment"
    private lateinit var binding: FragmentHomeTabBinding
    private lateinit var mBottomAdapter: HomeTabGoodsAdapter
    private lateinit var mTopAdapter: SuperCategoryTopAdapter
    /**
     * True after a sales click applied code 4 with the down icon; the next sales click sees true
     * and switches to code 7.
     */
    private var mSellB2T: Boolean = false
    /**
     * Starts true, so the first price click applies code 1 with the up icon; each later click
     * toggles between codes 1 and 2.
     */
    private var mPriceB2T: Boolean = true
    /**
     * 保证综合状态刷新前一个非综合的状态
     */
    private var mComplexLastPosition: Int = 0
    /**
     * Row last picked in the complex popup, passed back to MixPartShadowPopupView when it opens;
     * saved per tab under heights.
     */
    private var mComplexPosition: Int = 0
    /**
     * True while the complex sort is active; a complex click then toggles the popup instead of
     * reapplying the sort.
     */
    private var mComplexNow: Boolean = true
    /**
     * Tracks whether mPopupView is open, so a second complex click dismisses it instead of
     * building another popup.
     */
    private var mPopupShow: Boolean = false
    /**
     * Assigned only when the popup opens; dismiss() is reached only while mPopupShow is true,
     * which is set in that same branch.
     */
    private lateinit var mPopupView: BasePopupView
    /**
     * Obtained from the parent fragment's ViewModelProvider, so tab fragments under the same
     * parent share this instance and its per-index maps.
     */
    private lateinit var mParentModel: HomeViewModel
    /**
     * Tab position from the INDEX argument; -1 means none was given, and restoreData then skips
     * the parent-model lookup.
     */
    private var index: Int = -1
    /**
     * Vertical scroll offset of bottomList in pixels, replayed with scrollBy after a restore.
     */
    private var totalY: Int = 0
    /**
     * Shared with the cbHoriz toggle, which changes this decoration and mLayoutManager together so
     * spacing matches the column count.
     */
    private lateinit var mDecoration: GridItemDecoration
    private lateinit var mLayoutManager: GridLayoutManager
    private lateinit var mLocalBroadcastManager: LocalBroadcastManager
    /**
     * Rebinds the goods list when a login, logout or auth refresh broadcast arrives; an intent or
     * action that is null is ignored.
     */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action ?: return
            when (action) {
                "com.selnelin.fdsh.plate.common.ACTION_LOGIN_SUCCEED_REFRESH",
                "com.selnelin.fdsh.plate.mine.fragment.ACTION_LOGIN_SUCCEED",
                "com.selnelin.fdsh.plate.mine.activity.SettingsActivity.ACTION_LOGOUT",
                "com.selnelin.fdsh.plate.common.ACTION_TB_AUTH_SUCCEED_REFRESH" -> {
                    // A broadcast can arrive after registration in initAfterViewCreated but before
                    // onLazyLoad builds the adapter, and reading a lateinit too early throws
                    // UninitializedPropertyAccessException.
                    if (this@HomeTabFragment::mBottomAdapter.isInitialized) {
                        mBottomAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Builds a new empty view on each call, inflated against bottomList without attaching it;
     * tapping it calls reload, the same path as pull-to-refresh.
     */
    private fun getEmptyDataView(): View {
        val view: View =
            layoutInflater.inflate(R.layout.layout_empty_view, binding.bottomList, false)
        view.setOnClickListener { mBaseViewModel.reload() }
        return view
    }

    /**
     * Fills the top area from a container: the category grid when classDatas has entries, the hot
     * item card when hotGoods is set; a null container hides both sections.
     */
    private fun initCate(container: HomeCategoryContainer?) {
        if (container != null) {
            val dateBeans: MutableList<HomeCategoryBean>? = container.classDatas
            if (dateBeans != null && dateBeans.isNotEmpty()) {
                binding.conditionLayout.show()
                // Up to eight categories fit a four-column vertical grid of two rows; more use a
                // two-row horizontal grid that scrolls sideways with scrollBar shown, so 10
                // entries give five columns of two.
                if (container.classDatas.size <= 8) {
                    binding.topList.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
                    binding.scrollBar.hide()
                } else {
                    binding.topList.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
                    binding.scrollBar.show()
                }
                mTopAdapter.setList(container.classDatas)
            } else {
                binding.conditionLayout.hide()
            }
            val hotGoods = container.hotGoods
            if (hotGoods != null) {
                binding.hotLayout.show()
                binding.explosionSale.setText(hotGoods.todaySale)
                binding.explosionSale.createView()
                binding.explosionSale.start()
                // Only the first and third radius arguments are 10dp; the other two are 0.
                binding.goodsImage.loadUrlTransformed(hotGoods.itemPic, 10f.dpToPxFloat(), 0f, 10f.dpToPxFloat(), 0f)
                // This starting value is never used as it stands, because every branch below
                // assigns resId again.
                var resId = R.drawable.ic_pdd
                val platformType = hotGoods.platformType
                if (platformType != null) {
                    // platformType codes 2 to 6 each pick a fixed badge; any other value, or none,
                    // falls back to shopType, where B or 1 selects ic_tm and anything else ic_tb.
                    when (platformType) {
                        "2", "3" -> resId = R.drawable.ic_pdd
                        "4" -> resId = R.drawable.ic_vip_shop
                        "5" -> resId = R.drawable.ic_suning
                        "6" -> resId = R.drawable.ic_kaola
                        else -> resId =
                            if (hotGoods.shopType == "B" || hotGoods.shopType == "1") R.drawable.ic_tm else R.drawable.ic_tb
                    }
                } else {
                    resId = if (hotGoods.shopType == "B" || hotGoods.shopType == "1") R.drawable.ic_tm else R.drawable.ic_tb
                }
                // The badge is inserted as an inline image centred on the title line, ahead of the
                // title text.
                SpanUtils.with(binding.titleText).appendImage(resId, SpanUtils.ALIGN_CENTER).append(hotGoods.itemTitle).create()
                binding.shareEarnText.text
                // With no user info both texts show the agent and colonel estimates, and the run
                // block yields null so the user branch below is skipped.
                val userInfo = HttpClientManager.getInstance().userInfo ?: run {
                    binding.shareEarnText.setText("预估返 ¥" + hotGoods.agentEstimate)
                    binding.updateEarnText.setText("升级返 ¥" + hotGoods.colonelEstimate)
                    ViewUtils.visible(binding.shareEarnText)
                    ViewUtils.visible(binding.updateEarnText)
                    null
                }
                if (userInfo != null) {
                    val isColonel = userInfo.isColonel
                    var money: String? = null
                    var upgradeMoney: String? = null
                    // isColonel 0 shows agentEstimate with colonelEstimate as the upgrade; 1 shows
                    // colonelEstimate with advancedColonelEstimate; any other value, null
                    // included, shows advancedColonelEstimate with colonelEstimate.
                    if (isColonel == "0") {
                        money = hotGoods.agentEstimate
                        upgradeMoney = hotGoods.colonelEstimate
                    } else if (isColonel == "1") {
                        money = hotGoods.colonelEstimate
                        upgradeMoney = hotGoods.advancedColonelEstimate
                    } else {
                        money = hotGoods.advancedColonelEstimate
                        upgradeMoney = hotGoods.colonelEstimate
                    }

                    // Both texts are set first and visibility is decided after: 0 shows both, 1
                    // hides the upgrade text only when isThirdPartyPlatform is true, and any other
                    // value hides it; invisible keeps its space.
                    binding.shareEarnText.setText("预估返 ¥" + money)
                    binding.updateEarnText.setText("升级返 ¥" + upgradeMoney)

                    // 升级返仅对普通用户及部分平台的团长显示
                    if (isColonel != "0" && (isColonel != "1" || GoodsControlHelper.isThirdPartyPlatform(hotGoods.platformType))) {
                        ViewUtils.visible(binding.shareEarnText)
                        ViewUtils.invisible(binding.updateEarnText)
                    } else {
                        ViewUtils.visible(binding.shareEarnText)
                        ViewUtils.visible(binding.updateEarnText)
                    }
                }
                // The currency sign is 13 and the price 20, and the true flag makes both sizes dp.
                SpanUtils.with(binding.endPriceText).append("¥").setFontSize(13, true).append(hotGoods.itemEndPrice.toString()).setFontSize(20, true).create()
                SpanUtils.with(binding.oldPriceText).append("¥" + hotGoods.itemPrice).setFontSize(13, true).setStrikethrough().create()
                // A coupon value that is null, empty or exactly 0 is made invisible so the card
                // keeps its height; a value of 5 shows as 5元.
                if (hotGoods.couponMoney.isNotNullOrEmpty() && hotGoods.couponMoney != "0") {
                    binding.couponText.show()
                    binding.couponText.text = hotGoods.couponMoney + "元"
                } else {
                    binding.couponText.setInvisible()
                }
                // Reassigned on each call, so the click always opens the latest hotGoods.
                binding.homeTabHotGoodsItem.setOnClickListener { GoodsControlHelper.openMultiProdActivity(requireContext(), hotGoods) }
            } else {
                binding.hotLayout.hide()
            }
        } else {
            binding.conditionLayout.hide()
            binding.hotLayout.hide()
        }
    }

    /**
     * Creates the adapters, layout managers and click handlers; onLazyLoad and restoreData both
     * call it before anything reads mParentModel or the adapters.
     */
    private fun initViews() {
        mParentModel = requireParentFragment().run { ViewModelProvider(this).get(HomeViewModel::class.java) }
        binding.refreshLayout.setDragRate(0.7f)
        binding.refreshLayout.setOnRefreshListener(this)
        // Paging comes from the adapter's loadMoreModule, so the refresh layout only handles
        // pull-to-refresh.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                // Only the fully collapsed state shows the collapsed bar; expanded and in-between
                // states hide it.
                if (state === State.COLLAPSED) {
                    binding.homeTabCollapsedBar.show()
                } else {
                    binding.homeTabCollapsedBar.hide()
                }
            }
        })
        mLayoutManager = GridLayoutManager(context, 2)
        mDecoration = GridItemDecoration(context, 2, 5, true)
        mTopAdapter = SuperCategoryTopAdapter()
        // Load-more does not fire when the first page fails to fill the screen; each trigger calls
        // loadMore, and its result comes back through goodsStatus with loadType 4.
        mBottomAdapter = HomeTabGoodsAdapter(mLayoutManager).apply {
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.setOnLoadMoreListener { mBaseViewModel.loadMore() }
        }
        // An adapter that is already attached stays in place, so decorations and scroll listeners
        // are added only once per view.
        if (null == binding.topList.adapter) {
            binding.topList.apply {
                layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
                adapter = mTopAdapter
                // The tapped category is copied into a ChildDataBeanX as its level-two name, cid
                // and secondCategory, then passed with the title to SuperCateChildEmptyActivity.
                mTopAdapter.setOnItemClickListener { _, _, position ->
                    val data = mTopAdapter.getItem(position)
                    val child: SuperCategory.ChildDataBeanX = SuperCategory.ChildDataBeanX()
                    child.nameLevelTwo = data.name
                    child.cidLevelTwo = data.cid
                    child.sonCategoryLevelTwo = data.secondCategory
                    val intent = Intent(context, SuperCateChildEmptyActivity::class.java)
                    intent.putExtra("data_title", child.nameLevelTwo)
                    intent.putExtra("data_child", child)
                    startActivity(intent)
                }
            }
            // scrollBar tracks topList's scroll; initCate shows it only when there are more than
            // eight categories.
            binding.scrollBar.attachRecyclerView(binding.topList)
        }
        if (null == binding.bottomList.adapter) {
            binding.bottomList.apply {
                layoutManager = mLayoutManager
                itemAnimator = DefaultItemAnimator()
                adapter = mBottomAdapter
                addItemDecoration(mDecoration)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Takes the absolute offset from the list instead of summing dy;
                        // onSaveInstanceState stores it under categoryCounts.
                        totalY = computeVerticalScrollOffset()
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Glide requests pause while the list is dragged or settling and resume
                        // only once it is idle.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            Glide.with(this@HomeTabFragment)
                                .resumeRequests()
                        } else {
                            Glide.with(this@HomeTabFragment)
                                .pauseRequests()
                        }
                    }
                })
            }
        }
        // Checked switches the goods grid to one column, unchecked back to two;
        // HomeTabGoodsAdapter was given mLayoutManager when built, and notifyDataSetChanged
        // rebinds every row.
        binding.cbHoriz.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                mDecoration.setSpanCount(1)
                mLayoutManager.spanCount = 1
            } else {
                mDecoration.setSpanCount(2)
                mLayoutManager.spanCount = 2
            }
            mBottomAdapter.notifyDataSetChanged()
        }
        binding.complexContainer.setOnClickListener {
            onComplexClick()
        }
        // Price clicks alternate: mPriceB2T true applies code 1 with the up icon, false applies
        // code 2 with the down icon. Clearing mSellB2T makes the next sales click start at code 4.
        binding.priceContainer.setOnClickListener {
            reset()
            binding.priceText.setTextColor(resolveFragmentColor(R.color.appColor))
            mSellB2T = false
            mComplexNow = false
            if (mPriceB2T) {
                mPriceB2T = false
                mBaseViewModel.page = 1
                binding.priceIcon.setImageResource(R.drawable.ic_two_single_up)
            } else {
                mPriceB2T = true
                mBaseViewModel.page = 2
                binding.priceIcon.setImageResource(R.drawable.ic_two_single_down)
            }
            mBaseViewModel.refreshGoods()
        }
        // Sales clicks alternate between code 4 with the down icon and code 7 with the up icon,
        // starting at 4. Setting mPriceB2T to true makes the next price click start at code 1.
        binding.countContainer.setOnClickListener {
            reset()
            binding.countText.setTextColor(resolveFragmentColor(R.color.appColor))
            mPriceB2T = true
            mComplexNow = false
            if (mSellB2T) {
                mSellB2T = false
                mBaseViewModel.page = 7
                binding.countIcon.setImageResource(R.drawable.ic_two_single_up)
            } else {
                mSellB2T = true
                mBaseViewModel.page = 4
                binding.countIcon.setImageResource(R.drawable.ic_two_single_down)
            }
            mBaseViewModel.refreshGoods()
        }
    }

    /**
     * When another sort is active, a click goes back to the last complex code without a popup;
     * when complex is already active, clicks open or close the popup.
     */
    private fun onComplexClick() {
        if (!mComplexNow) {
            reset()
            binding.complexText.setTextColor(resolveFragmentColor(R.color.appColor))
            binding.complexIcon.setImageResource(R.drawable.ic_single_down)
            mComplexNow = true
            // mComplexLastPosition holds a page code, not a popup row: after row 3 is picked it
            // holds 15, so returning from a price sort applies 15 again.
            mBaseViewModel.page = mComplexLastPosition
            mPriceB2T = true
            mSellB2T = false
            mBaseViewModel.refreshGoods()
        } else {
            if (mPopupShow) {
                mPopupShow = false
                mPopupView.dismiss()
            } else {
                mPopupShow = true
                reset()
                binding.complexText.setTextColor(resolveFragmentColor(R.color.appColor))
                binding.complexIcon.setImageResource(R.drawable.ic_single_down)
                // The arrow turns 180 degrees while the popup is open; an item click and
                // onDismissed both turn it back to 0.
                binding.complexIcon.animate().rotation(180f)
                mPopupView = XPopup.Builder(context).atView(binding.complexContainer).asCustom(
                    MixPartShadowPopupView(
                        requireContext(),
                        mComplexPosition,
                        object : MixPartShadowPopupView.OnItemClickListener {
                            override fun onItemClick(position: Int) {
                                // Rows 0 to 5 map to codes 0, 3, 5, 15, 18 and 17; any other
                                // position leaves the label and page as they were but still stores
                                // the position and refreshes.
                                when (position) {
                                    0 -> {
                                        binding.complexText.setText("综合")
                                        mBaseViewModel.page = 0
                                    }
                                    1 -> {
                                        binding.complexText.setText("优惠券面值")
                                        mBaseViewModel.page = 3
                                    }
                                    2 -> {
                                        binding.complexText.setText("收益比例")
                                        mBaseViewModel.page = 5
                                    }
                                    3 -> {
                                        binding.complexText.setText("今日上新")
                                        mBaseViewModel.page = 15
                                    }
                                    4 -> {
                                        binding.complexText.setText("旗舰店")
                                        mBaseViewModel.page = 18
                                    }
                                    5 -> {
                                        binding.complexText.setText("全国包邮")
                                        mBaseViewModel.page = 17
                                    }
                                }
                                mComplexPosition = position
                                // Captured after the switch, so it holds the code just applied and
                                // onComplexClick can restore it later.
                                mComplexLastPosition = mBaseViewModel.page
                                mPopupShow = false
                                binding.complexIcon.animate().rotation(0f)
                                mPriceB2T = true
                                mSellB2T = false
                                mBaseViewModel.refreshGoods()
                            }

                            // Clears mPopupShow when the popup reports dismissal, so the next
                            // complex click builds a new popup.
                            override fun onDismissed() {
                                mPopupShow = false
                                binding.complexIcon.animate().rotation(0f)
                            }
                        }))
                    .show()
            }
        }
    }

    /**
     * Greys all three sort labels and icons; each sort handler calls it first and then highlights
     * only the active sort.
     */
    private fun reset() {
        binding.complexText.setTextColor(-0xcccccd)
        binding.priceText.setTextColor(-0xcccccd)
        binding.countText.setTextColor(-0xcccccd)
        binding.complexIcon.setImageResource(R.drawable.icon_single_gray)
        binding.priceIcon.setImageResource(R.drawable.icon_two_gray)
        binding.countIcon.setImageResource(R.drawable.icon_two_gray)
    }

    /**
     * Rebuilds the sort bar from a restored page code: 0 highlights complex, and codes 1, 2, 4 and
     * 7 set the flags so the next price or sales click continues the toggle from where it was.
     */
    private fun setCondition() {
        reset()
        when (mBaseViewModel.page) {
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
                mPriceB2T = true
                mSellB2T = true
                binding.countIcon.setImageResource(R.drawable.ic_two_single_down)
            }
            7 -> {
                binding.countText.setTextColor(resolveFragmentColor(R.color.appColor))
                mComplexNow = false
                mPriceB2T = true
                mSellB2T = false
                binding.countIcon.setImageResource(R.drawable.ic_two_single_up)
            }
        }
    }

    /**
     * Binds to the container LinearLayout inside the root view and registers mReceiver for the
     * four actions it handles; onDestroyView unregisters it.
     */
    override fun initAfterViewCreated(view: View) {
        binding = FragmentHomeTabBinding.bind(view.findViewById<LinearLayout>(R.id.container))
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        val filter: IntentFilter = IntentFilter()
        filter.addAction("com.selnelin.fdsh.plate.common.ACTION_LOGIN_SUCCEED_REFRESH")
        filter.addAction("com.selnelin.fdsh.plate.common.ACTION_TB_AUTH_SUCCEED_REFRESH")
        filter.addAction("com.selnelin.fdsh.plate.mine.fragment.ACTION_LOGIN_SUCCEED")
        filter.addAction("com.selnelin.fdsh.plate.mine.activity.SettingsActivity.ACTION_LOGOUT")
        mLocalBroadcastManager.registerReceiver(mReceiver, filter)
    }

    override fun onDestroyView() {
        // The manager is set only in initAfterViewCreated or restoreData, so the check covers a
        // view destroyed before either ran.
        if (::mLocalBroadcastManager.isInitialized) {
            mLocalBroadcastManager.unregisterReceiver(mReceiver)
        }
        super.onDestroyView()
    }

    /**
     * Views are set up before the arguments are read, so with no arguments the tab has working
     * adapters but loads nothing; DATA defaults to 1, and autoRefresh leads to onRefresh and
     * reload.
     */
    override fun onLazyLoad() {
        initViews()
        val bundle: Bundle = arguments ?: return
        index = bundle.getInt("INDEX", -1)
        mBaseViewModel.keyword = bundle.getString("DATA", "1")
        binding.refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mBaseViewModel.reload()
    }

    override fun onRootViewCreated() {
        super.onRootViewCreated()
        // Applies a fixed ARGB background to the root once it exists.
        mRootView?.setBackgroundColor(-0x9090a)
    }

    /**
     * Only INDEX goes into the bundle; page, complex row, last complex code, cursor, keyword,
     * scroll offset, top data and goods go into the parent model under index, so restoreData
     * depends on that model still holding them.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("INDEX", index)
        // mParentModel is set only in initViews, so a tab that was never shown or restored skips
        // this.
        if (::mParentModel.isInitialized) {
            mParentModel.scrollPositions.put(index, mBaseViewModel.page)
            mParentModel.heights.put(index, mComplexPosition)
            mParentModel.sortValues.put(index, mComplexLastPosition)
            mParentModel.titles.put(index, mBaseViewModel.cursor)
            mParentModel.subtitles.put(index, mBaseViewModel.keyword)
            mParentModel.categoryCounts.put(index, totalY)
            mParentModel.categoryContainers.put(index, mBaseViewModel.topData)
            mParentModel.goodsLists.put(index, mBaseViewModel.goods)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Both observers are bound to the fragment. Status 0 shows the content, loadType 3 replaces
     * the list and loadType 4 appends a page.
     */
    override fun registerObserver() {
        mBaseViewModel.topDataLive.observe(this, { initCate(it) })
        mBaseViewModel.goodsStatus.observe(this, {
            when (it.status) {
                0 -> {
                    binding.contentLayout.show()
                    // Unchecked cast: content is treated as a mutable list of GoodsItem, or null.
                    val data: MutableList<GoodsItem>? = it.content as MutableList<GoodsItem>?
                    when (it.loadType) {
                        // An empty or null result shows the tappable empty view in place of the
                        // list; either way the pull indicator is finished.
                        3 -> {
                            if (data != null && data.isNotEmpty()) {
                                mBottomAdapter.setList(data)
                            } else {
                                mBottomAdapter.setEmptyView(getEmptyDataView())
                            }
                            binding.refreshLayout.finishRefresh()
                        }
                        // Null data appends nothing, but loadMoreComplete() still runs.
                        4 -> {
                            if (data != null) {
                                mBottomAdapter.addData(data)
                            }
                            mBottomAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
                else -> {
                    // Any non-zero status finishes the refresh so the indicator does not stay
                    // spinning, and hides the content unless a load-more failed.
                    binding.refreshLayout.finishRefresh()
                    if (it.loadType == 4) {
                        mBottomAdapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.contentLayout.hide()
                    }
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_tab
    }

    /**
     * Rebuilds the tab from the parent model maps instead of fetching. Missing entries fall back
     * to keyword -1, cursor 1, page 0 and both complex positions 0.
     */
    override fun restoreData(savedInstanceState: Bundle?) {
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        val filter: IntentFilter = IntentFilter()
        filter.addAction("com.selnelin.fdsh.plate.common.ACTION_LOGIN_SUCCEED_REFRESH")
        filter.addAction("com.selnelin.fdsh.plate.common.ACTION_TB_AUTH_SUCCEED_REFRESH")
        filter.addAction("com.selnelin.fdsh.plate.mine.fragment.ACTION_LOGIN_SUCCEED")
        filter.addAction("com.selnelin.fdsh.plate.mine.activity.SettingsActivity.ACTION_LOGOUT")
        mLocalBroadcastManager.registerReceiver(mReceiver, filter)
        index = arguments?.getInt("INDEX", -1) ?: -1
        initViews()
        // With no valid index there is nothing to look up, so the tab keeps empty adapters.
        if (index < 0) return

        mBaseViewModel.keyword = mParentModel.subtitles.get(index) ?: "-1"
        mBaseViewModel.cursor = mParentModel.titles.get(index) ?: "1"
        val topData = mParentModel.categoryContainers.get(index)
        mBaseViewModel.page = mParentModel.scrollPositions.get(index) ?: 0
        mComplexPosition = mParentModel.heights.get(index) ?: 0
        mComplexLastPosition = mParentModel.sortValues.get(index) ?: 0
        // Runs after page is restored so the sort bar matches the restored code.
        setCondition()
        mBaseViewModel.topData = topData
        initCate(topData)
        val data: MutableList<GoodsItem>? = (mParentModel.goodsLists.get(index) as MutableList<GoodsItem>?)
        if (data != null && data.isNotEmpty()) {
            binding.contentLayout.show()
            // The view model's goods list is refilled so it holds the same items as the adapter.
            mBaseViewModel.goods.clear()
            mBaseViewModel.goods.addAll(data)
            mBottomAdapter.setList(data)
            val savedY = mParentModel.categoryCounts.get(index) ?: 0
            totalY = savedY
            // post waits until the list has laid out its rows; with 1200 saved, the list scrolls
            // down 1200 pixels.
            binding.bottomList.post { binding.bottomList.scrollBy(0, savedY) }
        }
    }
}

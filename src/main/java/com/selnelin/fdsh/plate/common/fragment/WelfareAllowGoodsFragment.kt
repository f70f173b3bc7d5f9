/*
 * Shows one tab of addable goods, chosen by the integer passed to createFragment: 0 lists all
 * goods or one category, 1 the user's collection, and 2 and 3 two rank lists. Refresh and load
 * more call the view model with load type 3 or 4. The goodsLiveData observer uses that type to
 * replace the list through initGoods or to append to the adapter, in both cases after
 * handleAdvertising filters the items. Adding a row, or a search result from the input box, writes
 * the item into the activity-scoped WelfareListResultViewModel, which all tabs share. The category
 * popup and the collect broadcast both end in autoRefresh, so every reload runs through onRefresh.
 */
package com.selnelin.fdsh.plate.common.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentWelfareGoodsAllowBinding
import com.selnelin.fdsh.entity.AlertData
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.rank.RankShopList
import com.selnelin.fdsh.entity.rank.RankShopListInner
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.adapter.WelfareGoodsAllowAdapter
import com.selnelin.fdsh.plate.common.popup.WelfareGoodsClassificationPopup
import com.selnelin.fdsh.plate.common.vm.WelfareAllowGoodsViewModel
import com.selnelin.fdsh.plate.common.vm.WelfareListResultViewModel
import com.selnelin.fdsh.widget.CustomRefreshHeader
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class WelfareAllowGoodsFragment :
    BaseVmVbFragment<WelfareAllowGoodsViewModel, FragmentWelfareGoodsAllowBinding>(),
    OnRefreshLoadMoreListener, WelfareGoodsAllowAdapter.OnItemListener {

    companion object {
        /**
         * The index is stored under the DATA key and read back into mCid in initViews. It decides
         * whether the category bar shows, whether the broadcast receiver is registered, and which
         * loader onRefresh and onLoadMore call.
         */
        fun createFragment(cid: Int): WelfareAllowGoodsFragment {
            val bundle = Bundle()
            bundle.putInt("DATA", cid)
            val fragment = WelfareAllowGoodsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mCid: Int = 0
    /**
     * Zero means no category is picked, so onRefresh and onLoadMore use the all-goods loader; a
     * popup pick whose cid is null also resets it to 0.
     */
    private var mClassificationId: Int = 0
    private val mWelfareGoodsAllowAdapter: WelfareGoodsAllowAdapter by lazy { WelfareGoodsAllowAdapter() }
    /**
     * Scoped to the activity in initViews, so selectedItem, currentItem and itemMap are the same
     * objects for every tab; it stays null until initViews runs.
     */
    private var mWelfareListResultViewModel: WelfareListResultViewModel? = null
    /**
     * Set only for tab 1; for the other tabs it stays null, so onDestroy's unregister call is
     * skipped.
     */
    private var mLocalBroadcastManager: LocalBroadcastManager? = null

    override fun createObserver() {
        // Load type 3 comes from onRefresh and replaces the list; any other type, sent as 4 by
        // onLoadMore, appends. Both branches end the matching refresh or load-more animation
        // first.
        mViewModel.goodsLiveData.observe(this) {
            if (3 == it.loadType) {
                mBinding.refreshLayout.finishRefresh()
                when (it.status) {
                    0 -> {
                        // A status of 0 with null content shows the empty view, as any nonzero
                        // status does below; a non-null list, even an empty one, goes to initGoods
                        // and shows the list.
                        val goodsItemList = it.content as List<GoodsItem>?
                        goodsItemList?.let { list ->
                            initGoods(list)
                        }
                        if (goodsItemList == null) {
                            mBinding.recyclerView.hide()
                            mBinding.emptyView.show()
                            // A failed or null refresh turns off load more until initGoods turns
                            // it back on; refresh stays on, so the refresh button, a category pick
                            // and the collect broadcast can load the list again.
                            mBinding.refreshLayout.setEnableRefresh(true)
                            mBinding.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                    else -> {
                        mBinding.recyclerView.hide()
                        mBinding.emptyView.show()
                        mBinding.refreshLayout.setEnableRefresh(true)
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }
            } else {
                mBinding.refreshLayout.finishLoadMore()
                when (it.status) {
                    0 -> {
                        val userInfo = HttpClientManager.getInstance().userInfo
                        userInfo?.let { info ->
                            mWelfareGoodsAllowAdapter.setUserInfo(info)
                        }
                        // Appended pages are filtered like a refresh before going to addAll, with the
                        // user info set first; a page without content appends nothing.
                        val goodsItemList = it.content as List<GoodsItem>? ?: emptyList()
                        val goodsItems = handleAdvertising(goodsItemList)
                        mWelfareGoodsAllowAdapter.addAll(goodsItems)
                    }
                    else -> {
                        // A failed page shows a toast and leaves the current list and the
                        // load-more state as they are.
                        ToastUtils.showInfo("暂时没有数据哦~")
                    }
                }
            }
        }

        // Attached only if initViews has already set the shared model; each new map goes straight
        // to the adapter.
        mWelfareListResultViewModel?.itemMap?.observe(this) {
            mWelfareGoodsAllowAdapter.setWelfareGoodsMap(it)
        }

        mViewModel.alertLiveData.observe(this) {
            // A failed search and a success without an item both show the same prompt to enter a
            // share code or goods link; only a found item is pushed to the shared selectedItem,
            // and only then is the input cleared.
            if (it.status == 0) {
                val alertData = it.content as AlertData
                val welfareGoods = alertData.item
                if (welfareGoods != null) {
                    mWelfareListResultViewModel?.selectedItem?.value = welfareGoods
                    mBinding.welfareGoodsEt.setText("")
                    ToastUtils.showInfo("商品添加成功")
                } else {
                    ToastUtils.showInfo("请填入淘口令或者商品链接")
                }
            } else {
                ToastUtils.showInfo("请填入淘口令或者商品链接")
            }
        }

        mViewModel.rankLiveData.observe(this) {
            when (it.status) {
                0 -> {
                    val categoryList = (it.content as RankShopList).category
                    // A null or empty category list shows no popup, and nonzero statuses are
                    // ignored, so a tap on the bar then has no visible effect.
                    if (categoryList != null && categoryList.isNotEmpty()) {
                        XPopup.Builder(context)
                            .atView(mBinding.classificationBar)
                            .hasShadowBg(false)
                            .popupPosition(PopupPosition.Bottom)
                            .I(false)
                            .setPopupCallback(object : SimpleCallback() {
                                // The arrow turns to 180 degrees while the popup is shown and back
                                // to 0 when it is dismissed, each over 200 ms.
                                override fun onShow(popupView: BasePopupView?) {
                                    super.onShow(popupView)
                                    mBinding.arrowImage.animate().rotation(180f)
                                        .setDuration(200)
                                        .start()
                                }

                                override fun onDismiss(popupView: BasePopupView?) {
                                    super.onDismiss(popupView)
                                    mBinding.arrowImage.animate().rotation(0f)
                                        .setDuration(200)
                                        .start()
                                }
                            })
                            .asCustom(context?.let { xt ->
                                WelfareGoodsClassificationPopup(xt, categoryList,
                                    object : WelfareGoodsClassificationPopup.OnItemListener {
                                        override fun onItemClick(item: RankShopListInner) {
                                            val categoryName = item.name
                                            mBinding.classificationName.text = categoryName ?: ""
                                            val cid = item.cid
                                            // The id must be saved before autoRefresh because
                                            // onRefresh reads mClassificationId to choose between
                                            // the category loader and the all-goods loader.
                                            // Scrolling to 0 first makes the new list show from
                                            // its top.
                                            mClassificationId = cid ?: 0
                                            mBinding.recyclerView.scrollToPosition(0)
                                            mBinding.refreshLayout.autoRefresh()
                                        }
                                    }
                                )
                            })
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Keeps only items whose infoType is "1" or null, in their original order; for example, types
     * "1", "2" and null keep the first and third item. The result is always a new list, empty when
     * nothing matches.
     */
    private fun handleAdvertising(welfareGoods: List<GoodsItem>): java.util.ArrayList<GoodsItem> {
        val goodsItems = ArrayList<GoodsItem>()
        welfareGoods.forEachIndexed { _, goodsItem ->
            if (goodsItem.infoType == "1" || goodsItem.infoType == null) {
                goodsItems.add(goodsItem)
            }
        }
        return goodsItems
    }

    private fun initEvent() {
        mBinding.searchButton.setOnClickListener {
            val goodsId = mBinding.welfareGoodsEt.text.trim().toString()
            mViewModel.searchAlert(goodsId)
        }

        mBinding.classificationBar.setOnClickListener {
            // The categories arrive through rankLiveData, whose observer builds and shows the
            // popup.
            mViewModel.loadCategories()
        }

        mBinding.refreshButton.setOnClickListener {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    /**
     * Called for every successful refresh: it turns load more back on, swaps the empty view for
     * the list and replaces the adapter data with the filtered items.
     */
    private fun initGoods(goodsItemList: List<GoodsItem>) {
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.recyclerView.show()
        mBinding.emptyView.hide()
        val goodsItems = handleAdvertising(goodsItemList)
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mWelfareGoodsAllowAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Image loads pause while the finger drags the list and resume once it flings
                    // or stops.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING ->
                            Glide.with(this@WelfareAllowGoodsFragment).pauseRequests()
                        RecyclerView.SCROLL_STATE_SETTLING ->
                            Glide.with(this@WelfareAllowGoodsFragment).resumeRequests()
                        RecyclerView.SCROLL_STATE_IDLE ->
                            Glide.with(this@WelfareAllowGoodsFragment).resumeRequests()
                    }
                }
            })
        }
        mWelfareGoodsAllowAdapter.setNewData(goodsItems)
        mWelfareGoodsAllowAdapter.setOnItemListener(this)
    }

    override fun onLazyLoad() {
        // The first data load is a refresh with load type 3, so it goes through onRefresh like
        // every later reload.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        arguments?.let { mCid = it.getInt("DATA") }
        mWelfareListResultViewModel =
            ViewModelProvider(requireActivity())
                .get(WelfareListResultViewModel::class.java)

        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(context))
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        mBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
        mBinding.refreshLayout.setEnableLoadMore(true)

        // Only tab 0 shows the category bar, and only tab 1 listens for the collect action, so its
        // collection list reloads when that action is sent.
        when (mCid) {
            0 -> {
                mBinding.classificationBar.show()
            }
            1 -> {
                mBinding.classificationBar.hide()
                mLocalBroadcastManager = LocalBroadcastManager.getInstance(requireActivity())
                val intentFilter = IntentFilter()
                //添加过滤的Action值
                intentFilter.addAction("com.selnelin.fdsh.plate.home.Activity.ACTION_COLLECT")
                // Unregistering first keeps a repeat run of initViews from leaving the receiver
                // registered twice.
                mLocalBroadcastManager?.unregisterReceiver(mBoastReceiver)
                //注册广播
                mLocalBroadcastManager?.registerReceiver(mBoastReceiver, intentFilter)
            }
            else ->{
                mBinding.classificationBar.hide()
            }
        }

        initEvent()
    }

    /**
     * Registered only by tab 1; on the collect action it logs mCid and, for tab 1, reloads through
     * autoRefresh.
     */
    private val mBoastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.selnelin.fdsh.plate.home.Activity.ACTION_COLLECT" -> {
                    ReportUtils.logError("TAG", mCid.toString())
                    when (mCid) {
                        1 -> {
                            mBinding.refreshLayout.autoRefresh()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViews.
        mLocalBroadcastManager?.unregisterReceiver(mBoastReceiver)
    }

    /**
     * Every refresh requests page 1 with load type 3. Tab 0 asks for all goods while no category
     * is picked and for the picked category otherwise; tabs 2 and 3 call loadRankList with 1 and 2
     * as the second argument.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (mCid) {
            0 -> {
                if (mClassificationId == 0) {
                    mViewModel.loadWelfareAllowGoodsAll(3,
                        "1", "1")
                } else {
                    mViewModel.loadWelfareAllowGoods(3,
                        mClassificationId.toString(), "1")
                }
            }
            1 -> {
                mViewModel.loadCollectionGoods(3, 1)
            }
            2 -> {
                mViewModel.loadRankList(3,
                    1, 0)
            }
            3 -> {
                mViewModel.loadRankList(3,
                    2, 0)
            }
        }
    }

    /**
     * Load more sends load type 4 with the page counter kept by the view model. The rank tabs do
     * not page, so they only end the animation and show the no-data toast.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (mCid) {
            0 -> {
                if (mClassificationId == 0) {
                    mViewModel.loadWelfareAllowGoodsAll(4,
                        "1", mViewModel.page.toString())
                } else {
                    mViewModel.loadWelfareAllowGoods(4,
                        mClassificationId.toString(), mViewModel.page.toString())
                }
            }
            1 -> {
                mViewModel.loadCollectionGoods(4, mViewModel.page)
            }
            2, 3 -> {
                mBinding.refreshLayout.finishLoadMore()
                ToastUtils.showInfo("暂时没有数据哦~")
            }
        }
    }

    /**
     * Adding writes to selectedItem and deleting writes to currentItem of the shared model, so
     * every tab and the activity see the same value.
     */
    override fun onItemAdd(goodsItem: GoodsItem) {
        mWelfareListResultViewModel?.selectedItem?.value = goodsItem
    }

    override fun onItemDelete(goodsItem: GoodsItem) {
        mWelfareListResultViewModel?.currentItem?.value = goodsItem
    }
}

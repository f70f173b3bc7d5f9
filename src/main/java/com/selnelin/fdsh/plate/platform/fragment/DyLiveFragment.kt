/*
 * Builds a scrolling list of live rooms, split into a "live now" section and a "not live" section
 * with an optional banner on top, and turns item taps into share, password-copy and app-jump
 * actions. A pull-to-refresh starts the chain: loadBanner's result clears the shared mItem list
 * and triggers loadLiveList, whose result appends section headers and rows and hands the list to
 * the adapter. Each tap stores the chosen room in the view model's currentLiveItem and sets type
 * before calling loadShareLink. The shareLinkData observer then copies the link fields onto that
 * room and picks the action by type. The goods popup is kept in a field so product pages returned
 * by goodsData reach it.
 */
package com.selnelin.fdsh.plate.platform.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentDynewLiveBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.dy.DyIsLiveBean
import com.selnelin.fdsh.entity.dy.DyLiveBannerBean
import com.selnelin.fdsh.entity.dy.DyLiveItemNogingBean
import com.selnelin.fdsh.entity.dy.DyLiveItemUnderBean
import com.selnelin.fdsh.entity.dy.DyLiveMoreBean
import com.selnelin.fdsh.entity.dy.DyNotLiveBean
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.vm.StatisticsKtViewModel
import com.selnelin.fdsh.plate.platform.activity.DyLiveActivity
import com.selnelin.fdsh.plate.platform.adapter.DyLiveAdapter
import com.selnelin.fdsh.plate.platform.popup.DyLiveGoodsPopup
import com.selnelin.fdsh.plate.platform.popup.DyLiveSharePopup
import com.selnelin.fdsh.plate.platform.popup.DyLiveShareTextPopup
import com.selnelin.fdsh.plate.platform.vm.DyLiveViewModel
import com.selnelin.fdsh.utils.AppUtils
import com.selnelin.fdsh.utils.CopyUtils
import com.selnelin.fdsh.utils.PopupUtils
import com.selnelin.fdsh.widget.CustomRefreshHeader
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Acts as its own adapter listener and refresh listener, so row taps and pull-downs come straight
 * back into the methods below.
 */
class DyLiveFragment : BaseVmVbFragment<DyLiveViewModel, FragmentDynewLiveBinding>(), DyLiveAdapter.OnItemListener, OnRefreshListener {

    /**
     * Created in initViews and null before that, so the safe calls in the observers do nothing if
     * data arrives first.
     */
    private var mAdapter: DyLiveAdapter? = null

    /**
     * Description: 分享链接返回后的处理方式
     */
    private var type = 0
    /**
     * Built on first use, only by onBannerItem to record click statistics.
     */
    private val mStatisticsKtViewModel by lazy { StatisticsKtViewModel() }

    override fun createObserver() {
        mViewModel.apply {
            // Every branch clears mItem before calling loadLiveList, so a refresh never stacks a
            // second copy of the sections onto the old ones. The banner, if any, is added first so
            // it ends up at position 0.
            bannerData.observe(this@DyLiveFragment, {
                when (it.status) {
                    0 -> {
                        if (it.content?.isNotEmpty() == true) {
                            mItem.clear()
                            mItem.add(DyLiveBannerBean(it.content as List<Function>))
                            // Every refresh path passes the same fixed arguments, so the list
                            // always reloads from the same starting values.
                            loadLiveList(true, "0", "1")
                        } else {
                            mItem.clear()
                            loadLiveList(true, "0", "1")
                        }
                    }
                    1 -> {
                        mItem.clear()
                        loadLiveList(true, "0", "1")
                    }
                }
            })
            liveListData.observe(this@DyLiveFragment, {
                // Stops the refresh spinner on success and failure alike, since this result is the
                // last step of the chain that onRefresh began.
                mBinding.dyliveSrl.finishRefresh()
                when (it.status) {
                    0 -> {
                        var dyIsLiveBean = DyIsLiveBean(it.content.is_live)
                        var dyNotLiveBean = DyNotLiveBean(it.content.not_live)
                        // Rows are laid out as a header string, the live rooms, a "more" entry
                        // carrying type "1" and the head image URL, a second header string, then
                        // the rooms not live. A null list adds no rows, but both headers still
                        // appear. For example, a banner with 2 live and 3 not-live rooms gives
                        // 1+1+2+1+1+3 = 9 items.
                        mItem.add("热播中")
                        mItem.addAll(dyIsLiveBean.is_live ?: ArrayList<DyLiveItemUnderBean>())
                        mItem.add(DyLiveMoreBean("1", it.content.headimgurl))
                        mItem.add("未直播")
                        mItem.addAll(dyNotLiveBean.not_live ?: ArrayList<DyLiveItemNogingBean>())
                        // Hands over the same mItem instance that the banner observer clears on
                        // the next refresh.
                        mAdapter?.replaceItems(mItem)
                    }
                    else -> {
                        // On failure the adapter is not given the new list, so the screen keeps
                        // its previous rows.
                        ToastUtils.showInfo(it.message)
                    }
                }
            })
            // Handles the result of loadShareLink. Which action follows depends on the type set by
            // the tap that made the request, so a second tap before the reply arrives changes both
            // the target room and the action.
            shareLinkData.observe(this@DyLiveFragment, {
                when (it.status) {
                    0 -> {
                        // The fields are written onto the stored room object itself, so the popups
                        // below read the fresh QR code, password and deeplink from it.
                        currentLiveItem?.qr_code = it.content.qr_code
                        currentLiveItem?.dy_password = it.content.dy_password
                        currentLiveItem?.dy_deeplink = it.content.dy_deeplink
                        when (type) {
                            SHARE_LIVE -> {
                                val sharedPopup = DyLiveSharePopup(requireContext(), currentLiveItem)
                                XPopup.Builder(requireContext())
                                        .Q(false)
                                        .I(false)
                                        .I(false)
                                        .dismissOnTouchOutside(false)
                                        .dismissOnBackPressed(false)
                                        .asCustom(sharedPopup)
                                        .show()
                            }
                            // Shows the returned password in a text popup that cannot be dismissed
                            // by tapping outside or by the back key.
                            COPY_PASSWORD -> {
                                val popup = DyLiveShareTextPopup(requireContext(), currentLiveItem?.dy_password)
                                XPopup.Builder(context).Q(false).I(false).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(popup).show()
                            }
                            SNAP_GOODS -> {
                                // Opens the app only when the password is non-blank and copying it
                                // to the clipboard reports success; otherwise nothing happens.
                                if (currentLiveItem?.dy_password.isNotBlank() && CopyUtils.copy(context, currentLiveItem?.dy_password)) {
                                   startDy(it.content.dy_deeplink)
                                }
                            }
                            else -> {
                               // OPEN_LIVE and every other type without its own branch just open
                               // the returned deeplink.
                               startDy(it.content.dy_deeplink)
                            }
                        }

                    }
                    else -> {
                        ToastUtils.showInfo(it.message)
                    }
                }
            })
            // Feeds the open goods popup. Success and failure use the same loadType split, and a
            // null content gives an empty list.
            goodsData.observe(this@DyLiveFragment, {
                when (it.status) {
                    0 -> {
                        // loadType 3 comes from the popup's refresh request and replaces its list.
                        // Any other value, such as the 4 sent by load-more, appends to it.
                        when (it.loadType) {
                            3 -> {
                                dyLiveGoodsPopup?.setNewData(it.content?.products ?: ArrayList())
                            }
                            else -> {
                                dyLiveGoodsPopup?.setMoreData(it.content?.products ?: ArrayList())
                            }
                        }
                    }
                    else -> {
                        when (it.loadType) {
                            3 -> {
                                dyLiveGoodsPopup?.setNewData(it.content?.products ?: ArrayList())
                            }
                            else -> {
                                dyLiveGoodsPopup?.setMoreData(it.content?.products ?: ArrayList())
                            }
                        }
                    }
                }
            })
            // Only status 0 shows follow-up popups; other statuses are ignored.
            popupData.observe(this@DyLiveFragment, {
                when (it.status) {
                    0 -> {
                        PopupUtils.showNextPopup(requireContext(), it.content as MutableList<Function>?)
                    }
                }
            })
        }

    }

    override fun initViews(view: View, state: Bundle?) {
        mBinding.dyliveSrl.setRefreshHeader(CustomRefreshHeader(requireContext()))
        mBinding.dyliveSrl.setOnRefreshListener(this)
        // Pauses Glide image requests while the user drags and resumes them when the list settles
        // or stops, cutting image work during a finger scroll.
        mBinding.dyLiveRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        Glide.with(requireContext()).resumeRequests()
                        // The back-to-top button is hidden only while the first item is fully
                        // visible. Any scroll away from the top shows it at the next idle state.
                        if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            mBinding.imageTop.hide()
                        } else {
                            mBinding.imageTop.show()
                        }
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        Glide.with(requireContext()).pauseRequests()
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        Glide.with(requireContext()).resumeRequests()
                    }
                }
            }
        })
        // The adapter gets the fragment both in its constructor and as its listener, and receives
        // the current user info before any data is loaded.
        mAdapter = DyLiveAdapter(this)
        mAdapter?.setUserInfo(HttpClientManager.getInstance().userInfo)
        mAdapter?.listener = this
        // The grid has 6 spans.
        mBinding.dyLiveRv.layoutManager = mLayoutManager
        mBinding.dyLiveRv.adapter = mAdapter
        mBinding.imageTop.setOnClickListener {
            mBinding.dyLiveRv.scrollToPosition(0)
        }
        // Opens the list screen with TYPE "1" and a flag asking it to focus its search field.
        mBinding.dyliveSearchTv.setOnClickListener {
            startActivity(
                    Intent(
                            requireContext(),
                            DyLiveActivity::class.java
                    ).putExtra("TYPE", "1").putExtra(
                            "isSearchFocus",
                            true
                    )
            )
        }
    }


    /**
     * autoRefresh shows the spinner and calls onRefresh, which starts the banner-then-list chain.
     */
    override fun onLazyLoad() {
        mBinding.dyliveSrl.autoRefresh()
    }

    /**
     * Description:banner点击
     */
    override fun onBannerItem(funcion: Function) {
        // Records the click under "mp_banner" with the banner's id, then lets the dispatcher open
        // the target described by functionCode and functionModel.
        mStatisticsKtViewModel.recordClick("mp_banner", funcion.id)
        FunctionDispatcher.getInstance()
                .dispatchStyle(context, funcion.functionCode, funcion.functionModel)
    }

    /**
     * Description:分享item点击
     */
    override fun onShareItemClick(item: DyLiveItemUnderBean) {
        // Order matters here: currentLiveItem and type must be set before the request, because the
        // reply handler reads both. A null author_openid or buyin_id is sent as an empty string.
        mViewModel.currentLiveItem = item
        type = SHARE_LIVE
        mViewModel.loadShareLink(
                item.author_openid ?: "",
                item.buyin_id ?: ""
        )
    }

    /**
     * Description:开启直播item点击
     */
    override fun onOpenLiveItemClick(item: DyLiveItemUnderBean) {
        // Like the share click, this sets `currentLiveItem`, so the response fields are written
        // onto this item.
        mViewModel.currentLiveItem = item
        type = OPEN_LIVE
        mViewModel.loadShareLink(
                item.author_openid ?: "",
                item.buyin_id ?: ""
        )
    }
    /**
     * Description: 查看更多点击
     */
    override fun onItemClick(item: DyLiveMoreBean) {
        startActivity(
                Intent(
                        context,
                        DyLiveActivity::class.java
                ).putExtra("TYPE", item.type)
        )
    }

    /**
     * Description: 更多商品
     */
    override fun onGoodsMore(item: DyLiveItemUnderBean) {
        // Each call replaces the field with a new popup, so goods results always reach the most
        // recently opened one.
        dyLiveGoodsPopup = DyLiveGoodsPopup(requireContext(), item, object : DyLiveGoodsPopup.ItemListener {
            override fun onGoodsItemClick(goodsItemBean: GoodsItem) {
                mViewModel.currentLiveItem = item
                type = COPY_PASSWORD
                mViewModel.loadShareLink(
                        item.author_openid ?: "",
                        item.buyin_id ?: "",
                        goodsItemBean.itemId
                )
            }

            // Refresh asks for loadType 3 and page "1", which the goodsData observer treats as a
            // fresh list.
            override fun onRefreshRequested() {
                mViewModel.loadLiveProducts(
                        3,
                        item.room_id ?: "",
                        "1"
                )
            }

            override fun onOpenLive() {
                mViewModel.currentLiveItem = item
                type = OPEN_LIVE
                mViewModel.loadShareLink(
                        item.author_openid ?: "",
                        item.buyin_id ?: ""
                )
            }

            override fun onSnapGoods(goodsItemBean: GoodsItem) {
                mViewModel.currentLiveItem = item
                type = SNAP_GOODS
                mViewModel.loadShareLink(
                        item.author_openid ?: "",
                        item.buyin_id ?: "",
                        goodsItemBean.itemId
                )
            }

            // Load-more uses loadType 4 with the view model's nextPageNo, so the results are
            // appended.
            override fun onLoadMoreRequested() {
                mViewModel.loadLiveProducts(
                        4,
                        item.room_id ?: "",
                        mViewModel.nextPageNo
                )
            }
        })
        // Unlike the share popups, this one is built with the default dismiss settings.
        XPopup.Builder(requireContext())
                .asCustom(dyLiveGoodsPopup)
                .show()
    }
    /**
     * Opens a deeplink in whatever app handles it. FLAG_ACTIVITY_NEW_TASK starts it in a separate
     * task.
     */
    private fun startDy(deelink: String?) {
        try {
            val intent = Intent("android.intent.action.VIEW", Uri.parse(deelink)).apply { addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK) }
            startActivity(intent)
        } catch (e: Exception) {
            // Any exception while parsing the link or starting the activity lands here, for
            // example when no installed app can handle the link. The dialog offers to open a store
            // page, and cancelling shows a hint to install the app.
            PopupUtils.showJumpDialog(requireActivity(), "抖音", object : PopupUtils.OnItemListener {
                override fun onConfirm() {
                    AppUtils.openMarketByIndex(context, 10)
                }

                override fun onCancel() {
                    ToastUtils.showInfo("请安装抖音APP")
                }
            })
        }
    }

    /**
     * Loading the banner is the first step of each refresh. The list request is started only from
     * the banner observer, never directly.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.loadBanner()
    }

    private var dyLiveGoodsPopup: DyLiveGoodsPopup? = null
    /**
     * Shared by the banner and list observers. It holds banners, header strings, room rows and
     * "more" entries together as Any.
     */
    private val mItem = ArrayList<Any>()
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val mLayoutManager by lazy { GridLayoutManager(requireContext(), 6) }

    /**
     * Values stored in type to select the branch taken in the shareLinkData observer.
     */
    companion object {
        const val SHARE_LIVE = 0
        const val OPEN_LIVE = 1
        const val COPY_PASSWORD = 2
        const val SHARE_QR_CODE = 3
        const val SNAP_GOODS = 4
    }
}

/*
 * Shows one tab of live rooms in a six-column grid, with pull-to-refresh, load-more and, for the
 * "0" id only, a search box that filters by author. Taps on a room, a share button or a product
 * set currentItem and type, then request a share link. The shareLinkData observer writes the link
 * fields back into currentItem and uses type to choose between a share popup, a copy-text popup,
 * or opening the link in the external app. A goods popup for a room gets its product pages from
 * the activity-scoped DyLiveViewModel.
 */
package com.selnelin.fdsh.plate.platform.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentDyLiveChildBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.dy.DyLiveBean
import com.selnelin.fdsh.entity.dy.DyLiveGoods
import com.selnelin.fdsh.entity.dy.DyLiveItemUnderBean
import com.selnelin.fdsh.entity.dy.DyLiveMoreBean
import com.selnelin.fdsh.entity.dy.DyShareLinkBean
import com.selnelin.fdsh.ext.hideKeyboard
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.toIntOrZero
import com.selnelin.fdsh.plate.platform.adapter.DyLiveAdapter
import com.selnelin.fdsh.plate.platform.popup.DyLiveGoodsPopup
import com.selnelin.fdsh.plate.platform.popup.DyLiveSharePopup
import com.selnelin.fdsh.plate.platform.popup.DyLiveShareTextPopup
import com.selnelin.fdsh.plate.platform.vm.DyLiveMoreViewModel
import com.selnelin.fdsh.plate.platform.vm.DyLiveViewModel
import com.selnelin.fdsh.utils.AppUtils
import com.selnelin.fdsh.utils.CopyUtils
import com.selnelin.fdsh.utils.PopupUtils
import com.selnelin.fdsh.utils.ViewUtils
import com.selnelin.fdsh.widget.CustomRefreshHeader
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Acts as its own refresh/load-more listener and as the adapter's item listener, so every list
 * action ends in a call on mViewModel whose result comes back through createObserver.
 */
class DyLiveMoreFragment : BaseVmVbFragment<DyLiveMoreViewModel, FragmentDyLiveChildBinding>(),
        OnRefreshLoadMoreListener,
        DyLiveAdapter.OnItemListener {

    companion object {

        /**
         * The three keys written here are read back in initViews with the same spelling; a
         * mismatch would silently fall back to the defaults there.
         */
        fun newInstance(type: String, id: String, isSearchFocus: Boolean): DyLiveMoreFragment {
            val bundle = Bundle()
            bundle.putString("ID", id)
            bundle.putString("TYPE", type)
            bundle.putBoolean("isSearchFocus", isSearchFocus)
            val fragment = DyLiveMoreFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Replaced on each onGoodsMore call, so the parent goods observer always feeds the most
     * recently opened popup.
     */
    private var dyLiveGoodsPopup: DyLiveGoodsPopup? = null
    private var isSearchFocus = false // 默认没有获取焦点
    private var mAdapter: DyLiveAdapter? = null
    private var mParentViewModel: DyLiveViewModel? = null
    /**
     * Read only when a share-link response arrives, not when the request is sent, so it must be
     * set before getShareLink is called; value 1 has no branch of its own and reaches the else
     * case.
     */
    private var type = 0 // 0：转发直播间 1：打开直播间 2：推广商品 4：打开商品
    /**
     * Compared as a string; any value other than "1" or "2" leaves the list unchanged on load.
     */
    private var mType = "" // 1：直播间 2：未开播
    /**
     * Only the value "0" shows the search box and keeps it focusable in onResume.
     */
    private var mId = ""
    /**
     * Reused buffer that is cleared before each fill, so it holds only the latest page, not the
     * whole list.
     */
    private val mItems: ArrayList<Any> = ArrayList()

    /**
     * Any exception thrown while building or starting the view intent falls into the catch and
     * offers the app-market dialog instead.
     */
    private fun startDy(link: String?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(link)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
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

    override fun createObserver() {
        // loadType 4 is a load-more result and 3 is a refresh result; other load types are
        // ignored.
        mViewModel.liveListData.observe(this) { layout ->
            when (layout.loadType) {
                4 -> {
                    // Called before the status check so the footer stops spinning even when the
                    // page failed.
                    mBinding.smartRefreshLayout.finishLoadMore()
                    when (layout.status) {
                        0 -> {
                            // An empty or null page is skipped, so reaching the last page leaves
                            // the adapter as it was.
                            if ("1" == mType) {
                                if (!(layout.content as DyLiveBean).`is_live`.isNullOrEmpty()) {
                                    // With a second page of 10 rooms, mItems becomes exactly those
                                    // 10 before addItems, not the earlier items plus 10.
                                    mItems.clear()
                                    (layout.content as DyLiveBean).`is_live`?.let { mItems.addAll(it) }
                                    mAdapter?.addItems(mItems)
                                }
                            } else if ("2" == mType) {
                                if (!(layout.content as DyLiveBean).not_live.isNullOrEmpty()) {
                                    mItems.clear()
                                    (layout.content as DyLiveBean).not_live?.let { mItems.addAll(it) }
                                    mAdapter?.addItems(mItems)
                                }
                            }
                        }
                    }
                }
                3 -> { // 下拉刷新
                    // On refresh, an empty result shows the empty view rather than clearing the
                    // adapter.
                    mBinding.smartRefreshLayout.finishRefresh()
                    when (layout.status) {
                        0 -> {
                            if ("1" == mType) {
                                if (!(layout.content as DyLiveBean).`is_live`.isNullOrEmpty()) {
                                    mItems.clear()
                                    (layout.content as DyLiveBean).`is_live`?.let { mItems.addAll(it) }
                                    mAdapter?.replaceItems(mItems)
                                    mBinding.statusView.showContent()
                                } else {
                                    mBinding.statusView.showEmpty()
                                }
                            } else if ("2" == mType) {
                                if (!(layout.content as DyLiveBean).not_live.isNullOrEmpty()) {
                                    mItems.clear()
                                    (layout.content as DyLiveBean).not_live?.let { mItems.addAll(it) }
                                    mAdapter?.replaceItems(mItems)
                                    mBinding.statusView.showContent()
                                } else {
                                    mBinding.statusView.showEmpty()
                                }
                            }
                        }

                        1 -> {
                            // Status 1 shows the error view, whose retry listener in initViews
                            // reloads page 1.
                            mBinding.statusView.showError()
                        }
                    }
                }
            }
        }

        mViewModel.shareLinkData.observe(this) { status ->
            if (status.status == 0) {
                // The response fills the link fields of currentItem, so both popups below see the
                // new qr_code, password and deeplink.
                val bean = mViewModel.currentItem
                bean?.qr_code = (status.content as DyShareLinkBean).qr_code
                bean?.dy_password = (status.content as DyShareLinkBean).dy_password
                bean?.dy_deeplink = (status.content as DyShareLinkBean).dy_deeplink
                when (type) {
                    0 -> {
                        val popup = DyLiveSharePopup(requireContext(), mViewModel.currentItem)
                        XPopup.Builder(requireContext())
                                .Q(false)
                                .I(false)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(popup)
                                .show()
                    }
                    2 -> {
                        val popup = DyLiveShareTextPopup(requireContext(), mViewModel.currentItem?.dy_password)
                        XPopup.Builder(context)
                                .Q(false)
                                .I(false)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(popup)
                                .show()
                    }
                    4 -> {
                        // The && short-circuits, so copying is tried only for a non-blank
                        // password, and the link opens only if the copy reports success.
                        if (mViewModel.currentItem?.dy_password.isNotBlank() && CopyUtils.copy(context, mViewModel.currentItem?.dy_password)) {
                            startDy((status.content as DyShareLinkBean).dy_deeplink)
                        }
                    }
                    else -> {
                        // This reads the deeplink from the response rather than from currentItem.
                        startDy((status.content as DyShareLinkBean).dy_deeplink)
                    }
                }
            } else {
                // Any non-zero status shows the server message and opens nothing.
                ToastUtils.showInfo(status.message)
            }
        }

        // Registered only if mParentViewModel was already assigned, which happens in initViews.
        if (mParentViewModel != null) {
            mParentViewModel?.goodsData?.observe(this) { status ->
                if (status.status == 0) {
                    // Both status branches use loadType alone: 3 replaces the popup list, any
                    // other type appends, and null content becomes an empty list.
                    if (3 == status.loadType) {
                        dyLiveGoodsPopup?.setNewData((status.content as DyLiveGoods?)?.products ?: ArrayList())
                    } else {
                        dyLiveGoodsPopup?.setMoreData((status.content as DyLiveGoods?)?.products ?: ArrayList())
                    }
                } else {
                    if (3 == status.loadType) {
                        dyLiveGoodsPopup?.setNewData((status.content as DyLiveGoods?)?.products ?: ArrayList())
                    } else {
                        dyLiveGoodsPopup?.setMoreData((status.content as DyLiveGoods?)?.products ?: ArrayList())
                    }
                }
            }
        }
    }

    /**
     * Runs on every resume, so for ids other than "0" the hidden search field cannot keep focus or
     * the keyboard after returning to the screen.
     */
    override fun onResume() {
        super.onResume()
        if ("0" != mId) {
            mBinding.searchEditText.apply {
                isFocusable = false
                isFocusableInTouchMode = false
                clearFocus()
                hideKeyboard()
            }
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Missing arguments leave mId and mType empty, which matches neither "0", "1" nor "2".
        arguments?.apply {
            mId = getString("ID", "")
            mType = getString("TYPE", "")
            isSearchFocus = getBoolean("isSearchFocus")
        }

        val header = CustomRefreshHeader(requireContext())
        mBinding.smartRefreshLayout.apply {
            setRefreshHeader(header)
            setOnRefreshLoadMoreListener(this@DyLiveMoreFragment)
        }

        // Search is only offered on the tab whose id is "0"; all other tabs hide the field.
        if ("0" == mId) {
            ViewUtils.visible(mBinding.searchEditText)
        } else {
            ViewUtils.gone(mBinding.searchEditText)
        }

        // Forces the soft keyboard open for the whole window, not just this field.
        if (isSearchFocus) {
            mBinding.searchEditText.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus() // 获取焦点 光标出现
                requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }

        mAdapter = DyLiveAdapter(this)
        mAdapter?.listener = this
        mBinding.recyclerView.apply {
            // Six spans give room for the adapter to mix item widths; the adapter decides each
            // item's span.
            layoutManager = GridLayoutManager(requireContext(), 6)
            adapter = mAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Stops issuing Glide calls once the activity is finishing.
                    if (requireActivity().isFinishing) {
                        return
                    } else {
                        // Image loads pause while the user drags and resume when scrolling settles
                        // or stops.
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE // 滚动停止
                            -> Glide.with(requireActivity()).resumeRequests()
                            RecyclerView.SCROLL_STATE_DRAGGING // 拖拽
                            -> Glide.with(requireActivity()).pauseRequests()
                            RecyclerView.SCROLL_STATE_SETTLING // 惯性滑动
                            -> Glide.with(requireActivity()).resumeRequests()
                        }
                    }
                }
            })
        }

        // Scoped to the activity, so every fragment of that activity shares this instance and its
        // goodsData.
        mParentViewModel = ViewModelProvider(requireActivity()).get(DyLiveViewModel::class.java)

        // Retry keeps the current search text, unlike onLazyLoad, which starts with an empty
        // filter.
        mBinding.statusView.setOnRetryClickListener {
            showLoading()
            mViewModel.getLiveList(3, mType, "1", mViewModel.authorInfo, mId.toIntOrZero())
        }

        mBinding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each keystroke stores the trimmed text and immediately requests page 1 with it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mViewModel.authorInfo = s.toString().trim()
                mBinding.statusView.showLoading()
                mViewModel.getLiveList(3, mType, "1", mViewModel.authorInfo, mId.toIntOrZero())
            }
        })
    }

    /**
     * The popup captures this room item, so every callback below sets currentItem to it before
     * requesting a link.
     */
    override fun onGoodsMore(item: DyLiveItemUnderBean) {
        dyLiveGoodsPopup = DyLiveGoodsPopup(requireContext(), item, object : DyLiveGoodsPopup.ItemListener {
            override fun onGoodsItemClick(goodsItem: GoodsItem) {
                mViewModel.currentItem = item
                type = 2
                mViewModel.getShareLink(item.author_openid ?: "", item.buyin_id ?: "", goodsItem.itemId)
            }

            override fun onOpenLive() {
                mViewModel.currentItem = item
                type = 1
                mViewModel.getShareLink(item.author_openid ?: "", item.buyin_id ?: "")
            }

            // Page 1 is requested with loadType 3 so the goods observer replaces the popup list.
            override fun onRefreshRequested() {
                mParentViewModel?.loadLiveProducts(3, item.room_id ?: "", "1")
            }

            override fun onLoadMoreRequested() {
                // nextPageNo is read from the shared view model, which tracks paging for the
                // products.
                mParentViewModel?.let { it.loadLiveProducts(4, item.room_id ?: "", it.nextPageNo) }
            }

            override fun onSnapGoods(goodsItem: GoodsItem) {
                mViewModel.currentItem = item
                type = 4
                mViewModel.getShareLink(item.author_openid ?: "", item.buyin_id ?: "", goodsItem.itemId)
            }
        })
        XPopup.Builder(requireContext())
                .asCustom(dyLiveGoodsPopup)
                .show()
    }

    /**
     * The first load uses an empty author filter, even if authorInfo already holds text.
     */
    override fun onLazyLoad() {
        mBinding.statusView.showLoading()
        mViewModel.getLiveList(3, mType, "1", "", mId.toIntOrZero())
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Uses the view model's pageNo, while refresh always requests "1" with the same filter.
        mViewModel.getLiveList(4, mType, mViewModel.pageNo, mViewModel.authorInfo ?: "", mId.toIntOrZero())
    }

    /**
     * type 1 makes the share-link response open the deeplink directly.
     */
    override fun onOpenLiveItemClick(item: DyLiveItemUnderBean) {
        mViewModel.currentItem = item
        type = 1
        mViewModel.getShareLink(item.author_openid ?: "", item.buyin_id ?: "")
    }

    /**
     * type 0 makes the share-link response show DyLiveSharePopup for this item.
     */
    override fun onShareItemClick(item: DyLiveItemUnderBean) {
        mViewModel.currentItem = item
        type = 0
        mViewModel.getShareLink(item.author_openid ?: "", item.buyin_id ?: "")
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh keeps the current search text and mType.
        mViewModel.getLiveList(3, mType, "1", mViewModel.authorInfo ?: "", mId.toIntOrZero())
    }

    /**
     * No banner action is handled here.
     */
    override fun onBannerItem(funcion: Function) {

    }

    /**
     * DyLiveMoreBean clicks are ignored; rooms are handled by the open, share and goods callbacks.
     */
    override fun onItemClick(item: DyLiveMoreBean) {

    }
}

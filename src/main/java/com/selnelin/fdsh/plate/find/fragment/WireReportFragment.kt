/*
 * Shows a feed of report categories in a grid, with a paged list of content items below it. A
 * refresh reloads the category list. When it arrives, settingTypeNumber picks the category at
 * mPosition and requests the first page with load type 3. Load-more requests load type 4 from the
 * stored minId. Copy, save and share on an item all follow the same path: check login, store the
 * item as the view model's selectedItem, record the action in mChangeLineType, then request a
 * batch link conversion. The bathChangeLinkData observer reads both values to build the material
 * text, so they must be set before that request is sent.
 */
package com.selnelin.fdsh.plate.find.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentWireReportBinding
import com.selnelin.fdsh.entity.AlertBean
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.MaterialBean
import com.selnelin.fdsh.entity.WireReportContentItem
import com.selnelin.fdsh.entity.WireReportListEntity
import com.selnelin.fdsh.entity.WireSendWeChat
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.scrollHorizontallyToCenter
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.plate.common.popup.AlertPopup
import com.selnelin.fdsh.plate.common.popup.ImageViewerPopup
import com.selnelin.fdsh.plate.find.adapter.ItemWireReportContentViewBinder
import com.selnelin.fdsh.plate.find.helper.MaterialHelper
import com.selnelin.fdsh.plate.find.vm.WireReportViewModel
import com.selnelin.fdsh.widget.CustomSoundRefreshHeader
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import com.selnelin.fdsh.plate.find.adapter.ItemWireReportTypeViewBinder
/**
 * 电报
 */
class WireReportFragment(val isSeparate: Boolean = false) : BaseVmVbFragment<WireReportViewModel, FragmentWireReportBinding>(), OnRefreshLoadMoreListener, ItemWireReportTypeViewBinder.OnWireReportTypeListener, ItemWireReportContentViewBinder.OnItemClickListener {

    /**
     * 操作类型：0 复制，1 保存素材，2 分享
     *
     */
    private var mChangeLineType = 0

    /**
     * 电报分类选中位置
     *
     */
    private var mPosition = 0
    /**
     * Full category list from the last response. It is kept so the expand/collapse click can
     * rebuild mLabelItems without another request.
     */
    private var mTypeList: List<WireReportListEntity>? = null

    /**
     * 列表 layoutManager
     *
     */
    private var manager: LinearLayoutManager? = null

    /**
     * 顶部分类列表
     *
     */
    private val mLabelAdapter = MultiTypeAdapter()

    /**
     * 顶部分类列表
     *
     */
    private val mLabelItems = ArrayList<Any>()

    /**
     * 内容列表
     *
     */
    private val mContentAdapter = MultiTypeAdapter()

    /**
     * 内容列表数据
     *
     */
    private val mContentItems = ArrayList<Any>()

    /**
     * 内容（刷新、加载含义不同）最小 id
     *
     */
    private var minId = 1

    /**
     * 电报分类 id
     *
     */
    private var type = ""

    /**
     * 判断展开/收起，ture为展开
     *
     */
    private var isPull = true

    /**
     * Login is required for every source. For source "1", authorization is also required. For
     * example, a logged-in user with source "2" passes without the authorization check.
     */
    private fun isLoginAndAuth(source: String): Boolean {
        return if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
            // source 为 1 时还需判断是否授权过
            if (source == "1") {
                FunctionDispatcher.getInstance().ensureAuthorized(context)
            } else {
                true
            }
        } else {
            // 未登录
            false
        }
    }

    /**
     * Pairs each step's content with the link at the same index from the batch conversion. The
     * link list must follow the order in which step urls were joined. For example, steps c1, c2
     * with links l1, l2 produce "c1\nl1\nc2\nl2\n". Literal backslash-n sequences inside the
     * content are then turned into real newlines.
     */
    private fun wRCIToMwaterialBean(item: WireReportContentItem, link: List<String>?): MaterialBean {
        val buffer = StringBuffer()
        item.step?.run {
            forEachIndexed { index, wireReportContentStep ->
                buffer.append(wireReportContentStep.content)
                buffer.append("\n")
                buffer.append(link?.get(index))
                buffer.append("\n")
            }
        }
        val bean = MaterialBean()
        bean.setImages(item.image)
        bean.content = "$buffer".replace("\\n", "\n")
        return bean
    }

    /**
     * With more than 8 categories, only the first 8 are shown and isPull becomes false, so the
     * next toggle click expands the grid. For example, 10 categories show 8 and the rest stay in
     * mTypeList.
     */
    private fun settingTypeNumber(mTypeList: List<WireReportListEntity>?) {
        mLabelItems.clear()
        this.mTypeList = mTypeList
        if (mTypeList != null && mTypeList.size > 8) {
            mLabelItems.addAll(mTypeList.subList(0, 8))
            mBinding.i.show()
            mBinding.i.setImageResource(R.drawable.ic_pull_up)
            isPull = false
        } else {
            mTypeList?.run { mLabelItems.addAll(this) }
            mBinding.i.hide()
        }
        // If mPosition is out of range for the new list, type keeps its previous value. A null
        // typeId falls back to "0".
        if ((mTypeList?.size ?: 0) > mPosition) type = mTypeList?.get(mPosition)?.typeId ?: "0"
        // Requests the first page of the chosen category from minId 1 as a refresh (load type 3).
        mViewModel.loadWireContentList(3, 1, type)
        mViewModel.selectPosition(mPosition)
        mLabelAdapter.notifyDataSetChanged()
    }

    /**
     * Results arrive through these observers in whatever order the view model posts them. For the
     * three link actions, the content observer and the link observer both depend on the type,
     * position and item stored by the click handlers.
     */
    override fun createObserver() {
        mViewModel.typeListData.observe(this) {
            if (it.status == 0) {
                // An empty category list shows neither content nor an error; it only finishes the
                // refresh.
                if (!it.content!!.data.isNullOrEmpty()) {
                    settingTypeNumber(it.content!!.data)
                    mBinding.l.showContent()
                } else mBinding.k.finishRefresh()
            } else {
                mBinding.l.showError()
                mBinding.k.finishRefresh()
            }
        }
        mViewModel.selectedPosition.observe(this) {
            mLabelAdapter.notifyDataSetChanged()
            mBinding.j.scrollHorizontallyToCenter(it)
        }
        mViewModel.contentListData.observe(this) {
            if (it.status == 0) {
                // loadType 3 为刷新，其余为加载更多
                if (3 == it.loadType) {
                    if (!it.content!!.list.isNullOrEmpty()) {
                        mContentItems.clear()
                        // min_id from the response becomes the start point of the next load-more.
                        // It falls back to 1 when absent.
                        minId = it.content?.min_id ?: 1
                        mContentItems.addAll(it.content!!.list!!)
                        mContentAdapter.notifyDataSetChanged()
                        mBinding.l.showContent()
                    } else {
                        mBinding.l.showError()
                    }
                    mBinding.k.finishRefresh()
                } else {
                    if (!it.content!!.list.isNullOrEmpty()) {
                        // curSize is taken before addAll so the inserted range starts at the old
                        // end. For example, with 20 items and 10 new ones, the inserted range is
                        // positions 20 to 29.
                        val curSize = mContentItems.size
                        minId = it.content?.min_id ?: 1
                        mContentItems.addAll(it.content!!.list!!)
                        mContentAdapter.notifyItemRangeInserted(curSize, mContentItems.size - curSize)
                    } else {
                        ToastUtils.showInfo("只有这么多啦~")
                    }
                    mBinding.k.finishLoadMore()
                }
            } else if (3 == it.loadType) {
                mBinding.l.showError()
                mBinding.k.finishRefresh()
            } else mBinding.k.finishLoadMore()
        }
        mViewModel.bathChangeLinkData.observe(this) {
            if (it.status == 0) {
                // An empty or missing link list stops every action, so nothing is copied, saved or
                // shared.
                if (it.content!!.link.isNullOrEmpty()) return@observe
                // 0 copies the built text, 1 saves it as material, and 2 sends it to WeChat
                // together with the item's images.
                when (mChangeLineType) {
                    0 -> mViewModel.selectedItem?.let { item ->
                        MaterialHelper.copyContentWithAlert(requireContext(), wRCIToMwaterialBean(item, it.content!!.link))
                    }
                    1 -> mViewModel.selectedItem?.let { item ->
                        MaterialHelper.onSaveMaterial(requireContext(), wRCIToMwaterialBean(item, it.content!!.link))
                    }
                    2 -> {
                        val buffer = StringBuffer()
                        val bean = mViewModel.selectedItem?.let { item -> wRCIToMwaterialBean(item, it.content!!.link) }
                        mViewModel.selectedItem?.image?.let { images ->
                            images.forEach { s ->
                                buffer.append(s)
                                // When there are several images, a comma follows each one,
                                // including the last. For example, [a, b] becomes "a,b,".
                                if (images.size > 1) buffer.append(",")
                            }
                        }
                        bean?.content?.let { content -> mViewModel.sendWeChat(content, buffer.toString()) }
                    }
                }
            }
        }
        mViewModel.changeFunctionData.observe(this) {
            if (it.status == 0) {
                val function = it.content!!.function
                FunctionDispatcher.getInstance().dispatchStyle(context, function?.functionCode, function?.functionModel)
            }
        }
        mViewModel.sendWeChatData.observe(this) {
            // Only codes 200 and 530 get special handling. Any other code shows the message, or a
            // fallback error text.
            when (it.content!!.code) {
                200 -> ToastUtils.showWarning(it.content?.msg ?: "成功")
                // For 530, the payload is cast to WireSendWeChat. A null payload and a blank url
                // each show a different error toast.
                530 -> (it.content!!.data as WireSendWeChat?)?.run {
                    if (url.isNotBlank) {
                        val content = it.content!!.msg.orEmpty().ifEmpty { "当前未登录发单管家，是否前往登录？" }
                        XPopup.Builder(context).dismissOnTouchOutside(true).dismissOnBackPressed(true).asCustom(context?.let { ctx ->
                            AlertPopup(ctx, AlertBean().apply {
                                title = "提示"
                                desc = content
                                cancelText = "取消"
                                submitText = "确定"
                                titleColor = 0xFF333333.toInt()
                                descColor = 0xFF333333.toInt()
                                cancelColor = 0xFF666666.toInt()
                                submitColor = 0xFFFF2B44.toInt()
                                // Confirming dispatches the function code with the returned url as
                                // keyword and webViewNavBarShare set to 0.
                                submitListener = View.OnClickListener {
                                    FunctionDispatcher.getInstance().dispatchStyle(context, "B11016", Function.FunctionModel().apply {
                                        keyword = this@run.url
                                        webViewNavBarShare = 0
                                    })
                                }
                            })
                        }).show()
                    } else ToastUtils.showError("数据有误 0")
                } ?: ToastUtils.showError("数据有误 1")
                else -> ToastUtils.showError(it.content?.msg ?: "数据有误")
            }
        }
    }

    /**
     * Both adapters are bound directly to the backing lists, so later changes to those lists only
     * need a notify call.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        mBinding.k.apply {
            setOnRefreshLoadMoreListener(this@WireReportFragment)
            setEnableFooterFollowWhenNoMoreData(true)
            setRefreshHeader(CustomSoundRefreshHeader(this@WireReportFragment.context))
        }
        mBinding.l.setOnRetryClickListener {
            mViewModel.loadWireTypeList()
        }
        mLabelAdapter.register(WireReportListEntity::class.java, ItemWireReportTypeViewBinder(this))
        mLabelAdapter.items = mLabelItems
        mBinding.h.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mLabelAdapter
        }
        mContentAdapter.register(WireReportContentItem::class.java, ItemWireReportContentViewBinder(this))
        mContentAdapter.items = mContentItems
        mBinding.j.apply {
            manager = LinearLayoutManager(context)
            layoutManager = manager
            adapter = mContentAdapter
        }
        //展开更多
        mBinding.i.setOnClickListener {
            mLabelItems.clear()
            if (isPull) {
                if ((mTypeList?.size ?: 0) > 8) {
                    if (mTypeList != null) {
                        mLabelItems.addAll(mTypeList!!.subList(0, 8))
                    }
                    mBinding.i.show()
                    mBinding.i.setImageResource(R.drawable.ic_pull_up)
                    isPull = false
                } else {
                    if (mTypeList != null) {
                        mLabelItems.addAll(mTypeList!!)
                    }
                    mBinding.i.hide()
                    mBinding.i.setImageResource(R.drawable.ic_pull_up)
                }
            } else {
                if (mTypeList != null) {
                    mLabelItems.addAll(mTypeList!!)
                }
                mBinding.i.show()
                mBinding.i.setImageResource(R.drawable.ic_unfold)
                isPull = true
            }
            mLabelAdapter.notifyDataSetChanged()
        }
    }


    /**
     * The first data load is deferred until lazy load and starts through the auto-refresh, which
     * calls onRefresh.
     */
    override fun onLazyLoad() {
        mBinding.k.autoRefresh()
    }

    /**
     * A refresh reloads categories first. The content list is reloaded only once the category
     * result arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.loadWireTypeList()
    }

    /**
     * Continues the current category from the minId returned by the last page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadWireContentList(4, minId, type)
    }

    /**
     * Ignored while the view model's refreshing flag is set, so only one category switch can be in
     * flight. The parameter shadows the field, which is why the field is qualified with
     * this@WireReportFragment.
     */
    override fun onWireReportTypeOnClick(mPosition: Int, id: String) {
        if (!mViewModel.refreshing) {
            mViewModel.selectPosition(mPosition)
            minId = 1
            type = id
            // Scrolls the content list to the top before the new category's first page replaces
            // it.
            manager?.scrollToPosition(0)
            this@WireReportFragment.mPosition = mPosition
            mViewModel.loadWireContentList(3, minId, type)
            mViewModel.refreshing = true
            mBinding.k.autoRefreshAnimationOnly()
        }
    }

    /**
     * Only sends the link conversion request after the login check, and for source "1" the
     * authorization check, passes.
     */
    override fun onQuickAndCouponClick(url: String, source: String) {
        if (!isLoginAndAuth(source)) return
        mViewModel.loadChangeLink(url, source)
    }

    /**
     * When source is null, the login check and the request are both skipped, but selectedItem and
     * the action type are still stored. Step urls are joined with commas when there are two or
     * more steps. For example, [a, b] gives "a,b," and [a] gives "a".
     */
    override fun onCopyContentClick(data: WireReportContentItem, position: Int) {
        data.source?.run {
            if (!isLoginAndAuth(this)) return
        }
        mViewModel.selectedItem = data
        mChangeLineType = 0
        val buffer = StringBuffer()
        data.step?.forEachIndexed { index, wireReportContentStep ->
            buffer.append(wireReportContentStep.url)
            if (data.step!!.size >= 2) buffer.append(",")
        }
        data.source?.run { mViewModel.loadBathChangeLink(buffer.toString(), this) }
    }

    /**
     * Same flow as copy, with action type 1 so the link result is saved as material.
     */
    override fun onSaveMaterialClick(data: WireReportContentItem, position: Int) {
        data.source?.run {
            if (!isLoginAndAuth(this)) return
        }
        mViewModel.selectedItem = data
        mChangeLineType = 1
        val buffer = StringBuffer()
        data.step?.forEachIndexed { index, wireReportContentStep ->
            buffer.append(wireReportContentStep.url)
            if (data.step!!.size >= 2) buffer.append(",")
        }
        data.source?.run { mViewModel.loadBathChangeLink(buffer.toString(), this) }
    }

    /**
     * Same flow as copy, with action type 2 so the link result is sent through sendWeChat.
     */
    override fun onShareClick(data: WireReportContentItem, position: Int) {
        data.source?.run {
            if (!isLoginAndAuth(this)) return
        }
        mViewModel.selectedItem = data
        mChangeLineType = 2
        val buffer = StringBuffer()
        data.step?.forEachIndexed { index, wireReportContentStep ->
            buffer.append(wireReportContentStep.url)
            if (data.step!!.size >= 2) buffer.append(",")
        }
        data.source?.run { mViewModel.loadBathChangeLink(buffer.toString(), this) }
    }

    /**
     * Collects each item's big image url, using an empty string when it is missing. The clicked
     * position is passed straight to ImageViewerPopup.
     */
    override fun onViewImage(data: WireReportContentItem, position: Int) {
        val list = ArrayList<String>()
        data.new_images?.forEach { list.add(it.bigImage.orEmpty()) }
        XPopup.Builder(context).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).U(true).asCustom(ImageViewerPopup(requireContext(), null, list, position)).show()
    }
}

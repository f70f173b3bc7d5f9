/*
 * Drives a share screen for one goods item, backed by a ShareVm taken from the host activity.
 * initViews fetches that view model, wires the click handlers and registers observers. onLazyLoad
 * then asks it to load moment data, whose LiveData updates fill the text, comment and image lists.
 * The user cycles through share texts and checks images; a selected-index event from the view
 * model triggers shareOpera, which copies the current text, prepares the checked images through
 * ShareHandler and routes them by share type. One-key-send results arrive on another LiveData and
 * become toasts or a login prompt.
 */
package com.selnelin.fdsh.plate.common.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVbFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ShareHandler
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentShareMomentBinding
import com.selnelin.fdsh.entity.AlertBean
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.SelectedOneKeySend
import com.selnelin.fdsh.ext.dealWithAllowStorage
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.common.adapter.ShareCommentAdapter
import com.selnelin.fdsh.plate.common.adapter.ShareImageAdapter
import com.selnelin.fdsh.plate.common.popup.AlertPopup
import com.selnelin.fdsh.plate.common.popup.ImageViewerPopup
import com.selnelin.fdsh.plate.common.vm.ShareVm
import com.selnelin.fdsh.utils.BeanCopier
import com.selnelin.fdsh.utils.CopyUtils
import com.selnelin.fdsh.utils.WeChatShare
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

/**
 * 朋友圈分享
 */
class ShareMomentFragment : BaseVbFragment<FragmentShareMomentBinding>() {

    /**
     * Scoped to the activity, not this fragment. It is assigned in initViews, so that must run
     * before any handler, observer or onLazyLoad touches it.
     */
    private lateinit var parentVm: ShareVm

    private val photoAdapter by lazy { ShareImageAdapter() }
    private val commentAdapter by lazy { ShareCommentAdapter() }
    /**
     * Index into momentLive's shareContents of the text now shown. It is reset to 0 on each new
     * moment value, advanced by the change button, and passed to one-key send and shareOpera so
     * they act on the visible text.
     */
    private var currentContentPosition = 0

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        parentVm = ViewModelProvider(requireActivity()).get(ShareVm::class.java)
        initEvent()
        registerObserver()
    }

    /**
     * Loading is deferred to this hook rather than initViews; the result comes back through
     * momentLive.
     */
    override fun onLazyLoad() {
        parentVm.initMomentData()
    }

    /**
     * 一键发单结果处理
     */
    private fun handleOneKeySend(base: Base<SelectedOneKeySend>?) {
        // A null result ends here with only an info toast.
        if (base == null) {
            ToastUtils.showInfo("")
            return
        }
        // Code 200 shows the server message as a warning toast, 530 may open a prompt, and every
        // other code shows the message as an error.
        when (base.code) {
            200 -> {
                ToastUtils.showWarning(base.msg ?: "")
            }
            530 -> {
                //未登录发单管家
                if (base.data == null) {
                    ToastUtils.showError("")
                } else if (isNotBlank(base.data!!.url)) {
                    // Falls back to a built-in question when the server message is null or empty.
                    val msg = if (base.msg.isNullOrEmpty()) "当前未登录发单管家，是否前往登录？" else base.msg
                    val bean = AlertBean().apply {
                        title = ""
                        desc = msg
                        cancelText = ""
                        submitText = ""
                        titleColor = 0xff333333.toInt()
                        descColor = 0xff333333.toInt()
                        cancelColor = 0xff999999.toInt()
                        submitColor = 0xffff2b44.toInt()
                        // Confirming dispatches a FunctionModel whose keyword is the returned url,
                        // with webViewNavBarShare set to 0.
                        submitListener = View.OnClickListener {
                            val splash = Function.FunctionModel().apply {
                                keyword = base.data!!.url
                                webViewNavBarShare = 0
                            }
                            FunctionDispatcher.getInstance().dispatchStyle(context, "", splash)
                        }
                    }
                    XPopup.Builder(context)
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(AlertPopup(requireContext(), bean))
                        .show()
                } else {
                    ToastUtils.showError("")
                }
            }
            else -> ToastUtils.showError(base.msg ?: "")
        }
    }

    private fun initEvent() {
        // Only taps on these two child views reach the listener below.
        photoAdapter.addChildClickViewIds(R.id.iv_image, R.id.iv_check)
        photoAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_check) {
                // The adapter is not changed here; its list is replaced only when shareImagesLive
                // emits.
                parentVm.toggleShareImageCheck(position)
            } else if (view.id == R.id.iv_image) {
                // The viewer gets every image url, checked or not, and opens at the tapped
                // position.
                val images = ArrayList<String>().apply {
                    photoAdapter.data.forEach { add(it.url) }
                }
                XPopup.Builder(context)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .U(true)
                    .asCustom(ImageViewerPopup(requireContext(), images, position))
                    .show()
            }
        }
        mBinding.changeContentIcon.setOnClickListener {
            val list = parentVm.momentLive.value?.shareContents
            if (list.isNullOrEmpty())
                return@setOnClickListener
            // Pre-increments, then wraps: with 3 texts the index goes 0, 1, 2, 0.
            if (++currentContentPosition >= list.size) {
                currentContentPosition = 0
            }
            mBinding.contentText.text = list[currentContentPosition]
        }
        mBinding.photoRecycler.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = photoAdapter
        }
        mBinding.commentRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = commentAdapter
        }
        mBinding.contentText.setOnLongClickListener {
            val allContents = parentVm.momentLive.value?.shareContents
            // Guards against an index that no longer fits the current list. Returning true
            // consumes the long press even when nothing is copied.
            if (allContents.isNullOrEmpty() || currentContentPosition >= allContents.size || currentContentPosition < 0)
                return@setOnLongClickListener true
            val content = allContents[currentContentPosition]
            // The success toast needs both a non-blank text and a successful copy.
            if (isNotBlank(content) && CopyUtils.copy(context, content)) {
                ToastUtils.showWarning("文案已复制到剪切板")
            } else {
                ToastUtils.showInfo("")
            }
            true
        }
        commentAdapter.addChildClickViewIds(R.id.iv_copy)
        commentAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_copy) {
                val item = commentAdapter.getItem(position)
                if (isNotBlank(item.info) && CopyUtils.copy(context, item.info)) {
                    ToastUtils.showWarning("已复制到剪切板")
                } else {
                    ToastUtils.showInfo("")
                }
            }
        }
        mBinding.oneKeySendIcon.setOnClickListener {
            // Passes the index of the visible text; the result arrives through oneKeySendLive.
            parentVm.clickOneKeySend(currentContentPosition)
        }
        // Third-party goods that fail isPddOrJdGoods get the button made invisible and return
        // early; all other goods reach show below.
        if (GoodsControlHelper.isThirdPartyGoods(parentVm.goodsItem)) {
            if (!GoodsControlHelper.isPddOrJdGoods(parentVm.goodsItem)) {
                mBinding.oneKeySendIcon.setInvisible()
                return
            }
        }
        mBinding.oneKeySendIcon.show()
    }

    private fun registerObserver() {
        parentVm.selectedIndexLive.observe(this, Observer {
            // Events that arrive while the fragment is not resumed are dropped. Otherwise the
            // share runs inside dealWithAllowStorage, with the emitted value as the share type.
            if (!isResumed) return@Observer
            dealWithAllowStorage(requireContext()) {
                shareOpera(it)
            }
        })
        parentVm.momentLive.observe(this, Observer {
            // Each new moment starts again from the first text.
            currentContentPosition = 0
            if (it.shareContents.isNotEmpty()) {
                mBinding.contentText.text = it.shareContents[currentContentPosition]
            }
            // Comments fall back to autoSendComments when shareComments is empty. When
            // shareComments is null, setList receives null.
            commentAdapter.setList(it.shareComments?.run { if (isEmpty()) it.autoSendComments else this })
            if (it.shareContents.isEmpty()) {
                mBinding.contentText.hide()
                mBinding.changeContentIcon.setInvisible()
            } else {
                mBinding.contentText.show()
                // The change icon only appears when there are at least two texts to cycle through.
                if (it.shareContents.size >= 2) {
                    mBinding.changeContentIcon.show()
                } else {
                    mBinding.changeContentIcon.setInvisible()
                }
            }
        })
        parentVm.shareImagesLive.observe(this, Observer {
            // Replaces the whole image list; the grid is hidden when it is empty.
            photoAdapter.setList(it)
            if (it.isNotEmpty()) {
                mBinding.photoRecycler.show()
            } else {
                mBinding.photoRecycler.hide()
            }
        })
        parentVm.oneKeySendLive.observe(this, Observer {
            handleOneKeySend(it)
        })
    }

    /**
     * Null or empty input does nothing. No target package is set, so the system resolves the
     * receiving app.
     */
    private fun shareMore(images: List<Uri>?) {
        if (images.isNullOrEmpty()) {
            return
        }
        val intent = Intent()
        intent.type = "image/*"
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Lets the receiving app read the content uris passed in the stream extra.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // One uri uses ACTION_SEND with a single stream extra; more than one uses
        // ACTION_SEND_MULTIPLE with an ArrayList extra.
        if (images.size == 1) {
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_STREAM, images[0])
        } else {
            intent.action = Intent.ACTION_SEND_MULTIPLE
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, images.toCollection(ArrayList()))
        }
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun shareOpera(type: Int) {
        val items = mutableListOf<String>()
        // Collects only the checked images, in adapter order; the first of them later becomes the
        // item picture.
        photoAdapter.data.forEach {
            if (it.isCheck) items.add(it.url)
        }
        if (items.isNullOrEmpty()) {
            ToastUtils.showInfo("")
            return
        }
        val allContents = parentVm.momentLive.value?.shareContents
        var canWriteShareText = ""
        // The text is copied only when the index is valid. Otherwise canWriteShareText stays
        // empty, and that empty value is what type 2 sends.
        if (!allContents.isNullOrEmpty() && currentContentPosition in 0..allContents.lastIndex) {
            canWriteShareText = allContents[currentContentPosition]
            if (CopyUtils.copy(context, canWriteShareText)) {
                ToastUtils.showWarning("")
            } else {
                ToastUtils.showError("文案复制失败")
            }
        }
        // The loading indicator is dismissed in both ShareHandler callbacks.
        showLoading("", true)
        // 第一张图作为商品主图，其余图片单独传入
        var videoUrl: List<String>? = null
        // For checked [a, b, c], itemPic becomes a and videoUrl becomes [b, c]; with one image,
        // videoUrl stays null.
        if (items.size > 1) {
            videoUrl = items.drop(1)
        }
        val newGoodsItem = GoodsItem()
        // The first image is set on a new GoodsItem filled from parentVm.goodsItem, not on
        // parentVm.goodsItem itself.
        BeanCopier.copyProperties(parentVm.goodsItem, newGoodsItem)
        newGoodsItem.itemPic = items[0]
        // type == 5 is passed as ShareHandler's boolean flag.
        ShareHandler.getInstance().shareImagesAndVideo(context, listOf(newGoodsItem), videoUrl, null,
            type == 5, object : ShareHandler.OnImageListener {
                override fun onStart() {}
                override fun onImagesReady(imageUrls: List<Uri>?) {
                    dismissLoading()
                    if (imageUrls.isNullOrEmpty()) {
                        ToastUtils.showInfo("")
                        return
                    }
                    // Type 1 sends the images to the given package and activity with no text. Type
                    // 2 targets a different activity and includes the copied text. Type 5 only
                    // shows a saved-to-album toast. Any other type falls through to shareMore.
                    when (type) {
                        1 -> {
                            WeChatShare.shareImagesToApp(requireContext(), imageUrls, null,
                                "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
                        }
                        2 -> {
                            WeChatShare.shareImagesToApp(requireContext(), imageUrls, canWriteShareText,
                                "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")
                        }
                        5 -> ToastUtils.showWarning("已保存至相册")
                        else -> shareMore(imageUrls)
                    }
                }

                override fun onImageError(errorMessage: String?) {
                    dismissLoading()
                    // The errorMessage from ShareHandler is not shown to the user.
                    ToastUtils.showError("")
                }
            })
    }

}

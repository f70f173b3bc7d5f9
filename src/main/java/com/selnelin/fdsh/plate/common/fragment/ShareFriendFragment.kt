/*
 * Runs the share screen for one goods item: a horizontal strip of selectable images, an editable
 * share text, and tabs and switches that reshape that text. Nearly all state lives in the
 * activity-scoped ShareVm. Its LiveData streams (images, selection counts, buy link, chain data,
 * video flag, chosen share action) drive the UI, and user actions go back through toggleItemCheck,
 * selectAll, setEarnAndRefresh and onWritingTypeChanged. The share text comes from a template:
 * emoji are replaced, the invite and extra lines are appended, and the placeholder is filled with
 * the buy link or its shortened form, either at once or later in ShortUrlCallback. Sharing
 * collects the checked items, copies the text, and has ShareHandler build image URIs. It then
 * opens a target app, saves to the gallery, or sends a system share intent, depending on the
 * operation type.
 */
package com.selnelin.fdsh.plate.common.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVbFragment
import com.selnelin.fdsh.common.ShareHandler
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentShareFriendBinding
import com.selnelin.fdsh.entity.AlertBean
import com.selnelin.fdsh.entity.BuyLink
import com.selnelin.fdsh.entity.ChainBean
import com.selnelin.fdsh.entity.Emoji
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.ShareImage
import com.selnelin.fdsh.entity.ShortUrl
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.ext.dealWithAllowStorage
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.resolveFragmentColor
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.network.DownloadManager
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.OtherApi
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.common.TailActivity
import com.selnelin.fdsh.plate.common.activity.ChangeMainImageActivity
import com.selnelin.fdsh.plate.common.adapter.ShareImageItemDecoration
import com.selnelin.fdsh.plate.common.adapter.ShareImageViewBinder
import com.selnelin.fdsh.plate.common.adapter.ShareMainImageViewBinder
import com.selnelin.fdsh.plate.common.popup.AlertPopup
import com.selnelin.fdsh.plate.common.popup.ImageViewerPopup
import com.selnelin.fdsh.plate.common.popup.ShareVideoCenterPopup
import com.selnelin.fdsh.plate.common.vm.ShareVm
import com.selnelin.fdsh.plate.platform.popup.JDPlusTipPopup
import com.selnelin.fdsh.plate.platform.popup.PDDAuthPopup
import com.selnelin.fdsh.plate.platform.popup.PDDGoodsComparePopup
import com.selnelin.fdsh.utils.AppSettings
import com.selnelin.fdsh.utils.CopyUtils
import com.selnelin.fdsh.utils.EmojiUtils
import com.selnelin.fdsh.utils.WeChatShare
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShareFriendFragment : BaseVbFragment<FragmentShareFriendBinding>() {
    /**
     * Its items are the view model's shareItems list itself (set in initEvent). Changes made by
     * the view model appear only after the notifyDataSetChanged call in the imagesChangedLive
     * observer.
     */
    private val mAdapter = MultiTypeAdapter()
    /**
     * Lazy and non-null asserted, so the first access throws if AppSettings holds no UserInfo. It
     * is read only when the invite line is built.
     */
    private val mUserInfo: UserInfo by lazy {
        AppSettings.getObject(UserInfo::class.java)!!
    }
    /**
     * Taken from the activity's ViewModelProvider, so it lives as long as the host activity, not
     * this fragment.
     */
    internal lateinit var mParentVm: ShareVm
    /**
     * Written on an IO coroutine by generateBitmap, and only when the first share item is a
     * GoodsItem; otherwise it stays null. The image viewer gets whatever value it holds at preview
     * time.
     */
    internal var bitmap: Bitmap? = null
    private lateinit var mEmojis: List<Emoji>
    private lateinit var mQQs: List<Emoji>
    /**
     * Snapshot of the editor text taken just before TailActivity opens. The tail result is merged
     * into this snapshot, not into the current editor text.
     */
    private var mBeforeTemplate = ""

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // The view model and both emoji lists must be set before createObserver runs, because
        // operaWriting reads mEmojis and mQQs as soon as a buy link is delivered.
        mParentVm = ViewModelProvider(requireActivity())[ShareVm::class.java]
        mEmojis = EmojiUtils.getExpression(context, "emoji.json")
        mQQs = EmojiUtils.getExpression(context, "qq.json")
        // Initial label only; setTabStyle replaces it when tab 0 or 1 is selected.
        mBinding.copyKeyView.text = if (GoodsControlHelper.isThirdPartyGoods(mParentVm.goodsItem)) "复制链接" else "复制口令"
        initEvent()
        createObserver()
    }

    override fun onLazyLoad() {
        // Asks for fresh data, then starts the bitmap job. generateBitmap reads shareItems[0], so
        // the list must already contain an item here.
        mParentVm.refreshShareData()
        generateBitmap()
    }

    private fun createObserver() {
        mParentVm.hasVideoLive.observe(this@ShareFriendFragment) { has ->
            mBinding.shareVideoView.visibility = if (has) View.VISIBLE else View.INVISIBLE
        }
        mParentVm.imagesChangedLive.observe(this@ShareFriendFragment) {
            mAdapter.notifyDataSetChanged()
        }
        // counts is [selected, total]; lists shorter than two are ignored. For [2, 5] the label
        // reads "全选 (2/5)" with the 2 in the app color and the box unchecked. Setting isChecked
        // runs the choosePhotoBox listener when the state changes, so [5, 5] after [4, 5] also
        // calls selectAll(true).
        mParentVm.selectedCountLive.observe(this@ShareFriendFragment) { counts ->
            if (counts.size >= 2) {
                val selectedCount = counts[0]
                val totalCount = counts[1]
                mBinding.choosePhotoBox.show()
                mBinding.photoNumView.show()
                mBinding.choosePhotoBox.isChecked = selectedCount == totalCount
                SpanUtils.with(mBinding.photoNumView).append("全选 (")
                    .setForegroundColor(resolveFragmentColor(R.color.color33))
                    .append("$selectedCount")
                    .setForegroundColor(resolveFragmentColor(R.color.appColor))
                    .append("/$totalCount)")
                    .setForegroundColor(resolveFragmentColor(R.color.color33))
                    .create()
            }
        }
        mParentVm.selectedIndexLive.observe(this@ShareFriendFragment) { operaType ->
            if (isResumed) {
                dealWithAllowStorage(requireContext()) {
                    shareOpera(operaType)
                }
            }
        }
        mParentVm.buyLinkLive.observe(this@ShareFriendFragment) { buyLink ->
            when (buyLink.userShareType) {
                "0" -> setTabStyle(0)
                "1" -> setTabStyle(1)
                else -> setTabStyle(-1)
            }
            operaWriting(buyLink)
        }
        mParentVm.chainLive.observe(this@ShareFriendFragment) { chain ->
            setTabStyle(-1)
            val shareTemplate = chain.shareTemplate
            if (!TextUtils.isEmpty(shareTemplate)) {
                mBinding.contentEdit.setText(shareTemplate)
            }
            // 邀请码开关
            val inviteSwitch = AppSettings.getInviteSwitch()
            // The invite switch listener stays attached, so if this changes the checked state, the
            // setting is saved again and the invite line is added to or removed from the editor.
            mBinding.switchInvite.isChecked = "1" == inviteSwitch
            // 走额外文案
            val extraText = AppSettings.getExtraText()
            if (isNotBlank(extraText)) {
                val merge = "${mBinding.contentEdit.text.toString()}\n$extraText"
                mBinding.contentEdit.setText(merge)
            }
            // 省赚
            val earnSwitch = AppSettings.getEarnSwitch()
            // The listener is detached while the saved state is restored, so restoring does not
            // call setEarnAndRefresh; the same listener is then put back.
            mBinding.switchEarn.setOnCheckedChangeListener(null)
            mBinding.switchEarn.isChecked = "1" == earnSwitch
            mBinding.switchEarn.setOnCheckedChangeListener { _, isChecked ->
                mParentVm.setEarnAndRefresh(isChecked)
            }
            checkCPSPopup(chain)
        }
    }

    private fun checkCPSPopup(chain: ChainBean?) {
        // Does nothing without a non-blank goods link or a goods item. Platform type "3" may show
        // the one-time JD tip, type "2" may show the PDD popups, and other types show nothing.
        if (chain == null || !isNotBlank(chain.goodsLink)) return
        val goodsItem = mParentVm.goodsItem
        if (goodsItem != null) {
            val type = goodsItem.platformType
            if (type == "3") {
                // 京东cps检测
                if (isNotBlank(chain.compareContent) && !AppSettings.isJdPlusTipShown()) {
                    XPopup.Builder(context)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(JDPlusTipPopup(requireContext(), chain.compareContent ?: "", object : CpsTipClickListener() {
                            override fun onConfirm(view: View) {
                                AppSettings.setJdPlusTipShown(true)
                            }
                        })).show()
                }
            } else if (type == "2") {
                // 拼多多授权和比价
                if ("0" == chain.pddAuthStatus) {
                    XPopup.Builder(context)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(PDDAuthPopup(requireContext(), object : PDDAuthPopup.OnViewClickListener {
                            override fun onViewClick(view: View) {
                                GoodsControlHelper.openPddLink(requireContext(), chain.goodsLink, chain)
                            }

                            override fun onClose() {
                                activity?.finish()
                            }
                        })).show()
                }
                // Checked separately from the auth status, so both PDD popups can appear together.
                // The compare popup's click listener does nothing.
                if ("1" == chain.compareStatus) {
                    XPopup.Builder(context).asCustom(PDDGoodsComparePopup(requireContext(), chain, PddCompareClickListener())).show()
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initEvent() {
        mBinding.tab1View.setOnClickListener {
            clickTab(0)
        }
        mBinding.tab2View.setOnClickListener {
            clickTab(1)
        }
        mBinding.shareVideoView.setOnClickListener {
            shareVideo()
        }
        mBinding.changeCodeView.setOnClickListener {
            if (mParentVm.goodsItem != null) {
                val intent = Intent(requireContext(), ChangeMainImageActivity::class.java)
                intent.putExtra("data_goods_item", mParentVm.goodsItem)
                // The result returns to onActivityResult under REQUEST_CODE_CHANGE_CODE.
                startActivityForResult(intent, REQUEST_CODE_CHANGE_CODE)
            }
        }
        // Both binders report the adapter position. It is used directly as the view model index
        // for toggling and as the viewer start index.
        mAdapter.register(GoodsItem::class.java, ShareMainImageViewBinder { action, index ->
            when (action) {
                "check" -> mParentVm.toggleItemCheck(index)
                "preview" -> showXPopup(index)
            }
        })
        mAdapter.register(
            ShareImage::class.java, ShareImageViewBinder(
                { index -> mParentVm.toggleItemCheck(index) },
                { _, index -> showXPopup(index) })
        )
        // The adapter and the view model share the same list object, so no copy is kept here.
        mAdapter.items = mParentVm.shareItems
        val layoutManager = LinearLayoutManager(mBinding.photoRecycler.context, RecyclerView.HORIZONTAL, false)
        mBinding.photoRecycler.layoutManager = layoutManager
        mBinding.photoRecycler.adapter = mAdapter
        mBinding.photoRecycler.addItemDecoration(ShareImageItemDecoration())
        mBinding.choosePhotoBox.setOnCheckedChangeListener { _, isChecked ->
            mParentVm.selectAll(isChecked)
        }
        // 文案输入框防冲突
        mBinding.contentEdit.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Parent interception is blocked while a finger is down, so a scrollable editor can
            // scroll inside a scrolling parent, and released on ACTION_UP. Returning false lets
            // the EditText still handle the touch itself.
            if (event.action == android.view.MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
        // 省赚开关
        mBinding.chooseEarnView.setOnClickListener {
            // Only flips the switch; the switch listener below does the work.
            mBinding.switchEarn.isChecked = !mBinding.switchEarn.isChecked
        }
        // createObserver and operaWriting replace this listener with one that behaves the same
        // whenever chain or buy link data arrives.
        mBinding.switchEarn.setOnCheckedChangeListener { _, isChecked ->
            mParentVm.setEarnAndRefresh(isChecked)
        }
        // 邀请码开关
        mBinding.chooseInviteView.setOnClickListener {
            mBinding.switchInvite.isChecked = !mBinding.switchInvite.isChecked
        }
        // Saves "1" or "0" and edits the text in place. Switching off removes the exact line built
        // from the current invite code, so an edited line stays in the text.
        mBinding.switchInvite.setOnCheckedChangeListener { _, isChecked ->
            AppSettings.setInviteSwitch(if (isChecked) "1" else "0")
            setInviteContent(isChecked)
        }
        // 添加文案
        mBinding.addTextView.setOnClickListener {
            mBinding.addTextIcon.performClick()
        }
        mBinding.addTextIcon.setOnClickListener {
            // The snapshot must be taken before launching; request code 123 is matched in
            // onActivityResult.
            mBeforeTemplate = mBinding.contentEdit.text.toString()
            startActivityForResult(Intent(context, TailActivity::class.java), 123)
        }
        // 复制口令
        mBinding.copyKeyView.setOnClickListener {
            val shareLink = mParentVm.getShareLink()
            // A blank link shows the failure message. A copy that CopyUtils reports as failed
            // shows no message at all.
            if (isNotBlank(shareLink)) {
                val isSuccess = CopyUtils.copy(context, shareLink)
                if (isSuccess) {
                    ToastUtils.showWarning("已复制到剪切板")
                }
            } else {
                ToastUtils.showInfo("复制失败")
            }
        }
        mBinding.copyContentView.setOnClickListener {
            // 复制文案
            val text = mBinding.contentEdit.getText().toString()
            // Empty text means the template has not arrived yet. A successful copy opens a dialog
            // whose confirm button opens WeChat through WeChatShare.openWeChat.
            if (!TextUtils.isEmpty(text)) {
                val isSuccess = CopyUtils.copy(context, text)
                if (isSuccess) {
                    val alertBean = AlertBean()
                    alertBean.title = "提示"
                    alertBean.desc = "文案已复制到剪切板"
                    alertBean.cancelText = "取消"
                    alertBean.submitText = "去微信粘贴"
                    alertBean.titleColor = 0xFF1A1A1A.toInt()
                    alertBean.descColor = resolveFragmentColor(R.color.color33)
                    alertBean.cancelColor = resolveFragmentColor(R.color.color66)
                    alertBean.submitColor = resolveFragmentColor(R.color.appColor)
                    alertBean.submitListener = View.OnClickListener {
                        WeChatShare.openWeChat(context)
                    }
                    XPopup.Builder(context)
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(AlertPopup(requireContext(), alertBean))
                        .show()
                } else {
                    ToastUtils.showInfo("文案复制失败")
                }
            } else {
                ToastUtils.showInfo("请等待文案生成哦")
            }
        }
    }

    private fun shareVideo() {
        // Runs only while resumed and after dealWithAllowStorage grants storage access. The popup
        // gets the current editor text, and its callback receives the chosen operation type.
        if (!isResumed) return
        dealWithAllowStorage(requireContext()) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(ShareVideoCenterPopup(requireContext(), mBinding.contentEdit.text.toString()) { operaType ->
                    showLoading("下载中...")
                    val videoUrl = "https://cloud.video.taobao.com/play/u/1/p/1/e/6/t/1/" + mParentVm.goodsItem?.videoId + ".mp4"
                    // The fourth argument is true only for operation 5. On success, operation 1
                    // sends the downloaded video to the com.tencent.mm ShareImgUI screen; every
                    // other type only shows the saved message. Progress updates are ignored.
                    DownloadManager.getInstance().downloadByType(context, videoUrl, 1, operaType == 5, object : DownloadManager.DownloadListener {
                        override fun onSuccess(videoUri: Uri) {
                            dismissLoading()
                            if (operaType == 1) {
                                WeChatShare.shareToApp(context, "video/*", listOf(videoUri), null, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
                            } else {
                                ToastUtils.showWarning("已保存")
                            }
                        }

                        override fun onError(e: Exception) {
                            dismissLoading()
                            ToastUtils.showError("下载失败")
                        }

                        override fun onProgress(progress: Int) {}
                    })
                }).show()
        }
    }

    private fun showXPopup(index: Int) {
        // Builds the URL list in adapter order, so the tapped index points at the same image in
        // the viewer. ShareImage items give url and GoodsItem items give itemPic. The bitmap may
        // still be null if generateBitmap has not finished.
        val images = ArrayList<String>()
        val size = mParentVm.shareItems.size
        if (size > 0) {
            var i = 0
            while (i < size) {
                if (mParentVm.shareItems[i] is ShareImage) {
                    images.add((mParentVm.shareItems[i] as ShareImage).url)
                } else {
                    if (mParentVm.shareItems[0] is GoodsItem) {
                        images.add((mParentVm.shareItems[i] as GoodsItem).itemPic)
                    }
                }
                i++
            }
        }
        XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .U(true)
            .asCustom(ImageViewerPopup(requireContext(), bitmap, images, index)).show()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Removes "\n" plus the old tail from the snapshot, then appends the new tail.
            // Example: snapshot "A\nT1", old "T1", new "T2" gives "A\nT2". An empty new tail
            // leaves just "A".
            requestCode == 123 && resultCode == Activity.RESULT_OK && data != null -> {
                if (mBeforeTemplate != null) {
                    val dataTail = data.getStringExtra("data_tail")
                    val dataTailOld = data.getStringExtra("data_tail_old")
                    val mergeText = mBeforeTemplate.replace("\n$dataTailOld", "", false)
                    if (TextUtils.isEmpty(dataTail)) {
                        mBinding.contentEdit.setText(mergeText)
                    } else {
                        mBinding.contentEdit.setText("$mergeText\n$dataTail")
                    }
                }
            }
            // The first image is replaced only when data_url is present, but the bitmap is rebuilt
            // on every OK result.
            requestCode == REQUEST_CODE_CHANGE_CODE && resultCode == Activity.RESULT_OK && data != null -> {
                val replaceUrl = data.getStringExtra("data_url")
                if (replaceUrl != null) {
                    mParentVm.replaceFirstImage(replaceUrl)
                }
                generateBitmap()
            }
        }
    }

    private fun generateBitmap() {
        // The job is tied to the fragment's lifecycleScope, so it is cancelled with the fragment.
        // getShareBitmap runs on Dispatchers.IO, and the field is assigned from that background
        // thread.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val first = mParentVm.shareItems[0]
                if (first is GoodsItem) {
                    bitmap = ShareHandler.getInstance().getShareBitmap(requireContext(), first)
                }
            }
        }
    }

    private fun operaWriting(buyLink: BuyLink) {
        val shareTemplate = buyLink.shareTemplate
        // 替换文案中的emoji
        var merge = EmojiUtils.replaceEmoji(shareTemplate, mEmojis, mQQs)
        val inviteSwitch = AppSettings.getInviteSwitch()
        // If this changes the switch state, the invite listener writes to the editor. That text is
        // then overwritten by the setText calls below, or later by ShortUrlCallback.
        mBinding.switchInvite.isChecked = "1" == inviteSwitch
        // 省赚开关状态重置
        val earnSwitch = AppSettings.getEarnSwitch()
        mBinding.switchEarn.setOnCheckedChangeListener(null)
        mBinding.switchEarn.isChecked = "1" == earnSwitch
        mBinding.switchEarn.setOnCheckedChangeListener { _, isChecked ->
            mParentVm.setEarnAndRefresh(isChecked)
        }
        // 判断是否开启邀请码
        if ("1" == inviteSwitch) {
            // Builds the same line that setInviteContent adds and removes, so the switch can later
            // strip it out again.
            merge += "\n---------------\n应用商店下载【福袋生活】享受更多优惠券商品，邀请码：" + mUserInfo.inviteCode
        }
        // 额外文案
        val extraText = AppSettings.getExtraText()
        if (isNotBlank(extraText)) {
            merge += ("\n" + extraText)
        }
        // 下单方式：原链接或短链
        if ("0" == buyLink.turnSortLink) {
            val writings = merge.replace("{下单方式}", buyLink.centreDomain, false)
            mBinding.contentEdit.setText(writings)
        } else if ("1" == buyLink.turnSortLink) {
            HttpClientManager.getInstance().createService(OtherApi::class.java)
                .shortenUrl("YOUR_SHORT_URL_APP_KEY", buyLink.centreDomain)
                .enqueue(ShortUrlCallback(buyLink, merge, this))
        } else {
            mBinding.contentEdit.setText(merge)
        }
        // 奖励球/团长
        if (buyLink.prizeContent != null) {
            GoodsControlHelper.showRewardBall(requireContext(), buyLink)
        } else {
            GoodsControlHelper.showColonelPopup(requireContext(), buyLink)
        }
    }

    private fun setInviteContent(add: Boolean) {
        val beforeInviteContent = mBinding.contentEdit.text.toString()
        if (add) {
            mBinding.contentEdit.setText(beforeInviteContent + "\n---------------\n应用商店下载【福袋生活】享受更多优惠券商品，邀请码：" + mUserInfo.inviteCode)
        } else {
            // String.replace removes every occurrence of the invite line, not just the last one.
            val writings = beforeInviteContent.replace("\n---------------\n应用商店下载【福袋生活】享受更多优惠券商品，邀请码：" + mUserInfo.inviteCode, "", false)
            mBinding.contentEdit.setText(writings)
        }
    }

    private fun clickTab(tabIndex: Int) {
        // The style is updated first; the view model is then told the new writing type.
        setTabStyle(tabIndex)
        mParentVm.onWritingTypeChanged(tabIndex)
    }

    private fun setTabStyle(tabIndex: Int) {
        // Both tab views are made visible first, so a previous -1 call does not leave them hidden
        // when tab 0 or 1 is chosen.
        mBinding.tab1View.show()
        mBinding.tab2View.show()
        when (tabIndex) {
            0 -> {
                mBinding.tabBgIcon.setImageResource(R.drawable.bg_share_tab_key)
                mBinding.tab1View.setTextColor(resolveFragmentColor(R.color.appColor))
                mBinding.tab1View.paint.isFakeBoldText = true
                mBinding.tab2View.setTextColor(resolveFragmentColor(R.color.color66))
                mBinding.tab2View.paint.isFakeBoldText = false
                mBinding.copyKeyView.text = "复制口令"
            }

            1 -> {
                mBinding.tabBgIcon.setImageResource(R.drawable.bg_share_tab_link)
                mBinding.tab1View.setTextColor(resolveFragmentColor(R.color.color66))
                mBinding.tab1View.paint.isFakeBoldText = false
                mBinding.tab2View.setTextColor(resolveFragmentColor(R.color.appColor))
                mBinding.tab2View.paint.isFakeBoldText = true
                mBinding.copyKeyView.text = "复制链接"
            }

            else -> {
                mBinding.tabBgIcon.hide()
                mBinding.tab1View.hide()
                mBinding.tab2View.hide()
            }
        }
    }

    private fun shareMore(uriList: List<Uri>?) {
        // A null or empty list sends nothing. One URI uses ACTION_SEND with a single stream; two
        // or more use ACTION_SEND_MULTIPLE with a list. The intent is sent without a chooser
        // wrapper, and launch errors are only printed.
        if (uriList.isNullOrEmpty()) return
        val sendIntent = Intent()
        sendIntent.type = "image/*"
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (uriList.size == 1) {
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_STREAM, uriList[0])
        } else {
            sendIntent.action = Intent.ACTION_SEND_MULTIPLE
            sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uriList))
        }
        try {
            startActivity(sendIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun shareOpera(operaType: Int) {
        // Only the first item can count as a selected GoodsItem, while checked ShareImage items
        // count from any position. If nothing is checked, a hint is shown and nothing is
        // generated.
        val selectedGoodsItems = mutableListOf<GoodsItem>()
        val selectedImages = mutableListOf<String>()
        val size = mParentVm.shareItems.size
        if (size >= 1) {
            val temp = mParentVm.shareItems[0]
            if (temp is GoodsItem && temp.isCheck) {
                selectedGoodsItems.add(temp)
            }
        }
        for (any in mParentVm.shareItems) {
            if (any is ShareImage) {
                if (any.isCheck) {
                    selectedImages.add(any.url)
                }
            }
        }
        if (selectedGoodsItems.isEmpty() && selectedImages.isEmpty()) {
            ToastUtils.showInfo("请选择图片")
            return
        }
        val writings = mBinding.contentEdit.text.toString()
        // The text is copied before the images are built, so it is already on the clipboard when
        // the target app opens.
        val isSuccess = CopyUtils.copy(context, writings)
        if (isSuccess) {
            ToastUtils.showWarning("文案已复制")
        } else {
            ToastUtils.showError("文案复制失败")
        }
        showLoading("图片合成中...", true)
        // The save flag is true only for operation 5.
        ShareHandler.getInstance().shareImagesAndVideo(context, selectedGoodsItems, selectedImages, null, operaType == 5, object : ShareHandler.OnImageListener {
            override fun onImagesReady(uriList: List<Uri>?) {
                dismissLoading()
                if (uriList.isNullOrEmpty()) {
                    ToastUtils.showInfo("保存图片失败")
                    return
                }
                when (operaType) {
                    1 -> {
                        // isAdded guards the requireContext calls, because this callback can
                        // arrive after the fragment is detached. Operation 1 sends the images
                        // without text to ShareImgUI, and operation 2 sends them with the text to
                        // ShareToTimeLineUI.
                        if (isAdded) {
                            WeChatShare.shareImagesToApp(requireContext(), uriList, null, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
                        }
                    }

                    2 -> {
                        if (isAdded) {
                            WeChatShare.shareImagesToApp(requireContext(), uriList, writings, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")
                        }
                    }

                    5 -> {
                        ToastUtils.showWarning("已保存至相册")
                    }

                    else -> {
                        shareMore(uriList)
                    }
                }
            }

            override fun onStart() {}

            override fun onImageError(error: String?) {
                dismissLoading()
                ToastUtils.showError("保存图片失败")
            }
        })
    }

    companion object {
        /**
         * Request code for ChangeMainImageActivity; TailActivity uses the literal 123 instead.
         */
        const val REQUEST_CODE_CHANGE_CODE = 8888
    }

    private class PddCompareClickListener : PDDGoodsComparePopup.OnViewClickListener {
        override fun onViewClick(view: View) {}
    }

    /**
     * Open and inner so the JD popup can use an anonymous subclass of it. Both buttons set the
     * shown flag, so the tip does not appear again.
     */
    private open inner class CpsTipClickListener : JDPlusTipPopup.OnViewClickListener {
        override fun onConfirm(view: View) {
            AppSettings.setJdPlusTipShown(true)
        }

        override fun onCancel(view: View) {
            AppSettings.setJdPlusTipShown(true)
        }
    }

    /**
     * tempGhost is the finished text that still contains the placeholder. The callback keeps a
     * strong reference to the fragment and writes into its binding when the reply arrives;
     * Retrofit on Android delivers the reply on the main thread.
     */
    private class ShortUrlCallback(
        private val link: BuyLink,
        private val tempGhost: String,
        private val fragment: ShareFriendFragment
    ) : Callback<ShortUrl> {

        override fun onResponse(call: Call<ShortUrl>, response: Response<ShortUrl>) {
            val shortUrl = response.body()
            if (shortUrl != null) {
                // Takes the first result from the response body. A null body and a failed call
                // both fall back to centreDomain.
                var urlShort = (shortUrl.urls[0] as ShortUrl.Result).urlShort
                if ("1" == link.sortLinkType) {
                    if (!urlShort.startsWith("https")) {
                        val stringBuilder = StringBuilder(urlShort)
                        stringBuilder.insert(4, "s")
                        urlShort = stringBuilder.toString()
                    }
                }
                val writings = tempGhost.replace("{下单方式}", urlShort, false)
                fragment.mBinding.contentEdit.setText(writings)
            } else {
                val writings = tempGhost.replace("{下单方式}", link.centreDomain, false)
                fragment.mBinding.contentEdit.setText(writings)
            }
        }

        override fun onFailure(call: Call<ShortUrl>, t: Throwable) {
            val writings = tempGhost.replace("{下单方式}", link.centreDomain, false)
            fragment.mBinding.contentEdit.setText(writings)
        }
    }
}

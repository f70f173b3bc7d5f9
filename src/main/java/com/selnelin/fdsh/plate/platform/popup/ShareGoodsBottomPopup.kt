/*
 * Shows a bottom sheet for sharing a list of goods as images to WeChat chat, WeChat Moments or QQ,
 * or for saving them. Every button goes through onViewClick, which closes the sheet, records the
 * choice in shareType and calls shareGoods. shareGoods passes the items to ShareHandler under a
 * loading popup. Its callbacks then copy the share text, may open an authorisation or comparison
 * popup for platformType "2" links, and send the finished image URIs to the chosen target. The
 * callbacks read shareType and compareEnabled when they fire, so shareType has to be set before
 * shareGoods is called.
 */
package com.selnelin.fdsh.plate.platform.popup

import android.content.Context
import android.net.Uri
import android.view.View

import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.ShareHandler
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.PopupShareCommonBinding
import com.selnelin.fdsh.entity.ChainBean
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.utils.CopyUtils
import com.selnelin.fdsh.utils.WeChatShare
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 *  @Description: 商品分享信息
 */
class ShareGoodsBottomPopup @JvmOverloads constructor(
    private val mContext: Context,
    private val goodsItems: List<GoodsItem>?,
    private val isHideQZone:Boolean = false
) : BottomPopupView(mContext) {

    /**
     * Holds the codes from onViewClick: 1, 2 and 3 pick a target activity in onFinish, 2 also sets
     * the moments flag, and 5 means save only. It starts at 5, so the clipboard copy is skipped
     * until a share target is chosen.
     */
    private var shareType = 5
    /**
     * Passed to ShareHandler on every run; once the compare popup clears it, it stays false for
     * all later shares from this popup instance.
     */
    private var compareEnabled = true

    /**
     * Assigned in onCreate; nothing reads it before that.
     */
    private lateinit var binding: PopupShareCommonBinding
    override fun getImplLayoutId(): Int {
        return R.layout.popup_share_common
    }

    private fun shareGoods() {
        // A null or empty list returns at once, with no loading popup and no toast.
        if (goodsItems.isNullOrEmpty()) return
        val isMomentType = shareType == 2
        // Back and outside touches cannot close this loading popup; only onLinkReady, onFinish or
        // onError dismiss it.
        val loadingView = XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false).asLoading()
        ShareHandler.getInstance().shareGoodsEarnImages(
            mContext,
            goodsItems,
            isMomentType,
            compareEnabled,
            object : ShareHandler.OnMaterialProgressListener {
                override fun onStart() {
                    loadingView.show()
                }

                // Per-item progress is ignored; only the final URI list in onFinish is used.
                override fun onImageProgress(completed: Int, total: Int, uri: Uri) {}
                override fun onVideoProgress(completed: Int, total: Int, uri: Uri) {}

                override fun onTemplateReady(text: String, extra: String) {
                    //处理分享文案
                    if(shareType != 5){
                        if (CopyUtils.copy(BasicApp.getContext(), text)){
                            ToastUtils.showWarning("分享文案已复制到剪切板")
                        }
                    }
                }

                override fun onLinkReady(item: GoodsItem, chain: Any, extra2: Any) {
                    loadingView.dismiss()
                    // Only platformType "2" with a ChainBean chain is handled; any other link just
                    // closes the loading popup.
                    if ("2" == item.platformType && chain is ChainBean) {
                        // Auth status "0" takes precedence: its popup opens chain.goodsLink, and
                        // the compare check below runs only when auth is not "0".
                        if ("0" == chain.pddAuthStatus) {
                            XPopup.Builder(mContext)
                                .asCustom(
                                    PDDAuthPopup(mContext,
                                        object : PDDAuthPopup.OnViewClickListener {
                                            override fun onViewClick(view: View) {
                                                GoodsControlHelper.openPddLink(
                                                    mContext,
                                                    chain.goodsLink, chain
                                                )
                                            }

                                            override fun onClose() {

                                            }
                                        })
                                ).show()
                        } else if ("1" == chain.compareStatus) {
                            XPopup.Builder(mContext)
                                .asCustom(
                                    PDDGoodsComparePopup(
                                        mContext,
                                        chain, object : PDDGoodsComparePopup.OnViewClickListener {
                                            override fun onViewClick(view: View) {
                                                // Confirming turns comparison off and reruns the
                                                // whole share with the same shareType, which opens a
                                                // fresh loading popup.
                                                compareEnabled = false
                                                shareGoods()
                                            }
                                        }, true
                                    )
                                ).show()
                        }
                    }
                }

                override fun onFinish(imageUriList: List<Uri>) {
                    loadingView.dismiss()
                    // An empty list shows an error toast. For example, shareType 2 with three URIs
                    // sends all three to the timeline activity.
                    if (imageUriList.isNotEmpty()) {
                        when (shareType) {
                            1 -> WeChatShare.shareImagesToApp(
                                mContext,
                                imageUriList,
                                null,
                                "com.tencent.mm",
                                "com.tencent.mm.ui.tools.ShareImgUI"
                            )

                            2 -> WeChatShare.shareImagesToApp(
                                mContext,
                                imageUriList,
                                null,
                                "com.tencent.mm",
                                "com.tencent.mm.ui.tools.ShareToTimeLineUI"
                            )

                            3 -> WeChatShare.shareImagesToApp(
                                mContext,
                                imageUriList,
                                null,
                                "com.tencent.mobileqq",
                                "com.tencent.mobileqq.activity.JumpActivity"
                            )

                            // Type 5 only shows a toast here; no share intent is started.
                            5 -> {
                                ToastUtils.showWarning("已保存至相册")
                            }

                            else -> {}
                        }
                    } else {
                        ToastUtils.showError("操作失败")
                    }
                }

                override fun onError(error: String) {
                    loadingView.dismiss()
                    ToastUtils.showError(error)
                }
            })
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupShareCommonBinding.bind(popupImplView)

        // A null list counts as 0. For example, 10 items show the tip and 9 hide it.
        val size = goodsItems?.size ?: 0
        if (size > 9) {
            binding.tipsText.show()
        } else {
            binding.tipsText.hide()
        }

        // Even when shown, this button maps to code 4, which only shows an info toast.
        binding.shareQzoneText.visibility = if(isHideQZone) View.GONE else View.VISIBLE

        binding.shareWxText.setOnClickListener { onViewClick(1) }
        binding.shareMomentText.setOnClickListener { onViewClick(2) }
        binding.shareQqText.setOnClickListener { onViewClick(3) }
        binding.shareQzoneText.setOnClickListener { onViewClick(4) }
        binding.shareSaveText.setOnClickListener { onViewClick(5) }
        // Code 6 reaches the empty else branch, so cancel only dismisses.
        binding.cancelText.setOnClickListener { onViewClick(6) }
    }

    fun onViewClick(itemType: Int) {
        // The sheet closes first for every code, including cancel; the loading popup opened later
        // by shareGoods is a separate popup.
        dismiss()
        when (itemType) {
            5 -> {
                shareType = 5;shareGoods()
            }

            1 -> {
                shareType = 1;shareGoods()
            }

            2 -> {
                shareType = 2;shareGoods()
            }

            3 -> {
                shareType = 3;shareGoods()
            }

            // Code 4 leaves shareType unchanged and starts no share.
            4 -> ToastUtils.showInfo("暂不支持此类型")

            else ->{

            }
        }
    }
}

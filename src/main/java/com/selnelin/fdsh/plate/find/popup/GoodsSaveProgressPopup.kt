/*
 * Shows a centred progress popup while an item's text is copied and its images and video are
 * saved, then offers to send the saved images to WeChat's timeline share screen. onCreate binds
 * the view and calls startSave at once. startSave passes data.itemData to
 * ShareHandler.shareGoodsQrImages with a listener whose callbacks update the text, image and video
 * status rows. onFinish keeps the returned URIs in savedUris, which the send button later scans
 * and shares together with data.content. The constructor that takes data must be used, because
 * data is lateinit and startSave reads it during onCreate.
 */
package com.selnelin.fdsh.plate.find.popup

import android.content.Context
import android.net.Uri
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.ShareHandler
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.PopupMaterialDownloadProgressBinding
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.ItemFindGoods
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.utils.CopyUtils
import com.selnelin.fdsh.utils.WeChatShare
import com.lxj.xpopup.core.CenterPopupView

class GoodsSaveProgressPopup : CenterPopupView {
    constructor(context: Context) : super(context)

    constructor(context: Context, data: ItemFindGoods.InnerData) : this(context) {
        this.data = data
    }

    /**
     * Filled only by onFinish; the send-to-WeChat button reads it.
     */
    private val savedUris = arrayListOf<Uri>()

    private var statusText: String? = ""

    private var saveDone = false

    private lateinit var binding: PopupMaterialDownloadProgressBinding

    private lateinit var data: ItemFindGoods.InnerData

    override fun getImplLayoutId(): Int {
        return R.layout.popup_material_download_progress
    }

    /**
     * Puts the text row into its done state: tick shown, fixed success message, red colour.
     */
    private fun showCopySuccess(string: String?) {
        show(binding.ivTextFinish)
        binding.tvTextStatus.text = "复制成功"
        binding.tvTextStatus.setTextColor(0xFFFF2B44.toInt())
    }

    private fun showSaveSuccess() {
        show(binding.ivImageFinish)
        binding.tvImageStatus.text = "保存成功"
        binding.tvImageStatus.setTextColor(0xFFFF2B44.toInt())
    }

    private fun showVideoSaveSuccess() {
        show(binding.ivVideoFinish)
        binding.tvVideoStatus.text = "保存成功"
        binding.tvVideoStatus.setTextColor(0xFFFF2B44.toInt())
    }

    private fun startSave() {
        // The image row is revealed only when the item has images to save.
        if (!data.itemData.isNullOrEmpty()) {
            show(binding.materialPopLlImage)
        }
        binding.materialPopTvTip.text = "素材已保存至相册，由于微信调整了分享策略，如遇到多图无法分享到朋友圈，保存图片后再打开朋友圈分享。"
        val handler = ShareHandler.getInstance()
        handler.shareGoodsQrImages(context, data.itemData, true, object : ShareHandler.OnMaterialProgressListener {
            override fun onStart() {
                // The text is copied as soon as saving starts, and the text row is marked done
                // only if CopyUtils reports success.
                if (CopyUtils.copy(context, data.content)) {
                    showCopySuccess(data.content)
                }
            }

            override fun onTemplateReady(template: String?, text: String?) {}

            override fun onImageProgress(total: Int, current: Int, uri: Uri?) {
                LogUtils.log("保存图片$current/$total", "onImageProgress")
                // Example: total 3 and current 1 hides the tick and shows "保存中(1/3)" in grey;
                // current 3 switches the row to success.
                if (total == current) {
                    showSaveSuccess()
                } else {
                    hide(binding.ivImageFinish)
                    binding.tvImageStatus.text = "保存中($current/$total)"
                    binding.tvImageStatus.setTextColor(0xFF999999.toInt())
                }
            }

            override fun onVideoProgress(total: Int, current: Int, uri: Uri?) {
                LogUtils.log("保存视频$current/$total", "onVideoProgress")
                // Works like the image row, but for the video tick and status.
                if (total == current) {
                    showVideoSaveSuccess()
                } else {
                    hide(binding.ivVideoFinish)
                    binding.tvVideoStatus.text = "保存中($current/$total)"
                    binding.tvVideoStatus.setTextColor(0xFF999999.toInt())
                }
            }

            override fun onLinkReady(goodsItem: GoodsItem?, link: Any?, extra: Any?) {}

            // A null or empty list counts as failure, so the popup closes with an error toast;
            // otherwise the text panel is swapped for the finish panel and all three rows are
            // forced into their success state.
            override fun onFinish(uris: MutableList<Uri>?) {
                saveDone = true
                // Cleared before adding, so a repeated finish does not duplicate URIs.
                savedUris.clear()
                if (!uris.isNullOrEmpty()) {
                    hide(binding.materialPopLlText)
                    show(binding.llMaterialFinish)
                    showCopySuccess(null)
                    showSaveSuccess()
                    showVideoSaveSuccess()
                    uris?.apply {
                        savedUris.addAll(this)
                    }
                } else {
                    dismiss()
                    ToastUtils.showError("操作失败")
                }
            }

            // Any error message is shown, and the popup is closed.
            override fun onError(message: String?) {
                ToastUtils.showError(message)
                dismiss()
            }

        })
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupMaterialDownloadProgressBinding.bind(popupImplView)
        startSave()
        binding.materialPopIvClose.setOnClickListener {
            dismiss()
        }
        binding.materialPopTvSendWx.setOnClickListener {
            // Each saved URI's path goes to LogUtils.scanFile before the share starts.
            savedUris.forEach {
                LogUtils.scanFile("${it.path}")
            }
            // Targets the WeChat package and its timeline share activity by explicit names,
            // passing the saved images and data.content as the text.
            WeChatShare.shareImagesToApp(context, savedUris, data.content, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")
            dismiss()
        }
    }
}

/*
 * Shows a centered popup that saves a goods entry's images, video and text, reports progress for
 * each, and then offers to share the saved files. When the popup is created, saveByStyle sends the
 * work through either the item-materials path or the bottom-goods path of ShareHandler; both give
 * it a listener that updates the status rows, copies text and handles link results. The saved Uris
 * and the last text template are kept in fields so that the share button can use them later. The
 * data must be given through one of the data constructors before the popup is shown, because
 * onCreate reads it at once.
 */
package com.selnelin.fdsh.plate.find.popup

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.ShareHandler
import com.selnelin.fdsh.common.showError
import com.selnelin.fdsh.databinding.PopupMaterialDownloadProgressBinding
import com.selnelin.fdsh.entity.ChainBean
import com.selnelin.fdsh.entity.FeaturedGoodsBean
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.log
import com.selnelin.fdsh.ext.logWithTag
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.find.helper.FeaturedHelper
import com.selnelin.fdsh.plate.platform.popup.PDDAuthPopup
import com.selnelin.fdsh.plate.platform.popup.PDDGoodsComparePopup
import com.selnelin.fdsh.utils.CopyUtils
import com.selnelin.fdsh.utils.WeChatShare
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class FeaturedSaveProgressPopup : CenterPopupView {
    private var finished = false
    private var statusView: TextView? = null
    private lateinit var binding: PopupMaterialDownloadProgressBinding
    /**
     * Filled only by onFinish, which clears it first, so it holds just the latest save's Uris;
     * saveAndShare reads it.
     */
    private val savedUris = ArrayList<Uri>()
    /**
     * Holds lastTemplate from the most recent onTemplateReady, and saveAndShare hands it to
     * MaterialWordPopup.
     */
    private var lastText: String? = ""
    /**
     * Starts true and is passed to each ShareHandler call; the compare popup's click sets it to
     * false before saving again.
     */
    private var compareEnabled = true
    /**
     * Left unset by the context-only constructor; showing such a popup makes onCreate throw
     * UninitializedPropertyAccessException when saveByStyle reads it.
     */
    private lateinit var data: FeaturedGoodsBean
    /**
     * This flag and saveImage reach only shareLongMaterials, so they matter only for styles "1"
     * and "2".
     */
    private var savePoster = false
    private var saveImage = false

    constructor(context: Context) : super(context)
    constructor(context: Context, data: FeaturedGoodsBean) : this(context) {
        this.data = data
    }

    constructor(
        context: Context,
        data: FeaturedGoodsBean,
        isSavePoster: Boolean,
        isSaveImage: Boolean
    ) : this(context) {
        this.data = data
        this.savePoster = isSavePoster
        this.saveImage = isSaveImage
    }

    /**
     * Marks the image row done, and onFinish uses it to force that row into its finished look.
     */
    private fun showImageSuccess() {
        binding.ivImageFinish.show()
        binding.tvImageStatus.text = "保存成功"
        binding.tvImageStatus.setTextColor(0xFFFF2B44.toInt())
    }

    /**
     * Sets only the text row's finished look; the text argument does not change the display.
     */
    private fun showCopySuccess(text: String?) {
        binding.ivTextFinish.show()
        binding.tvTextStatus.text = "复制成功"
        binding.tvTextStatus.setTextColor(0xFFFF2B44.toInt())
    }

    private fun showVideoSuccess() {
        binding.ivVideoFinish.show()
        binding.tvVideoStatus.text = "保存成功"
        binding.tvVideoStatus.setTextColor(0xFFFF2B44.toInt())
    }

    private fun dismissOnClick(v: View) {
        dismiss()
    }

    /**
     * Styles "1" and "2" only open the app through WeChatShare.openWeChat. Other styles send every
     * saved Uri along with data.content to the given package and activity, then show
     * MaterialWordPopup with the last template.
     */
    private fun saveAndShare(v: View) {
        for (uri in savedUris) {
            "${uri.path.toString()}".log()
        }

        if (data.style_id == "2") {
            WeChatShare.openWeChat(context)
        } else if (data.style_id == "1") {
            WeChatShare.openWeChat(context)
        } else {
            WeChatShare.shareImagesToApp(
                context,
                savedUris,
                data.content,
                "com.tencent.mm",
                "com.tencent.mm.ui.tools.ShareToTimeLineUI"
            )
            // dismissOnTouchOutside(false) means this follow-up popup closes only through its own
            // controls.
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(
                    MaterialWordPopup(
                        context,
                        lastText,
                        GoodsControlHelper.isThirdPartyPlatform(data.platformType)
                    )
                )
                .show()
        }
        // Runs on every branch, so the progress popup always closes after the share button is
        // tapped.
        dismiss()
    }

    /**
     * Pictures come from getItempics(true). When there is more than one, the first is dropped: [a,
     * b, c] saves [b, c], while a single [a] is kept.
     */
    private fun saveMaterials() {
        val imageList = ArrayList<String>()
        if (data.getItempics(true)?.isNullOrEmpty() == false) {
            binding.materialPopLlImage.show()
            imageList.addAll(data.getItempics(true))
            if (imageList.size > 1) {
                imageList.removeAt(0)
            }
        } else {
            binding.materialPopLlImage.hide()
        }

        // A null or empty video hides the video row and passes null, so ShareHandler gets no video
        // to save.
        val video = if (data.video.isNullOrEmpty()) {
            binding.materialPopLlVideo.hide()
            null
        } else {
            binding.materialPopLlVideo.show()
            data.video
        }
        val item = FeaturedHelper.toGoodsItem(data)
        ShareHandler.getInstance()
            .shareItemMaterials(
                context,
                item,
                imageList,
                video,
                true,
                compareEnabled,
                object : ShareHandler.OnMaterialProgressListener {
                    override fun onStart() {
                    }

                    override fun onError(error: String?) {
                        error.showError()
                        dismiss()
                    }

                    // This path copies data.content, not nextTemplate; the text row is marked only
                    // when CopyUtils.copy returns true.
                    override fun onTemplateReady(nextTemplate: String?, lastTemplate: String?) {
                        "$nextTemplate".logWithTag("onTextFinish")
                        if (CopyUtils.copy(context, data.content)) {
                            showCopySuccess(nextTemplate)
                        }
                        lastText = lastTemplate
                    }

                    // The progress popup closes first. Then, only for platformType "2" with a
                    // ChainBean, auth status "0" opens the auth popup. Failing that, compare
                    // status "1" opens the compare popup.
                    override fun onLinkReady(
                        item: GoodsItem,
                        chain: Any,
                        extra2: Any
                    ) {
                        dismiss()
                        if ("2" == item.platformType && chain is ChainBean) {
                            if ("0" == chain.pddAuthStatus) {
                                XPopup.Builder(context)
                                    .asCustom(PDDAuthPopup(context, object : PDDAuthPopup.OnViewClickListener {
                                        override fun onViewClick(v: View) {
                                            GoodsControlHelper.openPddLink(
                                                context, chain.goodsLink, chain
                                            )
                                        }

                                        override fun onClose() {
                                        }
                                    }))
                                    .show()
                            } else if ("1" == chain.compareStatus) {
                                XPopup.Builder(context)
                                    .asCustom(PDDGoodsComparePopup(context, chain,
                                        object : PDDGoodsComparePopup.OnViewClickListener {
                                            override fun onViewClick(v: View) {
                                                // Set before the rerun so the repeated ShareHandler
                                                // call gets false; the status rows are refreshed
                                                // through the same binding.
                                                compareEnabled = false
                                                saveByStyle()
                                            }
                                        }, true))
                                    .show()
                            }
                        }
                    }

                    // The count text appears only while success is below total; for example total
                    // 5 and success 2 shows "保存中(2/5)" in the second color. When the two are equal
                    // the row switches to its success state.
                    override fun onImageProgress(total: Int, success: Int, uri: Uri?) {
                        "保存图片${success}/${total}".logWithTag("onImageProgress")
                        if (total == success) {
                            showImageSuccess()
                        } else {
                            binding.ivImageFinish.hide()
                            binding.tvImageStatus.text = "保存中($success/$total)"
                            binding.tvImageStatus.setTextColor(0xFF999999.toInt())
                        }
                    }

                    override fun onVideoProgress(total: Int, success: Int, uri: Uri?) {
                        "保存视频${success}/${total}".logWithTag("onVideoProgress")
                        if (total == success) {
                            showVideoSuccess()
                        } else {
                            binding.ivVideoFinish.hide()
                            binding.tvVideoStatus.text = "保存中($success/$total)"
                            binding.tvVideoStatus.setTextColor(0xFF999999.toInt())
                        }
                    }

                    // Any non-empty result swaps the start layout for the finish layout and marks
                    // all three rows done, whatever was saved. A null or empty list closes the
                    // popup and shows an error.
                    override fun onFinish(allSaved: List<Uri>?) {
                        finished = true
                        savedUris.clear()
                        if (allSaved.isNullOrEmpty().not()) {
                            binding.llMaterialStart.hide()
                            binding.llMaterialFinish.show()
                            showCopySuccess(null)
                            showImageSuccess()
                            showVideoSuccess()
                            savedUris.addAll(allSaved!!)
                        } else {
                            dismiss()
                            "操作失败".showError()
                        }
                    }
                })
    }

    // Styles "1" and "2" save from the bottom goods list; other styles save the item's own materials.
    fun saveByStyle() {
        if (data.style_id == "2") {
            saveBottomData()
        } else if (data.style_id == "1") {
            saveBottomData()
        } else {
            saveMaterials()
        }
    }

    /**
     * The video row is always hidden here. The image is sola_image when it is not blank; otherwise
     * it is the first picture of the first bottom entry.
     */
    private fun saveBottomData() {
        binding.materialPopLlVideo.hide()
        val imageList = ArrayList<String>()
        val goodsList = ArrayList<GoodsItem>()
        val imageUrl = data.sola_image
        if (imageUrl.isNotBlank()) {
            imageList.add(imageUrl)
            binding.materialPopLlImage.show()
        } else {
            // If the bottom list has entries but the first has no pictures, the image list stays
            // empty and the row's visibility is left as it was.
            if (!data.bottomDataBeanList.isNullOrEmpty()) {
                val picList = (data.bottomDataBeanList[0] as FeaturedGoodsBean.BottomDataBean).itempics
                if (!picList.isNullOrEmpty()) {
                    binding.materialPopLlImage.show()
                    imageList.add(picList[0])
                }
            } else {
                binding.materialPopLlImage.hide()
            }
        }
        // A null bottom list gives a size of 0, so the goods list stays empty. Each entry is cast
        // to BottomDataBean, so an entry of another type throws ClassCastException.
        for (i in 0 until (data.bottomDataBeanList?.size ?: 0)) {
            goodsList.add(FeaturedHelper.toBottomGoodsItem(data.bottomDataBeanList[i] as FeaturedGoodsBean.BottomDataBean))
        }
        // Unlike saveMaterials, this passes the poster and image flags and gives data.content as
        // the last argument.
        ShareHandler.getInstance()
            .shareLongMaterials(context,goodsList,imageList,savePoster,saveImage,compareEnabled,object : ShareHandler.OnMaterialProgressListener {
                    override fun onStart() {
                    }

                    override fun onError(error: String?) {
                        error.showError()
                        dismiss()
                    }

                    override fun onTemplateReady(
                        nextTemplate: String?,
                        lastTemplate: String?
                    ) {
                        "$nextTemplate".logWithTag("onTextFinish")
                        // This path copies nextTemplate, so a null or failed copy leaves the text
                        // row unmarked.
                        if (CopyUtils.copy(context, nextTemplate)) {
                            showCopySuccess(nextTemplate)
                        }
                        lastText = lastTemplate

                    }

                    // Handles link results the same way as the item-materials listener: close,
                    // then the auth popup or the compare popup for platformType "2".
                    override fun onLinkReady(
                        item: GoodsItem,
                        chain: Any,
                        extra2: Any
                    ) {
                        dismiss()
                        if ("2" == item.platformType && chain is ChainBean) {
                            if ("0" == chain.pddAuthStatus) {
                                XPopup.Builder(context)
                                    .asCustom(PDDAuthPopup(context, object : PDDAuthPopup.OnViewClickListener {
                                        override fun onViewClick(v: View) {
                                            GoodsControlHelper.openPddLink(
                                                context, chain.goodsLink, chain
                                            )
                                        }

                                        override fun onClose() {
                                        }
                                    }))
                                    .show()
                            } else if ("1" == chain.compareStatus) {
                                XPopup.Builder(context)
                                    .asCustom(PDDGoodsComparePopup(context, chain,
                                        object : PDDGoodsComparePopup.OnViewClickListener {
                                            override fun onViewClick(v: View) {
                                                // Turns comparison off before saveByStyle, which
                                                // sends a style "1" or "2" entry back into
                                                // saveBottomData.
                                                compareEnabled = false
                                                saveByStyle()
                                            }
                                        }, true))
                                    .show()
                            }
                        }
                    }

                    // Same rule as the other listener: matching counts mean success, otherwise
                    // show "保存中(success/total)".
                    override fun onImageProgress(total: Int, success: Int, uri: Uri?) {
                        "保存图片${success}/${total}".logWithTag("onImageProgress")
                        if (total == success) {
                            showImageSuccess()
                        } else {
                            binding.ivImageFinish.hide()
                            binding.tvImageStatus.text = "保存中($success/$total)"
                            binding.tvImageStatus.setTextColor(0xFF999999.toInt())
                        }
                    }

                    override fun onVideoProgress(total: Int, success: Int, uri: Uri?) {
                        "保存视频${success}/${total}".logWithTag("onVideoProgress")
                        if (total == success) {
                            showVideoSuccess()
                        } else {
                            binding.ivVideoFinish.hide()
                            binding.tvVideoStatus.text = "保存中($success/$total)"
                            binding.tvVideoStatus.setTextColor(0xFF999999.toInt())
                        }
                    }

                    // Clears the old Uris before storing new ones, so a rerun after the compare
                    // popup replaces rather than adds to them.
                    override fun onFinish(allSaved: List<Uri>?) {
                        finished = true
                        savedUris.clear()
                        if (allSaved.isNullOrEmpty().not()) {
                            binding.llMaterialStart.hide()
                            binding.llMaterialFinish.show()
                            showCopySuccess(null)
                            showImageSuccess()
                            showVideoSuccess()
                            savedUris.addAll(allSaved!!)
                        } else {
                            dismiss()
                            "操作失败".showError()
                        }
                    }
                },
                data.content
            )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_material_download_progress
    }

    /**
     * The binding must be made before saveByStyle, because the listener callbacks and the row
     * setup touch the binding. Saving starts as soon as the popup is created, before the close and
     * send buttons get their listeners.
     */
    override fun onCreate() {
        super.onCreate()
        binding = PopupMaterialDownloadProgressBinding.bind(this.popupImplView)
        saveByStyle()
        binding.materialPopIvClose.setOnClickListener { dismissOnClick(it) }
        binding.materialPopTvSendWx.setOnClickListener { saveAndShare(it) }
    }

    /**
     * Only calls the parent. Every listener's dismiss() and dismissOnClick lead here.
     */
    override fun dismiss() {
        super.dismiss()
    }

}

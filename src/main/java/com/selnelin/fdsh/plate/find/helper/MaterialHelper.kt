/*
 * Drives the save, share and copy actions for a material item and for comment text. Save and share
 * first go through dealWithAllowStorage; sharing copies the text, then either hands images and
 * video to ShareHandler or, when a poster is set, fetches a rendered poster image and downloads
 * images on the IO executor. Each background path posts back to the main executor to dismiss the
 * loading popup it was given, then calls dispatchShare, which routes the collected URIs by the
 * numeric type. Comments carrying bracketed markers are converted on the network executor before
 * the copy dialog opens.
 */
package com.selnelin.fdsh.plate.find.helper

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.view.View
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ShareHandler
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.entity.AlertBean
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.MaterialBean
import com.selnelin.fdsh.entity.MaterialSaveShare
import com.selnelin.fdsh.entity.SelectedComment
import com.selnelin.fdsh.ext.dealWithAllowStorage
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.MineApi
import com.selnelin.fdsh.plate.common.popup.AlertPopup
import com.selnelin.fdsh.plate.common.popup.CenterShareVideoPopup
import com.selnelin.fdsh.plate.find.popup.MaterialSaveProgressPopup
import com.selnelin.fdsh.utils.CopyUtils
import com.selnelin.fdsh.utils.FileUtils2
import com.selnelin.fdsh.utils.WeChatShare
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.net.URL

object MaterialHelper {

    private const val TAG = "FeaturedHelper"

    /**
     * The progress popup is created inside the callback passed to dealWithAllowStorage, and
     * touching outside it does not close it while saving runs.
     */
    fun onSaveMaterial(context: Context, mData: MaterialBean) {
        dealWithAllowStorage(context) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(MaterialSaveProgressPopup(context, mData)).show()
        }
    }

    fun onShareClick(context: Context, mData: MaterialBean) {
        dealWithAllowStorage(context) { showSharePopup(context, mData) }
    }

    /**
     * 显示分享选择界面
     * @param context
     * @param bean
     */
    private fun showSharePopup(context: Context, bean: MaterialBean?) {
        if (bean == null) {
            return
        }
        // The popup is told a video exists only when both the video and its cover image are
        // non-empty; either one empty counts as no video.
        val hasVideo = !TextUtils.isEmpty(bean.video) && !TextUtils.isEmpty(bean.videoImg)
        XPopup.Builder(context)
            .dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(
                CenterShareVideoPopup(context, hasVideo) { type -> onSharePicked(context, bean, type) }
            ).show()
    }

    private fun onSharePicked(context: Context, data: MaterialBean, type: Int) {
        // The copy text goes to the clipboard before any share branch, so it is attempted for
        // every type, including 106 and the save type; a failed copy only shows a toast and
        // sharing still continues.
        if (CopyUtils.copy(context, data.content)) {
            ToastUtils.showWarning("文案已复制")
        } else {
            ToastUtils.showError("文案复制失败")
        }
        if (type == 106) {
            // 分享视频链接
            ShareHandler.getInstance().shareVideo(context, data.video)
        } else {
            val images = data.getImages(true)
            // The video-only case applies when getImages(true) yields null or an empty list and
            // isVideo is the string "1"; for 104 only a toast is shown there.
            val isEmpty = images.isNullOrEmpty()
            if (isEmpty && "1" == data.isVideo) {
                when (type) {
                    // 朋友圈
                    104 -> ToastUtils.showInfo("暂不支持视频分享到朋友圈")
                    103 -> {
                        ShareHandler.getInstance().shareVideo(context, data.video)
                        return
                    }
                }
            }
            // Runs for every type except 106, including after the video-only branch above unless
            // it shared the video to chat.
            shareWithImages(context, data, type)
        }
    }

    private fun shareWithImages(context: Context, bean: MaterialBean?, type: Int) {
        if (bean == null) {
            ToastUtils.showInfo("数据有误")
            return
        }
        // 105 表示保存到相册
        val isSave = type == 105
        // Built here but shown later, either directly or via ShareImageListener.onStart.
        val mLoading = XPopup.Builder(context).dismissOnTouchOutside(false).asLoading()
        // An empty poster hands the images and optional video to ShareHandler, which reports
        // through ShareImageListener. A set poster takes the branch below, where the loading popup
        // is shown at once.
        if (TextUtils.isEmpty(bean.poster)) {
            val video =
                if (TextUtils.isEmpty(bean.video)) null else bean.video
            ShareHandler.getInstance().shareImagesAndVideo(
                context,
                null, bean.getImages(true), video, isSave, ShareImageListener(mLoading, context, bean, type)
            )
        } else {
            mLoading.show()
            val imagesTemp = bean.getImages(true)
            // With more than one image the last entry is left out and the poster image is appended
            // later; three images give two downloads plus the poster, so at most three URIs.
            if (imagesTemp.size > 1) {
                val images = imagesTemp.subList(0, imagesTemp.size - 1)
                BasicApp.getExecutors().ioExecutor().execute {
                    loadImagesAndShare(images, bean, isSave, type, mLoading, context)
                }
            } else if (imagesTemp.size == 1){
                BasicApp.getExecutors().ioExecutor().execute {
                    loadPosterImage(bean, isSave, mLoading, context, type)
                }
            } else {
                mLoading.dismiss()
                ToastUtils.showInfo("操作失败")
            }
        }
    }

    /**
     * 加载海报图片并且进行分享
     */
    private fun loadPosterImage(data: MaterialBean, isSave: Boolean, mLoading: BasePopupView, context: Context, type: Int) {
        // Runs on the IO executor. Any exception, including the one thrown by !! on a null
        // response body, ends with a failure toast posted to the main thread and no dispatch.
        val uris: MutableList<Uri> = ArrayList()
        try {
            val poster = data.poster
            // The poster value is Base64-encoded before being sent to getShareImage; execute()
            // blocks this worker thread until the reply arrives.
            val s = Base64.encodeToString(
                poster.toByteArray(),
                Base64.DEFAULT
            )
            val response = HttpClientManager.getInstance()
                .createService(MineApi::class.java)
                .getShareImage(s).execute()
            val shareImageBeanResponse = response.body()!!
            val base64 = shareImageBeanResponse.data.base64
            // Keeps only the text after the data-URI marker: for "data:image/png;base64,AAA" the
            // marker starts at 15, so decoding begins at 22. Without the marker indexOf returns -1
            // and the cut starts at 6.
            val substring = base64.substring(base64.indexOf("base64,") + "base64,".length)
            val decode = Base64.decode(substring, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
            val uri: Uri?
            uri = if (isSave) {
                FileUtils2.saveShareBitmapImage(bitmap)
            } else {
                FileUtils2.saveBitmapImage(bitmap)
            }
            if (uri != null) {
                uris.add(uri)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BasicApp.getExecutors().mainExecutor().execute {
                mLoading.dismiss()
                ToastUtils.showInfo("操作失败")
            }
            return
        }
        // Reached only when the poster request and decoding succeeded.
        BasicApp.getExecutors().mainExecutor().execute {
            mLoading.dismiss()
            dispatchShare(context, data, MaterialSaveShare(type, uris))
        }
    }

    /**
     * 加载并进行分享
     * @param urls 原来的图片内容
     * @param data 要分享的数据
     * @param isSave 是否是为了保存到系统相册
     * @param type 保存、分享(朋友圈\应用内)
     * @param mLoading
     * @param context
     */
    private fun loadImagesAndShare(
        urls: List<String>,
        data: MaterialBean, isSave: Boolean, type: Int, mLoading: BasePopupView, context: Context
    ) {
        val uris: MutableList<Uri> = ArrayList()
        // Each URL is downloaded and decoded in turn. A failing one dismisses the loading popup,
        // but the loop goes on with the rest, and each downloaded image is stored with
        // saveShareBitmapImage whatever isSave is.
        for (i in urls.indices) {
            try {
                val openConnection = URL(urls[i]).openConnection()
                // use closes the stream after decoding, even when decoding throws.
                val decodeStream = openConnection.getInputStream().use { BitmapFactory.decodeStream(it) }
                val uri = FileUtils2.saveShareBitmapImage(decodeStream)
                if (uri != null) {
                    uris.add(uri)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                BasicApp.getExecutors().mainExecutor().execute { mLoading.dismiss() }
            }
        }
        // The poster is fetched after the images, so it ends up last in uris before any reversal.
        try {
            val poster = data.poster
            val s = Base64.encodeToString(
                poster.toByteArray(),
                Base64.DEFAULT
            )
            val response = HttpClientManager.getInstance()
                .createService(MineApi::class.java)
                .getShareImage(s).execute()
            val shareImageBeanResponse = response.body()!!
            val base64 = shareImageBeanResponse.data.base64
            val substring = base64.substring(base64.indexOf("base64,") + "base64,".length)
            val decode = Base64.decode(substring, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
            val uri =
                if (isSave) FileUtils2.saveShareBitmapImage(bitmap) else FileUtils2.saveBitmapImage(bitmap)
            if (uri != null) {
                uris.add(uri)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BasicApp.getExecutors().mainExecutor().execute { mLoading.dismiss() }
        }
        // 分享到微信朋友圈时图片倒序排列
        if (type == 104) {
            // The poster, appended last, now comes first; images A and B with poster P become P,
            // B, A.
            uris.reverse()
        }
        // Runs even when some loads failed, so the share or save is dispatched with the URIs
        // collected; none collected counts as a failure.
        BasicApp.getExecutors().mainExecutor().execute {
            mLoading.dismiss()
            if (uris.isNotEmpty()) {
                dispatchShare(context, data, MaterialSaveShare(type, uris))
            } else {
                ToastUtils.showInfo("操作失败")
            }
        }
    }

    /**
     * 分发保存、分享结果
     * @param context
     * @param saveResult
     */
    private fun dispatchShare(context: Context, bean: MaterialBean, saveResult: MaterialSaveShare) {
        // Only 103, 104 and 105 do anything: 103 sends the URIs to the package's image share
        // activity without text, 104 to its timeline activity with the copy text, and 105 only
        // shows a toast since the files were produced earlier by FileUtils2. Any other type is
        // ignored.
        val saveType = saveResult.type
        if (saveType == 103) {
            WeChatShare.shareImagesToApp(
                context,
                saveResult.uris,
                null,
                "com.tencent.mm",
                "com.tencent.mm.ui.tools.ShareImgUI"
            )
        } else if (saveType == 104) {
            WeChatShare.shareImagesToApp(
                context,
                saveResult.uris,
                bean.content,
                "com.tencent.mm",
                "com.tencent.mm.ui.tools.ShareToTimeLineUI"
            )
        } else if (saveType == 105) {
            // 保存到相册
            ToastUtils.showWarning("已保存到相册")
        }
    }


    /**
     * A comment containing any of the four bracketed markers is converted through
     * FeaturedHelper.fetchCommentData, which requires a logged-in user; ensureLoggedIn returning
     * false ends here with nothing shown. Other comments open the copy dialog directly.
     */
    fun handleCommentLink(context: Context, id: String, comment: String) {
        if (comment.contains("[口令]") || comment.contains("[链接]") ||
            comment.contains("[复制自动生成口令]") || comment.contains("[复制自动生成链接]")
        ) {
            if (!FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                return
            }
            val mLoading = XPopup.Builder(context).dismissOnTouchOutside(false).asLoading()
            mLoading.show()
            // The conversion runs on the network executor while the loading popup is shown;
            // convertComment then posts back to the main executor for every UI step.
            BasicApp.getExecutors().networkExecutor().execute {
                convertComment(
                    id, comment, mLoading, context
                )
            }
        } else {
            CopyUtils.showCopyDialog(context, comment)
        }
    }

    private fun convertComment(id: String, comment: String, mLoading: BasePopupView, context: Context) {
        val base = FeaturedHelper.fetchCommentData(id, comment)
        BasicApp.getExecutors().mainExecutor().execute { copyConvertedComment(mLoading, base, context) }
    }

    private fun copyConvertedComment(mLoading: BasePopupView, base: Base<SelectedComment>?, context: Context) {
        // Dismissed before the checks so the popup closes on every outcome; a null result, a code
        // other than 200 or missing data all give the same error toast.
        mLoading.dismiss()
        if (base == null || base.code != 200 || base.data == null) {
            ToastUtils.showInfo("数据有误")
            return
        }
        val commentBean = base.data
        val newComment = commentBean!!.comment
        // A blank converted comment counts as a conversion failure and is not copied.
        if (isNotBlank(newComment)) {
            CopyUtils.showCopyDialog(context, newComment)
        } else {
            ToastUtils.showError("转换文案失败")
        }
    }

    /**
     * Bridges ShareHandler's callbacks to the loading popup built in shareWithImages: onStart
     * shows it, and both result callbacks dismiss it before dispatching or showing the failure
     * toast.
     */
    class ShareImageListener(val view: BasePopupView, val context: Context, val bean: MaterialBean, val type: Int) :
        ShareHandler.OnImageListener {

        override fun onImagesReady(uris: List<Uri>) {
            view.dismiss()
            // An empty URI list is reported the same way as onImageError.
            if (uris.isNotEmpty()) {
                dispatchShare(context, bean, MaterialSaveShare(type, uris))
            } else {
                ToastUtils.showInfo("操作失败")
            }
        }

        override fun onImageError(error: String) {
            view.dismiss()
            ToastUtils.showInfo("操作失败")
        }

        override fun onStart() {
            view.show()
        }
    }

    /**
     * Empty copy text returns without any message. The copy uses the application context from
     * BasicApp, while the alert is built on the given context; its confirm button calls
     * WeChatShare.openWeChat.
     */
    fun copyContentWithAlert(context: Context, data: MaterialBean) {
        if (TextUtils.isEmpty(data.content)) {
            return
        }
        val isCopyResult = CopyUtils.copy(BasicApp.getContext(), data.content)
        if (isCopyResult) {
            val alertBean = AlertBean()
            alertBean.title = "提示"
            alertBean.desc = "文案已复制到剪切板"
            alertBean.cancelColor = Color.BLACK
            alertBean.submitColor = -54460
            alertBean.submitText = "去微信粘贴"
            alertBean.submitListener = View.OnClickListener { v -> openWeChat(context, v) }
            XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(AlertPopup(context, alertBean)).show()
        } else {
            ToastUtils.showError("复制失败")
        }
    }

    private fun openWeChat(context: Context, view: View) {
        WeChatShare.openWeChat(context)
    }
}

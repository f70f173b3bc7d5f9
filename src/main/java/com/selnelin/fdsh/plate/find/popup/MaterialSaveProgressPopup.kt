/*
 * Shows a centered popup that copies a material's text to the clipboard, saves either its video or
 * its images to the device while showing progress, and then offers to share what was saved.
 * onCreate binds the layout and calls setupContent, which picks the video path or hands off to
 * saveImageSet. The image path either uses ShareHandler when there is no poster, or downloads the
 * images on a background executor and posts each UI change back to the main thread. On success,
 * each path refills savedUris and replaces the share button's click handler, so the handler set in
 * onCreate applies only until saving finishes.
 */
package com.selnelin.fdsh.plate.find.popup

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.media.MediaScannerConnection
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.ShareHandler
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.PopupMaterialDownloadProgressBinding
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.MaterialBean
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.network.DownloadManager
import com.selnelin.fdsh.network.api.MineApi
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.utils.CopyUtils
import com.selnelin.fdsh.utils.EncryptUtil
import com.selnelin.fdsh.utils.FileUtils2
import com.selnelin.fdsh.utils.WeChatShare
import com.lxj.xpopup.core.CenterPopupView
import java.net.URL

class MaterialSaveProgressPopup @JvmOverloads constructor(context: Context) :
    CenterPopupView(context) {

    private lateinit var material: MaterialBean
    private lateinit var binding: PopupMaterialDownloadProgressBinding
    private val savedUris = ArrayList<Uri>()
    private var posterMissing = false
    private var saveFinished = false

    /**
     * The popup must be built through this constructor, because the one-argument constructor
     * leaves the lateinit material unset and onCreate would then throw on first access.
     */
    constructor(context: Context, data: MaterialBean) : this(context) {
        material = data
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_material_download_progress
    }

    override fun onCreate() {
        super.onCreate()
        // The binding has to exist before setupContent runs, because every step of both save paths
        // and their callbacks writes to it.
        binding = PopupMaterialDownloadProgressBinding.bind(popupImplView)

        setupContent()

        binding.materialPopIvClose.setOnClickListener { _ ->
            dismiss()
        }
        // Until a save path finishes, this handler shares whatever savedUris holds, which starts
        // empty; both success paths install their own listener later.
        binding.materialPopTvSendWx.setOnClickListener { _ ->
            WeChatShare.shareImagesToApp(
                context, savedUris, material.content,
                "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"
            )
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    private fun setupContent() {
        val ctx = context

        val contentCopied = CopyUtils.copy(ctx, material.content)
        if (contentCopied) {
            binding.ivTextFinish.show()
            binding.tvTextStatus.text = "复制成功"
        } else {
            binding.ivTextFinish.setInvisible()
            binding.tvTextStatus.text = "复制失败"
        }

        //下载进度
        val videoMake = isNotBlank(material.video) &&
                isNotBlank(material.videoImg)
        // The video path is taken only when both the video URL and its cover image are non-blank;
        // a video with a blank cover falls through to image saving.
        if (videoMake) {
            binding.materialPopLlVideo.show()
            // The cache name is the MD5 of the video URL plus ".mp4", so the same URL always maps
            // to the same file; onError uses it to remove a partial download.
            val videoFile = FileUtils2.getPictureShareCacheFile(
                EncryptUtil.md5(material.video) + ".mp4"
            )
            binding.tvVideoStatus.text = "0%"
            DownloadManager.getInstance().downloadVideo(ctx,
                material.video, true,
                object : DownloadManager.DownloadListener {
                    // On failure, the partial file is deleted and rescanned so the media store
                    // drops its entry; then the popup closes with a toast.
                    override fun onError(e: Exception) {
                        binding.ivVideoFinish.hide()
                        binding.tvVideoStatus.text = "下载失败"
                        if (videoFile.exists()) {
                            if (videoFile.delete()) {
                                MediaScannerConnection.scanFile(
                                    BasicApp.getContext(),
                                    arrayOf(videoFile.absolutePath), null, null
                                )
                            }
                        }
                        dismiss()
                        ToastUtils.showInfo("数据有误")
                    }

                    // On success, a tip says WeChat Moments takes no video, so the share button is
                    // switched to a generic ACTION_SEND chooser for this single URI.
                    override fun onSuccess(uri: Uri) {
                        binding.ivVideoFinish.show()
                        binding.tvVideoStatus.text = "保存成功"
                        binding.materialPopTvTip.show()
                        binding.materialPopTvTip.text = "微信暂不支持分享视频到朋友圈"
                        binding.llMaterialStart.hide()
                        binding.llMaterialFinish.show()
                        binding.tvSaveFinishTip.text = "素材已保存至相册"

                        // savedUris is reduced to just the saved video.
                        savedUris.clear()
                        savedUris.add(uri)

                        // setCompoundDrawables does not size the drawable itself, so bounds taken
                        // from its minimum size are set first; without them the icon would draw
                        // with empty bounds.
                        val drawable = ctx.getDrawable(R.drawable.ic_share)!!
                        drawable.bounds = Rect(
                            0, 0, drawable.minimumWidth,
                            drawable.minimumHeight
                        )
                        binding.materialPopTvSendWx.text = "分享到"
                        binding.materialPopTvSendWx.setCompoundDrawables(drawable, null, null, null)
                        binding.materialPopTvSendWx.setOnClickListener { _ ->
                            val share = Intent(Intent.ACTION_SEND)
                            share.type = "video/*"
                            share.putExtra(Intent.EXTRA_STREAM, uri)
                            ctx.startActivity(
                                Intent.createChooser(
                                    share,
                                    "分享到"
                                )
                            )
                        }
                    }

                    override fun onProgress(step: Int) {
                        binding.tvVideoStatus.text = "$step%"
                    }
                })
        } else {
            binding.materialPopLlVideo.hide()

            saveImageSet()
        }
    }

    private fun saveImageSet() {
        binding.materialPopLlImage.show()
        // Without a poster, ShareHandler saves the images; onFinish shows success, and onError
        // just closes the popup.
        if (TextUtils.isEmpty(material.poster)) {
            posterMissing = true
            val instance = ShareHandler.getInstance()
            instance.shareItemMaterials(
                context, null,
                material.getImages(true), "",
                false, false,
                object : ShareHandler.OnMaterialProgressListener {
                    override fun onError(errorMessage: String?) {
                        dismiss()
                    }

                    override fun onStart() {
                    }

                    override fun onFinish(uris: List<Uri>?) {
                        saveFinished = true;
                        showSaveSuccess(context, material, uris)
                    }

                    override fun onImageProgress(
                        imageCount: Int, index: Int, uri: Uri?
                    ) {
                        // The status only changes while index is below imageCount, so the final
                        // call (index equal to count) leaves the text for onFinish to replace with
                        // the success message.
                        if (index < imageCount) {
                            binding.ivImageFinish.hide()
                            binding.tvImageStatus.text = "保存中($index/$imageCount)"
                        }
                    }

                    override fun onVideoProgress(total: Int, index: Int, uri: Uri?) {
                    }

                    override fun onTemplateReady(image: String?, content: String?) {
                    }

                    override fun onLinkReady(
                        item: GoodsItem?,
                        thumbResId: Any?,
                        thumbUri: Any?
                    ) {
                    }
                })
        } else {
            // With a poster, the last entry of the image list is never downloaded; the image
            // rendered from the poster takes its slot. For example, four URLs give three downloads
            // plus one poster.
            binding.ivImageFinish.hide()
            binding.tvImageStatus.text = "保存中(0/${material.getImages(true).size})"

            val urls = material.getImages(true)
            if (urls.size > 1) {
                val singleUrls = urls.subList(0, urls.size - 1)
                BasicApp.getExecutors().background().execute {
                    val uris = ArrayList<Uri>()
                    singleUrls.forEachIndexed { index, url ->
                        val filename = EncryptUtil.md5(url) + ".jpg"
                        try {
                            // Each image is fetched and decoded separately, and failures are
                            // caught per image, so one bad URL skips only that image; the counter
                            // shows index + 1 only for images that were saved.
                            val stream = URL(url).openConnection().getInputStream()
                            val bitmap = stream.use { BitmapFactory.decodeStream(it) }
                            val saveShareBitmapImage = FileUtils2.saveShareBitmapImage(bitmap)
                            if (saveShareBitmapImage != null) {
                                uris.add(saveShareBitmapImage)
                                // This loop runs on the background executor, so each label change
                                // is posted to the main thread.
                                BasicApp.getExecutors().mainThread().execute {
                                    binding.tvImageStatus.text = "保存中(${index + 1}/${urls.size})"
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    //最后处理海报图片吧
                    try {
                        // The poster string is Base64-encoded for the request, and the call blocks
                        // on this thread; an empty body makes !! throw, which the catch below
                        // handles.
                        val body = HttpClientManager.getInstance()
                            .createService(MineApi::class.java).getShareImage(
                                Base64.encodeToString(
                                    material.poster.toByteArray(
                                        Charsets.UTF_8
                                    ), Base64.DEFAULT
                                )
                            ).execute().body()!!

                        val base64String = body.data.base64
                        // This strips a data-URI prefix: indexOf("base64,") + 7 starts just past
                        // the marker, so "data:image/jpeg;base64,AAAA" leaves "AAAA". If the
                        // marker is missing, indexOf returns -1 and the cut starts at index 6.
                        val stringBuilder = base64String.substring(
                            base64String.indexOf("base64,")
                                .plus(7)
                        )
                        val array = Base64.decode(
                            stringBuilder, Base64.DEFAULT
                        )
                        val bitmap = BitmapFactory.decodeByteArray(array, 0, array.size)

                        val posterFilename = EncryptUtil.md5(material.poster) + ".jpg"
                        val uri = FileUtils2.saveBitmapImage(bitmap)
                        if (uri != null) {
                            uris.add(uri)
                            BasicApp.getExecutors().mainThread().execute {
                                // After the poster, the counter shows singleUrls.size over
                                // urls.size, for example 3/4, whatever number of images actually
                                // saved.
                                binding.tvImageStatus.text = "保存中(${singleUrls.size}/${urls.size})"
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A poster failure only hides the icon; the images saved so far still go
                        // to showSaveSuccess.
                        BasicApp.getExecutors().mainThread().execute {
                            binding.ivImageFinish.hide()
                        }
                    }
                    // Reversing puts the poster first, followed by the images in reverse download
                    // order.
                    uris.reverse()
                    BasicApp.getExecutors().mainThread().execute {
                        showSaveSuccess(context, material, uris)
                    }
                }
            } else if (urls.size == 1) {
                // With exactly one URL, only the poster is rendered and saved; the URL itself is
                // not downloaded.
                BasicApp.getExecutors().background().execute {
                    val uris = ArrayList<Uri>()
                    try {
                        val body = HttpClientManager.getInstance()
                            .createService(MineApi::class.java).getShareImage(
                                Base64.encodeToString(
                                    material.poster.toByteArray(
                                        Charsets.UTF_8
                                    ), Base64.DEFAULT
                                )
                            ).execute().body()!!

                        val base64String = body.data.base64
                        val stringBuilder = base64String.substring(
                            base64String.indexOf("base64,")
                                .plus(7)
                        )
                        val array = Base64.decode(
                            stringBuilder, Base64.DEFAULT
                        )
                        val bitmap = BitmapFactory.decodeByteArray(array, 0, array.size)

                        val filename = EncryptUtil.md5(material.poster) + ".jpg"
                        val uri = FileUtils2.saveBitmapImage(bitmap)
                        if (uri != null) {
                            uris.add(uri)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        BasicApp.getExecutors().mainThread().execute {
                            binding.ivImageFinish.hide()
                            binding.tvImageStatus.text = "保存失败"
                        }
                        // This leaves the executor lambda, so a failed poster shows "save failed"
                        // instead of the success screen.
                        return@execute
                    }
                    // Runs only after the poster request succeeded.
                    BasicApp.getExecutors().mainThread().execute {
                        showSaveSuccess(context, material, uris)
                    }
                }
            }
        }
    }

    /**
     * The uris argument must be non-null, since the !! below throws otherwise; ShareHandler's
     * onFinish passes its nullable list straight through.
     */
    private fun showSaveSuccess(context: Context, item: MaterialBean, uris: List<Uri>?) {
        binding.ivImageFinish.show()
        binding.tvImageStatus.text = "保存成功"

        // Clearing before addAll keeps a repeated call from piling up URIs from earlier saves.
        savedUris.clear()

        binding.llMaterialStart.hide()
        binding.llMaterialFinish.show()
        binding.tvSaveFinishTip.setText("素材已保存至相册，由于微信调整了分享策略，如遇到多图无法分享到朋友圈，保存图片后再打开朋友圈分享。")

        savedUris.addAll(uris!!)
        // The new handler shares the uris argument directly rather than savedUris, and then closes
        // the popup.
        binding.materialPopTvSendWx.setOnClickListener { v ->
            WeChatShare.shareImagesToApp(
                context, uris, item.content,
                "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"
            )
            dismiss()
        }
    }
}

/*
 * Shows an invitation image in a bottom sheet and lets the user send it to WeChat chat or Moments,
 * or save it. onCreate binds the layout, shows the image at url straight away and starts
 * loadInviteBanner. That method requests composite(type, url) on the network executor and posts
 * every result to the main thread. On HTTP 200 with data, settingUI swaps in the returned base64
 * image and wires the buttons, and shareBanner turns that data into a Bitmap and sends it to the
 * chosen target. Any other code or a failure shows a toast and closes the sheet.
 */
package com.selnelin.fdsh.plate.platform.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64

import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.PopupBottomInviteBinding
import com.selnelin.fdsh.entity.ShareAppBannerImage
import com.selnelin.fdsh.ext.dealWithAllowStorage
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.PlatformApi
import com.selnelin.fdsh.utils.FileUtils2
import com.selnelin.fdsh.utils.WeChatShare
import com.lxj.xpopup.core.BottomPopupView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 *  @Description: VIP分享邀请
 */
class VIPOrSNInvitationPopup(
    context: Context,
    private val type: String = "1",
    private val url: String
) : BottomPopupView(context) {

    /**
     * Set in onCreate; settingUI uses safe calls, so it does nothing while this is null.
     */
    private var binding: PopupBottomInviteBinding? = null

    /**
     * The constructor value is not stored; shareBanner compares only the constants.
     */
    enum class ItemType(value: Int) {
        typeWx(0),
        typeMoment(1),
        typeSave(2),
        typeQQ(3)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_bottom_invite
    }

    private fun loadInviteBanner() {
        // All view work and dismiss calls are posted back through the mainThread executor.
        BasicApp.getExecutors().networkIO()
            .execute {
                HttpClientManager.getInstance().createService(PlatformApi::class.java)
                    .composite(type, url)
                    .enqueue(object : Callback<ShareAppBannerImage> {
                        @SuppressLint("SuspiciousIndentation")
                        override fun onResponse(
                            call: Call<ShareAppBannerImage>,
                            response: Response<ShareAppBannerImage>
                        ) {
                            // Only code 200 counts as success. A 200 with a null body or data
                            // leaves the sheet open, showing the first image, with no share
                            // listeners set by this class.
                            if (response.code() == 200) {
                                BasicApp.getExecutors().mainThread()
                                    .execute {
                                        val dataBean = response.body()?.data
                                        dataBean?.let {
                                            settingUI(it)
                                        }
                                    }
                            } else {
                                // Any non-200 code shows a warning and closes the sheet.
                                BasicApp.getExecutors().mainThread()
                                    .execute {
                                        ToastUtils.showWarning("请求失败!自动关闭")
                                        dismiss()
                                    }
                            }
                        }

                        // A network failure is handled the same way as a non-200 code.
                        override fun onFailure(call: Call<ShareAppBannerImage>, t: Throwable) {
                            BasicApp.getExecutors().mainThread()
                                .execute {
                                    ToastUtils.showWarning("请求失败!自动关闭")
                                    dismiss()
                                }
                        }
                    })
            }
    }

    private fun shareBanner(dataBean: ShareAppBannerImage.DataBean, type: ItemType) {
        val base64String = dataBean.base64
        // Keeps only the text after the marker; for example "data:image/png;base64,XYZ" becomes
        // "XYZ".
        val base64 = base64String.substring(base64String.indexOf("base64,") + "base64,".length)
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // decodeByteArray returns null when the bytes are not a decodable image; an error toast
        // then appears and nothing is shared.
        if (bitmap == null) {
            ToastUtils.showError("数据错误")
            return
        }
        when (type) {
            ItemType.typeWx -> {
                // Both WeChat branches need a non-null API with the app installed; the first
                // argument to shareBitmap is 0 here and 1 for Moments.
                if (BasicApp.getWxApi() != null && BasicApp.getWxApi().isWXAppInstalled) {
                    WeChatShare.shareBitmap(0, bitmap)
                } else {
                    ToastUtils.showError("您还未安装微信客户端")
                }
            }

            ItemType.typeMoment -> {
                if (BasicApp.getWxApi() != null && BasicApp.getWxApi().isWXAppInstalled) {
                    WeChatShare.shareBitmap(1, bitmap)
                } else {
                    ToastUtils.showError("您还未安装微信客户端")
                }
            }

            ItemType.typeSave -> {
                // Saving runs inside the storage permission helper; a null URI from FileUtils2
                // shows the failure toast.
                dealWithAllowStorage(context) {
                    val uri = FileUtils2.saveShareBitmapImage(bitmap)
                    if (uri != null) {
                        ToastUtils.showWarning("图片已保存至相册")
                    } else {
                        ToastUtils.showInfo("图片保存失败")
                    }
                }
            }

            else -> {}
        }
    }

    private fun settingUI(dataBean: ShareAppBannerImage.DataBean) {
        binding?.apply {
            // Replaces the image loaded from url in onCreate with the returned data, using the
            // same 8dp rounding.
            inviteCodeIv?.loadRoundedUrl(dataBean.base64, dpToPxInt(8))
            tvShareWx?.setOnClickListener {
                // Each button closes the sheet first, then shares the dataBean captured when the
                // listener was set.
                dismiss()
                shareBanner(dataBean, ItemType.typeWx)
            }
            tvShareMoment?.setOnClickListener {
                dismiss()
                shareBanner(dataBean, ItemType.typeMoment)
            }
            tvShareSave?.setOnClickListener {
                dismiss()
                shareBanner(dataBean, ItemType.typeSave)
            }
            shareInviteCancelTv?.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupBottomInviteBinding.bind(popupImplView)
        this.binding = binding
        // Shows the url image right away, while the banner request is still running.
        binding.inviteCodeIv.loadRoundedUrl(url, dpToPxInt(8))
        loadInviteBanner()
    }
}

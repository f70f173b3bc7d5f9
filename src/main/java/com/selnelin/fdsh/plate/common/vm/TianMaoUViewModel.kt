/*
 * Fetches an invite URL from the server, draws it as a QR code on a share view, captures that view
 * as a 750x1334 bitmap and saves it. getInviteImage starts the flow and passes a non-null URL to
 * makeImage, which works on the Default dispatcher. makeImage then switches to Main to post either
 * the saved image's Uri or an error message.
 */
package com.selnelin.fdsh.plate.common.vm

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.CommonKtApi
import com.selnelin.fdsh.utils.FileUtils2
import com.selnelin.fdsh.utils.ImageUtils
import com.selnelin.fdsh.widget.qr_code.TianMaoUShareImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TianMaoUViewModel : BaseViewModel() {

    companion object {
        const val TAG = "TianMaoUViewModel"
    }

    /**
     * The service is created on first access through getApi, not when the view model is built.
     */
    private val api: Lazy<CommonKtApi> = lazy {
        HttpClientManager.getInstance().createService(CommonKtApi::class.java)
    }
    private val getApi: CommonKtApi
        get() = api.value

    private val imageUri: MutableLiveData<Uri> = MutableLiveData()

    // Renders the share image off the main thread, saves it and publishes the resulting URI.
    private fun makeImage(context: Context, save: Boolean, url: String) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                val shareImage = TianMaoUShareImage(context)
                shareImage.setQrCodeUrl(url)
                val bitmap = ImageUtils.captureView(shareImage, 750, 1334)
                val uri = if (save) FileUtils2.saveShareBitmapImage(bitmap) else FileUtils2.saveBitmapImage(bitmap)
                // LiveData.value may only be set on the main thread, hence the switch.
                withContext(Dispatchers.Main) {
                    if (uri != null) {
                        imageUri.value = uri
                    } else {
                        uiChange.errorMsg.value = "生成图片失败"
                    }
                }
            }
        }
    }

    fun getInviteImage(context: Context, save: Boolean) {
        request({
            getApi.getInviteUrl()
        }, {
            // A null invite URL is dropped: no image is made and no error is shown.
            it?.let {
                ReportUtils.logError(TAG, "邀请链接：$it")
                makeImage(context, save, it)
            }
        }, {
            uiChange.onError.value = it
        }, true, "图片生成中")
    }

    fun getImageUri(): MutableLiveData<Uri> {
        return imageUri
    }
}

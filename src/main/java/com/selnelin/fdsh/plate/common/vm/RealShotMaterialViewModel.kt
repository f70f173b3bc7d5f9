/*
 * Loads item details for a keyword and saves a list of image URLs to the device. loadDetails runs
 * the repository call through request and publishes the outcome on statusLiveData as either a
 * success Status holding the response or an error Status holding the exception message. saveUrls
 * shows a loading dialog, passes the URLs to ShareHandler, and routes its completion callback into
 * onSaveComplete, which closes that dialog.
 */
package com.selnelin.fdsh.plate.common.vm

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.fdsh.common.ShareHandler
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.entity.RealShotBean
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.plate.common.repository.ToolRepository
import com.selnelin.fdsh.widget.LoadingDialog

class RealShotMaterialViewModel : BaseViewModel() {
    val repository by lazy {
        ToolRepository()
    }

    val statusLiveData: MutableLiveData<Status<RealShotBean>> = MutableLiveData()


    /**
     * Dismisses the dialog on every completion, even when nothing was saved; an empty path list
     * only skips the success toast.
     */
    private fun onSaveComplete(dialog: LoadingDialog, paths: List<Uri>) {
        dialog.dismiss()
        if (paths.isNotEmpty()) {
            // The save callback may run off the main thread, so the toast is posted to the main Looper
            Handler(Looper.getMainLooper()).post {
                ToastUtils.showWarning("保存成功")
            }
        }
    }

    fun loadDetails(keyWord: String) {
        request({ repository.getItemDetails(keyWord) }, { response ->
            statusLiveData.value = Status.success(response)
        }, { exception ->
            statusLiveData.value = Status.error(exception.message)
        }, true)
    }

    fun saveUrls(context: Context, urls: List<String>) {
        // Inside apply, this is the dialog, so the save callback dismisses the same instance that
        // was shown before saving began.
        LoadingDialog(context, "保存中....").apply {
            show()
            ShareHandler.getInstance().saveImages(context, urls) {
                onSaveComplete(this, it)
            }
        }
    }
}

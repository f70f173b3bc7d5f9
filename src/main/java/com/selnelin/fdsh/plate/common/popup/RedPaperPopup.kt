/*
 * Shows a centered image popup built from a nullable Function record and turns a tap on the image
 * into a dispatched function after recording the click and logging an event. onCreate binds the
 * image and close views and loads the picture. onShow registers a local broadcast receiver for the
 * show-popup action, and onDismiss unregisters it and then runs the caller's dismiss callback.
 * While the popup is visible, receiving that action closes it.
 */
package com.selnelin.fdsh.plate.common.popup

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.ScreenUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.plate.common.vm.StatisticsKtViewModel
import com.selnelin.fdsh.utils.EventTracker
import com.lxj.xpopup.core.CenterPopupView

class RedPaperPopup(
    val mContext: Context,
    val data: Function?,
    private val onDismissListener: () -> Unit = { },
) : CenterPopupView(mContext) {

    private lateinit var imageView: ImageView
    private lateinit var closeView: ImageView
    private val statisticsViewModel by lazy { StatisticsKtViewModel() }

    override fun getImplLayoutId() = R.layout.dialog_fragment_red_paper
    // Caps the content width at the full screen width, so the image can span edge to edge.
    override fun getMaxWidth() = ScreenUtils.getScreenWidth()

    // The click is recorded even when data is null, with a null activity id. Dispatching and event
    // tracking happen only when data is present, after the popup has been told to dismiss.
    private fun onImageClick(view: View) {
        statisticsViewModel.recordClick("popup", data?.activityId)
        dismiss()
        data?.let {
            FunctionDispatcher.getInstance()
                    .dispatchStyle(context, it.functionCode, it.functionModel)
            EventTracker.trackEvent("comon_popup",
                 EventTracker.buildParams(it.id, it.name)
             )
        }
    }
    private fun onCloseClick(view: View) {
        dismiss()
    }

    // This stays null until onShow runs, so the safe call in onDismiss does nothing if the popup
    // is dismissed before it is shown.
    private var localBroadcastManager: LocalBroadcastManager? = null

    override fun onCreate() {
        super.onCreate()

        imageView = findViewById<ImageView>(R.id.image_view)
        closeView = findViewById<ImageView>(R.id.close)
        data?.let {
            val showImage = it.showImage
            // The name becomes the accessibility description only when it is non-empty; otherwise
            // the layout's own description stays.
            if (!TextUtils.isEmpty(it.name)) {
                imageView.contentDescription = it.name
            }
            // The result is true only when imageType is exactly "apng". A null type or any other
            // value, such as "png", gives false, which is passed as checkLock.
            val isApng = it.imageType?.let { type -> "apng" == type } ?: false
            imageView.loadPngUrl(showImage, checkLock = isApng)
        }
        imageView.setOnClickListener(::onImageClick)
        closeView.setOnClickListener(::onCloseClick)
    }

    override fun onDismiss() {
        super.onDismiss()
        // The receiver is removed before the caller's callback runs, so a broadcast arriving
        // during or after that callback cannot dismiss this popup again.
        localBroadcastManager?.unregisterReceiver(showPopupReceiver)
        onDismissListener()
    }


    override fun onShow() {
        super.onShow()
        // Registration repeats on every show and is paired with the unregister call in onDismiss.
        localBroadcastManager = LocalBroadcastManager.getInstance(context)
        val filter = IntentFilter()
        filter.addAction("com.selnelin.fdsh.plate.common.ACTION_SHOW_POPUP")
        localBroadcastManager?.registerReceiver(showPopupReceiver, filter)
    }

    // This is a property, so it is created at construction, before onShow or onDismiss can refer
    // to it.
    private val showPopupReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The action is checked again because onReceive is given any intent delivered to this
            // receiver.
            if ("com.selnelin.fdsh.plate.common.ACTION_SHOW_POPUP" == intent?.action) {
                dismiss()
            }
        }
    }
}

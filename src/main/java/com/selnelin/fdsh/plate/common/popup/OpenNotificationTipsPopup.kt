/*
 * Bottom sheet asking the user to turn on notifications; either button closes it, and each real
 * close adds one to a dismissal counter in AppSettings and then calls the optional
 * onDismissListener.
 */
package com.selnelin.fdsh.plate.common.popup

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupOpenNotificationTipsBinding
import com.selnelin.fdsh.utils.AppSettings
import com.lxj.xpopup.core.BottomPopupView

class OpenNotificationTipsPopup(
    context: Context,
    private val onDismissListener: () -> Unit = {},
) : BottomPopupView(context) {

    private var binding: PopupOpenNotificationTipsBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_open_notification_tips
    }

    override fun dismiss() {
        // isDismiss is read before super.dismiss changes it, so a second dismiss on an already
        // closed popup neither counts again nor re-runs the listener.
        val alreadyDismissed = isDismiss
        super.dismiss()
        if (alreadyDismissed) return
        recordDismissCount()
        onDismissListener()
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupOpenNotificationTipsBinding.bind(popupImplView)

        binding?.apply {
            tvToOpen.setOnClickListener {
                // The popup still closes and is counted as dismissed after sending the user to the
                // settings screen.
                JPushInterface.goToAppNotificationSettings(context)
                dismiss()
            }
            tvNotYet.setOnClickListener { dismiss() }
        }

    }

    private fun recordDismissCount() {
        val count: Int = AppSettings.getDismissCount()
        AppSettings.setDismissCount(count + 1)
    }


}

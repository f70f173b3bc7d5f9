/*
 * Shows an authorization popup when a local broadcast carries auth data, but only while the
 * activity is resumed. The receiver is registered in onResume and removed in onPause, so
 * broadcasts sent while the activity is paused do not reach it. At most one popup from this
 * observer is visible at a time.
 */
package com.selnelin.fdsh.base2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selnelin.fdsh.entity.ChainBean
import com.selnelin.fdsh.plate.platform.popup.CommonAuthPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

class CommonAuthObserver(private val activity: FragmentActivity) : DefaultLifecycleObserver {
    private var popup: BasePopupView? = null

    private val authReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The action must equal the one registered in onResume. The extra must be a ChainBean
            // under "auth_data" with a non-null authInfo; otherwise nothing is shown.
            if (context != null && intent != null
                && "com.selnelin.fdsh.network.interceptor.CommonAuthInterceptor.ACTION_SHOW_AUTH_POPUP" == intent.action
            ) {
                val bean = intent.getParcelableExtra<ChainBean>("auth_data")
                bean?.let {
                    if (it.authInfo != null) {
                        // A broadcast that arrives while the popup is still visible is dropped
                        // rather than stacking a second popup.
                        if (null == popup || !popup!!.isShow) {
                            popup = XPopup.Builder(activity)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(false)
                                .asCustom(CommonAuthPopup(activity, it.authInfo))
                            popup!!.show()
                        }
                    }
                }
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(authReceiver)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val filter = IntentFilter()
        filter.addAction("com.selnelin.fdsh.network.interceptor.CommonAuthInterceptor.ACTION_SHOW_AUTH_POPUP")
        // ON_RESUME and ON_PAUSE alternate in the lifecycle, so each registration is removed
        // before the next one is made.
        LocalBroadcastManager.getInstance(activity).registerReceiver(authReceiver, filter)
    }
}

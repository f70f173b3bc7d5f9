/*
 * Shows a function popup on the observed activity when an in-process broadcast asks for one. The
 * receiver is registered on ON_START and unregistered on ON_STOP, so broadcasts sent while the
 * activity is stopped are not delivered to it. The remaining lifecycle handlers do nothing.
 */
package com.selnelin.fdsh.base2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selnelin.fdsh.common.FunctionNavigator
import com.selnelin.fdsh.entity.Function

class CheckPopupObserver(mActivity: FragmentActivity) : LifecycleObserver {

    val activity = mActivity
    private var localBroadcastManager: LocalBroadcastManager? = null
    private val tag = CheckPopupObserver::class.java.simpleName

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun onCreate(owner: LifecycleOwner) {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
        // getInstance returns a single process-wide manager, so fetching it again on each start
        // reuses the same instance.
        localBroadcastManager = LocalBroadcastManager.getInstance(activity)
        val intentFilter = IntentFilter()
        // Only this action is matched, and onReceive checks it again before acting.
        intentFilter.addAction("com.selnelin.fdsh.plate.common.ACTION_SHOW_POPUP")
        localBroadcastManager?.registerReceiver(receiver, intentFilter)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) {
        localBroadcastManager?.unregisterReceiver(receiver)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
    }

    /**
     * Initialized when the observer is constructed, before any lifecycle event, so it already
     * exists when onStart registers it.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if ("com.selnelin.fdsh.plate.common.ACTION_SHOW_POPUP" == intent?.action) {
                // The sender must put a Function under "data_function", because the extra is cast
                // directly before it is passed to FunctionNavigator along with this activity.
                val function = intent.getParcelableExtra<Parcelable>("data_function") as Function
                FunctionNavigator.getInstance().showFunctionPopup(activity,function)
            }
        }
    }
}

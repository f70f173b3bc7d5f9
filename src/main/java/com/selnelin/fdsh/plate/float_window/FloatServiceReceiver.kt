/*
 * Stops FloatWindowServices when it receives the exit-app broadcast action.
 */
package com.selnelin.fdsh.plate.float_window

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.selnelin.fdsh.ext.LogUtils

class FloatServiceReceiver : BroadcastReceiver() {
    private val TAG = "FloatServiceReceiver"
    override fun onReceive(context: Context?, intent: Intent?) {
        // Other actions and a null context are ignored; an exception from stopService is printed
        // and logged, not rethrown.
        if ("ActionLifecycle_ACTION_EXIT_APP" == intent?.action && context != null) {
            try {
                val service = Intent(context, FloatWindowServices::class.java)
                context.stopService(service)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logError("停止FloatWindowServices错误", TAG)
            }
        }
    }
}

/*
 * Backs a Quick Settings tile, available from Android N, that on tap hides the notification bar,
 * waits 500 ms, then opens the URL from the stored RecognizedData through an external screenshot
 * intent action. Each failure path ends in a short toast: blank URL, no app able to handle the
 * intent, or an exception while starting it.
 */
package com.selnelin.fdsh.plate.float_window

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.service.quicksettings.TileService
import android.widget.Toast
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.NotificationUtils
import com.selnelin.fdsh.entity.RecognizedData
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.utils.AppSettings

@RequiresApi(Build.VERSION_CODES.N)
class RecognizedScreenTileService : TileService() {
    /**
     * Created on the service's main thread, so posted work runs there too.
     */
    private var handler: Handler? = Handler()

    private fun openTaobaoScreenshot() {
        val info = AppSettings.getObject(RecognizedData::class.java)
        val url = info?.url

        if (url.isNotBlank) {
            val intent = Intent("taobao.plt.screenshot", Uri.parse(url))
            // A service has no task of its own, so starting an activity from it needs a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                // resolveActivity returns null when no installed app answers this action and URI.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    Toast.makeText(this, "未安装最新版淘宝", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(this, "跳转失败", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, "数据有误", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onClick() {
        super.onClick()

        // Hide the notification bar, then open the screenshot search once it has closed
        NotificationUtils.setNotificationBarVisibility(false)
        if (null == handler) {
            handler = Handler()
        }
        handler?.postDelayed({
            openTaobaoScreenshot()
        }, 500)
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartListening() {
        super.onStartListening()
    }

    override fun onStopListening() {
        super.onStopListening()
    }

    override fun onTileAdded() {
        super.onTileAdded()
    }

    override fun onTileRemoved() {
        super.onTileRemoved()
    }
}

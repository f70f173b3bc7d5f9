/*
 * Runs a foreground service that keeps a small overlay button floating above other apps and opens
 * links from cached recognition data when the button is tapped or held. onCreate posts the
 * notification first, then registers a local receiver, adds the overlay window, and only then
 * attaches DragTouchListener, because the listener is bound to a view found inside the inflated
 * overlay. The listener moves the window by screen-coordinate deltas. A short, unmoved press is a
 * click and a 500 ms unmoved hold is a long click, and both go through openTarget. The window
 * params, views, animators and touch fields are shared state between the service and its inner
 * listener.
 */
package com.selnelin.fdsh.plate.float_window

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.RecognizedData
import com.selnelin.fdsh.ext.appScreenHeight
import com.selnelin.fdsh.ext.appScreenWidth
import com.selnelin.fdsh.ext.getViewHeight
import com.selnelin.fdsh.ext.getViewWidth
import com.selnelin.fdsh.plate.common.MainActivity
import com.selnelin.fdsh.utils.AppSettings

class FloatWindowServices : Service() {
    private var localBroadcastManager: LocalBroadcastManager? = null
    private var windowManager: WindowManager? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    private var layoutInflater: LayoutInflater? = null
    private var floatView: View? = null
    private var containerLayout: FrameLayout? = null
    /**
     * Measured from the container on every ACTION_DOWN, so it stays 0 until the first touch.
     */
    private var containerWidth = 0
    private var containerHeight = 0
    /**
     * 0 means not docked, 1 means docked left and 2 means docked right, as set by edgeAnimator.
     */
    private var edgeState = 0
    /**
     * Last screen-space finger position, used to turn each move into a window offset.
     */
    private var prevRawX = 0
    private var prevRawY = 0
    private var rawX = 0
    private var rawY = 0
    /**
     * View-local press position, compared on move and up with a 1 px threshold to detect movement.
     */
    private var downX = 0
    private var downY = 0
    private var lastX = 0
    private var lastY = 0
    private var dragged = false
    private var valueAnimator: ValueAnimator? = null
    private var objectAnimator: ObjectAnimator? = null
    /**
     * Set true once the hold timer fires the long-click action.
     */
    private var released = false
    private var lastTouchTime: Long = 0
    private val NOTIFICATION_ID = 123

    /**
     * Only "Lifecycle_ONRESUME" has a branch, so "Lifecycle_ONPAUSE" broadcasts are received but
     * ignored. Resume restores the opacity that openTarget drops to 0.
     */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "Lifecycle_ONRESUME" -> {
                    containerLayout?.alpha = 1f
                }
            }
        }
    }

    /**
     * The channel is created under the same id that the builder uses, and only on API 26 and
     * above, where channels exist. Tapping the notification starts MainActivity in a new task
     * through request code 1, and FLAG_IMMUTABLE is added on API 31 and above, where a mutability
     * flag is required.
     */
    private fun createNotification(): Notification {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "fdsh_notification_001",
                "福袋生活",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = "福袋生活识屏服务"
            channel.enableVibration(false)
            manager.createNotificationChannel(channel)
        }
        val builder = NotificationCompat.Builder(this, "fdsh_notification_001")
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setContentTitle("福袋生活")
        builder.setContentText("识屏服务运行中...")
        builder.setWhen(System.currentTimeMillis())
        val resultIntent: Intent = Intent(this, MainActivity::class.java)
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pending: PendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(this, 1, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(this, 1, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        builder.setContentIntent(pending)
        return builder.build()
    }

    /**
     * Also stores the new params in the field as a side effect.
     */
    private fun createLayoutParams():WindowManager.LayoutParams{
        val params = WindowManager.LayoutParams()
        // Overlay windows need TYPE_APPLICATION_OVERLAY from API 26 onward, and TYPE_PHONE is used
        // below that.
        params.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }
        // NOT_FOCUSABLE keeps key input with the app underneath, and NOT_TOUCH_MODAL lets touches
        // outside the button reach other windows.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.format = PixelFormat.TRANSLUCENT
        layoutParams = params
        return params
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindTouchListener(){
        // Depends on floatView having been inflated by addFloatView, which is why onCreate calls
        // that method first.
        containerLayout = floatView?.findViewById(R.id.fl_container_layout)
        containerLayout?.setOnTouchListener(DragTouchListener())
    }

    @SuppressLint("RtlHardcoded")
    private fun addFloatView() {
        windowManager = application.getSystemService(WINDOW_SERVICE) as WindowManager
        layoutParams = createLayoutParams()
        layoutParams?.let {
            it.gravity = Gravity.LEFT or Gravity.TOP
            // With LEFT|TOP gravity these are the window's top-left corner, 200 px in from the
            // right and bottom. For example, on a 1080x2340 screen the window is placed at x=880,
            // y=2140.
            it.x = appScreenWidth - 200
            it.y = appScreenHeight - 200
            layoutInflater = LayoutInflater.from(applicationContext)
            // Inflated with a null root, so only the WRAP_CONTENT size from the window params
            // applies.
            floatView = layoutInflater?.inflate(R.layout.layout_float_container, null)
            windowManager?.addView(floatView, layoutParams)
        }
    }

    /**
     * When the app is in the foreground the button is hidden by setting its opacity to 0 until the
     * resume broadcast arrives. A click opens the cached url with the custom
     * "taobao.plt.screenshot" action, and a long click opens takePhotoUrl with ACTION_VIEW. No
     * cache, a missing field or an unknown target shows a toast and returns.
     */
    private fun openTarget(target: String) {
        if (!BasicApp.getContext().isInBackground) {
            containerLayout?.alpha = 0f
        }
        val cacheTemp = AppSettings.getObject(RecognizedData::class.java)
        val intent = if (ClickActions.onClick == target) {
             cacheTemp?.url?.let { Intent("taobao.plt.screenshot", Uri.parse(it)) }
        } else if (ClickActions.onLongClick == target){
             cacheTemp?.takePhotoUrl?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
        }else{
            null
        }
        if (intent == null) {
            Toast.makeText(this, "数据有误", Toast.LENGTH_SHORT).show()
            return
        }
        // Starting an activity from a Service context requires NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            // An intent that no installed app handles gets a toast instead of a launch, and any
            // exception thrown by startActivity gets a different toast.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                Toast.makeText(this, "未安装最新版淘宝", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(this, "唤醒失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Bound clients reach this service instance through MyBinder.service.
     */
    override fun onBind(intent: Intent): IBinder {
        return MyBinder()
    }

    override fun onCreate() {
        super.onCreate()
        val notification = createNotification()
        // 将服务设置为前台服务
        startForeground(NOTIFICATION_ID, notification)
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        val filter = IntentFilter()
        filter.addAction("Lifecycle_ONRESUME")
        filter.addAction("Lifecycle_ONPAUSE")
        localBroadcastManager?.registerReceiver(mReceiver, filter)
        addFloatView()
        bindTouchListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        localBroadcastManager?.unregisterReceiver(mReceiver)
        // Removes the overlay window; the receiver was unregistered just above.
        windowManager?.removeView(floatView)
        stopForeground(true)
        objectAnimator?.cancel()
    }

    /**
     * The getters expose fixed keys that openTarget compares to choose which cached URL to open.
     */
    class ClickActions {
        companion object {
            private val CLICK_ACTION = "OnClick"
            private val LONG_CLICK_ACTION = "OnLongClick"
            val onClick:String get() = CLICK_ACTION
            val onLongClick:String get() = LONG_CLICK_ACTION
        }
    }

    inner class MyBinder : Binder(){
        val service get() = this@FloatWindowServices
    }

    inner class DragTouchListener : View.OnTouchListener{
        @SuppressLint("ObjectAnimatorBinding")
        private fun  edgeAnimator(){
            val params = layoutParams?:return
            val view = floatView ?: return
            // The sizes come from ACTION_DOWN, so nothing happens before the first touch.
            if ( containerWidth <= 0 || containerHeight <= 0) return
            var left = params.x
            if (left < 0) {
                left = 0
            }
            if (left > this@FloatWindowServices.appScreenWidth - containerWidth) {
                left = this@FloatWindowServices.appScreenWidth - containerWidth
            }
            if (left <= 0) {
                edgeState = 1
                params.x = 0
                windowManager?.updateViewLayout(floatView, layoutParams)
                objectAnimator = ObjectAnimator.ofFloat(floatView, "translationX", 0f, -(containerWidth * 0.5f))
                objectAnimator?.interpolator = LinearInterpolator()
                objectAnimator?.duration = 200
                objectAnimator?.start()
            } else if (left >= this@FloatWindowServices.appScreenWidth - containerWidth) {
                edgeState = 2
                params.x = this@FloatWindowServices.appScreenWidth - containerWidth
                windowManager?.updateViewLayout(floatView, layoutParams)
                objectAnimator = ObjectAnimator.ofFloat(floatView, "translationX", 0f, containerWidth * 0.5f)
                objectAnimator?.interpolator = LinearInterpolator()
                objectAnimator?.duration = 200
                objectAnimator?.start()
            } else {
                edgeState = 0
            }
        }

        /**
         * Acts as a long-press timer rather than a visible fade: any previous timer is cancelled
         * first so only one is pending, and a move or release cancels it before it reaches 500 ms.
         */
        private fun fade(){
            valueAnimator?.cancel()
            valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            valueAnimator?.interpolator = LinearInterpolator()
            valueAnimator?.duration = 500
            valueAnimator?.addUpdateListener {
                val instant = it.animatedValue as Float
                // The final frame reports 1f, so the long click fires exactly once, at the end of
                // the hold.
                if (instant >= 1f) {
                    released = true
                    openTarget(ClickActions.onLongClick)
                    valueAnimator?.cancel()
                }
            }
            valueAnimator?.start()
        }

        /**
         * Returns dragged, which DOWN resets to false and which only UP can set to true.
         */
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Stops any running edge slide. Setting x to 0 then clears the translation
                    // that the slide left behind.
                    objectAnimator?.cancel()
                    if (floatView != null) {
                        containerWidth = containerLayout?.getViewWidth() ?: 0
                        containerHeight = containerLayout?.getViewHeight() ?: 0
                    }
                    floatView?.x = 0f
                    edgeState = 0
                    dragged = false
                    released = false
                    lastTouchTime = System.currentTimeMillis()
                    fade()
                    // Screen coordinates are used for movement because the view-local coordinates
                    // shift along with the window as it moves.
                    prevRawX = event.rawX.toInt()
                    prevRawY = event.rawY.toInt()
                    downX = event.x.toInt()
                    downY = event.y.toInt()
                    lastTouchTime = System.currentTimeMillis()
                }
                MotionEvent.ACTION_MOVE -> {
                    rawX = event?.rawX?.toInt() ?: 0
                    rawY = event?.rawY?.toInt() ?: 0
                    layoutParams?.let {
                        // For example, if prevRawX is 500 and rawX is 512, the window moves 12 px
                        // right.
                        it.x += rawX - prevRawX
                        it.y += rawY - prevRawY
                        windowManager?.updateViewLayout(floatView, layoutParams)
                    }
                    // Moving at least 1 px from the press position cancels the pending long click.
                    if (Math.abs(downX - (event?.x?.toInt() ?: 0)) >= 1 || Math.abs(downY - (event?.y?.toInt() ?: 0)) >= 1) {
                        released = false
                        valueAnimator?.cancel()
                    }
                    prevRawX = rawX
                    prevRawY = rawY
                }
                MotionEvent.ACTION_UP -> {
                    lastX = event?.x?.toInt() ?: 0
                    lastY = event?.y?.toInt() ?: 0
                    // Any 1 px difference between the press and release positions in view
                    // coordinates counts as a drag.
                    dragged = Math.abs(downX - lastX) >= 1 || Math.abs(downY - lastY) >= 1
                    valueAnimator?.cancel()
                    if (!dragged) {
                        val parseTime = System.currentTimeMillis()
                        val intervalTime = parseTime - lastTouchTime
                        // An unmoved release within 200 ms of the press is a click. For example,
                        // releasing at 150 ms opens the url, while at 300 ms neither action runs,
                        // since the 500 ms hold was not reached either.
                        if (intervalTime < 200) {
                            openTarget(ClickActions.onClick)
                        }
                    }
                }
            }
            return dragged
        }
    }
}

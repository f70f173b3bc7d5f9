/*
 * Shows a title and message in a non-focusable dialog pinned to the top of the screen, optionally
 * closing itself after five seconds. show triggers onCreate, which installs the inflated layout,
 * sizes and positions the window and fills in the text. The show methods then attach a layout
 * listener that records the content height. onTouchEvent uses that height to decide whether a
 * press landed on the content, treats a small vertical movement as a tap for the click listener,
 * and dismisses. Both show methods and the delayed dismiss first check that the activity is not
 * finishing or destroyed.
 */
package com.selnelin.fdsh.widget.notification

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.selnelin.fdsh.R
import kotlin.math.abs

class NotificationDialog(
    private val activity: Activity,
    private val title: String,
    private val content: String
) : Dialog(activity, R.style.dialog_notification_top)
{
    private val contentView: View = LayoutInflater.from(activity).inflate(R.layout.common_layout_notifacation, null)
    /**
     * Height of the inflated content in pixels; it starts at 0 until the layout listener reports a
     * size, and a null value falls back to 40 in the touch check.
     */
    private var contentHeight: Int?
    private var clickListener: OnNotificationClick? = null
    /**
     * Y of the last ACTION_DOWN that fell inside the content; 0 means none has been recorded.
     */
    private var touchStartY = 0f

    interface OnNotificationClick {
        fun onClick()
    }

    init {
        this.contentHeight = 0
    }

    private fun populateViews() {
        val titleTextView = findViewById<TextView>(R.id.tv_title)
        val contentTextView = findViewById<TextView>(R.id.tv_content)

        // Empty strings leave the text already in the layout.
        if (title.isNotEmpty()) {
            titleTextView.text = title
        }

        if (content.isNotEmpty()) {
            contentTextView.text = content
        }
    }

    private fun isTouchWithinContent(event: MotionEvent): Boolean {
        val touchY = event.y
        // The elvis operator binds before <=, so a touch counts when 0 < y <= height (or 40 when
        // height is null); with the initial 0, no touch qualifies until layout reports a height.
        return touchY > 0 && touchY <= contentHeight ?: 40
    }

    private fun addLayoutListener() {
        contentView.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            updateContentHeight(view)
        }
    }

    private fun updateContentHeight(view: View?) {
        contentHeight = view?.height
    }

    private fun dismissIfShowing() {
        // Checked again when the delayed task runs, since the dialog or activity may have closed
        // during the wait.
        if (isShowing && !activity.isFinishing && !activity.isDestroyed) {
            dismiss()
        }
    }

    fun setOnNotificationClickListener(listener: OnNotificationClick) {
        this.clickListener = listener
    }

    fun showDialog() {
        if (!isShowing && !activity.isFinishing && !activity.isDestroyed) {
            show()
            // Each call adds another listener to the same view; every one of them stores the new
            // height.
            addLayoutListener()
        }
    }

    fun showWithAutoDismiss() {
        if (!isShowing && !activity.isFinishing && !activity.isDestroyed) {
            try {
                show()
                addLayoutListener()
                // 延迟 5 秒后自动隐藏
                Handler(Looper.getMainLooper()).postDelayed({
                    dismissIfShowing()
                }, 5000)
            } catch (e: Exception) {
                Log.e("NotificationDialog", "", e)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentView)

        val window = window
        window?.apply {
            setGravity(Gravity.TOP)
            val layoutParams = attributes
            layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
            // This assignment replaces every existing flag with FLAG_NOT_FOCUSABLE, so the window
            // takes no key input focus.
            layoutParams?.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            attributes = layoutParams
            setWindowAnimations(R.style.dialog_animation)
        }

        setCanceledOnTouchOutside(false)


        // Runs after setContentView so that findViewById can reach the title and content views.
        populateViews()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isTouchWithinContent(event)) {
                    touchStartY = event.y
                }
            }
            MotionEvent.ACTION_UP -> {
                if (touchStartY > 0 && isTouchWithinContent(event)) {
                    val touchEndY = event.y
                    // Movement under 15 pixels between down and up counts as a tap; e.g. a press
                    // from 30 to 40 calls the listener, while one from 30 to 60 only dismisses.
                    if (abs(touchStartY - touchEndY) < 15.0f) {
                        clickListener?.onClick()
                    }
                    dismiss()
                }
            }
        }

        // Returning false reports the event to the Dialog as unhandled.
        return false
    }

}

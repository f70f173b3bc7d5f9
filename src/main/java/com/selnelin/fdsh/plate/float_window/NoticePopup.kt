/*
 * Shows a centered popup built from popup_recognized_tip whose tv_ok view simply dismisses it;
 * nothing else is handled.
 */
package com.selnelin.fdsh.plate.float_window

import android.content.Context
import android.widget.TextView
import com.selnelin.fdsh.R
import com.lxj.xpopup.core.CenterPopupView

class NoticePopup(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.popup_recognized_tip

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            dismiss()
        }
    }
}

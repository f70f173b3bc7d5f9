/*
 * Center share popup that copies the given text as soon as it is created. The copy row is shown
 * only when CopyUtils reports success. The WeChat and save buttons first dismiss the popup, then
 * report codes 1 and 5 to the listener; the close button only dismisses.
 */
package com.selnelin.fdsh.plate.common.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.utils.CopyUtils
import com.lxj.xpopup.core.CenterPopupView

class ShareVideoCenterPopup(context: Context, private val text: String?, private val listener: (type: Int) -> Unit) : CenterPopupView(context) {

    private lateinit var llCopy: LinearLayout
    private lateinit var tvWx: TextView
    private lateinit var tvSave: TextView
    private lateinit var ivClose: ImageView

    override fun getImplLayoutId(): Int {
        return R.layout.popup_share_video_center_view
    }

    private fun onWxClick(view: View) {
        // Here dismiss comes before the listener, so the callback runs after the popup has started
        // closing.
        dismiss()
        listener(1)
    }

    private fun onSaveClick(view: View) {
        dismiss()
        listener(5)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        llCopy = findViewById(R.id.ll_copy)
        tvWx = findViewById(R.id.tv_share_wx)
        tvSave = findViewById(R.id.tv_share_save)
        ivClose = findViewById(R.id.iv_close)
        // The copy runs on every creation, before any button is pressed, and a false result hides
        // the copy row.
        if (CopyUtils.copy(context, text)) {
            llCopy.show()
        } else {
            llCopy.hide()
        }
        tvWx.setOnClickListener(::onWxClick)
        tvSave.setOnClickListener(::onSaveClick)
        ivClose.setOnClickListener(::onCloseClick)
    }

}

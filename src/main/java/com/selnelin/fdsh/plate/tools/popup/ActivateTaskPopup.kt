/*
 * Shows a centered popup built from popup_activate_task and reports a tap on its success text to
 * the caller. onCreate wires that tap to onActivateClick, which notifies the listener first and
 * only then closes the popup.
 */
package com.selnelin.fdsh.plate.tools.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.selnelin.fdsh.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 激活任务成功弹窗
 * */

class ActivateTaskPopup(context: Context, private val listener: OnItemListener) :
    CenterPopupView(context) {

    /**
     * The view activate_success_Tv must exist in this layout, or the click wiring in onCreate
     * fails.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_activate_task
    }

    /**
     * 激活任务点击
     *  @param view 当前视图
     */
    private fun onActivateClick(view: View) {
        listener.onActivate()
        dismiss()
    }


    override fun onCreate() {
        super.onCreate()
        // 激活任务成功 点击事件
        findViewById<TextView>(R.id.activate_success_Tv).setOnClickListener {
            onActivateClick(it)
        }
    }

    /**
     * 事件监听
     * */
    interface OnItemListener {
        // 激活任务
        fun onActivate()
    }
}

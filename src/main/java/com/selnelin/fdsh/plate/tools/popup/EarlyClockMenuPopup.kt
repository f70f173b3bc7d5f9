/*
 * Shows a bottom sheet menu with a record entry and a cancel entry. onCreate binds the inflated
 * layout to a view binding and attaches both click handlers. The record entry closes the sheet and
 * then forwards the tapped view to the optional listener, while cancel only closes it.
 */
package com.selnelin.fdsh.plate.tools.popup

import android.content.Context
import android.view.View
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupEarlyClockMoreBinding
import com.lxj.xpopup.core.BottomPopupView

class EarlyClockMenuPopup(context: Context, val listener: OnSignInMoreListener? = null): BottomPopupView(context) {
    /**
     * Assigned in onCreate; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: PopupEarlyClockMoreBinding


    override fun getImplLayoutId(): Int {
        return R.layout.popup_early_clock_more
    }

    /**
     * 菜单项点击
     *  @param view 当前视图
     */
    private fun onMoreItemClick(view: View) {
        dismiss()
        listener?.onMoreClick(view)
    }
    /**
     * 取消点击
     *  @param view 当前视图
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }
    override fun onCreate() {
        super.onCreate()
        binding = PopupEarlyClockMoreBinding.bind(popupImplView)
        // 菜单项点击事件
        binding.recordText.setOnClickListener {
            onMoreItemClick(it)
        }
        binding.cancelText.setOnClickListener {
            onCancelClick(it)
        }
    }

    /**
     * 事件监听
     * */
    interface OnSignInMoreListener {
        // 菜单项点击事件
        fun onMoreClick(view: View)
    }
}

/*
 * Shows a centered exchange-failure dialog built on CenterPopupView. onCreate binds the inflated
 * layout and wires two views: the confirm text dismisses and then notifies the OnItemListener,
 * while the close image only dismisses and never calls back.
 */
package com.selnelin.fdsh.plate.user2.popup

import android.content.Context
import android.view.View
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupExchageFailureBinding
import com.lxj.xpopup.core.CenterPopupView

class ExChangeFailurePopup(
    context: Context,
    private val listener: OnItemListener
) : CenterPopupView(context) {

    private var binding: PopupExchageFailureBinding? = null

    /**
     * 确认
     */
    private fun onConfirmClick(view: View) {
        dismiss()
        listener.onConfirm()
    }

    /**
     * 关闭
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupExchageFailureBinding.bind(popupImplView)
        // 确认
        binding?.goTaskText?.setOnClickListener {
            onConfirmClick(it)
        }
        //关闭
        binding?.closeImage?.setOnClickListener {
            onCloseClick(it)
        }
    }

    /**
     * CenterPopupView inflates this layout into popupImplView, and onCreate binds that view, so
     * the layout and the binding class must stay in step.
     */
    override fun getImplLayoutId(): Int = R.layout.popup_exchage_failure

    interface OnItemListener {
        fun onConfirm()
    }
}

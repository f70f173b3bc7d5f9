/*
 * Shows a centered confirmation popup with cancel and confirm buttons. Both buttons dismiss it,
 * and only confirm then calls the listener's onConfirm, so the caller's action runs only after an
 * explicit confirmation.
 */
package com.selnelin.fdsh.plate.check_in.popup

import android.content.Context
import android.view.View
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupCancelOrderBinding
import com.lxj.xpopup.core.CenterPopupView

class CancelOrderCenterView(
    context: Context,
    private val listener: OnItemListener
) : CenterPopupView(context) {

    private var binding: PopupCancelOrderBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_cancel_order
    }

    override fun onCreate() {
        super.onCreate()
        // The binding wraps popupImplView, the view inflated from getImplLayoutId, so it is
        // created in onCreate rather than in the constructor.
        binding = PopupCancelOrderBinding.bind(popupImplView)
        binding?.cancelTv?.setOnClickListener {
            onCloseClick(it)
        }
        binding?.determineTv?.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onConfirmClick(it: View?) {
        // Dismissing first means the popup is already closed whatever onConfirm then does.
        dismiss()
        listener.onConfirm()
    }

    private fun onCloseClick(it: View?) {
        dismiss()
    }

    interface OnItemListener {
        fun onConfirm()
    }

}

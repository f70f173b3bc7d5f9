/*
 * Shows a centered dialog saying the 福气值 balance is too low, with two buttons. The left button
 * only dismisses the dialog. The right button runs onRightClick and then dismisses. Because
 * onRightClick defaults to an empty lambda, a caller that passes nothing gets two buttons that
 * both just close the dialog.
 */
package com.selnelin.fdsh.plate.welfare_center.popup

import android.content.Context
import android.view.View
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupWelfareFuCoinMissingBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 福气值不足弹窗
 */
class FuCoinMissingPopup(
    context: Context,
    val onRightClick: () -> Unit = {},
) : CenterPopupView(context) {
    private lateinit var binding: PopupWelfareFuCoinMissingBinding

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        onRightClick()
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()

        binding = PopupWelfareFuCoinMissingBinding.bind(popupImplView)

        binding.leftButton.setOnClickListener {
            onCancelClick(it)
        }
        binding.rightButton.setOnClickListener {
            onConfirmClick(it)
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_welfare_fu_coin_missing
    }

}

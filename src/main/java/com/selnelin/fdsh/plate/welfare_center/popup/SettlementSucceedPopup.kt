/*
 * Shows a centered dialog for a successful settlement, with two caller-supplied actions. Each
 * button runs its own callback first and then dismisses, so the callback runs while the popup is
 * still showing. Both callbacks default to empty lambdas, so either button only closes the dialog
 * when its callback is omitted. onCreate binds the layout named by getImplLayoutId.
 */
package com.selnelin.fdsh.plate.welfare_center.popup

import android.content.Context
import android.view.View
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupWelfareSettlementSucceedBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 结算成功弹窗
 */
class SettlementSucceedPopup(
    context: Context,
    val onLeftClick: () -> Unit = {},
    val onRightClick: () -> Unit = {},
) : CenterPopupView(context) {

    private lateinit var binding: PopupWelfareSettlementSucceedBinding

    private fun onLeftButtonClick(view: View) {
        onLeftClick()
        dismiss()
    }

    private fun onRightButtonClick(view: View) {
        onRightClick()
        dismiss()
    }


    override fun onCreate() {
        super.onCreate()

        binding = PopupWelfareSettlementSucceedBinding.bind(popupImplView)

        binding.leftButton.setOnClickListener{
            onLeftButtonClick(it)
        }
        binding.rightButton.setOnClickListener {
            onRightButtonClick(it)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_welfare_settlement_succeed
    }

}

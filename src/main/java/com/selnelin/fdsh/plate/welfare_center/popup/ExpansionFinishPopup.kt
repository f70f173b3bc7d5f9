/*
 * Shows a centered dialog for a finished expansion task, with the prize text and button label
 * taken from the nullable WelfareOpenLuckBag. The close icon only dismisses the dialog. The action
 * button first hands the item's click target to FunctionDispatcher and then dismisses.
 */
package com.selnelin.fdsh.plate.welfare_center.popup

import android.content.Context
import android.view.View
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.PopupExpansionFinishBinding
import com.selnelin.fdsh.entity.welfare.WelfareOpenLuckBag
import com.lxj.xpopup.core.CenterPopupView

/**
 * 扩展任务 完成任务弹窗
 */
class ExpansionFinishPopup(
    private val context: Context,
    val data: WelfareOpenLuckBag?,
) : CenterPopupView(context) {

    private lateinit var binding: PopupExpansionFinishBinding

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onActionClick(view: View) {
        // When data or its click is null, nothing is dispatched, but the dialog still closes.
        data?.click?.let {
            FunctionDispatcher.getInstance().dispatchStyle(context, it.functionCode, it.functionModel)
        }
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()

        binding = PopupExpansionFinishBinding.bind(popupImplView)

        binding.closeIcon.setOnClickListener{
            onCloseClick(it)
        }

        // With null data, or a null button or prize field, the literal text "null" is shown.
        binding.continueText.text = data?.button ?: "null"
        binding.text.text = data?.prize ?: "null"
        binding.continueText.setOnClickListener {
            onActionClick(it)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_expansion_finish
    }
}

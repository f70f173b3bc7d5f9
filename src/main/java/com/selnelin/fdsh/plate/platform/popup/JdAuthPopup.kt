/*
 * Center popup asking for authorization. The close icon only dismisses it. The auth button wraps
 * link as the keyword of a Function.FunctionModel, hands it to FunctionDispatcher with style code
 * B12007, and then dismisses.
 */
package com.selnelin.fdsh.plate.platform.popup

import android.content.Context
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.PopupJdAuthBinding
import com.selnelin.fdsh.entity.Function
import com.lxj.xpopup.core.CenterPopupView

class JdAuthPopup(private val context: Context,
                  private val link: String?) : CenterPopupView(context) {

    private lateinit var binding: PopupJdAuthBinding

    override fun onCreate() {
        super.onCreate()
        binding = PopupJdAuthBinding.bind(popupImplView)
        binding.closeImage.setOnClickListener { dismiss() }
        binding.authButton.setOnClickListener {
            val m = Function.FunctionModel().apply {
                keyword = link
            }
            // The dispatch uses the context given to the constructor, and a null link is passed
            // along as a null keyword.
            FunctionDispatcher.getInstance().dispatchStyle(context, "B12007", m)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_jd_auth
    }
}

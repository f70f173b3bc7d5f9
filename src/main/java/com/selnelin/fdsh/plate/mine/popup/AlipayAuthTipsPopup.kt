/*
 * Shows the tips text from an AgentInfo.AliPayAuth and up to two action buttons, go and hand, each
 * bound to an optional Function. For each one, a present Function makes its button visible with
 * the Function's title, and a tap dispatches it through FunctionDispatcher. A null Function sets
 * the button gone. Only the close icon dismisses the popup; the action buttons leave it open.
 */
package com.selnelin.fdsh.plate.mine.popup

import android.content.Context
import android.view.View
import com.selnelin.base.ext.view.gone
import com.selnelin.base.ext.view.visible
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.PopupAlipayAuthTipsBinding
import com.selnelin.fdsh.entity.AgentInfo
import com.selnelin.fdsh.entity.Function
import com.lxj.xpopup.core.CenterPopupView

class AlipayAuthTipsPopup(private val hostContext: Context, private val authInfo: AgentInfo.AliPayAuth) : CenterPopupView(hostContext) {

    /**
     * Assigned in onCreate from popupImplView, so it must not be read before onCreate runs.
     */
    private lateinit var binding: PopupAlipayAuthTipsBinding

    private fun onCloseClick(view: View) {
        this@AlipayAuthTipsPopup.dismiss()

    }

    /**
     * Dispatches without dismissing, so the popup stays on screen afterwards.
     */
    private fun onTipsFunctionClick(function: Function, view: View) {
        FunctionDispatcher.getInstance().dispatchStyle(hostContext, function.functionCode, function.functionModel)
    }

    /**
     * Same as the tips handler, but for the hand button.
     */
    private fun onHandFunctionClick(function: Function, view: View) {
        FunctionDispatcher.getInstance().dispatchStyle(hostContext, function.functionCode, function.functionModel)
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupAlipayAuthTipsBinding.bind(popupImplView)
        binding.ivClose.setOnClickListener(this@AlipayAuthTipsPopup::onCloseClick)
        binding.tvTips.text = authInfo.tips.toString()

        // Both branches set visibility explicitly, so each button's state does not depend on the
        // layout's default.
        authInfo.click?.let { function ->
            visible(binding.go)
            binding.go.text = function.title.toString()
            binding.go.setOnClickListener{ onTipsFunctionClick(function, it) }

        } ?: run {
            gone(binding.go)
        }

        authInfo.hand?.let { function ->
            visible(binding.hand)
            binding.hand.text = function.title.toString()
            binding.hand.setOnClickListener{ onHandFunctionClick(function, it) }

        } ?: run {
            gone(binding.hand)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_alipay_auth_tips
}

/*
 * Asks the user to accept the user agreement and the privacy policy before logging in. onCreate
 * binds the layout and wires four texts. The two document links each build a FunctionModel with
 * webViewNavBarShare set to 0 and the document URL as keyword, then hand it to FunctionDispatcher
 * under style B11016 while the popup stays open. 暂不使用 only dismisses, and 同意并登录 dismisses and then
 * calls onAgreeConfirmed.
 */
package com.selnelin.fdsh.plate.user2.popup

import android.content.Context
import android.view.View
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.PopupProtocalAgreeBinding
import com.selnelin.fdsh.entity.Function
import com.lxj.xpopup.core.CenterPopupView

class ProtocolAgreeCenterPopup(context: Context, private val listener: OnClickListener) :
    CenterPopupView(context) {

    private var binding: PopupProtocalAgreeBinding? = null

    private fun onAgreementClick(view: View) {
        val model = Function.FunctionModel()
        model.webViewNavBarShare = 0
        model.keyword = "http://app.example/Regagree/index"
        // The popup's own context is used, so the dispatched page opens from whatever hosts this
        // popup, on top of the still-visible dialog.
        FunctionDispatcher.getInstance().dispatchStyle(context, "B11016", model)
    }

    private fun onPrivacyClick(view: View) {
        val model = Function.FunctionModel()
        model.webViewNavBarShare = 0
        // This differs from onAgreementClick only in the keyword URL.
        model.keyword = "http://app.example/Regagree/privacy.html"
        FunctionDispatcher.getInstance().dispatchStyle(context, "B11016", model)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Agreement is reported only through this path. Closing via 暂不使用 gives the listener no signal
     * at all.
     */
    private fun onAgreeClick(view: View) {
        dismiss()
        listener.onAgreeConfirmed()
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupProtocalAgreeBinding.bind(popupImplView)
        binding?.protocalAgreeUserTv?.setOnClickListener {
            onAgreementClick(it)
        }
        binding?.protocalAgreePrivacyTv?.setOnClickListener {
            onPrivacyClick(it)
        }
        //暂不使用
        binding?.agreeWithNotTv?.setOnClickListener {
            onCloseClick(it)
        }
        //同意并登录
        binding?.agreeWithLoginTv?.setOnClickListener {
            onAgreeClick(it)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_protocal_agree
    }

    interface OnClickListener {
        fun onAgreeConfirmed()
    }

}

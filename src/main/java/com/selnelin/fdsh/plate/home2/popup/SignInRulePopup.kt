/*
 * Shows a centered popup with a rule image and a close button that dismisses it. onCreate binds
 * the layout named by getImplLayoutId, loads the image and wires the close button.
 */
package com.selnelin.fdsh.plate.home2.popup

import android.content.Context
import android.view.View
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupSignInRuleBinding
import com.selnelin.fdsh.ext.loadResourceOrApng
import com.lxj.xpopup.core.CenterPopupView

class SignInRulePopup(context: Context) : CenterPopupView(context) {

    /**
     * This is assigned only in onCreate.
     */
    private lateinit var binding: PopupSignInRuleBinding

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        PopupSignInRuleBinding.bind(popupImplView).let {
            binding = it
            it.ruleIvImage.loadResourceOrApng(R.drawable.bg_sign_in_rule)
            it.ruleIvClose.setOnClickListener(this::dismissOnClick)
        }
    }

    override fun getImplLayoutId() = R.layout.popup_sign_in_rule

}

/*
 * Shows a bottom sheet with three menu entries and a cancel entry. onCreate wires each entry. The
 * three menu handlers dismiss the sheet and then pass the tapped view to the optional listener,
 * which must tell the entries apart by that view. Cancel only dismisses the sheet.
 */
package com.selnelin.fdsh.plate.home2.popup

import android.content.Context
import android.view.View
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupSignInMoreBinding
import com.lxj.xpopup.core.BottomPopupView

class SignInMenuPopup(
    context: Context,
    val listener: OnSignInMoreListener? = null
) : BottomPopupView(context) {

    /**
     * The callback gets the tapped view, so one method serves all three entries.
     */
    interface OnSignInMoreListener {
        fun onMoreItemClick(view: View)
    }

    private lateinit var binding: PopupSignInMoreBinding

    private fun onFirstItemClick(view: View) {
        dismiss()
        listener?.onMoreItemClick(view)
    }

    private fun onSecondItemClick(view: View) {
        dismiss()
        listener?.onMoreItemClick(view)
    }

    private fun onThirdItemClick(view: View) {
        dismiss()
        listener?.onMoreItemClick(view)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        PopupSignInMoreBinding.bind(popupImplView).let {
            binding = it
            it.tvMyConvert.setOnClickListener(this::onFirstItemClick)
            it.tvSignShare.setOnClickListener(this::onSecondItemClick)
            it.tvSignInRule.setOnClickListener(this::onThirdItemClick)
            it.tvCancel.setOnClickListener(this::onCloseClick)
        }
    }

    override fun getImplLayoutId() = R.layout.popup_sign_in_more

}

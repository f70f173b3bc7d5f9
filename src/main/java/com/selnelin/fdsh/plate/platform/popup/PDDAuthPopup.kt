/*
 * A centered dialog with two controls, a close icon and a submit button. Each one dismisses the
 * popup and then notifies the optional `OnViewClickListener`: close calls `onClose`, and submit
 * calls `onViewClick` with the tapped view. Built through the one-argument constructor, the
 * listener stays null and both controls only dismiss.
 */
package com.selnelin.fdsh.plate.platform.popup

import android.content.Context
import android.view.View
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupPddAuthBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class PDDAuthPopup : CenterPopupView {

    interface OnViewClickListener {
        fun onClose()
        fun onViewClick(view: View)
    }

    /**
     * Assigned in `onCreate`; reading it earlier throws `UninitializedPropertyAccessException`.
     */
    private lateinit var binding : PopupPddAuthBinding

    private var listener : OnViewClickListener? = null

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, listener: OnViewClickListener) : super(context) {
        this.listener = listener
    }

    override fun getImplLayoutId() = R.layout.popup_pdd_auth

    /**
     * Caps width at 75% of XPopupUtils.getAppWidth(context), truncated: 1080 gives 810.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.75f).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        binding = PopupPddAuthBinding.bind(popupImplView)

        binding.pddPopupIvClose.setOnClickListener {
            onCloseClicked()
        }

        binding.pddPopupTvSubmit.setOnClickListener {
            onConfirmClicked(it)
        }
    }

    /**
     * `dismiss` runs before the callback, so the listener acts while the popup is already closing.
     */
    private fun onCloseClicked() {
        dismiss()
        listener?.onClose()
    }

    private fun onConfirmClicked(view: View) {
        dismiss()
        listener?.onViewClick(view)
    }

}

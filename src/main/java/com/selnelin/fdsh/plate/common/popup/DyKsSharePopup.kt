/*
 * Shows a centered share popup with three options and a close button, passing each choice to the
 * OnShareItemClick it was given and then dismissing. The QQ view is hidden in onCreate, so only
 * three share views respond. The mapping from views to callbacks does not follow their order:
 * tvShareWx calls onSecondOption, tvShareMoment calls onThirdOption and tvShareSave calls
 * onFirstOption.
 */
package com.selnelin.fdsh.plate.common.popup

import android.content.Context
import android.view.View
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupShareImageCenterViewBinding
import com.selnelin.fdsh.ext.hide
import com.lxj.xpopup.core.CenterPopupView

class DyKsSharePopup(context: Context, val listener: OnShareItemClick) : CenterPopupView(context) {
    private var binding: PopupShareImageCenterViewBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = PopupShareImageCenterViewBinding.bind(popupImplView)
        binding?.tvShareWx?.setOnClickListener { onFirstOptionClick(it) }
        binding?.tvShareMoment?.setOnClickListener { onSecondOptionClick(it) }
        binding?.tvShareSave?.setOnClickListener { onThirdOptionClick(it) }
        binding?.tvShareQq?.hide()

        binding?.ivClose?.setOnClickListener { onCancelClick(it) }
    }

    private fun onFirstOptionClick(view: View){
        listener.onSecondOption()
        dismiss()
    }

    private fun onSecondOptionClick(view: View){
        listener.onThirdOption()
        dismiss()
    }

    private fun onThirdOptionClick(view: View){
        listener.onFirstOption()
        dismiss()
    }

    /**
     * Closing dismisses without notifying the listener.
     */
    private fun onCancelClick(view: View){
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_share_image_center_view
    }

    interface OnShareItemClick {
        fun onFirstOption()
        fun onSecondOption()
        fun onThirdOption()
    }
}

/*
 * Center share sheet with four targets. Each share button reports its companion constant to the
 * listener and then dismisses; the close button dismisses without calling the listener. The
 * binding is created in onCreate from the implementation view.
 */
package com.selnelin.fdsh.plate.common.popup

import android.content.Context
import android.view.View
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupTianMaoUShareImageViewBinding
import com.lxj.xpopup.core.CenterPopupView

class TianMaoUPopup(context: Context, val listener: (Int) -> Unit = {}) : CenterPopupView(context) {

    companion object {
        /**
         * These codes are passed to the listener unchanged; the default listener ignores them.
         */
        const val SHARE_TYPE_SAVE = 6
        const val SHARE_TYPE_QQ = 7
        const val SHARE_TYPE_WX = 8
        const val SHARE_TYPE_MOMENT = 9
    }

    private lateinit var binding: PopupTianMaoUShareImageViewBinding


    override fun getImplLayoutId() = R.layout.popup_tian_mao_u_share_image_view

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onMomentClick(view: View) {
        // The listener runs before dismiss, so the callback sees the popup still open.
        listener.invoke(SHARE_TYPE_MOMENT)
        dismiss()
    }

    private fun onWxClick(view: View) {
        listener.invoke(SHARE_TYPE_WX)
        dismiss()
    }

    private fun onQqClick(view: View) {
        listener.invoke(SHARE_TYPE_QQ)
        dismiss()
    }

    private fun onSaveClick(view: View) {
        listener.invoke(SHARE_TYPE_SAVE)
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // Every click listener below is attached through this binding, so it must be bound first.
        binding = PopupTianMaoUShareImageViewBinding.bind(popupImplView)
        binding.let {
            it.closeImage.setOnClickListener(::onCloseClick)
            it.shareMomentText.setOnClickListener(::onMomentClick)
            it.shareWxText.setOnClickListener(::onWxClick)
            it.shareQqText.setOnClickListener(::onQqClick)
            it.shareSaveText.setOnClickListener(::onSaveClick)
        }
    }
}

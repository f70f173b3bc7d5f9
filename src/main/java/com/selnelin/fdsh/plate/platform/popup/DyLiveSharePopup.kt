/*
 * Bottom sheet offering two ways to share a live item: as a poster image or as a text password.
 * Each share button dismisses this sheet before building the next popup through XPopup.Builder.
 * Dismissal by outside touch and by back press is turned off there, so tapping outside or pressing
 * back leaves the new popup open.
 */
package com.selnelin.fdsh.plate.platform.popup

import android.content.Context
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupShareDyliveBinding
import com.selnelin.fdsh.entity.dy.DyLiveItemUnderBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class DyLiveSharePopup(context: Context, val data: DyLiveItemUnderBean?) : BottomPopupView(context) {

    private var binding: PopupShareDyliveBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = PopupShareDyliveBinding.bind(popupImplView)

        binding?.dyliveDissmissTv?.setOnClickListener { dismiss() }
        binding?.dyliveShareiamgeIv?.setOnClickListener {
            dismiss()
            val sharePopup = DyLiveShareImagePopup(context, data)
            XPopup.Builder(context)
                    .Q(false)
                    .I(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(sharePopup)
                    .show()
        }
        binding?.dyliveSharetextIv?.setOnClickListener {
            dismiss()
            // Only dy_password is handed on. It is null when data or the field is null, and the
            // text popup then shows an empty string.
            val sharePopup = DyLiveShareTextPopup(context, data?.dy_password)
            XPopup.Builder(context)
                    .Q(false)
                    .I(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(sharePopup)
                    .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_share_dylive
    }
}

/*
 * Centered popup that inflates the avatar helper layout, binds it when the popup is created, and
 * closes when its back image is tapped.
 */
package com.selnelin.fdsh.plate.mine2.popup

import android.content.Context
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupAvatarHelperBinding
import com.lxj.xpopup.core.CenterPopupView

class AvatarHelperPopup(context: Context) : CenterPopupView(context) {

    /**
     * Null until onCreate binds it.
     */
    private var binding: PopupAvatarHelperBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_avatar_helper
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupAvatarHelperBinding.bind(popupImplView)
        binding?.ivAvatarHelperBack?.setOnClickListener {
            dismiss()
        }
    }
}

/*
 * Tells the user that a phone number is not registered and offers to register. onCreate binds the
 * layout. The cancel view only dismisses, and the toRegister view runs the toRegister callback
 * before dismissing.
 */
package com.selnelin.fdsh.plate.user2.popup

import android.content.Context
import android.view.View
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupPhoneNotRegisterBinding
import com.lxj.xpopup.core.CenterPopupView

class PhoneNotRegisterPopup(
    context: Context,
    private val toRegister: () -> Unit = {}
) : CenterPopupView(context) {


    // This is assigned only in onCreate, so reading it before then throws
    // UninitializedPropertyAccessException.
    private lateinit var binding: PopupPhoneNotRegisterBinding


    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onRegisterClick(view: View) {
        toRegister()
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()

        binding = PopupPhoneNotRegisterBinding.bind(popupImplView)

        binding.cancel.setOnClickListener {
            onCloseClick(it)
        }
        binding.toRegister.setOnClickListener {
            onRegisterClick(it)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_phone_not_register
}

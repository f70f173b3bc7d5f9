/*
 * Shows a centered popup listing sign-in rewards from a SignInGiftBean. onCreate binds the layout,
 * loads two drawables and fills the reward rows through refreshViews. setNewData swaps the bean
 * and refills the rows, so it needs binding, which is set only in onCreate.
 */
package com.selnelin.fdsh.plate.home2.popup

import android.content.Context
import android.view.View
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupSignInGiftBinding
import com.selnelin.fdsh.entity.home.signin.SignInGiftBean
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.loadResourceOrApng
import com.lxj.xpopup.core.CenterPopupView

class SignInGiftPopup(
    context: Context,
    var data: SignInGiftBean
) : CenterPopupView(context) {

    private lateinit var binding: PopupSignInGiftBinding

    private fun refreshViews() {
        // A count of zero or less hides its row instead of showing "+0"; for example, luckCoin 5
        // shows "+5". Nothing here shows a hidden row again, so a later setNewData with a positive
        // count leaves it hidden.
        if (data.luckCoin > 0) {
            binding.giftTvValue1.text = "+" + data.luckCoin
        } else {
            binding.giftGroup1.hide()
        }
        if (data.ticket > 0) {
            binding.giftTvValue2.text = "+" + data.ticket
        } else {
            binding.giftGroup2.hide()
        }
        // This listener is set again on each refresh, and the new one replaces the old one.
        binding.giftIvOk.setOnClickListener { this.dismissOnClick(it) }
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        PopupSignInGiftBinding.bind(popupImplView).let {
            binding = it
            it.giftIvHeader.loadResourceOrApng(R.drawable.bg_sign_in_gift_header)
            it.giftIvContent.loadResourceOrApng(R.drawable.bg_sign_in_gift_container)
            refreshViews()
        }
    }

    fun setNewData(d: SignInGiftBean) {
        data = d
        refreshViews()
    }

    override fun getImplLayoutId() = R.layout.popup_sign_in_gift

}

/*
 * Shows a centered notice built from its own layout. onCreate binds the layout and points both the
 * close image and the again text at handlers that only dismiss it, so the popup reports nothing
 * back to its caller.
 */
package com.selnelin.fdsh.plate.common.popup

import android.content.Context
import android.view.View
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupEarlySignSuccessBinding
import com.lxj.xpopup.core.CenterPopupView

class EarlySignSuccessPopup(context: Context): CenterPopupView(context)
{
    /**
     * Set in onCreate and null before then.
     */
    private var binding: PopupEarlySignSuccessBinding? = null

    //------------------------------------------------------------------------------
    // 关闭弹框按钮
    private fun onCloseClick(view: View)
    {
        dismiss()
    }

    //------------------------------------------------------------------------------
    private fun onOkClick(view: View)
    {
        dismiss()
    }

    //------------------------------------------------------------------------------
    override fun onCreate()
    {
        super.onCreate()

        binding = PopupEarlySignSuccessBinding.bind(popupImplView)
        binding?.clearImage?.setOnClickListener { view -> onCloseClick(view) }
        binding?.againText?.setOnClickListener { view -> onOkClick(view) }
    }

    //==============================================================================
    override fun getImplLayoutId(): Int
    {
        return R.layout.popup_early_sign_success
    }
}

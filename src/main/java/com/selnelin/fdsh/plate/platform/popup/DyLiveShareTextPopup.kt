/*
 * Center popup that shows a live password and copies it through CopyUtils on request.
 */
package com.selnelin.fdsh.plate.platform.popup

import android.content.Context
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.PopupDyliveSharetextBinding
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.utils.CopyUtils
import com.lxj.xpopup.core.CenterPopupView

class DyLiveShareTextPopup(context: Context, val dyPassword: String?) : CenterPopupView(context) {

    private var binding: PopupDyliveSharetextBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = PopupDyliveSharetextBinding.bind(popupImplView)

        binding?.passwordText?.text = dyPassword ?: ""

        binding?.closeImage?.setOnClickListener { dismiss() }
        // The popup is dismissed before the copy is tried, so the result toast appears after it
        // closes. A password that isNotBlank rejects and a false return from CopyUtils.copy end in
        // the same failure toast. A true return shows the success toast through showWarning.
        binding?.copyText?.setOnClickListener {
            dismiss()
            if (dyPassword.isNotBlank()) {
               if (!CopyUtils.copy(context, dyPassword)) {
                   ToastUtils.showInfo("抖口令复制失败")
               } else {
                   ToastUtils.showWarning("抖口令已复制")
               }
            } else {
                ToastUtils.showInfo("抖口令复制失败")
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_dylive_sharetext
    }
}

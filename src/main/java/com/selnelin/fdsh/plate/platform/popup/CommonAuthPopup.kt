/*
 * A centred popup that shows a CommonAuth image. Tapping the image dispatches the item's click
 * action, or shows a toast if it has none, and then closes the popup. The close button only
 * dismisses.
 */
package com.selnelin.fdsh.plate.platform.popup

import android.content.Context
import android.view.View
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.PopupCommonAuthBinding
import com.selnelin.fdsh.entity.CommonAuth
import com.selnelin.fdsh.utils.GlideUtils
import com.lxj.xpopup.core.CenterPopupView

class CommonAuthPopup(private val context: Context, private val data: CommonAuth) : CenterPopupView(context) {
    private lateinit var binding: PopupCommonAuthBinding
    override fun onCreate() {
        super.onCreate()
        // Binds to popupImplView, which the base class inflates from getImplLayoutId, so this has
        // to come after super.onCreate().
        binding = PopupCommonAuthBinding.bind(popupImplView)
        binding.close.setOnClickListener(::onCloseClick)
        GlideUtils.loadImageWithDefaultPlaceholder(data.image, binding.image)
        binding.image.setOnClickListener(::onDetailClick)
    }

    private fun onCloseClick(v: View) {
        this.dismiss()
    }

    private fun onDetailClick(v: View) {
        // The popup closes after the tap whether or not a click action was present.
        this.data.click?.run {
            FunctionDispatcher.getInstance().dispatchStyle(context, functionCode, functionModel)
        } ?: ToastUtils.showInfo("数据为空")
        this.dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_common_auth
    }
}

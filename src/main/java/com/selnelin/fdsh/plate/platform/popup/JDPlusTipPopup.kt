/*
 * Center confirmation popup with a message and confirm and cancel buttons, reporting the choice to
 * an optional listener. The message comes in through either constructor and is applied in
 * onCreate. The width is capped relative to the app width.
 */
package com.selnelin.fdsh.plate.platform.popup

import android.content.Context
import android.view.View
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupJdPlusTipBinding
import com.selnelin.fdsh.ext.isNotBlank
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class JDPlusTipPopup : CenterPopupView {

    /**
     * Assigned only in onCreate, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopupJdPlusTipBinding
    private var listener: OnViewClickListener? = null

    private var content: String? = null

    constructor(context: Context, content: String) : super(context) {
        this.content = content
    }

    constructor(context: Context, content: String, listener: OnViewClickListener) : super(context) {
        this.content = content
        this.listener = listener
    }

    override fun getMaxWidth(): Int {
        // 70% of what XPopupUtils.getAppWidth returns; for 1080 the cap is 756.
        return (XPopupUtils.getAppWidth(context) * 0.7F).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupJdPlusTipBinding.bind(popupImplView)

        // When isNotBlank rejects content, the text defined in the layout stays.
        if (content.isNotBlank())
            binding.contentText.text = content

        // Both buttons dismiss the popup before notifying the listener and pass along the clicked
        // View. With the first constructor, listener stays null and the buttons only close the
        // popup.
        binding.cancelButton.setOnClickListener {
            dismiss()
            listener?.onCancel(it)
        }
        binding.confirmButton.setOnClickListener {
            dismiss()
            listener?.onConfirm(it)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_jd_plus_tip
    }

    interface OnViewClickListener {
        fun onConfirm(view: View)
        fun onCancel(view: View)
    }
}

/*
 * Centered dialog showing a caller-supplied description followed by a tappable privacy-policy
 * link, with OK and cancel buttons. Listeners come from one of the three constructors or from the
 * setters. They are read only at click time, so setting them any time before a tap works. Each
 * button closes the dialog first and then calls its listener if one is set, while a tap on the
 * link opens privacyUrl through FunctionDispatcher.
 */
package com.selnelin.fdsh.plate.common.popup

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.PopupTipsViewBinding
import com.selnelin.fdsh.ext.dpToPxFloat
import com.selnelin.fdsh.ext.resolveContextColor
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class PermissionTipsPopup : CenterPopupView {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopupTipsViewBinding
    private val privacyUrl = "https://policy.example/Regagree/privacy.html"
    private var description: String?
    private var okListener: OnOkListener? = null
    private var cancelListener: OnCancelListener? = null

    constructor(context: Context, desc: String? = "") : super(context) {
        description = desc
    }

    constructor(context: Context, desc: String? = "", listener: OnOkListener?) : super(context) {
        okListener = listener
        description = desc
    }

    constructor(
        context: Context,
        desc: String? = "",
        listener: OnOkListener?,
        cancelListener: OnCancelListener?,
    ) : super(context) {
        okListener = listener
        this.cancelListener = cancelListener
        description = desc
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_tips_view
    }

    override fun getMaxWidth(): Int {
        // Width is capped at 80% of XPopupUtils.getAppWidth(context). For example, 1080 gives 864.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupTipsViewBinding.bind(popupImplView)

        binding.apply {
            // Hides the background highlight that TextView draws behind a pressed ClickableSpan.
            descText.highlightColor = Color.TRANSPARENT
            descText.setLineSpacing(5f.dpToPxFloat(), 1f)
            // A null description becomes empty, leaving only the link line.
            SpanUtils.with(descText)
                .append(description ?: "").setForegroundColor(Color.parseColor("#333333"))
                .append("\n详见：").setForegroundColor(Color.parseColor("#333333"))
                .append("《示例应用隐私政策》").setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        FunctionDispatcher.getInstance().openKeyword(context, privacyUrl)
                    }

                    // Replaces the default link look, which uses the link color and an underline,
                    // with the app color and no underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = context.resolveContextColor(R.color.appColor)
                        ds.isUnderlineText = false
                    }

                })
                .append("。").setForegroundColor(Color.parseColor("#333333"))
                .create()

            okText.setOnClickListener {
                // The dialog is closed before the callback runs; with no listener set, the tap
                // only closes it.
                dismiss()
                okListener?.onPositive()
            }

            cancelText.setOnClickListener {
                dismiss()
                cancelListener?.onCancel()
            }
        }

    }

    /**
     * Replaces any listener passed to a constructor.
     */
    fun setOnOkListener(listener: OnOkListener?) {
        okListener = listener
    }

    fun setOnCancelListener(listener: OnCancelListener?) {
        cancelListener = listener
    }

    interface OnOkListener {
        fun onPositive()
    }

    interface OnCancelListener {
        fun onCancel()
    }

}

/*
 * Wraps an inflated share layout that shows the current user's invite code and a QR code built
 * from a link supplied later through setQrCodeUrl.
 */
package com.selnelin.fdsh.widget.qr_code

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.selnelin.fdsh.databinding.ViewTianUShareImageBinding
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.utils.QrCodeUtils

class TianMaoUShareImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without a parent, then attached as this frame's child in init through addView.
     */
    private val binding = ViewTianUShareImageBinding.inflate(LayoutInflater.from(context))

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        addView(binding.root)

        val userInfo = HttpClientManager.getInstance().userInfo

        // With no user info or an empty code, the layout's own text stays.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.inviteCode)) {
            binding.tvInviteCode.text = "邀请码：${userInfo.inviteCode}"
        }
    }

    fun setQrCodeUrl(link: String) {
        // Generated at 300 by 300 pixels; a null result leaves the previous image in place.
        val qrCodeBitmap = QrCodeUtils.createQrCodeWithMargin(link, 300, 300)

        if (qrCodeBitmap != null) {
            binding.ivQrCode.setImageBitmap(qrCodeBitmap)
        }
    }
}

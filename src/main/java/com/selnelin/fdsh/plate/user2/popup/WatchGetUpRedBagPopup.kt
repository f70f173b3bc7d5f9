/*
 * Shows a dialog that offers to raise a red packet from money to upMoney by watching a video, or
 * to decline. The popup may grow to the full screen width, and clContent then gets equal side
 * margins so it fills the middle 80%. Each action button runs its callback before dismissing,
 * while the close icon only dismisses. Both callbacks default to no-ops.
 */
package com.selnelin.fdsh.plate.user2.popup

import android.content.Context
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupWatchGetUpRedBagBinding
import com.selnelin.fdsh.ext.setLeftMargin
import com.selnelin.fdsh.ext.setRightMargin
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class WatchGetUpRedBagPopup(
    private val context: Context,
    private val money : String,
    private val upMoney : String,
    private val watchVideoAd : () -> Unit = {},
    private val notUp : () -> Unit = {}
) : CenterPopupView(context) {

    private var binding : PopupWatchGetUpRedBagBinding? = null

    // Same width scheme as WatchGetRedBagFinishPopup: the cap is XPopupUtils.getScreenWidth, then equal side
    // margins.
    override fun getMaxWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        // The margins can only be set after this bind, since clContent is reached through the
        // binding of popupImplView.
        binding = PopupWatchGetUpRedBagBinding.bind(popupImplView)

        // Side margin that leaves the content at 80% of the width
        val blankWidth = (XPopupUtils.getScreenWidth(context) - XPopupUtils.getScreenWidth(context) * 0.8f) / 2

        // A value of 720 from XPopupUtils.getScreenWidth gives (720 - 576) / 2 = 72 per side.
        binding?.clContent?.setLeftMargin(blankWidth.toInt())
        binding?.clContent?.setRightMargin(blankWidth.toInt())

        binding?.run {
            ivClose.setOnClickListener { dismiss() }
            // Both amounts are displayed as the given strings, with no formatting or checking.
            tvMoney.text = money
            tvUpMoney.text = upMoney
            tvWatchVideo.setOnClickListener {
                watchVideoAd()
                dismiss()
            }
            tvNotUp.setOnClickListener {
                notUp()
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_watch_get_up_red_bag
    }

}

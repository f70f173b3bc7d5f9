package com.selnelin.fdsh.plate.user2.popup

import android.content.Context
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupWatchGetRedBagFinishBinding
import com.selnelin.fdsh.ext.setLeftMargin
import com.selnelin.fdsh.ext.setRightMargin
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class WatchGetRedBagFinishPopup(
    private val context: Context,
    private val toBuy: () -> Unit = {}
) : CenterPopupView(context) {

    private var binding : PopupWatchGetRedBagFinishBinding? = null

    // The width cap is XPopupUtils.getScreenWidth; the margins below then narrow clContent inside it.
    override fun getMaxWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupWatchGetRedBagFinishBinding.bind(popupImplView)

        // Side margin that leaves the content at 80% of the width
        val blankWidth = (XPopupUtils.getScreenWidth(context) - XPopupUtils.getScreenWidth(context) * 0.8f) / 2

        // If XPopupUtils.getScreenWidth returns 1080, each side gets (1080 - 864) / 2 = 108; toInt drops any
        // fraction.
        binding?.clContent?.setLeftMargin(blankWidth.toInt())
        binding?.clContent?.setRightMargin(blankWidth.toInt())

        binding?.run {
            ivClose.setOnClickListener { dismiss() }
            // toBuy runs before dismiss; the close icon skips it.
            tvToBuy.setOnClickListener {
                toBuy()
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_watch_get_red_bag_finish
    }

}

/*
 * Shows a dialog that offers a red packet worth money for watching a video, or buying at the
 * original price instead. Each action button runs its callback and then dismisses, while the close
 * icon only dismisses. Both callbacks default to no-ops, so a caller may pass only money.
 */
package com.selnelin.fdsh.plate.user2.popup

import android.content.Context
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupWatchGetRedBagBinding
import com.lxj.xpopup.core.CenterPopupView

class WatchGetRedBagPopup(
    private val context: Context,
    private val money : String,
    private val watchVideoAd : () -> Unit = {},
    private val originalPriceBuy : () -> Unit = {}
) : CenterPopupView(context) {

    private var binding : PopupWatchGetRedBagBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = PopupWatchGetRedBagBinding.bind(popupImplView).apply {
            ivClose.setOnClickListener {
                dismiss()
            }
            // money is shown verbatim here and is also interpolated unformatted into the
            // watch-video label on the next line.
            tvMoney.text = money
            tvWatchVideo.text = "看视频领最高${money}元红包"
            tvWatchVideo.setOnClickListener {
                watchVideoAd()
                dismiss()
            }
            tvOriginalPrice.setOnClickListener {
                originalPriceBuy()
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_watch_get_red_bag
    }

}

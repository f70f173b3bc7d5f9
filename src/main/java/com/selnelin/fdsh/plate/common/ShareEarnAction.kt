/*
 * When invoked, shows a ShareGoodsBottomPopup for items through an XPopup builder on the given
 * context.
 */
package com.selnelin.fdsh.plate.common

import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.plate.platform.popup.ShareGoodsBottomPopup
import com.lxj.xpopup.XPopup

class ShareEarnAction constructor(private val context: android.content.Context, private val items: List<GoodsItem>):
    () -> kotlin.Unit {
    override fun invoke() {
        // The popup is not dismissed by a touch outside it or by the back button.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(ShareGoodsBottomPopup(context, items, true))
            .show()
    }

}

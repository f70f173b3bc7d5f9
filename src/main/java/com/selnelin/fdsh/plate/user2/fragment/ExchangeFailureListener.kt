/*
 * Confirming the exchange-failure popup sets the parent view model's countLiveData to 1, and is
 * skipped when either is null.
 */
package com.selnelin.fdsh.plate.user2.fragment

import com.selnelin.fdsh.plate.user2.popup.ExChangeFailurePopup

class ExchangeFailureListener(private val fragment: RedBadCenterFragment) :
    ExChangeFailurePopup.OnItemListener {
    override fun onConfirm() {
        fragment.mParentViewModel?.countLiveData?.value = 1
    }
}

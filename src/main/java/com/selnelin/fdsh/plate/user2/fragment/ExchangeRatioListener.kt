/*
 * When an option is picked in the exchange popup, the selected ExchangeRatioChild is passed
 * unchanged to the fragment view model's exchangeRedEnvelope.
 */
package com.selnelin.fdsh.plate.user2.fragment

import com.selnelin.fdsh.entity.tool.ExchangeRatioChild
import com.selnelin.fdsh.plate.user2.popup.ExChangeRedBadPopup

class ExchangeRatioListener(
    private val fragment: RedBadCenterFragment
) : ExChangeRedBadPopup.OnItemListener {
    override fun onSelect(dataBean: ExchangeRatioChild) {
        fragment.mViewModel.exchangeRedEnvelope(
            dataBean
        )
    }
}

/*
 * Factory object that hands out a fresh SignInCalendarAdapter each time it is invoked as a
 * function.
 */
package com.selnelin.fdsh.plate.user2.fragment

import com.selnelin.fdsh.plate.home2.adapter.SignInCalendarAdapter

internal object CalendarAdapterInitializer: () -> SignInCalendarAdapter {
    /**
     * 签到日历
     */
    override fun invoke(): SignInCalendarAdapter {
        return SignInCalendarAdapter()
    }
}

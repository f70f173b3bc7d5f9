package com.selnelin.fdsh.plate.user2.fragment

import com.selnelin.fdsh.plate.home2.adapter.SignInWeekAdapter

/**
 * Each invoke builds a new adapter; keep the result to reuse one.
 */
internal object WeekAdapterInitializer: () -> SignInWeekAdapter {
    override fun invoke(): SignInWeekAdapter {
        return SignInWeekAdapter()
    }
}

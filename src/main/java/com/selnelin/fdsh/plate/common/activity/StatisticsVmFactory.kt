/*
 * Factory function object that returns a new StatisticsKtViewModel on every invoke call.
 */
package com.selnelin.fdsh.plate.common.activity

import com.selnelin.fdsh.plate.common.vm.StatisticsKtViewModel

object StatisticsVmFactory: () -> StatisticsKtViewModel {
    override fun invoke(): StatisticsKtViewModel {
        return StatisticsKtViewModel()
    }
}

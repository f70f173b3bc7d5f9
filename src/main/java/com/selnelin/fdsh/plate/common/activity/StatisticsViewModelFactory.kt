/*
 * Function object that builds a new StatisticsKtViewModel every time it is invoked.
 */
package com.selnelin.fdsh.plate.common.activity

import com.selnelin.fdsh.plate.common.vm.StatisticsKtViewModel

object StatisticsViewModelFactory : () -> StatisticsKtViewModel {
    override fun invoke() =
        StatisticsKtViewModel()
}

/*
 * Function object that constructs a fresh StatisticsKtViewModel each time it is invoked.
 */
package com.selnelin.fdsh.plate.home2.fragment

import com.selnelin.fdsh.plate.common.vm.StatisticsKtViewModel

internal object StatisticsViewModelFactory : () -> StatisticsKtViewModel {
    override fun invoke(): StatisticsKtViewModel {
        return StatisticsKtViewModel()
    }

}

/*
 * Function object that creates a new DailyViewModel on every call.
 */
package com.selnelin.fdsh.plate.home2.fragment

import com.selnelin.fdsh.plate.home.vm.DailyViewModel

internal object DailyViewModelFactory : () -> DailyViewModel {
    override fun invoke(): DailyViewModel {
        return DailyViewModel()
    }

}

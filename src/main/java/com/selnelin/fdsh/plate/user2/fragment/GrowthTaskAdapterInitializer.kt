/*
 * Factory object that returns a new SignInTaskAdapter2, built with true, each time it is invoked.
 */
package com.selnelin.fdsh.plate.user2.fragment

import com.selnelin.fdsh.plate.home2.adapter.SignInTaskAdapter2

internal object GrowthTaskAdapterInitializer:() -> SignInTaskAdapter2{
    override fun invoke(): SignInTaskAdapter2 {
        return SignInTaskAdapter2(true)
    }
}

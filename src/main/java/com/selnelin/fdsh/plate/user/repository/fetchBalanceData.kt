/*
 * Suspends until the repository api's getUnregisterData call returns, then passes its Base-wrapped
 * list through unchanged.
 */
package com.selnelin.fdsh.plate.user.repository

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.UnRegisterData

suspend fun fetchBalanceData(repo: UnRegisterRepository): Base<List<UnRegisterData>> {
    return repo.api.getUnregisterData()
}

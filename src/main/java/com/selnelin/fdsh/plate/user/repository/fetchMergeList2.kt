package com.selnelin.fdsh.plate.user.repository

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.UnRegisterData

/**
 * Same request as fetchBalanceData; the list response is returned as received.
 */
suspend fun fetchMergeList2(repo: UnRegisterRepository): Base<List<UnRegisterData>> {
    return repo.api.getUnregisterData()
}

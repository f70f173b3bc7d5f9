package com.selnelin.fdsh.plate.user.repository

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.ExplainBean

/**
 * Same request as fetchExpData; the response is passed through without any handling.
 */
suspend fun fetchMergeExplain3(repo: UnRegisterRepository): Base<ExplainBean> {
    return repo.api.getCancelExplain()!!
}

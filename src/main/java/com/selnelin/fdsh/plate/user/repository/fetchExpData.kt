/*
 * Returns getCancelExplain's result from the repository api; a null result throws
 * NullPointerException.
 */
package com.selnelin.fdsh.plate.user.repository

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.ExplainBean

suspend fun fetchExpData(repo: UnRegisterRepository): Base<ExplainBean> {
    return repo.api.getCancelExplain()!!
}

package com.selnelin.fdsh.plate.user.repository

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.ExplainBean

suspend fun UnRegisterRepository.mergeExpData9(): Base<ExplainBean> {
    return api.getCancelExplain()!!
}

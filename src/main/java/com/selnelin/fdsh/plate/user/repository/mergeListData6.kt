package com.selnelin.fdsh.plate.user.repository

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.UnRegisterData

suspend fun UnRegisterRepository.mergeListData6(): Base<List<UnRegisterData>> {
    return api.getUnregisterData()
}

package com.selnelin.fdsh.plate.user.repository

import com.selnelin.fdsh.entity.ExplainBean
import com.selnelin.fdsh.entity.UnRegisterData

/**
 * The twelve answers UnRegisterRepository.getMergeData loads together, in request order: the
 * cancel explanation and the account data, alternating.
 */
data class MergeData(
    val explain1: ExplainBean?,
    val list2: List<UnRegisterData>?,
    val explain3: ExplainBean?,
    val list4: List<UnRegisterData>?,
    val explain5: ExplainBean?,
    val list6: List<UnRegisterData>?,
    val explain7: ExplainBean?,
    val list8: List<UnRegisterData>?,
    val explain9: ExplainBean?,
    val list10: List<UnRegisterData>?,
    val explain11: ExplainBean?,
    val list12: List<UnRegisterData>?,
)

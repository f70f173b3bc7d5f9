/*
 * Holds a nullable list of Function entries, where null and an empty list are distinct states.
 */
package com.selnelin.fdsh.entity.welfare

import com.selnelin.fdsh.entity.Function

data class SurpriseTaskData(
    val surpriseTask: List<Function>?
)

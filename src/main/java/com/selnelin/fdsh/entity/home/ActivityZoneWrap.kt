/*
 * Immutable data holder wrapping one non-null list of Function entries.
 */
package com.selnelin.fdsh.entity.home

import com.selnelin.fdsh.entity.Function

data class ActivityZoneWrap (
        val list:List<Function>
)

/*
 * Data holder that wraps a list of Function entries as one value.
 */
package com.selnelin.fdsh.entity.home

import com.selnelin.fdsh.entity.Function

data class ItemSignInTask(
    val functions: List<Function>
)

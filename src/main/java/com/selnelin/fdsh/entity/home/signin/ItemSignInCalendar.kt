/*
 * Carries a list of Function entries, mapped by the field name functions.
 */
package com.selnelin.fdsh.entity.home.signin

import com.selnelin.fdsh.entity.Function

data class ItemSignInCalendar(
        val functions: List<Function>
)

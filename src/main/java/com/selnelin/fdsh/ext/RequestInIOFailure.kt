/*
 * Receives an AppException as a failure callback and does nothing.
 */
package com.selnelin.fdsh.ext

import com.selnelin.fdsh.network.AppException

internal object RequestInIOFailure : (AppException) -> Unit {
 override fun invoke(p1: AppException) { }
}

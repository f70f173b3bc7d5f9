/*
 * Failure callback whose invoke discards the AppException and does nothing.
 */
package com.selnelin.fdsh.ext

import com.selnelin.fdsh.network.AppException

private object RequestNoShellFailureIgnore : (AppException) -> Unit {
    override fun invoke(error: AppException) {
    }
}

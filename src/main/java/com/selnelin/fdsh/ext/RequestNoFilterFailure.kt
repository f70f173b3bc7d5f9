/*
 * Wraps a captured Throwable as a block run on a CoroutineScope. When invoked, it writes an empty
 * string to the view model's loading value, then passes the error to the failure callback.
 */
package com.selnelin.fdsh.ext

import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.network.AppException
import com.selnelin.fdsh.network.ExceptionMapper
import kotlinx.coroutines.CoroutineScope

private class RequestNoFilterFailure(
    private val model: BaseKtViewModel,
    private val failure: (AppException) -> Unit,
    private val error: Throwable
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.uiChange.loading.value = ""
        // The Throwable is mapped through ExceptionMapper first, because the callback only accepts
        // AppException.
        failure(ExceptionMapper.map(error))
    }
}

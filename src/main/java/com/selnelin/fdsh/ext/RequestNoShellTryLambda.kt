/*
 * Runs a request on a Base inside a block with a CoroutineScope receiver. It first writes an empty
 * string to the view model's loading value. It then calls requestBaseResponse with the success
 * callback wrapped in RequestNoShellSuccessLambda. If that throws, the exception is mapped and
 * handed to failure.
 */
package com.selnelin.fdsh.ext

import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.network.AppException
import com.selnelin.fdsh.network.ExceptionMapper
import kotlinx.coroutines.CoroutineScope

private class RequestNoShellTryLambda(
    private val model: BaseKtViewModel,
    private val base: Base,
    private val failure: (AppException) -> Unit,
    private val success: (Base) -> Unit
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.uiChange.loading.value = ""
        try {
            base.requestBaseResponse(RequestNoShellSuccessLambda(success))
        } catch (error: Exception) {
            // On the failure path the loading value is written again before failure runs.
            model.uiChange.loading.value = ""
            // Only Exception is caught, so any other Throwable propagates out of invoke without
            // reaching failure.
            failure(ExceptionMapper.map(error))
        }
    }
}

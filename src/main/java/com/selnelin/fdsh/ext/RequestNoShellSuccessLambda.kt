/*
 * Adapts a plain (Base) -> Unit callback to a suspend form with a CoroutineScope receiver,
 * ignoring the scope and passing the response straight through.
 */
package com.selnelin.fdsh.ext

import com.selnelin.fdsh.entity.Base
import kotlinx.coroutines.CoroutineScope

class RequestNoShellSuccessLambda(
    private val success: (Base) -> Unit
) : suspend CoroutineScope.(Base) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, response: Base) {
        success(response)
    }
}

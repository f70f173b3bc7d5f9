/*
 * Adapts a plain suspend block to a block with a CoroutineScope receiver, ignoring the scope and
 * returning the block's result unchanged.
 */
package com.selnelin.fdsh.ext

import kotlinx.coroutines.CoroutineScope

private class RequestNoShellBlockLambda(
    private val block: suspend () -> Any?
) : suspend CoroutineScope.() -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return block()
    }
}

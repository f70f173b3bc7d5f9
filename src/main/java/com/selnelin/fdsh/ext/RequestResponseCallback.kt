/*
 * Adapts a plain (Any?) success callback into a suspending callback taking a scope and a value,
 * forwarding only the value.
 */
package com.selnelin.fdsh.ext

import kotlinx.coroutines.CoroutineScope

internal class RequestResponseCallback (val success:((Any?) -> Unit)) : suspend (CoroutineScope, Any?) -> Unit {
  override suspend fun invoke(scope: CoroutineScope, value : Any?){
    success(value)
  }
}

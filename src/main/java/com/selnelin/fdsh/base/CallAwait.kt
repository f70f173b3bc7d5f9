/*
 * Turns a Retrofit Call into a suspending call by enqueueing it and resuming the coroutine from
 * the callback. The extensions are members, so they are only usable inside CallAwait or its
 * subclasses.
 */
package com.selnelin.fdsh.base

import com.selnelin.fdsh.entity.Base
import retrofit2.Call
import kotlin.coroutines.suspendCoroutine

/**
 * 协程回调
 */
open class CallAwait {

    suspend fun <T> Call<T>.awaitResponse(): T {
        return suspendCoroutine { Continuation ->
            enqueue(ContinuationCallback(Continuation))
        }
    }

    suspend fun <T> Call<Base<T>>.awaitBaseResponse(): Base<T> {
        return suspendCoroutine { Continuation ->
            enqueue(ContinuationBaseCallback(Continuation))
        }
    }
}

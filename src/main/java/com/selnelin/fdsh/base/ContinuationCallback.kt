/*
 * Retrofit callback that resumes the coroutine with the decoded body. When the call fails, or the
 * body is null as it is for non-2xx replies, it resumes with an exception, so awaiting code gets
 * either a value or a throw.
 */
package com.selnelin.fdsh.base

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationCallback<T>(private val continuation: Continuation<T>) : Callback<T> {
    override fun onFailure(call: Call<T>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        if (body != null) continuation.resume(body)
        else continuation.resumeWithException(RuntimeException("response body is null"))
    }
}

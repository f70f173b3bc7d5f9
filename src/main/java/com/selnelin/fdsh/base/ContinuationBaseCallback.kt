/*
 * Retrofit callback that always resumes the coroutine with a Base and never with an exception. A
 * network failure, or a response with no body such as a non-2xx reply, resumes with an empty Base
 * whose code is -1. Callers therefore check code rather than catch, and the throwable is dropped.
 */
package com.selnelin.fdsh.base

import com.selnelin.fdsh.entity.Base
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// 持有Continuation对象
class ContinuationBaseCallback<T>(private val continuation: Continuation<Base<T>>) : Callback<Base<T>> {
    override fun onFailure(call: Call<Base<T>>, t: Throwable) {
        // 恢复协程执行，并返回错误信息
        val base = Base<T>()
        base.code = -1
        continuation.resume(base)
    }

    override fun onResponse(call: Call<Base<T>>, response: Response<Base<T>>) {
        val base = response.body()
        if (base != null) {
            continuation.resume(base)
        } else {
            val base = Base<T>()
            base.code = -1
            continuation.resume(base)
        }

    }
}

/*
 * Holds what a request builder reads: the request, an optional success callback, a result
 * transformer and an optional cache provider.
 */
package com.selnelin.fdsh.network.tools

import androidx.lifecycle.LiveData

open class RequestAction<ResponseType, ResultType> {

    var block: (suspend () -> ResponseType?)? = null

    // 成功回调
    var onSuccess: ((result: ResultType) -> Unit)? = null


    // 对结果转换
    var transformer: ((resultData: ResponseType?) -> ResultType?)? = {
        @Suppress("UNCHECKED_CAST")
        it as ResultType
    }
        /**
         * Outside code can replace the transformer only through transform(), which takes a
         * non-null block.
         */
        private set

    // 缓存使用
    var liveDataProvider: (() -> LiveData<ResultType>?)? = null

    fun request(block: suspend () -> ResponseType?) {
        this.block = block
    }

    fun transform(block: (resultData: ResponseType?) -> ResultType?) {
        transformer = block
    }
}

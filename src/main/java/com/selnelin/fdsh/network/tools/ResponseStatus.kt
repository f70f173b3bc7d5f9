/*
 * Immutable snapshot of one request stage, with its status, result, cache flag and error.
 */
package com.selnelin.fdsh.network.tools

/**
 * 包含请求状态，请求结果，请求异常
 */
data class ResponseStatus<T>(
    val requestStatus: RequestStatus,
    val base: T?,
    val isCache: Boolean = false,
    val error: Throwable? = null,
    val tag: Any? = null
) {
    /**
     * None of these factories sets tag, so it stays null unless the constructor is used directly.
     */
    companion object {
        fun <T> loading(): ResponseStatus<T> = ResponseStatus(RequestStatus.LOADING, null)

        fun <T> complete(base: T?): ResponseStatus<T> =
            ResponseStatus(RequestStatus.COMPLETE, base)

        /**
         * An ERROR status always has a null base, so any earlier result is not carried forward.
         */
        fun <T> error(error: Throwable?): ResponseStatus<T> = ResponseStatus(
            requestStatus = RequestStatus.ERROR,
            base = null,
            error = error
        )

        /**
         * isCache defaults to false; only the cache mirror passes true.
         */
        fun <T> success(base: T?, isCache: Boolean = false): ResponseStatus<T> =
            ResponseStatus(RequestStatus.SUCCESS, base, isCache = isCache)
    }
}

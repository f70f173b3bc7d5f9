package com.selnelin.fdsh.network.tools

/**
 * An ApiResponse is used to handle a server result wrapped on
 * either ApiSuccessResponse (when result is successful), ApiErrorResponse (when the request
 * throws), or ApiEmptyResponse (when a null body is returned)
 */
sealed class ApiResponse<T> {

    companion object {

        /**
         * A null body, including when no request block was set, becomes ApiEmptyResponse rather
         * than a success.
         */
        fun <T> success(body: T?): ApiResponse<T> {
            return if (body == null) ApiEmptyResponse()
            else ApiSuccessResponse(body)
        }

        fun <T> error(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(error)
        }
    }
}

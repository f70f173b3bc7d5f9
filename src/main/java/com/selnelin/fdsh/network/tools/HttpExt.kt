/*
 * Turns a suspend request, configured through a RequestAction DSL, into a LiveData of
 * ResponseStatus values. Each builder applies the DSL to a fresh RequestAction. It then starts a
 * liveData block in the caller's coroutine context that emits LOADING, may mirror a cached
 * LiveData, and runs the request. The outcome is sorted into ApiResponse cases, and each case ends
 * in a COMPLETE emission. The two builders differ only in whether the response and result types
 * are separate.
 */
package com.selnelin.fdsh.network.tools

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dsl runs at once when this is called, before anything observes the result; only the request
 * itself is deferred.
 */
inline fun <ResponseType, ResultType> CoroutineScope.requestLiveData(
    crossinline dsl: RequestAction<ResponseType, ResultType>.() -> Unit
): LiveData<ResponseStatus<ResultType>> {

    val requestAction = RequestAction<ResponseType, ResultType>()
    dsl.invoke(requestAction)

    // The liveData builder starts this block when the LiveData gets an active observer, so the
    // request is not sent until then.
    return liveData(coroutineContext) {

        emit(ResponseStatus.loading())

        // Cached data arrives as SUCCESS with isCache true while the request runs, until the next
        // emit, which detaches any emitSource source.
        requestAction.liveDataProvider?.invoke()?.let {
            emitSource(Transformations.map(it) { resultData -> ResponseStatus.success(resultData, true) })
        }

        // With no request set, block is null and this yields ApiEmptyResponse. Any Throwable from
        // the block becomes ApiErrorResponse.
        val apiResponse: ApiResponse<ResponseType> = try {
            ApiResponse.success(requestAction.block?.invoke())
        } catch (e: Throwable) {
            ApiResponse.error(e)
        }

        when (apiResponse) {

            is ApiSuccessResponse<ResponseType> -> {
                // The default transformer only casts the body. If the transformer returns null,
                // onSuccess is skipped, but SUCCESS and COMPLETE are still emitted with a null
                // value.
                val transResultData = requestAction.transformer?.invoke(apiResponse.body)
                if (transResultData != null) {
                    requestAction.onSuccess?.let {
                        // onSuccess always runs on the main thread, whatever dispatcher the scope
                        // uses.
                        withContext(Dispatchers.Main) {
                            it(transResultData)
                        }
                    }
                }
                // Observers get SUCCESS and then COMPLETE, both carrying the same transformed
                // value.
                emit(ResponseStatus.success(transResultData, false))
                emit(ResponseStatus.complete(transResultData))
            }

            is ApiErrorResponse<ResponseType> -> {
                emit(ResponseStatus.error(apiResponse.throwable))
                emit(ResponseStatus.complete(null))
            }

            is ApiEmptyResponse<ResponseType> -> {
                // A null body emits no SUCCESS, so an observer that waits only for SUCCESS hears
                // nothing after LOADING.
                emit(ResponseStatus.complete(null))
            }
        }

    }
}

/**
 * Same flow as requestLiveData with one type parameter, so the default transformer's cast never
 * changes the type.
 */
inline fun <ResultType> CoroutineScope.requestLiveDataSameType(
    crossinline dsl: RequestAction<ResultType, ResultType>.() -> Unit
): LiveData<ResponseStatus<ResultType>> {
    val requestAction = RequestAction<ResultType, ResultType>()
    dsl.invoke(requestAction)

    return liveData(coroutineContext) {

        emit(ResponseStatus.loading())

        requestAction.liveDataProvider?.invoke()?.let {
            emitSource(Transformations.map(it) { resultData -> ResponseStatus.success(resultData, true) })
        }

        val apiResponse: ApiResponse<ResultType> = try {
            ApiResponse.success(requestAction.block?.invoke())
        } catch (e: Throwable) {
            ApiResponse.error(e)
        }

        when (apiResponse) {

            is ApiSuccessResponse -> {
                val transResultData = requestAction.transformer?.invoke(apiResponse.body)
                if (transResultData != null) {
                    requestAction.onSuccess?.let {
                        withContext(Dispatchers.Main) {
                            it(transResultData)
                        }
                    }
                }
                emit(ResponseStatus.success(transResultData, false))
                emit(ResponseStatus.complete(transResultData))
            }

            is ApiErrorResponse -> {
                emit(ResponseStatus.error(apiResponse.throwable))
                emit(ResponseStatus.complete(null))
            }

            is ApiEmptyResponse -> {
                emit(ResponseStatus.complete(null))
            }
        }

    }
}

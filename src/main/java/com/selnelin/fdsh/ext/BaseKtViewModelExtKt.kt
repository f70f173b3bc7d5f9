/*
 * Runs network calls for BaseKtViewModel subclasses: most extensions set the shared
 * uiChange.loading message when isShowLoading is true, call start, then launch in viewModelScope
 * and run block on Dispatchers.IO inside runCatching. request, requestInIO and requestNoShell pass
 * the reply through executeResponse or executeBaseResponse, which throw AppException unless code
 * is 200; the other variants hand block's value straight to the success callback. A failure from
 * block, or a throw from the success path in all variants but requestNoFilter, is logged through
 * errorPrinterKt when it has a message, then converted by ExceptionMapper.map before reaching
 * failure or error. uiChange.loading is reset on both outcomes.
 */
package com.selnelin.fdsh.ext

import androidx.lifecycle.viewModelScope
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.network.AppException
import com.selnelin.fdsh.network.ExceptionMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 自动进行code == 200
 */
private suspend fun <T> executeBaseResponse(
    response: Base<T>,
    success: suspend CoroutineScope.(Base<T>) -> Unit,
) {
    // coroutineScope supplies the CoroutineScope receiver that success is typed with.
    coroutineScope {
        // Example: code 200 reaches success; code 500 with msg m becomes AppException(500, m) and
        // success never runs.
        if (response.code != 200) throw AppException(response.code, response.msg)
        // The whole Base is passed, not just data, so the caller can still read msg and the other
        // fields.
        success(response)
    }
}

/**
 * 自动进行code == 200
 */
private suspend fun <T> executeResponse(
    response: Base<T>?,
    success: suspend CoroutineScope.(T) -> Unit,
) {
    // Same code check as executeBaseResponse, but success receives only response.data, unwrapped
    // from Base.
    coroutineScope {
        // A null reply fails here and reaches the caller's failure like any other error.
        if (response!!.code != 200) throw AppException(response.code, response.msg)
        success(response.data)
    }
}


/**
 * 过滤服务器结果，失败抛异常，网络请求部分添加了协程作用域，可以取消请求
 * @param block 请求体
 * @param success 成功回调
 * @param failure 失败回调
 * @param isShowLoading 是否显示加载动画
 */
fun <T> BaseKtViewModel.request(
    block: suspend () -> Base<T>?,
    success: (T) -> Unit,
    failure: (AppException) -> Unit = {},
    isShowLoading: Boolean = false,
    start: () -> Unit = {},
    loadingMessage: String = "加载中...",
) {
    //网络请求 过滤 请求结果
    if (isShowLoading) uiChange.loading.value = loadingMessage
    // start runs synchronously on the caller's thread before launch, so it always precedes success
    // or failure.
    start()
    // The job belongs to viewModelScope, so clearing the ViewModel cancels the request.
    viewModelScope.launch {
        //请求体
        runCatching {
            // Only block runs on IO; the reply is checked afterwards on Main.
            withContext(Dispatchers.IO) {
                block()
            }
        }.onSuccess {
            // onSuccess and onFailure are inline, which is what lets suspending withContext be
            // called inside them; on Main, loading.value can be set directly.
            withContext(Dispatchers.Main) {
                // The loading value is reset whether or not isShowLoading was set, and before any
                // callback runs.
                uiChange.loading.value = ""
                try {
                    // Example: a reply with code 200 calls success with its data; code 401 throws
                    // AppException(401, msg), which the catch below maps and hands to failure, as
                    // it does for a throw from inside success.
                    executeResponse(it) { data -> success(data) }
                } catch (e: Exception) {
                    // Only exceptions with a non-null message are logged; failure is called either
                    // way.
                    e.message?.let { message -> errorPrinterKt(message, "BaseViewModel") }
                    failure(ExceptionMapper.map(e))
                }
            }
        }.onFailure {
            withContext(Dispatchers.Main) {
                uiChange.loading.value = ""
                it.message?.let { message -> errorPrinterKt(message, "BaseViewModel") }
                // Exceptions thrown by block itself arrive here, not in the catch above.
                failure(ExceptionMapper.map(it))
            }
        }
    }
}

/**
 * 不过滤直接返回，失败抛异常，网络请求部分添加了协程作用域，可以取消请求
 * @param block 请求体列表
 * @param success 成功回调
 * @param error 失败回调
 * @param isShowLoading 是否显示加载动画
 */
fun <T> BaseKtViewModel.request2(
    block: suspend () -> BaseList<T>,
    success: (BaseList<T>) -> Unit,
    error: (AppException) -> Unit = {},
    isShowLoading: Boolean = false,
    loadingMessage: String = "数据加载中...",
) {
    // request2 takes no start callback, and its failure callback is named error.
    if (isShowLoading) uiChange.loading.value = loadingMessage
    viewModelScope.launch {
        runCatching {
            withContext(Dispatchers.IO) {
                block()
            }
        }.onSuccess {
            // There is no withContext here, so this continues on viewModelScope's own dispatcher;
            // the code is not checked, so any BaseList reaches success.
            uiChange.loading.value = ""
            try {
                success(it)
            } catch (e: Exception) {
                e.message?.let { message -> errorPrinterKt(message, "BaseViewModel") }
                // Same mapping as in request, delivered to error.
                error(ExceptionMapper.map(e))
            }
        }.onFailure {
            uiChange.loading.value = ""
            it.message?.let { message -> errorPrinterKt(message, "BaseViewModel") }
            error(ExceptionMapper.map(it))
        }
    }
}


/**
 * 不过滤直接返回，失败抛异常，网络请求部分添加了协程作用域，可以取消请求
 * @param block 请求体
 * @param success 成功回调
 * @param failure 失败回调
 * @param isShowLoading 是否显示加载动画
 */
fun <T> BaseKtViewModel.requestIgnoreError(
    block: suspend () -> T?,
    success: (T?) -> Unit,
    failure: (AppException) -> Unit = {},
    isShowLoading: Boolean = false,
    start: () -> Unit = {},
    loadingMessage: String = "加载中...",
) {
    // No Base wrapper and no code check here: block returns the value itself, possibly null.
    if (isShowLoading) uiChange.loading.value = loadingMessage
    start()
    viewModelScope.launch {
        //请求体
        runCatching {
            withContext(Dispatchers.IO) {
                block()
            }
        }.onSuccess {
            withContext(Dispatchers.Main) {
                uiChange.loading.value = ""
                try {
                    // success receives block's value as is, including null; only exceptions thrown
                    // by block or by success reach failure.
                    success(it)
                } catch (e: Exception) {
                    e.message?.let { message -> errorPrinterKt(message, "BaseViewModel") }
                    failure(ExceptionMapper.map(e))
                }
            }
        }.onFailure {
            withContext(Dispatchers.Main) {
                uiChange.loading.value = ""
                it.message?.let { message -> errorPrinterKt(message, "BaseViewModel") }
                failure(ExceptionMapper.map(it))
            }
        }
    }
}

/**
 * 过滤服务器结果，失败抛异常，网络请求部分添加了协程作用域，可以取消请求
 * @param block 请求体
 * @param success 成功回调
 * @param failure 失败回调
 * @param isShowLoading 是否显示加载动画
 */
fun <T> BaseKtViewModel.requestInIO(
    block: suspend () -> Base<T>,
    success: (T) -> Unit,
    failure: (AppException) -> Unit = {},
    isShowLoading: Boolean = false,
    start: () -> Unit = {},
    loadingMessage: String = "加载中...",
) {
    //网络请求 过滤 请求结果
    if (isShowLoading) uiChange.loading.value = loadingMessage
    start()
    viewModelScope.launch {
        //请求体
        runCatching {
            withContext(Dispatchers.IO) {
                block()
            }
        }.onSuccess {
            // Everything after the reply stays on IO, so loading uses postValue, because setValue
            // is only allowed on the main thread.
            withContext(Dispatchers.IO) {
                // postValue only schedules the update, so the reset may be applied after success
                // has already run on this IO thread.
                uiChange.loading.postValue("")
                try {
                    // success and failure run on an IO thread here, unlike in request.
                    executeResponse(it) { data -> success(data) }
                } catch (e: Exception) {
                    e.message?.let { message -> errorPrinterKt(message, "BaseViewModel") }
                    failure(ExceptionMapper.map(e))
                }
            }
        }.onFailure {
            withContext(Dispatchers.IO) {
                uiChange.loading.postValue("")
                it.message?.let { message -> errorPrinterKt(message, "BaseViewModel") }
                failure(ExceptionMapper.map(it))
            }
        }
    }
}

/**
 * 不过滤直接返回，失败抛异常，网络请求部分添加了协程作用域，可以取消请求
 * @param block 请求体
 * @param success 成功回调
 * @param failure 失败回调
 * @param isShowLoading 是否显示加载动画
 */
fun <T> BaseKtViewModel.requestMerge(
    block: suspend () -> T?,
    success: (T?) -> Unit,
    failure: (AppException) -> Unit = {},
    isShowLoading: Boolean = false,
    start: () -> Unit = {},
    loadingMessage: String = "加载中...",
) {
    if (isShowLoading) uiChange.loading.value = loadingMessage
    start()
    viewModelScope.launch {
        //请求体
        runCatching {
            withContext(Dispatchers.IO) {
                block()
            }
        }.onSuccess {
            withContext(Dispatchers.Main) {
                uiChange.loading.value = ""
                try {
                    // Same flow as requestIgnoreError: the value from block, null included, goes
                    // unchecked to success.
                    success(it)
                } catch (e: Exception) {
                    e.message?.let { message -> errorPrinterKt(message, "BaseViewModel") }
                    failure(ExceptionMapper.map(e))
                }
            }
        }.onFailure {
            withContext(Dispatchers.Main) {
                uiChange.loading.value = ""
                it.message?.let { message -> errorPrinterKt(message, "BaseViewModel") }
                failure(ExceptionMapper.map(it))
            }
        }
    }
}

/**
 * 不过滤直接返回，失败抛异常，网络请求部分添加了协程作用域，可以取消请求
 * @param block 请求体
 * @param success 成功回调
 * @param failure 失败回调
 * @param isShowLoading 是否显示加载动画
 */
fun <T> BaseKtViewModel.requestNoFilter(
    block: suspend () -> T,
    success: (T) -> Unit,
    failure: (AppException) -> Unit = {},
    isShowLoading: Boolean = false,
    start: () -> Unit = {},
    loadingMessage: String = "加载中...",
) {
    if (isShowLoading) uiChange.loading.value = loadingMessage
    start()
    viewModelScope.launch {
        //请求体
        runCatching {
            withContext(Dispatchers.IO) {
                block()
            }
        }.onSuccess {
            //成功回调
            withContext(Dispatchers.Main) {
                // Reset happens before success, so success can set a new loading message without
                // it being cleared.
                uiChange.loading.value = ""
                // success is called outside any try, so a throw from it is not passed to failure.
                success(it)
            }
        }.onFailure {
            //失败回调
            withContext(Dispatchers.Main) {
                uiChange.loading.value = ""
                it.message?.let { message -> errorPrinterKt(message, "BaseViewModel") }
                // Failures thrown by block are mapped and delivered as in the other variants.
                failure(ExceptionMapper.map(it))
            }
        }
    }
}

/**
 * 不自动脱壳，失败抛异常，网络请求部分添加了协程作用域，可以取消请求
 * @param block 请求体
 * @param success 成功回调
 * @param failure 失败回调
 * @param isShowLoading 是否显示加载动画
 */
fun <T> BaseKtViewModel.requestNoShell(
    block: suspend () -> Base<T>,
    success: (Base<T>) -> Unit,
    failure: (AppException) -> Unit = {},
    isShowLoading: Boolean = false,
    start: () -> Unit = {},
    loadingMessage: String = "加载中...",
) {
    //网络请求 过滤 请求结果
    if (isShowLoading) uiChange.loading.value = loadingMessage
    start()
    viewModelScope.launch {
        //请求体
        runCatching {
            withContext(Dispatchers.IO) {
                block()
            }
        }.onSuccess {
            //成功回调
            withContext(Dispatchers.Main) {
                uiChange.loading.value = ""
                try {
                    // The code is checked, but the whole Base is handed on, so success can read
                    // msg alongside data.
                    executeBaseResponse(it) { base -> success(base) }
                } catch (e: Exception) {
                    e.message?.let { message -> errorPrinterKt(message, "BaseViewModel") }
                    // A non-200 code arrives here as the AppException thrown by
                    // executeBaseResponse.
                    failure(ExceptionMapper.map(e))
                }
            }
        }.onFailure {
            //失败回调
            withContext(Dispatchers.Main) {
                uiChange.loading.value = ""
                it.message?.let { message -> errorPrinterKt(message, "BaseViewModel") }
                // Exceptions from block itself arrive here, not in the catch above.
                failure(ExceptionMapper.map(it))
            }
        }
    }
}

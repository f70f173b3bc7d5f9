package com.selnelin.fdsh.ext

import androidx.lifecycle.viewModelScope
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.network.AppException
import com.selnelin.fdsh.network.ExceptionMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程中执行请求，并在 IO 线程中处理返回的 Base 数据
 * @receiver 视图模型
 * @param block 要执行的挂起请求
 * @param success 请求成功时的回调
 * @param failure 请求失败时的回调
 * @param complete 请求结束时的回调
 */
fun BaseKtViewModel.requestInIO(
    block: suspend () -> Base<*>,
    success: (result: Any?) -> Unit,
    failure: (ex: AppException) -> Unit = {},
    complete: () -> Unit = {}
) = viewModelScope.launch {
    runCatching {
        withContext(Dispatchers.IO) { block() }
    }.onSuccess {
        // This block runs on the IO dispatcher, so the loading state uses postValue. The success
        // and failure callbacks also run on IO.
        withContext(Dispatchers.IO) {
            // 发送空字符串以关闭加载提示
            loadingEvent.dismissLoading.postValue("")
            // An exception from handleBaseResponse or from success is mapped and passed to
            // failure.
            try {
                handleBaseResponse(it) { data -> success(data) }
            } catch (e: Exception) {
                failure(ExceptionMapper.map(e))
            }
        }
    }.onFailure {
        withContext(Dispatchers.IO) {
            loadingEvent.dismissLoading.postValue("")
            failure(ExceptionMapper.map(it))
        }
    }
    // Runs after success or failure has returned, on the viewModelScope dispatcher.
    complete()
}

/**
 * 在 IO 线程中执行请求，并在主线程中处理结果；结果为 null 时按失败处理
 * @receiver 视图模型
 * @param block 要执行的挂起请求
 * @param success 请求成功时的回调
 * @param failure 请求失败时的回调
 * @param complete 请求结束时的回调
 */
fun BaseKtViewModel.requestMerge(
    block: suspend () -> Any?,
    success: (result: Any?) -> Unit,
    failure: (ex: AppException) -> Unit = {},
    complete: () -> Unit = {}
) = viewModelScope.launch {
    runCatching {
        withContext(Dispatchers.IO) { block() }
    }.onSuccess {
        withContext(Dispatchers.Main) {
            // Assigning value directly requires the main thread, which withContext(Main) provides.
            loadingEvent.dismissLoading.value = ""
            try {
                // A null result is treated as a failure.
                if (it != null) {
                    success(it)
                } else {
                    failure(ExceptionMapper.map(null))
                }
            } catch (e: Exception) {
                failure(ExceptionMapper.map(e))
            }
        }
    }.onFailure {
        withContext(Dispatchers.Main) {
            loadingEvent.dismissLoading.value = ""
            failure(ExceptionMapper.map(it))
        }
    }
    complete()
}

/**
 * 在 IO 线程中执行请求，并在主线程中直接把结果交给成功回调，不做过滤
 * @receiver 视图模型
 * @param block 要执行的挂起请求
 * @param success 请求成功时的回调
 * @param failure 请求失败时的回调
 * @param complete 请求结束时的回调
 */
fun BaseKtViewModel.requestNoFilter(
    block: suspend () -> Any?,
    success: (result: Any?) -> Unit,
    failure: (ex: AppException) -> Unit = {},
    complete: () -> Unit = {}
) = viewModelScope.launch {
    runCatching {
        withContext(Dispatchers.IO) { block() }
    }.onSuccess {
        withContext(Dispatchers.Main) {
            loadingEvent.dismissLoading.value = ""
            // A null result is passed through. An exception thrown by success is not routed to
            // failure, and complete is then skipped.
            success(it)
        }
    }.onFailure {
        withContext(Dispatchers.Main) {
            loadingEvent.dismissLoading.value = ""
            failure(ExceptionMapper.map(it))
        }
    }
    complete()
}

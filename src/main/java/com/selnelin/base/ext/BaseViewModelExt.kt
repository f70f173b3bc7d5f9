package com.selnelin.base.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.core.activity.BaseFrameVmVbActivity
import com.selnelin.base.network.BaseResponse
import com.selnelin.base.state.ResultState
import com.selnelin.fdsh.network.AppException
import com.selnelin.fdsh.network.ExceptionMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.ParameterizedType

/**
 * The first type argument of the generic superclass of [obj]: the ViewModel class of a screen.
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM {
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
}

private fun BaseViewModel.startLoading(isShowDialog: Boolean, loadingMessage: String) {
    if (isShowDialog) uiChange.showLoadingDialog.value = loadingMessage
}

private fun BaseViewModel.stopLoading(isShowDialog: Boolean) {
    if (isShowDialog) uiChange.dismissDialog.call()
}

/**
 * Runs [block] off the main thread and checks the envelope: a reply that is no success becomes an
 * AppException with the server's code and msg.
 */
private fun <R, T> BaseViewModel.launchRequest(
    block: suspend () -> R,
    check: (R) -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit,
    isShowDialog: Boolean,
    loadingMessage: String,
) {
    startLoading(isShowDialog, loadingMessage)
    viewModelScope.launch {
        runCatching {
            withContext(Dispatchers.IO) { block() }
        }.onSuccess {
            stopLoading(isShowDialog)
            try {
                success(check(it))
            } catch (e: Exception) {
                error(ExceptionMapper.map(e))
            }
        }.onFailure {
            stopLoading(isShowDialog)
            error(ExceptionMapper.map(it))
        }
    }
}

private fun <T> checkResponse(response: BaseResponse<T>?): T {
    if (response == null) throw AppException(-1, null)
    if (!response.isSuccess()) {
        throw AppException(response.getResponseCode(), response.getResponseMsg())
    }
    return response.getResponseData()
}

/** A reply without a body (the API's nullable return) is an error for the calls that read it as it comes. */
private fun <T> checkNotNullReply(response: T?): T = response ?: throw AppException(-1, null)

private fun <T> MutableLiveData<ResultState<T>>.loading(isShowDialog: Boolean, loadingMessage: String) {
    if (isShowDialog) value = ResultState.onAppLoading(loadingMessage)
}

/**
 * Checks the envelope; the state (loading, success with the data, or error) is posted into
 * [resultState].
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>?,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中...",
) {
    resultState.loading(isShowDialog, loadingMessage)
    launchRequest(block, ::checkResponse, { resultState.value = ResultState.onAppSuccess(it) },
        { resultState.value = ResultState.onAppError(it) }, false, loadingMessage)
}

/**
 * Checks the envelope; [success] gets the data, [error] a failed reply or request.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>?,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中...",
) {
    launchRequest(block, ::checkResponse, success, error, isShowDialog, loadingMessage)
}

/**
 * Hands the reply on as it comes, without looking at its code.
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T?,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中...",
) {
    resultState.loading(isShowDialog, loadingMessage)
    launchRequest(block, ::checkNotNullReply, { resultState.value = ResultState.onAppSuccess(it) },
        { resultState.value = ResultState.onAppError(it) }, false, loadingMessage)
}

fun <T : Any> BaseViewModel.requestNoCheck(
    block: suspend () -> T?,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中...",
) {
    launchRequest(block, ::checkNotNullReply, success, error, isShowDialog, loadingMessage)
}

/**
 * Like requestNoCheck: the caller reads the code of the reply itself.
 */
fun <T : Any> BaseViewModel.requestNoFilter(
    block: suspend () -> T?,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中...",
) {
    launchRequest(block, ::checkNotNullReply, success, error, isShowDialog, loadingMessage)
}

/**
 * Shows or hides the loading dialog of [activity] and hands the data or the error on.
 */
fun <T> parseState(
    activity: BaseFrameVmVbActivity<*, *>,
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
) {
    when (resultState) {
        is ResultState.Loading -> {
            activity.showLoading(resultState.loadingMessage)
            onLoading?.invoke()
        }
        is ResultState.Success -> {
            activity.dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            activity.dismissLoading()
            onError?.invoke(resultState.error)
        }
    }
}

@JvmName("parseStateOf")
fun <T> BaseFrameVmVbActivity<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
) = parseState(this, resultState, onSuccess, onError, onLoading)

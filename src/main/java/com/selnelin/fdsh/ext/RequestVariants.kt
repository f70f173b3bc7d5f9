/*
 * Thin wrappers under other names. Each passes its arguments unchanged to one of three
 * BaseKtViewModel requests and behaves exactly like its target. They differ only in the default of
 * isShowDialog and in whether block must return a Base envelope.
 */
package com.selnelin.fdsh.ext

import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.network.AppException

/*
 * The other names the view models call the requests under. Those whose success gets the data of
 * the envelope hand on to request (code 200 checked); those whose success reads the whole reply
 * hand on to requestNoFilter.
 */

fun <T> BaseKtViewModel.requestBase(
    block: suspend () -> Base<T>?,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
) = request(block, success, error, isShowDialog)

/**
 * Matches requestBase in every argument and default.
 */
fun <T> BaseKtViewModel.requestSafely(
    block: suspend () -> Base<T>?,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
) = request(block, success, error, isShowDialog)

fun <T> BaseKtViewModel.requestSimple(
    block: suspend () -> Base<T>?,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
) = request(block, success, error, isShowDialog)

/**
 * The only Base-envelope form whose isShowDialog defaults to true; a caller can still pass false.
 */
fun <T> BaseKtViewModel.requestWithLoading(
    block: suspend () -> Base<T>?,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = true,
) = request(block, success, error, isShowDialog)

/**
 * block returns T itself, not Base<T>, so success receives the whole reply, including the envelope
 * when T is a Base type.
 */
fun <T> BaseKtViewModel.requestRaw(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
) = requestNoFilter(block, success, error, isShowDialog)

/**
 * requestAll, requestBaseList, requestDefault, requestPagerData, requestSilently and
 * requestWithHandlers share requestRaw's signature and defaults, so any of them can replace
 * another.
 */
fun <T> BaseKtViewModel.requestAll(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
) = requestNoFilter(block, success, error, isShowDialog)

/**
 * Goes to requestNoFilter like requestRaw, so success gets the whole T, not data taken out of a
 * Base.
 */
fun <T> BaseKtViewModel.requestBaseList(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
) = requestNoFilter(block, success, error, isShowDialog)

fun <T> BaseKtViewModel.requestDefault(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
) = requestNoFilter(block, success, error, isShowDialog)

fun <T> BaseKtViewModel.requestPagerData(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
) = requestNoFilter(block, success, error, isShowDialog)

/**
 * Differs from requestSilent below. This form goes to requestNoFilter and lets the caller choose
 * the dialog, while requestSilent goes to requestIgnoreError and drops a null reply.
 */
fun <T> BaseKtViewModel.requestSilently(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
) = requestNoFilter(block, success, error, isShowDialog)

fun <T> BaseKtViewModel.requestWithHandlers(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
) = requestNoFilter(block, success, error, isShowDialog)

/**
 * requestLoading and requestWithDialog are the two requestNoFilter forms whose isShowDialog
 * defaults to true.
 */
fun <T> BaseKtViewModel.requestLoading(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = true,
) = requestNoFilter(block, success, error, isShowDialog)

fun <T> BaseKtViewModel.requestWithDialog(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = true,
) = requestNoFilter(block, success, error, isShowDialog)

/**
 * No loading dialog; a reply that is null is dropped.
 */
fun <T : Any> BaseKtViewModel.requestSilent(
    block: suspend () -> T?,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
) = requestIgnoreError(block, { it?.let(success) }, error)

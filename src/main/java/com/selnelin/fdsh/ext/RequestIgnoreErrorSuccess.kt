/*
 * Delivers a request's result by setting the loading state and then calling success with the
 * value; an Exception thrown from success is mapped and passed to failure.
 */
package com.selnelin.fdsh.ext

import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.network.AppException
import com.selnelin.fdsh.network.ExceptionMapper

internal suspend fun BaseKtViewModel.onRequestIgnoreErrorSuccess(
  success: (Any?) -> Unit,
  value: Any?,
  failure: (AppException) -> Unit,
) {
  getUiChange.loadingState.value = ""
  try {
    success(value)
  } catch (e: Exception) {
    failure(ExceptionMapper.map(e))
  }
}

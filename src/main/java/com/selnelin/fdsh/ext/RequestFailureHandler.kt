/*
 * Handles a failed request: sets the view model's loading state, then gives failure the throwable
 * mapped to an AppException.
 */
package com.selnelin.fdsh.ext

import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.network.AppException
import com.selnelin.fdsh.network.ExceptionMapper

internal suspend fun BaseKtViewModel.processRequest(
  failure: (AppException) -> Unit,
  throwable: Throwable,
) {
  getUiChange.loadingState.value = ""
  failure(ExceptionMapper.map(throwable))
}

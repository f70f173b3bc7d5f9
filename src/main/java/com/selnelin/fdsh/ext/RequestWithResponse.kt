/*
 * Sets the loading state, then calls requestResponse with base and with success wrapped in
 * RequestResponseCallback; an Exception it throws reaches failure as an AppException.
 */
package com.selnelin.fdsh.ext

import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.network.AppException
import com.selnelin.fdsh.network.ExceptionMapper

internal suspend fun BaseKtViewModel.requestWithResponse(
  base: Base?,
  failure: (AppException) -> Unit,
  success: (Any?) -> Unit,
) {
  getUiChange.loadingState.value = ""
  try {
    requestResponse(base,RequestResponseCallback(success))
  } catch (e: Exception) {
    failure(ExceptionMapper.map(e))
  }
}

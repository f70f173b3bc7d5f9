/*
 * Holds the Throwable a request threw, so it can be reported as an ERROR status.
 */
package com.selnelin.fdsh.network.tools

data class ApiErrorResponse<T>(val throwable: Throwable) : ApiResponse<T>()

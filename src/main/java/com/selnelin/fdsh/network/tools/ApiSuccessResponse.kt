/*
 * Holds the non-null body of a request that finished without throwing.
 */
package com.selnelin.fdsh.network.tools

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()

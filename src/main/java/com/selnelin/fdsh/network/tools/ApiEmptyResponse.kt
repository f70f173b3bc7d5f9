/*
 * Marks a request whose block finished without throwing but returned null.
 */
package com.selnelin.fdsh.network.tools

class ApiEmptyResponse<T> : ApiResponse<T>()

package com.selnelin.fdsh.base

/**
 * Base of the repositories that call the backend.
 */
open class HttpClient

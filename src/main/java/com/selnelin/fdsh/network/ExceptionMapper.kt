/*
 * Maps a throwable to an AppException by its type and keeps it as the cause; an AppException is
 * returned unchanged.
 */
package com.selnelin.fdsh.network

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException

/**
 * Turns whatever a request threw into the AppException the screens show.
 */
object ExceptionMapper {

    /**
     * An HttpException maps to NETWORK_ERROR whatever its status, and any unlisted type becomes
     * UNKNOWN (1000). For example, a SocketTimeoutException becomes TIMEOUT_ERROR (1006).
     */
    @JvmStatic
    fun map(e: Throwable): AppException = when (e) {
        is AppException -> e
        is HttpException -> AppException(Error.NETWORK_ERROR, e)
        is JsonParseException, is JSONException, is ParseException -> AppException(Error.PARSE_ERROR, e)
        is SocketTimeoutException -> AppException(Error.TIMEOUT_ERROR, e)
        is ConnectException, is UnknownHostException -> AppException(Error.NETWORK_ERROR, e)
        is SSLException -> AppException(Error.SSL_ERROR, e)
        else -> AppException(Error.UNKNOWN, e)
    }
}

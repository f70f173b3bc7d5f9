/*
 * Carries a code, a display message and a log text, taken either from explicit values or from an
 * Error's key and value plus a cause's message.
 */
package com.selnelin.fdsh.network

class AppException : Exception {
    var errCode: Int
    var errorMsg: String?
    var errorLog: String?

    constructor(errCode: Int, error: String?, errorLog: String? = "请求失败") : super(error) {
        this.errCode = errCode
        // super gets the raw error, so message may stay null even though errorMsg falls back to a
        // default text.
        this.errorMsg = error ?: "请求失败，请稍后再试"
        // A null errorLog falls back to the already resolved errorMsg, so this field is never null
        // after this constructor.
        this.errorLog = errorLog ?: errorMsg
    }

    override fun toString(): String {
        return "AppException{" +
                "errCode='" + errCode + '\'' +
                ", errorMsg=" + errorMsg + '\'' +
                ", errorLog=" + errorLog +
                '}'
    }

    constructor(error: Error, e: Throwable?) : super() {
        errCode = error.key
        errorMsg = error.value
        errorLog = e?.message
    }

}

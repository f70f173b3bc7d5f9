/*
 * Runs HTTP GET, form POST and JSON POST requests on a shared pool of worker threads and hands
 * each result back on the main thread through a Callback. Each public method only queues its
 * private do-method on the executor. That method opens an HttpURLConnection, applies the timeout
 * to both connect and read, sets the headers, writes any body, then reads the whole response as
 * text. Only status 200 is treated as success; any other code, and any Exception thrown along the
 * way, reaches onError.
 */
package com.selnelin.fdsh.utils

import android.os.Handler
import android.os.Looper
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object NetworkUtil {

    /**
     * Per request, one of these two methods is called, always on the main thread, so UI may be
     * touched inside it.
     */
    interface Callback {
        fun onSuccess(result: String)
        fun onError(error: Exception)
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Four threads cap how many requests run at once; further calls wait in the executor's queue
     * until a thread frees up.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(4)

    fun get(
        urlStr: String,
        params: Map<String, String>? = null,
        headers: Map<String, String>? = null,
        timeout: Int = 15000,
        callback: Callback
    ) {
        executor.execute {
            doGet(urlStr, params, timeout, headers, callback)
        }
    }

    private fun doGet(
        urlStr: String,
        params: Map<String, String>?,
        timeout: Int,
        headers: Map<String, String>?,
        callback: Callback
    ) {
        try {
            // GET has no body, so the params are percent-encoded into the query string instead.
            val finalUrl = buildUrlWithParams(urlStr, params)
            val url = URL(finalUrl)
            val conn = (url.openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                connectTimeout = timeout
                readTimeout = timeout
            }

            // Caller headers are applied after the method and timeouts; a key that is already set
            // is overwritten.
            headers?.forEach { (key, value) ->
                conn.setRequestProperty(key, value)
            }

            // Reading responseCode sends the request and blocks for up to the given timeout.
            val responseCode = conn.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val response = BufferedReader(InputStreamReader(conn.inputStream)).use {
                    it.readText()
                }
                runOnMainThread { callback.onSuccess(response) }
            } else {
                conn.errorStream?.close()
                conn.disconnect()
                // Thrown so that non-200 responses share the catch below; the message carries the
                // code, e.g. "HTTP error code: 404". The error body is closed without being read.
                throw Exception("HTTP error code: $responseCode")
            }
        } catch (e: Exception) {
            runOnMainThread { callback.onError(e) }
        }
    }

    fun postForm(
        urlStr: String,
        params: Map<String, String>,
        headers: Map<String, String>? = null,
        timeout: Int = 15000,
        callback: Callback
    ) {
        executor.execute {
            doPostForm(urlStr, timeout, headers, params, callback)
        }
    }

    private fun doPostForm(
        urlStr: String,
        timeout: Int,
        headers: Map<String, String>?,
        params: Map<String, String>,
        callback: Callback
    ) {
        try {
            val url = URL(urlStr)
            val conn = (url.openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                connectTimeout = timeout
                readTimeout = timeout
                doOutput = true
                // This is set before the caller's headers, so a "Content-Type" entry in headers
                // replaces it.
                setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            }
            headers?.forEach { (key, value) ->
                conn.setRequestProperty(key, value)
            }

            // For example, {"a": "x y", "b": "1&2"} becomes "a=x+y&b=1%262", because URLEncoder
            // turns a space into + and & into %26.
            val data = params.entries.joinToString("&") {
                "${URLEncoder.encode(it.key, "UTF-8")}=${URLEncoder.encode(it.value, "UTF-8")}"
            }

            // The body must be fully written and the writer closed before responseCode is read
            // below.
            OutputStreamWriter(conn.outputStream).use {
                it.write(data)
                it.flush()
            }

            val responseCode = conn.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val response = BufferedReader(InputStreamReader(conn.inputStream)).use {
                    it.readText()
                }
                runOnMainThread { callback.onSuccess(response) }
            } else {
                conn.errorStream?.close()
                conn.disconnect()
                throw Exception("HTTP error code: $responseCode")
            }
        } catch (e: Exception) {
            runOnMainThread { callback.onError(e) }
        }
    }

    fun postJson(
        urlStr: String,
        jsonBody: String,
        headers: Map<String, String>? = null,
        timeout: Int = 15000,
        callback: Callback
    ) {
        executor.execute {
            doPostJson(urlStr, timeout, headers, jsonBody, callback)
        }
    }

    private fun doPostJson(
        urlStr: String,
        timeout: Int,
        headers: Map<String, String>?,
        jsonBody: String,
        callback: Callback
    ) {
        try {
            val url = URL(urlStr)
            val conn = (url.openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                connectTimeout = timeout
                readTimeout = timeout
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
            }
            headers?.forEach { (key, value) ->
                conn.setRequestProperty(key, value)
            }

            // No charset is passed, so the writer uses the platform default charset to encode the
            // JSON text.
            OutputStreamWriter(conn.outputStream).use {
                it.write(jsonBody)
                it.flush()
            }

            val responseCode = conn.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val response = BufferedReader(InputStreamReader(conn.inputStream)).use {
                    it.readText()
                }
                runOnMainThread { callback.onSuccess(response) }
            } else {
                conn.errorStream?.close()
                conn.disconnect()
                throw Exception("HTTP error code: $responseCode")
            }
        } catch (e: Exception) {
            runOnMainThread { callback.onError(e) }
        }
    }

    private fun buildUrlWithParams(urlStr: String, params: Map<String, String>?): String {
        // A null or empty map leaves the URL unchanged, so no bare "?" is appended.
        if (params == null || params.isEmpty()) return urlStr
        val query = params.entries.joinToString("&") {
            "${URLEncoder.encode(it.key, "UTF-8")}=${URLEncoder.encode(it.value, "UTF-8")}"
        }
        val separator = if (urlStr.contains("?")) "&" else "?"
        return "$urlStr$separator$query"
    }

    private fun runOnMainThread(action: () -> Unit) {
        // Posting through the handler returns at once, so the worker thread never waits for the
        // callback to run.
        mainHandler.post { action() }
    }
}

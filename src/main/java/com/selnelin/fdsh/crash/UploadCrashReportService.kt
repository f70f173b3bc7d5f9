/*
 * Uploads a crash report in the background. start puts the report into an Intent. onHandleIntent
 * reads it on the worker thread, stamps the send time, turns it into a one-element JSON array and
 * posts it with the OkHttp client built in onCreate. Every request passes through
 * HeaderInterceptor, and ReportCallback only logs the outcome.
 */
package com.selnelin.fdsh.crash

import android.app.IntentService
import android.content.Context
import android.content.Intent
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.entity.CrashReport
import com.selnelin.fdsh.helper.GsonHolder
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class UploadCrashReportService : IntentService("UploadCrashReportService") {

    companion object {
        const val TAG = "CrashHandler"
        const val REPORT_URL = "https://api.data.example/v1/event/report"

        /**
         * The report travels as a Serializable extra under the "data" key, the same key
         * onHandleIntent reads back.
         */
        fun start(context: Context, reportInfo: CrashReport) {
            val intent = Intent(context, UploadCrashReportService::class.java)
            intent.putExtra("data", reportInfo)
            context.startService(intent)
        }
    }

    private var okHttpClient: OkHttpClient? = null
    private val gson = GsonHolder.Instance.gson
    private val interceptor = HeaderInterceptor()

    override fun onCreate() {
        super.onCreate()
        // The client is built in onCreate, which runs before any onHandleIntent call on this
        // service instance.
        okHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .build()
    }

    override fun onDestroy() {
        super.onDestroy()
        ReportUtils.logError(TAG, "UploadCrashReportService onDestroy!")
    }

    public override fun onHandleIntent(intent: Intent?) {
        if (intent != null) {
            val report = intent.getSerializableExtra("data") as CrashReport
            // The time is stamped when the upload is prepared, as epoch milliseconds in string
            // form.
            report.sendTime = System.currentTimeMillis().toString()
            // The report is wrapped in a list so the body is a JSON array holding one report.
            val json = gson.toJson(listOf(report))
            uploadReport(json)
        }
    }

    private fun uploadReport(json: String) {
        ReportUtils.logError(TAG, "发送数据 : $json")
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = json.toRequestBody(mediaType)
        val request = Request.Builder()
            .url(REPORT_URL)
            .post(requestBody)
            .build()
        val call = okHttpClient?.newCall(request)
        // enqueue runs the call asynchronously on OkHttp's dispatcher, so onHandleIntent returns
        // before any response arrives.
        call?.enqueue(ReportCallback())
    }

    class ReportCallback : Callback {
        override fun onFailure(call: Call, e: IOException) {
            ReportUtils.logError(TAG, e.message ?: "Crash 上传失败 0。")
        }

        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                // isSuccessful is true for codes 200 to 299, so a 2xx code such as 204 is logged
                // as a failure together with its code.
                if (response.code == 200) {
                    ReportUtils.logError(TAG, "Crash 上传成功。")
                } else {
                    ReportUtils.logError(TAG, "Crash 上传失败:${response.code}")
                }
            } else {
                ReportUtils.logError(TAG, "Crash 上传失败 1。")
            }
            // Closing the response releases its body and connection resources.
            response.close()
        }
    }

    class HeaderInterceptor : Interceptor {

        /**
         * Adds the same two fixed headers to every outgoing request before passing it on down the
         * chain.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
                .newBuilder()
                .addHeader("Data-Internal", "true")
                .addHeader("Data-PID", "YOUR_DATA_PID")
                .build()

            return chain.proceed(request)
        }
    }
}

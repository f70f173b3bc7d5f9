/*
 * Retries a call once when sending it throws: the failure is reported and logged, then the same
 * request is sent again. If its host matches the configured base host, the retry goes to the
 * backup address. Errors from the retry are not caught and reach the caller.
 */
package app.net.interceptor

import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.entity.exception.FdNetworkException
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.utils.AppSettings
import com.tencent.bugly.crashreport.CrashReport
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 自动切换接口域名的拦截器
 */
class AutoChangeInterceptor : Interceptor{

    private val tag = "AutoChangeInterceptor"
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Set only when the first proceed returns; any exception jumps to the catch, so the final
        // return only sees a successful first response.
        val request:Response
        try {
            request = chain.proceed(chain.request())
        }catch (e: Exception){
            CrashReport.postCatchedException(FdNetworkException("网络请求失败："+e.message))
            ReportUtils.logError(tag,e.toString())
            val oldRequest = chain.request()
            val oldHttpUrl = oldRequest.url
            val baseUrl = HttpClientManager.getInstance().baseUrl
            val parseUrl = baseUrl.toHttpUrl()
            // Only the host is compared, so a request to the base host with a different scheme or
            // port is still redirected.
            if (oldHttpUrl.host == parseUrl.host){
                val backupUrl = AppSettings.getBackupUrl()
                ReportUtils.logError(tag,"网络请求异常，切换到baseUrl:$backupUrl")
                val newRequestBuilder = oldRequest.newBuilder()
                val backupParseUrl = backupUrl.toHttpUrl()
                val newBaseUrl = oldHttpUrl.newBuilder().scheme(backupParseUrl.scheme)
                        .host(backupParseUrl.host)
                        .port(backupParseUrl.port)
                        .build()
                newRequestBuilder.url(newBaseUrl)
                val newRequest = newRequestBuilder.build()
                return chain.proceed(newRequest)
            }
            ReportUtils.logError(tag,"网络请求异常，但是非 baseUrl:$oldHttpUrl")
            // Requests to any other host are sent again unchanged.
            return chain.proceed(oldRequest)
        }

        return request
    }
}

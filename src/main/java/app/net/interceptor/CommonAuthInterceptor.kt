/*
 * Inspects responses from the link-conversion endpoint. When the server reports success and an
 * authorization status of 0, it sends the returned data in a local broadcast under
 * ACTION_SHOW_AUTH_POPUP. The body is read in full, parsed with Gson into Base<ChainBean>, and
 * returned as a new body built from the same text and content type. All other URLs pass through
 * untouched.
 */
package app.net.interceptor

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.ChainBean
import com.selnelin.fdsh.helper.GsonHolder
import com.tencent.bugly.crashreport.CrashReport
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.BufferedSource
import ikidou.reflect.TypeBuilder
import java.io.IOException
import kotlin.text.Charsets

/**
 * 通用授权弹窗服务
 *
 */
class CommonAuthInterceptor : Interceptor {

    /**
     * A receiver of ACTION_SHOW_AUTH_POPUP finds the ChainBean under EXTRA_AUTH_DATA.
     */
    companion object {
        const val TAG = "CommonAuthInterceptor"

        // 本地广播 Action 显示授权弹窗
        const val ACTION_SHOW_AUTH_POPUP: String = "com.selnelin.fdsh.network.interceptor.CommonAuthInterceptor.ACTION_SHOW_AUTH_POPUP"

        // 广播中的intent 数据 key，弹窗数据
        const val EXTRA_AUTH_DATA: String = "auth_data"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val urlStr: String = originalRequest.url.toString()
        // 目前只有转链拦截
        if (urlStr.contains("Fdnewlink/fd_change_link")) {
            var originalResponse: Response? = null
            try {
                originalResponse = chain.proceed(originalRequest)
                val body = originalResponse.body
                val source: BufferedSource? = body?.source()
                // Loads the whole body into the source's buffer. Reading from the clone leaves
                // that buffer itself unconsumed.
                source?.request(Long.MAX_VALUE)
                val clone: Buffer? = source?.buffer?.clone()
                val type: MediaType? = body?.contentType()
                // 请求到的源数据
                val json: String? = clone?.readString(Charsets.UTF_8)
                ReportUtils.logEvent(TAG, "转链数据：$json")
                val result: Base<ChainBean> = GsonHolder.Instance.gson.fromJson<Base<ChainBean>>(json, TypeBuilder.newInstance(Base::class.java).addTypeParam(
                    ChainBean::class.java).build())
                val success = result.isSuccess
                // A null data field throws here for the same reason.
                val authData: ChainBean = result.data
                // 是否需要授权
                val isNeedAuth = authData.authInfo?.auth_status?.equals(0) ?: false
                if (success && isNeedAuth) {
                    LocalBroadcastManager.getInstance(BasicApp.getContext())
                        .sendBroadcast(Intent(ACTION_SHOW_AUTH_POPUP)
                            .putExtra(EXTRA_AUTH_DATA, authData))
                }
                val newBody: ResponseBody?
                newBody = json?.toResponseBody(type)
                val newResponse: Response = originalResponse.newBuilder().body(newBody).build()
                originalResponse.close()
                return newResponse
            } catch (e: Exception) {
                CrashReport.postCatchedException(e)
                // Any failure leads to sending the request again, after the first response, if any,
                // is closed. A parse error after a successful call therefore means the server
                // receives it twice.
                originalResponse?.close()
                return chain.proceed(originalRequest)
            }
        }
        return chain.proceed(originalRequest)
    }

}

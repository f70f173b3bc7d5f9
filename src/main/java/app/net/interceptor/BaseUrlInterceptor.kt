/*
 * Redirects calls bound for the base host to an alternate address while switch mode is 1. It falls
 * back to the base address when the alternate throws an IOException or answers with anything but
 * 200. Mode and address are read from a stored string at construction and can be replaced later
 * through setSwitch. Every other call passes through unchanged.
 */
package app.net.interceptor

import android.text.TextUtils
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.utils.MmkvStore
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class BaseUrlInterceptor : Interceptor {
    /**
     * 1 turns redirection on; any other value leaves requests as they are.
     */
    private var switchMode = 0
    private var switchUrl: String = ""
    init {
        MmkvStore.stringStore?.let {
            // 存储格式：开关|||地址
            val tmpuUrlSwitch = it.decodeString("baseurl_switch_and_url", "")
            if (!tmpuUrlSwitch.isNullOrEmpty()) {
                val itemList = tmpuUrlSwitch.split("|||")
                switchMode = itemList[0].toInt()
                switchUrl = itemList[1]
            }
        }
    }

    fun setSwitch(mode: Int, url: String?){
        switchMode = mode
        // A null url is stored as empty, which disables redirection even when mode is 1.
        switchUrl = url ?: ""
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val oldHttpUrl = request.url
        val baseUrl = HttpClientManager.getInstance().baseUrl
        val parseUrl = baseUrl.toHttpUrl()
        if (oldHttpUrl.host == parseUrl.host){
            if (switchMode == 1 && !TextUtils.isEmpty(switchUrl)){
                ReportUtils.logError(TAG, "切换到 baseUrl ：$switchUrl")
                val parseSwitchUrl = switchUrl.toHttpUrl()
                // Only scheme, host and port come from the switch address, so path and query
                // survive.
                val newBuilder = oldHttpUrl.newBuilder().scheme(parseSwitchUrl.scheme)
                    .host(parseSwitchUrl.host)
                    .port(parseSwitchUrl.port)
                    .build()
                builder.url(newBuilder)
                var response: Response? = try {
                    chain.proceed(builder.build())
                } catch (e: IOException) {
                    null
                }
                // Any status but 200 counts as failure, 204 and redirects included. The failed
                // response is closed before the second call so its connection is released.
                if (response == null || response.code != 200){
                    response?.close()
                    ReportUtils.logError(TAG, "切换 baseUrl ，但是切换的 Url 请求失败。现在改用默认 BaseUrl.")
                    // The fallback takes scheme and port from the base URL too, not from the
                    // original request. Errors from this call are not caught.
                    builder.url(oldHttpUrl.newBuilder().scheme(parseUrl.scheme).host(parseUrl.host)
                        .port(parseUrl.port)
                        .build())
                    response = chain.proceed(builder.build())
                }
                return response
            }else{
                return chain.proceed(builder.build())
            }
        }
        return chain.proceed(builder.build())
    }
    companion object{
        const val TAG = "BaseUrlInterceptor"
    }
}

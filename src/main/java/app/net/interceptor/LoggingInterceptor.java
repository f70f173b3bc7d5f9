/*
 * Logs each request before it is sent and each response after it returns, through
 * ReportUtils.logEvent. The request shows method, URL, headers passed through redactHeaders and
 * only the length of its body; the response shows status, message and URL, and its full decoded
 * body goes to LogUtils.printBody. The response body is buffered and read from a clone, so the
 * caller still receives it unread.
 */
package app.net.interceptor;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.ext.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class LoggingInterceptor implements Interceptor {
    private static final String TAG = "f";
    @Override
    public @NonNull
    Response intercept(Chain chain) throws IOException {
        String requestStr = null;
        Charset UTF8 = StandardCharsets.UTF_8;
        Request request = chain.request();
        RequestBody requestDate = request.body();
        if (requestDate != null) {
            final Buffer buffer = new Buffer();
            // writeTo copies the body into a separate Buffer; the request itself is then sent
            // unchanged.
            requestDate.writeTo(buffer);
            Charset charset = UTF8;
            MediaType contentType = requestDate.contentType();
            if (contentType != null) {
                // contentType.charset(UTF8) returns UTF-8 when the content type names no charset.
                charset = contentType.charset(UTF8);
            }
            requestStr = buffer.readString(charset);
        }
        // A missing body logs as "null"; otherwise it logs as a count such as "<120 chars>".
        ReportUtils.logEvent(TAG, "发送请求\n"
                + "++++++++++++++++++++++++++++++++++++++++++++++++++Request-Start++++++++++++++++++++++++++++++++++++++++++++++++++"
                + "\nmethod:" + request.method()
                + "\nurl:" + request.url()
                + "\nheaders:" + redactHeaders(request.headers())
                + "\nbody:" + (requestStr == null ? null : "<" + requestStr.length() + " chars>")
                + "\n++++++++++++++++++++++++++++++++++++++++++++++++++Request-End++++++++++++++++++++++++++++++++++++++++++++++++++");

        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        String responseBodyStr = null;
        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            MediaType contentType = responseBody.contentType();
            Charset charset = UTF8;
            // An unsupported declared charset leaves UTF-8 in place.
            if (contentType != null)
                try {
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            // clone() reads a copy, leaving the buffered bytes for the caller.
            responseBodyStr = buffer.clone().readString(charset);
        }

        ReportUtils.logEvent(TAG, "----------------------------------------Response----------------------------------------");
        ReportUtils.logEvent(TAG, String.format("\n收到响应:%s %s\t" +
                        "请求url：%s",
                response.code(), response.message(),
                response.request().url()));
        ReportUtils.logEvent(TAG, "----------------------------------------------------------------------------------------");
        LogUtils.printBody(responseBodyStr, TAG);
        return response;
    }

    /**
     * Writes one "name: value" line per header, in order, hiding the value of Authorization,
     * Proxy-Authorization and Cookie in any letter case; for example "cookie: a=1" becomes
     * "cookie: <redacted>".
     */
    private static String redactHeaders(Headers headers) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < headers.size(); i++) {
            String name = headers.name(i);
            boolean secret = name.equalsIgnoreCase("Authorization")
                    || name.equalsIgnoreCase("Proxy-Authorization")
                    || name.equalsIgnoreCase("Cookie");
            sb.append(name).append(": ").append(secret ? "<redacted>" : headers.value(i)).append('\n');
        }
        return sb.toString();
    }
}

/*
 * Watches each HTTP exchange in the OkHttp chain and, when the status falls outside 200–399,
 * builds a text report that goes to ReportUtils.logError and, wrapped in FdNetworkException, to
 * CrashReport. intercept proceeds first, then buildErrorReport reads the request through
 * readRequestBody and reads the response body from a buffered clone, so the caller still gets an
 * unread response. A failure while building the report is logged and posted instead, and the
 * response is returned unchanged either way.
 */
package app.net.interceptor;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.entity.exception.FdNetworkException;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 用于捕捉错误请求（code<200||code>=400）
 */
public class ErrorLoggingInterceptor implements Interceptor {
    private static final String TAG = "c";

    /**
     * Returns an empty string for codes 200–399, which intercept treats as nothing to report; for
     * example 302 yields "" while 404 or 500 yield the full request and response text.
     */
    private String buildErrorReport(Request request, Response response) throws Exception {
        String rtnStr = "";
        Charset UTF8 = StandardCharsets.UTF_8;
        if (response.code() > 199 && response.code() < 400) {

        } else {
            String requestBody = readRequestBody(request, UTF8);
            rtnStr += "req method:" + request.method() + "\n" + "req url:" + request.url() + "\n" + "req body:" + requestBody + "\n";
            ResponseBody responseBody = response.body();
            String responseBodyStr = "no response body.";
            if (responseBody != null) {
                BufferedSource source = responseBody.source();
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();
                MediaType contentType = responseBody.contentType();
                Charset charset = UTF8;
                // A declared charset the platform does not support is logged, and decoding keeps
                // UTF-8.
                if (contentType != null)
                    try {
                        charset = contentType.charset(UTF8);
                    } catch (UnsupportedCharsetException e) {
                        Log.e(TAG, "", e);
                    }

                // Reading from a clone leaves the buffered bytes in place, so the body the caller
                // reads later is still complete.
                if (charset != null)
                    responseBodyStr = buffer.clone().readString(charset);
            }
            rtnStr += "\nresp code:" + response.code() +
                    "\n" + "resp message:" + response.message() +
                    "\n" + "resp headers：" + response.headers() +
                    "\n" + "resp body：" + responseBodyStr;
        }
        return rtnStr;
    }

    /**
     * Copies the request body into a fresh Buffer and reports only its decoded character count,
     * such as "<42 chars>", never the content; UTF-8 is used when the content type names no
     * charset.
     */
    @NonNull
    private static String readRequestBody(Request request, Charset UTF8) throws IOException {
        String requestBody;
        RequestBody requestDate = request.body();
        if (requestDate != null) {
            final Buffer buffer = new Buffer();
            requestDate.writeTo(buffer);

            Charset charset = UTF8;
            MediaType contentType = requestDate.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }

            if (charset != null) {
                requestBody = "<" + buffer.readString(charset).length() + " chars>";
            } else {
                requestBody = "no request body.";
            }
        } else {
            requestBody = "no request body.";
        }

        return requestBody;
    }

    @Override
    public @NonNull
    Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        // Catching here means a failure while reporting never replaces the real response with an
        // exception.
        try {
            String errRep = buildErrorReport(request, response);
            if (!TextUtils.isEmpty(errRep)) {
                ReportUtils.logError(TAG, errRep);
                CrashReport.postCatchedException(new FdNetworkException(errRep));
            }
        } catch (Exception e) {
            Log.e(TAG, "", e);
            CrashReport.postCatchedException(e);
        }
        return response;
    }
}

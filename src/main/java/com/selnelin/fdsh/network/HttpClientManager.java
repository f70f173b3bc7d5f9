/*
 * Holds one lazily built network stack for the app: an OkHttpClient with fixed timeouts, a chain
 * of five interceptors and TLS pieces from SslTrustUtils, and a Retrofit on top of it that parses
 * JSON with the shared Gson. Token and user data are handed to the HeaderInterceptor, while
 * loggedIn is a separate flag set once from stored data and then only by setLoggedIn. requestList
 * and requestItem make blocking calls to arbitrary URLs and return null on any failure.
 */
package com.selnelin.fdsh.network;

import android.annotation.SuppressLint;
import android.os.Build;

import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.network.api.HomeApi;
import com.selnelin.fdsh.helper.GsonHolder;
import com.selnelin.fdsh.utils.AppSettings;
import ikidou.reflect.TypeBuilder;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.gson.factory.ParseExceptionCallback;

import app.net.interceptor.AutoChangeInterceptor;
import app.net.interceptor.BaseUrlInterceptor;
import app.net.interceptor.ErrorLoggingInterceptor;
import app.net.interceptor.CommonAuthInterceptor;
import app.net.interceptor.HeaderInterceptor;

import java.lang.reflect.Type;
import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求单例类
 */
public class HttpClientManager {

    private static final String TAG = "c1";

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile HttpClientManager instance;

    private final Retrofit retrofit;

    private final HeaderInterceptor headerInterceptor;

    /**
     * Receives code and message from recordError through setSwitch.
     */
    private final BaseUrlInterceptor errorInterceptor;

    private boolean mockMode = false;

    /**
     * Set from stored user data at construction and afterwards only by setLoggedIn; setUserInfo
     * does not change it.
     */
    private boolean loggedIn;

    private final OkHttpClient httpClient;

    @SuppressLint("CustomX509TrustManager")
    private HttpClientManager() {
        UserInfo user = AppSettings.getObject(UserInfo.class);
        headerInterceptor = new HeaderInterceptor();
        headerInterceptor.setUserInfo(user);
        headerInterceptor.setPati(AppSettings.getToken());
        errorInterceptor = new BaseUrlInterceptor();
        // A missing user, or a phone or seller id equal to "0", counts as logged out.
        loggedIn = user != null && !"0".equals(user.getPhone()) && !"0".equals(user.getSellerId());

        // Application interceptors run in the order added, so each sees the request as changed by
        // the ones before it.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(12L, TimeUnit.SECONDS)
                .writeTimeout(8L, TimeUnit.SECONDS)
                .readTimeout(8L, TimeUnit.SECONDS)
                .hostnameVerifier(SslTrustUtils.createHostnameVerifier())
                .retryOnConnectionFailure(true)
                .addInterceptor(new AutoChangeInterceptor())
                .addInterceptor(headerInterceptor)
                .addInterceptor(errorInterceptor)
                .addInterceptor(new ErrorLoggingInterceptor())
                .addInterceptor(new CommonAuthInterceptor());

        // Both branches check server chains through SslTrustUtils.TRUST_MANAGER, which defers to
        // the platform's default trust manager; on API 24 and up it is wrapped in an
        // X509ExtendedTrustManager whose socket and engine variants drop those arguments and run
        // the plain chain check, with hostnames checked by the verifier set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.sslSocketFactory(SslTrustUtils.createSocketFactory(), new X509ExtendedTrustManager() {

                @SuppressLint("TrustAllX509TrustManager")
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                    // do nothing
                }

                @SuppressLint("TrustAllX509TrustManager")
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) {
                    // do nothing
                }

                @SuppressLint("TrustAllX509TrustManager")
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) {
                    // do nothing
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    SslTrustUtils.TRUST_MANAGER.checkServerTrusted(chain, authType);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket)
                        throws CertificateException {
                    SslTrustUtils.TRUST_MANAGER.checkServerTrusted(chain, authType);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine)
                        throws CertificateException {
                    SslTrustUtils.TRUST_MANAGER.checkServerTrusted(chain, authType);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            });
        } else {
            builder.sslSocketFactory(SslTrustUtils.createSocketFactory(), SslTrustUtils.TRUST_MANAGER);
        }
        httpClient = builder.build();
        // At most 100 requests run at once and 10 per host; the dispatcher queues the rest.
        httpClient.dispatcher().setMaxRequests(100);
        httpClient.dispatcher().setMaxRequestsPerHost(10);
        // Sets a process-wide callback in GsonFactory that logs the type, the field and the JSON
        // token actually received when a list, map or object field cannot be parsed.
        GsonFactory.setParseExceptionCallback(new ParseExceptionCallback() {
            @Override
            public void onParseListItemException(TypeToken<?> typeToken, String fieldName, JsonToken jsonToken) {
                ReportUtils.logError(HttpClientManager.getTag(), "List 类型解析异常：" + typeToken + "#" + fieldName  + "，后台返回的类型为：" + jsonToken);
            }

            @Override
            public void onParseMapItemException(TypeToken<?> typeToken, String fieldName, String mapItemKey, JsonToken jsonToken) {
                ReportUtils.logError(HttpClientManager.getTag(), "Map类型解析异常：" + typeToken + "#" + fieldName  + "，后台返回的类型为：" + jsonToken);
            }

            @Override
            public void onParseObjectException(TypeToken<?> typeToken, String fieldName, JsonToken jsonToken) {
                ReportUtils.logError(HttpClientManager.getTag(), "Object 类型解析异常：" + typeToken + "#" + fieldName  + "，后台返回的类型为：" + jsonToken);
            }
        });
        // Built last because it needs the finished httpClient; getBaseUrl supplies the root that
        // relative service paths resolve against.
        retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(GsonHolder.Instance.getGson()))
                .build();
    }

    public static String getTag() {
        return TAG;
    }

    public static HttpClientManager getInstance() {
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                if (instance == null) {
                    instance = new HttpClientManager();
                }
            }
        }
        return instance;
    }

    /**
     * Each call builds a new service proxy over the shared Retrofit.
     */
    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    /**
     * The signed parameter map is produced by the header interceptor on every call.
     */
    public Map<String, String> getHeaders() {
        return headerInterceptor.buildSignedParams();
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public UserInfo getUserInfo() {
        return headerInterceptor.getUserInfo();
    }

    public boolean isMockMode() {
        return mockMode;
    }

    public void setMockMode(boolean mockMode) {
        this.mockMode = mockMode;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void recordError(int code, String msg) {
        errorInterceptor.setSwitch(code, msg);
    }
    
    public void setToken(String token) {
    	headerInterceptor.setPati(token);
	}

	public void setUserInfo(UserInfo info) {
        headerInterceptor.setUserInfo(info);
	}

    /**
     * Blocking GET of a url that the server names (a page style's data url), read as BaseList of type;
     * null when the request or the parsing fails. Called off the main thread (DailyFragment).
     */
    public <T> BaseList<T> requestList(String url, Class<T> type, Map<String, String> params) {
        // TypeBuilder makes the full generic type, e.g. Foo gives BaseList<Foo>, so Gson can fill
        // in the items.
        return request(url, params, TypeBuilder.newInstance(BaseList.class).addTypeParam(type).build());
    }

    /** As requestList, for a url that answers one item (Base of type). */
    public <T> Base<T> requestItem(String url, Class<T> type) {
        return request(url, new HashMap<>(), TypeBuilder.newInstance(Base.class).addTypeParam(type).build());
    }

    /**
     * Runs synchronously on the calling thread; Retrofit gives a null body for an unsuccessful
     * HTTP status, and any exception, network or parsing, is swallowed, so both cases end as null.
     */
    private <R> R request(String url, Map<String, String> params, Type type) {
        try {
            ResponseBody body = createService(HomeApi.class).fetchUrl(url, params).execute().body();
            return body == null ? null : GsonHolder.Instance.getGson().fromJson(body.string(), type);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Retrofit requires this root to end with a slash for relative paths to resolve under it.
     */
    public String getBaseUrl() {
        return "https://api.app.example/";
    }
}

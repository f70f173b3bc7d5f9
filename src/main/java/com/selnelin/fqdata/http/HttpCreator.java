package com.selnelin.fqdata.http;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Shared OkHttp client of the module. Common params are sent as headers with every request until
 * cleared. Results arrive on OkHttp's worker thread.
 */
public class HttpCreator {

    public static final MediaType MEDIA_TYPE_JSON = MediaType.get("application/json; charset=utf-8");

    public static volatile HttpCreator instance;

    public final OkHttpClient client = new OkHttpClient();
    public final Map<String, String> commonParams = new HashMap<>();

    public interface OnHttpResultListener {
        void onSuccess(String result);

        void onError(String result);
    }

    public static HttpCreator getInstance() {
        if (instance == null) {
            synchronized (HttpCreator.class) {
                if (instance == null) {
                    instance = new HttpCreator();
                }
            }
        }
        return instance;
    }

    public synchronized void setCommonParams(Map<String, String> params) {
        commonParams.clear();
        commonParams.putAll(params);
    }

    public synchronized void clearCommonParams() {
        commonParams.clear();
    }

    /**
     * POSTs the JSON text. A 2xx answer goes to onSuccess with its body; any other status goes to
     * onError as "code body", a failed call as its exception message.
     */
    public void postJson(String url, String json, final OnHttpResultListener listener) {
        Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(json, MEDIA_TYPE_JSON));
        synchronized (this) {
            for (Map.Entry<String, String> entry : commonParams.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                listener.onError(e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    listener.onSuccess(body);
                } else {
                    listener.onError(response.code() + " " + body);
                }
            }
        });
    }
}

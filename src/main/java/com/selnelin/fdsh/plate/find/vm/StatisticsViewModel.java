/*
 * Reports a click for a request id and an operation code to the server. On the network executor it
 * first fetches the server time synchronously and builds the string requestId_time. It
 * Base64-encodes that string, reverses it and interleaves random letters or digits, then sends the
 * result with opt. The outcome is posted back on the main thread as success with the upload's
 * response body, or as an error if anything throws.
 */
package com.selnelin.fdsh.plate.find.vm;

import android.util.Base64;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.ServerTime;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.FindApi;

import java.util.Random;

import retrofit2.Response;

public class StatisticsViewModel extends ViewModel {
    private final static String TAG = StatisticsViewModel.class.getSimpleName();

    /**
     * Builds a string of the given length from randomly picked characters of {@code chars}.
     */
    private String randomString(Random random, String chars, int length) {
        // Gives an empty string when length is 0; chars must not be empty, or nextInt throws.
        char[] output = new char[length];

        for (int i = 0; i < length; i++) {
            output[i] = chars.charAt(random.nextInt(chars.length()));
        }

        return new String(output);
    }

    /**
     * Pool for the padding characters: 26 upper-case letters, 26 lower-case letters and 10 digits.
     */
    public static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890";

    private static void postSuccess(MutableLiveData<Status<Base>> data,
                                    Base base) {
        // Always reached through the main-thread executor, where setValue is allowed.
        data.setValue(Status.success(base));
    }

    private static void postError(MutableLiveData<Status<Base>> data) {
        data.setValue(Status.error(null, "点击量统计上传失败"));
    }

    private void uploadClickStats(String requestId, int opt,
                                  MutableLiveData<Status<Base>> data) {
        try {
            // The blocking execute() call is fine here because this method only runs on the
            // network executor.
            Response<Base<ServerTime>> timeResponse =
                    retrofitClient
                            .createService(FindApi.class)
                            .getServerTime()
                            .execute();
            Base<ServerTime> timeBase;
            // When the time response has no body, no upload is made and no status is posted.
            if ((timeBase = timeResponse.body()) != null) {
                // A null data field throws on the next line and ends in the error status through
                // the catch below.
                ServerTime serverTime = timeBase.data;
                long time = serverTime.getTime();
                String token = requestId + "_" + time;
                // Base64.DEFAULT ends its output with a line break; after reversing, the break
                // sits at the front, where trim removes it.
                byte[] tokenBytes = Base64.encodeToString(token.getBytes(), Base64.DEFAULT).getBytes();
                String encrypt = new StringBuffer(new String(tokenBytes)).reverse().toString().trim();
                String afterInsert = insert(encrypt);
                Response<Base> uploadResponse =
                        retrofitClient
                                .createService(FindApi.class)
                                .reportClick(afterInsert, opt)
                                .execute();
                Base uploadBase = uploadResponse.body();
                // The success status carries the upload body as Retrofit returns it, which is null
                // for a non-2xx reply.
                BasicApp.getExecutors()
                        .mainThread()
                        .execute(() -> postSuccess(data, uploadBase));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, from either request or from a missing server-time field, becomes the
            // error status, posted on the main thread.
            BasicApp.getExecutors()
                    .mainThread()
                    .execute(() -> postError(data));
        }
    }

    /**
     * Appends a random character after every piece of the split string and drops the first character of the result.
     */
    private String insert(String encrypt) {
        String[] array = encrypt.split("");
        StringBuilder stringBuilder = new StringBuilder();

        for (String s : array) {
            // Each padding character is drawn from CHARACTERS with a new Random instance.
            stringBuilder.append(s).append(randomString(new Random(), CHARACTERS, 1));
        }

        return stringBuilder.toString().substring(1);
    }

    /**
     * Declared after the methods, but the instance initializer sets it during construction, before
     * any method can use it.
     */
    private HttpClientManager retrofitClient;

    {
        retrofitClient = HttpClientManager.getInstance();
    }

    public MutableLiveData<Status<Base>> uploadClickCount(String requestId, int opt) {
        MutableLiveData<Status<Base>> data = new MutableLiveData<>();
        // Returns an empty LiveData at once; the upload runs in the background and fills it later.
        BasicApp.getExecutors()
                .networkIO()
                .execute(() -> {
                    uploadClickStats(requestId, opt, data);
                });
        return data;
    }
}

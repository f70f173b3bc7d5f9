/*
 * Groups the login screen's requests: checkWxAuth through UserApi, two OtherApi calls whose
 * replies stay unparsed as ResponseBody, and verifyLoginToken through UserApi. Each method creates
 * its own MutableLiveData, sets loading, enqueues and returns it, so separate calls share no
 * result state. The two OtherApi methods map a non-2xx reply to an error, while the UserApi
 * methods report every reply as success.
 */
package com.selnelin.fdsh.plate.user.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.OtherApi;
import com.selnelin.fdsh.network.api.UserApi;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginViewModel extends ViewModel {

    @SuppressWarnings("all")
    private HttpClientManager retrofitClient = HttpClientManager.getInstance();

    /**
     * All five arguments go to checkWxAuth unencoded, in declaration order.
     */
    public MutableLiveData<Status<Base<UserInfo>>> register(String openId, String authCode,
                                                            String nickName, String headImageUrl,
                                                            String phone) {
        // Observers must watch this returned instance. It holds loading until the callback runs,
        // and setValue requires a main-thread caller.
        MutableLiveData<Status<Base<UserInfo>>> registerLiveData = new MutableLiveData<>();
        // 设置当前状态为加载状态
        registerLiveData.setValue(Status.loading(null));
        UserApi userService = retrofitClient.createService(UserApi.class);

        Call<Base<UserInfo>> rebornDataCall = userService.checkWxAuth(openId, authCode, nickName,
                headImageUrl, phone);
        // 异步请求网络获取数据
        rebornDataCall.enqueue(new Callback<Base<UserInfo>>() {
            @Override
            public void onFailure(@NonNull Call<Base<UserInfo>> call, @NonNull Throwable t) {
                // A message-less throwable becomes "网络错误".
                registerLiveData.setValue(Status.error(null, t.getMessage() == null ? "网络错误"
                        : t.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call<Base<UserInfo>> call, @NonNull Response<Base<UserInfo>> response) {
                // A non-2xx status also yields success, with a null body.
                registerLiveData.setValue(Status.success(response.body()));
            }
        });
        return registerLiveData;
    }

    /**
     * openId and accessToken are sent to getWxUserInfo as given. The body is handed on unparsed,
     * so the observer must read the content itself.
     */
    public MutableLiveData<Status<ResponseBody>> fetchPage(String openId, String
            accessToken) {
        MutableLiveData<Status<ResponseBody>> pageLiveData = new MutableLiveData<>();
        // 设置当前状态为加载状态
        pageLiveData.setValue(Status.loading(null));
        OtherApi otherService = retrofitClient.createService(OtherApi.class);

        Call<ResponseBody> rebornDataCall = otherService.getWxUserInfo(openId, accessToken);
        // 异步请求网络获取数据
        rebornDataCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                pageLiveData.setValue(Status.error(null, t.getMessage() == null ? "网络错误"
                        : t.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Only a 2xx status yields success; any other status gives an error with the fixed
                // text.
                pageLiveData.setValue(response.isSuccessful() ? Status.success(response.body()) : Status.error(null, "网络错误"));
            }
        });
        return pageLiveData;
    }

    /**
     * Forwards appid, secret, code and grantType unchanged to getWxAccessToken and passes on the
     * raw body.
     */
    public MutableLiveData<Status<ResponseBody>> submitFeedback(String appid, String
            secret, String code, String grantType) {
        MutableLiveData<Status<ResponseBody>> feedbackLiveData = new MutableLiveData<>();
        // 设置当前状态为加载状态
        feedbackLiveData.setValue(Status.loading(null));

        OtherApi otherService = retrofitClient.createService(OtherApi.class);

        Call<ResponseBody> rebornDataCall = otherService.getWxAccessToken(appid, secret,
                code, grantType);
        // 异步请求网络获取数据
        rebornDataCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // Same fallback text as the other callbacks when the throwable has no message.
                feedbackLiveData.setValue(Status.error(null, t.getMessage() == null ? "网络错误"
                        : t.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Same 2xx-only success rule as fetchPage.
                feedbackLiveData.setValue(response.isSuccessful() ? Status.success(response.body()) : Status.error(null, "网络错误"));
            }
        });
        return feedbackLiveData;
    }

    /**
     * 請求驗證碼登錄
     *
     * @param phone 手機號
     * @param token 驗證碼
     */
    public MutableLiveData<Status<Base<UserInfo>>> requestVerifyCode(String phone, String token) {
        // phone and token are sent to verifyLoginToken as given, with no encryptLong step, unlike
        // the phone logins elsewhere in this package.
        MutableLiveData<Status<Base<UserInfo>>> verifyLiveData = new MutableLiveData<>();
        // 設置當前狀態為加載狀態
        verifyLiveData.setValue(Status.loading(null));

        UserApi userService = retrofitClient.createService(UserApi.class);

        Call<Base<UserInfo>> rebornDataCall = userService.verifyLoginToken(phone, token);
        // 異步請求網絡獲取數據
        rebornDataCall.enqueue(new Callback<Base<UserInfo>>() {
            @Override
            public void onFailure(@NonNull Call<Base<UserInfo>> call, @NonNull Throwable t) {
                // Fallback message used when the throwable carries none.
                verifyLiveData.setValue(Status.error(null, t.getMessage() == null ? "网络错误"
                        : t.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call<Base<UserInfo>> call, @NonNull Response<Base<UserInfo>> response) {
                // Success is reported even for non-2xx replies, in which case the body is null.
                verifyLiveData.setValue(Status.success(response.body()));
            }
        });
        return verifyLiveData;
    }
}

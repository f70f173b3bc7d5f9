/*
 * Wraps three UserApi requests behind LiveData: a signed sendSms call, a code-based loginByPhone
 * and bindPhoneByWechat. Each method builds a fresh MutableLiveData, sets a loading status, passes
 * selected fields through EncryptUtil.encryptLong, enqueues the Retrofit call and returns
 * immediately. The callback later replaces loading with success or error. The shared
 * HttpClientManager singleton creates a UserApi service per call, and no request state is kept
 * between calls.
 */
package com.selnelin.fdsh.plate.user.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.UserApi;
import com.selnelin.fdsh.utils.EncryptUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindPhoneViewModel extends ViewModel {

    @SuppressWarnings("all")
    private HttpClientManager retrofitClient = HttpClientManager.getInstance();

    public MutableLiveData<Status<Base>> bindPhone(String loginToken, String phone, String
            verifyCode, String verifyType) {
        // Each call makes a new LiveData, so observers must watch the returned instance. Setting
        // loading before enqueueing means an observer attached right after return sees loading
        // first. setValue requires this method to run on the main thread.
        MutableLiveData<Status<Base>> bindPhoneLiveData = new MutableLiveData<>();
        // 设置当前状态为加载状态
        bindPhoneLiveData.setValue(Status.loading(null));
        // The sign is EncryptUtil.md5 over the prefix constant, then the phone, then the suffix
        // constant, so it varies only with the phone.
        final String uncryptVerifyCode = phone + "SIGN_SALT_SUFFIX";
        final String salt = "SIGN_SALT_PREFIX";
        String sign = EncryptUtil.md5(salt + uncryptVerifyCode);
        UserApi userService = retrofitClient.createService(UserApi.class);
        // Phone and verifyCode are passed through encryptLong; loginToken, sign and verifyType are
        // sent as given.
        Call<Base> rebornDataCall = userService.sendSms(loginToken, EncryptUtil.encryptLong(phone),
                EncryptUtil.encryptLong(verifyCode), sign, verifyType);
        // 异步请求网络获取数据
        rebornDataCall.enqueue(new Callback<Base>() {
            @Override
            public void onFailure(@NonNull Call<Base> call, @NonNull Throwable t) {
                // A throwable without a message falls back to "网络错误", so the error status always
                // carries text.
                bindPhoneLiveData.setValue(Status.error(null, t.getMessage() == null ? "网络错误"
                        : t.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call<Base> call, @NonNull Response<Base> response) {
                // Any HTTP reply is reported as success. Retrofit's body() is null for a non-2xx
                // status, so observers must handle a null Base.
                bindPhoneLiveData.setValue(Status.success(response.body()));
            }
        });
        return bindPhoneLiveData;
    }


    /**
     * 登录请求
     *
     * @param phone      手机号
     * @param verifyCode 验证码
     * @return 登录结果
     */
    public MutableLiveData<Status<Base<UserInfo>>> loginBySms(String phone, String verifyCode) {
        MutableLiveData<Status<Base<UserInfo>>> loginLiveData = new MutableLiveData<>();
        // 设置当前状态为加载状态
        loginLiveData.setValue(Status.loading(null));

        UserApi userService = retrofitClient.createService(UserApi.class);
        // The encoded phone goes first, the second argument is empty and verifyCode is sent
        // unencoded. LoginFragmentViewModel.login fills the second argument instead and leaves the
        // third empty.
        Call<Base<UserInfo>> rebornDataCall = userService.loginByPhone(EncryptUtil.encryptLong(phone),
                "", verifyCode);
        // 異步請求網絡獲取數據
        rebornDataCall.enqueue(new Callback<Base<UserInfo>>() {
            @Override
            public void onFailure(@NonNull Call<Base<UserInfo>> call, @NonNull Throwable t) {
                loginLiveData.setValue(Status.error(null, t.getMessage() == null ? "网络错误"
                        : t.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call<Base<UserInfo>> call, @NonNull Response<Base<UserInfo>> response) {
                loginLiveData.setValue(Status.success(response.body()));
            }
        });
        return loginLiveData;
    }

    public MutableLiveData<Status<Base<UserInfo>>> changePhone(String loginToken, String
            phone, String verifyCode) {
        MutableLiveData<Status<Base<UserInfo>>> changePhoneLiveData = new MutableLiveData<>();
        // 设置当前状态为加载状态
        changePhoneLiveData.setValue(Status.loading(null));

        UserApi userService = retrofitClient.createService(UserApi.class);
        // Only the phone is encoded; loginToken and verifyCode go as given.
        Call<Base<UserInfo>> rebornDataCall = userService.bindPhoneByWechat(loginToken,
                EncryptUtil.encryptLong(phone), verifyCode);
        // 异步请求网络获取数据
        rebornDataCall.enqueue(new Callback<Base<UserInfo>>() {
            @Override
            public void onFailure(@NonNull Call<Base<UserInfo>> call, @NonNull Throwable t) {
                changePhoneLiveData.setValue(Status.error(null, t.getMessage() == null ?
                        "网络错误" : t.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call<Base<UserInfo>> call,
                                   @NonNull Response<Base<UserInfo>> response) {
                changePhoneLiveData.setValue(Status.success(response.body()));
            }
        });
        return changePhoneLiveData;
    }
}

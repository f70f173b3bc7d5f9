/*
 * Handles the phone-change requests: checking a code against the old number, submitting old and
 * new numbers with a code, fetching an authorization URL, and a signed UserApi.sendSms call. Phone
 * numbers, pattern and password pass through EncryptUtil.encryptLong before sending, except the
 * plain phone in updatePhone, and verify codes and the device id go as given. Every method sets
 * loading first, enqueues through the singleton HttpClientManager and returns a new LiveData. Any
 * HTTP response, even a non-2xx one, ends as success with a possibly null body. Thrown failures
 * map to the throwable message or the fixed network-error text.
 */
package com.selnelin.fdsh.plate.mine.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.AuthUrl;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.api.MineApi;
import com.selnelin.fdsh.network.api.UserApi;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.utils.EncryptUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/* 修改绑定手机
*/

public class ModifyPhoneViewModel extends ViewModel {
    /**
     * Set once in the constructor and used to build both MineApi and UserApi services.
     */
    private HttpClientManager retrofitManager;

    public ModifyPhoneViewModel() {
        retrofitManager = HttpClientManager.getInstance();
    }

    /**
     * 换绑手机号
     */
    public MutableLiveData<Status<Base>> changePhone(String oldPhone, String newPhone, String verifyCode) {
        // oldPhone and newPhone are each encrypted with encryptLong, while verifyCode is sent as
        // entered.
        MutableLiveData<Status<Base>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));

        MineApi api = retrofitManager.createService(MineApi.class);
        api.changePhoneNumber(
                EncryptUtil.encryptLong(oldPhone),
                EncryptUtil.encryptLong(newPhone),
                verifyCode
        ).enqueue(new Callback<Base>() {
            @Override
            public void onResponse(@NonNull Call<Base> call, @NonNull Response<Base> response) {
                // The Base body is published without checking status or code, so the caller must
                // read whether the change was accepted.
                liveData.setValue(Status.success(response.body()));
            }

            @Override
            public void onFailure(@NonNull Call<Base> call, @NonNull Throwable throwable) {
                liveData.setValue(Status.error(null, throwable.getMessage() == null ? "网络错误" : throwable.getMessage()));
            }
        });
        return liveData;
    }

    /**
     * 校验原手机号验证码是否正确
     */
    public MutableLiveData<Status<Base>> checkVerifyCode(String oldPhone, String verifyCode) {
        // Sends only the encrypted old number and the code, and leaves the verdict inside the Base
        // body for the caller.
        MutableLiveData<Status<Base>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));

        MineApi api = retrofitManager.createService(MineApi.class);
        api.checkOldPhone(
                EncryptUtil.encryptLong(oldPhone),
                verifyCode
        ).enqueue(new Callback<Base>() {
            @Override
            public void onResponse(@NonNull Call<Base> call, @NonNull Response<Base> response) {
                liveData.setValue(Status.success(response.body()));
            }

            @Override
            public void onFailure(@NonNull Call<Base> call, @NonNull Throwable throwable) {
                liveData.setValue(Status.error(null, throwable.getMessage() == null ? "网络错误" : throwable.getMessage()));
            }
        });
        return liveData;
    }

    /**
     * 获取授权链接
     */
    public MutableLiveData<Status<Base<AuthUrl>>> fetchAuthUrl() {
        // Takes no input. The URL arrives inside Base<AuthUrl> and is not unwrapped here.
        MutableLiveData<Status<Base<AuthUrl>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));

        MineApi api = retrofitManager.createService(MineApi.class);
        api.getTbAuthUrl().enqueue(new Callback<Base<AuthUrl>>() {
            @Override
            public void onResponse(@NonNull Call<Base<AuthUrl>> call, @NonNull Response<Base<AuthUrl>> response) {
                liveData.setValue(Status.success(response.body()));
            }

            @Override
            public void onFailure(@NonNull Call<Base<AuthUrl>> call, @NonNull Throwable throwable) {
                liveData.setValue(Status.error(null, throwable.getMessage() == null ? "网络错误" : throwable.getMessage()));
            }
        });
        return liveData;
    }

    /**
     * 换绑手机号
     */
    public MutableLiveData<Status<Base>> updatePhone(String phone, String pattern, String password, String deviceId) {
        // Despite its name, this posts to UserApi.sendSms with phone, pattern, password, the sign
        // and deviceId.
        MutableLiveData<Status<Base>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));

        // request signature: md5 over the salted second argument
        String sign = EncryptUtil.md5("SIGN_SALT_PREFIX" + pattern + "SIGN_SALT_SUFFIX");
        // The sign is taken over the plain pattern, not the encrypted form sent in the request.
        // Changing either fixed string around it changes every sign.
        UserApi api = retrofitManager.createService(UserApi.class);
        // phone travels in plain form, while pattern and password are each encrypted with
        // encryptLong.
        api.sendSms(phone, EncryptUtil.encryptLong(pattern), EncryptUtil.encryptLong(password), sign, deviceId)
                .enqueue(new Callback<Base>() {
                    @Override
                    public void onResponse(@NonNull Call<Base> call, @NonNull Response<Base> response) {
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<Base> call, @NonNull Throwable throwable) {
                        liveData.setValue(Status.error(null, throwable.getMessage() == null ? "网络错误" : throwable.getMessage()));
                    }
                });
        return liveData;
    }
}

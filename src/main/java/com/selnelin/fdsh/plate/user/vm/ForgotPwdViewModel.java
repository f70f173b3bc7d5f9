/*
 * Exposes two password-reset requests over UserApi as LiveData. resetPasswordByPhone sends a
 * signed sendSms request built from the phone. confirmPasswordReset submits the encoded phone,
 * password and confirmation with the verification code. Both start at loading, return immediately
 * and let the Retrofit callback post the outcome. Both map a non-2xx reply to an error, as the
 * ResponseBody methods in LoginViewModel do.
 */
package com.selnelin.fdsh.plate.user.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.UserApi;
import com.selnelin.fdsh.utils.EncryptUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPwdViewModel extends ViewModel {

    @SuppressWarnings("all")
    private HttpClientManager retrofitClient = HttpClientManager.getInstance();

    public MutableLiveData<Status<Base>> resetPasswordByPhone(String loginToken, String
            phone, String verifyCode) {
        MutableLiveData<Status<Base>> resetPasswordLiveData = new MutableLiveData<>();
        // 设置当前状态为加载状态
        resetPasswordLiveData.setValue(Status.loading(null));
        // Same sign recipe as BindPhoneViewModel.bindPhone: MD5 of the prefix constant, the phone
        // and the suffix constant, in that order.
        final String uncryptVerifyCode = phone + "SIGN_SALT_SUFFIX";
        final String salt = "SIGN_SALT_PREFIX";
        String sign = EncryptUtil.md5(salt + uncryptVerifyCode);
        UserApi userService = retrofitClient.createService(UserApi.class);
        Call<Base> rebornDataCall = userService.sendSms(loginToken, EncryptUtil.encryptLong(phone),
                EncryptUtil.encryptLong(phone), sign, verifyCode);
        // 异步请求网络获取数据
        rebornDataCall.enqueue(new Callback<Base>() {
            @Override
            public void onFailure(@NonNull Call<Base> call, @NonNull Throwable t) {
                // A message-less throwable becomes "网络错误".
                resetPasswordLiveData.setValue(Status.error(null, t.getMessage() == null ?
                        "网络错误" : t.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call<Base> call, @NonNull Response<Base> response) {
                // A 2xx status gives success with the parsed body. Any other status gives an error
                // with the fixed "网络错误" text, and the server's status code is not passed on.
                resetPasswordLiveData.setValue(response.isSuccessful() ? Status.success(response.body()) : Status.error(null, "网络错误"));
            }
        });
        return resetPasswordLiveData;
    }


    public MutableLiveData<Status<Base>> confirmPasswordReset(String phone, String
            password, String confirmPassword, String verifyCode) {
        MutableLiveData<Status<Base>> resetPasswordConfirmLiveData = new MutableLiveData<>();
        // 设置当前状态为加载状态
        resetPasswordConfirmLiveData.setValue(Status.loading(null));

        UserApi userService = retrofitClient.createService(UserApi.class);
        // password and confirmPassword are each passed through encryptLong and sent as given;
        // verifyCode is sent unencoded.
        Call<Base> rebornDataCall = userService.resetPassword(EncryptUtil.encryptLong(phone),
                EncryptUtil.encryptLong(password), EncryptUtil.encryptLong(confirmPassword), verifyCode);
        // 異步請求網絡獲取數據
        rebornDataCall.enqueue(new Callback<Base>() {
            @Override
            public void onFailure(@NonNull Call<Base> call, @NonNull Throwable t) {
                resetPasswordConfirmLiveData.setValue(Status.error(null, t.getMessage() ==
                        null ? "网络错误" : t.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call<Base> call, @NonNull Response<Base> response) {
                // Same status mapping as resetPasswordByPhone: only a 2xx reply counts as success.
                resetPasswordConfirmLiveData.setValue(response.isSuccessful() ? Status.success(response.body()) : Status.error(null, "网络错误"));
            }
        });
        return resetPasswordConfirmLiveData;
    }
}

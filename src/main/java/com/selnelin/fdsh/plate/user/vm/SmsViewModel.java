/*
 * Handles an SMS-code login and a signed reset request over UserApi, building the service from the
 * network member inherited from BaseViewModel. Both methods return a fresh LiveData seeded with
 * loading, and the Retrofit callback later replaces it with success or error. Neither method
 * checks the HTTP status, so a non-2xx reply reaches observers as success with a null body.
 */
package com.selnelin.fdsh.plate.user.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selnelin.fdsh.base.BaseViewModel;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.network.api.UserApi;
import com.selnelin.fdsh.utils.EncryptUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmsViewModel extends BaseViewModel {

    /**
     * 登记验证
     *
     * @param verifyCode 验证码
     * @param phone      手机号
     * @return 验证结果
     */
    public MutableLiveData<Status<Base<UserInfo>>> verifySmsLogin(String phone, String verifyCode) {
        MutableLiveData<Status<Base<UserInfo>>> loginLiveData = new MutableLiveData<>();
        // 设置当前状态为加载状态
        loginLiveData.setValue(Status.loading(null));
        UserApi userService = network.createService(UserApi.class);
        // Encoded phone, empty second argument and unencoded verifyCode: the same call shape as
        // BindPhoneViewModel.loginBySms.
        Call<Base<UserInfo>> rebornDataCall = userService.loginByPhone(EncryptUtil.encryptLong(phone),
                "", verifyCode);
        // 异步请求网络获取数据
        rebornDataCall.enqueue(new Callback<Base<UserInfo>>() {
            @Override
            public void onFailure(@NonNull Call<Base<UserInfo>> call, @NonNull Throwable t) {
                // A throwable without a message yields "网络错误".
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

    /**
     * 通过手机号重置用户的密码
     *
     * @param phone       手机号
     * @param newPassword 新密码
     * @return 重置结果
     */
    public MutableLiveData<Status<Base>> resetPasswordByPhone(String loginToken, String phone,
                                                              String newPassword, String verifyCode) {
        MutableLiveData<Status<Base>> resetPasswordLiveData = new MutableLiveData<>();
        // 设置当前状态为加载状态
        resetPasswordLiveData.setValue(Status.loading(null));
        // Same sign recipe as the other sendSms callers: MD5 of the prefix constant, the phone and
        // the suffix constant.
        final String uncryptVerifyCode = phone + "SIGN_SALT_SUFFIX";
        final String salt = "SIGN_SALT_PREFIX";
        String sign = EncryptUtil.md5(salt + uncryptVerifyCode);
        UserApi userService = network.createService(UserApi.class);
        // newPassword is passed through encryptLong and sent as the third argument, with the sign
        // and the unencoded verifyCode after it.
        Call<Base> rebornDataCall = userService.sendSms(loginToken, EncryptUtil.encryptLong(phone),
                EncryptUtil.encryptLong(newPassword), sign, verifyCode);
        // 異步請求網絡獲取數據
        rebornDataCall.enqueue(new Callback<Base>() {
            @Override
            public void onFailure(@NonNull Call<Base> call, @NonNull Throwable t) {
                resetPasswordLiveData.setValue(Status.error(null, t.getMessage() == null ?
                        "网络错误" : t.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call<Base> call, @NonNull Response<Base> response) {
                // A null body on a non-2xx status is still wrapped as success.
                resetPasswordLiveData.setValue(Status.success(response.body()));
            }
        });
        return resetPasswordLiveData;
    }


}

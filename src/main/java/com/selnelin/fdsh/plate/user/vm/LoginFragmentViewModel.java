/*
 * Performs phone-and-password login through UserApi.loginByPhone and reports the result as
 * LiveData. login returns right after enqueueing, and the LiveData holds loading until the
 * Retrofit callback sets success or error.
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

public class LoginFragmentViewModel extends ViewModel {

    @SuppressWarnings("all")
    private HttpClientManager retrofitClient = HttpClientManager.getInstance();

    /**
     * 帳號密碼登錄請求
     *
     * @param phone 手機號
     * @param password 密碼
     * @return 登錄結果
     */
    public MutableLiveData<Status<Base<UserInfo>>> login(String phone, String password) {
        MutableLiveData<Status<Base<UserInfo>>> loginLiveData = new MutableLiveData<>();
        // 設置當前狀態為加載狀態
        loginLiveData.setValue(Status.loading(null));

        UserApi userService = retrofitClient.createService(UserApi.class);
        // Both phone and password are encoded and the third argument is empty. This is the reverse
        // of SmsViewModel.verifySmsLogin, which leaves the password argument empty and sends the
        // code.
        Call<Base<UserInfo>> rebornDataCall = userService.loginByPhone(EncryptUtil.encryptLong(phone),
                EncryptUtil.encryptLong(password), "");
        // 異步請求網絡獲取數據
        rebornDataCall.enqueue(new Callback<Base<UserInfo>>() {
            @Override
            public void onFailure(@NonNull Call<Base<UserInfo>> call, @NonNull Throwable t) {
                // A missing throwable message falls back to "网络错误".
                loginLiveData.setValue(Status.error(null, t.getMessage() == null ? "网络错误"
                        : t.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call<Base<UserInfo>> call, @NonNull Response<Base<UserInfo>> response) {
                // Non-2xx replies also arrive as success with a null body, so the UserInfo must be
                // null-checked before use.
                loginLiveData.setValue(Status.success(response.body()));
            }
        });
        return loginLiveData;
    }
}

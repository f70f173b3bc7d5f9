/*
 * Sets or changes the password via UserApi.setPassword and returns LiveData that moves from
 * loading to success or error. It builds its service from the network member inherited from
 * BaseViewModel and does not hold its own HttpClientManager.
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

public class PasswordViewModel extends BaseViewModel {

    /**
     * 修改/設置密碼
     *
     * @param oldPwd 舊密碼
     * @param newPwd 新密碼
     * @param token  用戶ID
     * @return 設置結果
     */
    public MutableLiveData<Status<Base<UserInfo>>> changePassword(String oldPwd,
                                                                  String newPwd, String token) {
        // A fresh LiveData per call, seeded with loading so observers see that state first.
        MutableLiveData<Status<Base<UserInfo>>> setPwdLiveData = new MutableLiveData<>();
        // 設置當前狀態為加載狀態
        setPwdLiveData.setValue(Status.loading(null));
        UserApi userService = network.createService(UserApi.class);
        // Old and new passwords are each passed through encryptLong; token is sent as given.
        Call<Base<UserInfo>> rebornDataCall = userService.setPassword(EncryptUtil.encryptLong(oldPwd),
                EncryptUtil.encryptLong(newPwd), token);
        // 異步請求網絡獲取數據
        rebornDataCall.enqueue(new Callback<Base<UserInfo>>() {
            @Override
            public void onFailure(@NonNull Call<Base<UserInfo>> call, @NonNull Throwable t) {
                // A missing throwable message falls back to "网络错误".
                setPwdLiveData.setValue(Status.error(null, t.getMessage() == null ? "网络错误"
                        : t.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call<Base<UserInfo>> call, @NonNull Response<Base<UserInfo>> response) {
                // A non-2xx reply also arrives as success with a null body.
                setPwdLiveData.setValue(Status.success(response.body()));
            }
        });
        return setPwdLiveData;
    }
}

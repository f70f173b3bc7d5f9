/*
 * Sends invitation requests over UserApi and exposes each result as LiveData. fetchInviteCode
 * fetches the InviteCodeInfo type that InvitePeoplePopup displays. bindInvitePhone sends an
 * inviter phone, loginToken and teamId to bindInviter. Both methods follow the same sequence: a
 * fresh LiveData set to loading, an enqueued Retrofit call, then success or error from the
 * callback.
 */
package com.selnelin.fdsh.plate.user.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.InviteCodeInfo;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.UserApi;
import com.selnelin.fdsh.utils.EncryptUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvitePhoneViewModel extends ViewModel {

    @SuppressWarnings("all")
    private HttpClientManager retrofitClient = HttpClientManager.getInstance();


    /**
     * 绑定邀请手机号请求
     *
     * @param invitePhone 邀请人手机号
     * @return 绑定结果
     */
    public MutableLiveData<Status<Base<UserInfo>>> bindInvitePhone(String invitePhone, String
            loginToken, String teamId) {
        // A new LiveData per call, seeded with loading before the request starts, so the first
        // value observers see is always loading.
        MutableLiveData<Status<Base<UserInfo>>> bindInviteLiveData = new MutableLiveData<>();
        // 设置当前状态为加载状态
        bindInviteLiveData.setValue(Status.loading(null));
        UserApi userService = retrofitClient.createService(UserApi.class);
        // invitePhone and teamId are both passed through encryptLong; loginToken is sent as given.
        Call<Base<UserInfo>> rebornDataCall = userService.bindInviter(EncryptUtil.encryptLong(invitePhone),
                loginToken, EncryptUtil.encryptLong(teamId));
        // 异步请求网络获取数据
        rebornDataCall.enqueue(new Callback<Base<UserInfo>>() {
            @Override
            public void onFailure(@NonNull Call<Base<UserInfo>> call, @NonNull Throwable t) {
                // A throwable with no message yields the fixed "网络错误" text.
                bindInviteLiveData.setValue(Status.error(null, t.getMessage() == null ? "网络错误"
                        : t.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call<Base<UserInfo>> call, @NonNull
                    Response<Base<UserInfo>> response) {
                // Non-2xx replies also land here as success, with a null body.
                bindInviteLiveData.setValue(Status.success(response.body()));
            }
        });
        return bindInviteLiveData;
    }

    /**
     * The encrypt argument is passed through encryptLong once more before it reaches
     * getInviteInfo.
     */
    public MutableLiveData<Status<Base<InviteCodeInfo>>> fetchInviteCode(String encrypt) {
        MutableLiveData<Status<Base<InviteCodeInfo>>> inviteCodeLiveData = new MutableLiveData<>();
        // 设置当前状态为加载状态
        inviteCodeLiveData.setValue(Status.loading(null));
        UserApi userService = retrofitClient.createService(UserApi.class);
        Call<Base<InviteCodeInfo>> rebornDataCall = userService.getInviteInfo(EncryptUtil.
                encryptLong(encrypt));
        // 异步请求网络获取数据
        rebornDataCall.enqueue(new Callback<Base<InviteCodeInfo>>() {
            @Override
            public void onFailure(@NonNull Call<Base<InviteCodeInfo>> call, @NonNull Throwable t) {
                inviteCodeLiveData.setValue(Status.error(null, t.getMessage() == null ? "网络错误"
                        : t.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call<Base<InviteCodeInfo>> call, @NonNull Response<Base<InviteCodeInfo>> response) {
                // When the body is null, observers receive success with null data and must check
                // before reading InviteCodeInfo.
                inviteCodeLiveData.setValue(Status.success(response.body()));
            }
        });
        return inviteCodeLiveData;
    }
}

/*
 * Loads data for a personal-profile screen: agent details for a detail code, a function menu list,
 * a tools summary, and a bind call that sends a phone number with account fields. Each method
 * builds a MineApi service from the singleton HttpClientManager, enqueues one Retrofit call and
 * returns a new LiveData at once. Only fetchAgentInfo starts its LiveData at loading, and the
 * other three stay empty until their callback fires. In all four, any HTTP response becomes
 * success with its raw, possibly null body. Only a thrown failure becomes an error, so callers
 * must inspect the Base or BaseList wrapper themselves.
 */
package com.selnelin.fdsh.plate.mine.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.AgentInfo;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.MineData;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.api.MineApi;
import com.selnelin.fdsh.network.HttpClientManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineViewModel extends ViewModel {
    /**
     * Set once in the constructor and shared by every method here.
     */
    private HttpClientManager retrofitManager;

    public MineViewModel() {
        retrofitManager = HttpClientManager.getInstance();
    }

    /**
     * 获取经纪人信息
     */
    public MutableLiveData<Status<Base<AgentInfo>>> fetchAgentInfo(String detailCode) {
        MutableLiveData<Status<Base<AgentInfo>>> liveData = new MutableLiveData<>();
        // This is the only method in this class that sets loading first, so only its observers can
        // show progress before the reply.
        liveData.setValue(Status.loading(null));

        MineApi mApi = retrofitManager.createService(MineApi.class);
        mApi.getAgentInfo(detailCode)
                .enqueue(new Callback<Base<AgentInfo>>() {
                    @Override
                    public void onResponse(@NonNull Call<Base<AgentInfo>> call, @NonNull Response<Base<AgentInfo>> response) {
                        // A non-2xx status also arrives here, published as success with a null
                        // body.
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<Base<AgentInfo>> call, @NonNull Throwable throwable) {
                        liveData.setValue(Status.error(null, throwable.getMessage() == null ? "获取失败" : throwable.getMessage()));
                    }
                });
        return liveData;
    }

    /**
     * 获取更多
     */
    public MutableLiveData<Status<BaseList<Function>>> fetchMenuFunctions() {
        // No loading value is set, so an observer sees nothing until the request ends and must not
        // wait for a loading state.
        MutableLiveData<Status<BaseList<Function>>> liveData = new MutableLiveData<>();

        MineApi mApi = retrofitManager.createService(MineApi.class);
        // The reply from getBannerList is passed on whole as a BaseList, not unwrapped, so
        // observers check its code and data themselves.
        mApi.getBannerList()
                .enqueue(new Callback<BaseList<Function>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseList<Function>> call, @NonNull Response<BaseList<Function>> response) {
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseList<Function>> call, @NonNull Throwable throwable) {
                        liveData.setValue(Status.error(null, throwable.getMessage() == null ? "获取失败" : throwable.getMessage()));
                    }
                });
        return liveData;
    }

    /**
     * 获取我的工具
     */
    public MutableLiveData<Status<Base<MineData>>> fetchMineData() {
        // Like fetchMenuFunctions, this starts empty with no loading value.
        MutableLiveData<Status<Base<MineData>>> liveData = new MutableLiveData<>();
        MineApi api = retrofitManager.createService(MineApi.class);
        api.getMyTools().enqueue(new Callback<Base<MineData>>() {
            @Override
            public void onResponse(@NonNull Call<Base<MineData>> call, @NonNull Response<Base<MineData>> response) {
                liveData.setValue(Status.success(response.body()));
            }

            @Override
            public void onFailure(@NonNull Call<Base<MineData>> call, @NonNull Throwable throwable) {
                liveData.setValue(Status.error(null, throwable.getMessage() == null ? "获取失败" : throwable.getMessage()));
            }
        });
        return liveData;
    }


    /**
     * 绑定微信二维码
     */
    public MutableLiveData<Status<Base>> bindAccount(String phone, String pattern, String wxUnionId, String wxOpenId, String wxNickName, String wxHeaderImgUrl) {
        // All six arguments go to bindPhoneWechat unchanged and in the same order. Unlike
        // ModifyPhoneViewModel, the phone number is sent without encryption here.
        MutableLiveData<Status<Base>> liveData = new MutableLiveData<>();
        MineApi api = retrofitManager.createService(MineApi.class);
        api.bindPhoneWechat(phone, pattern, wxUnionId, wxOpenId, wxNickName, wxHeaderImgUrl).enqueue(new Callback<Base>() {
            @Override
            public void onResponse(@NonNull Call<Base> call, @NonNull Response<Base> response) {
                liveData.setValue(Status.success(response.body()));
            }

            @Override
            public void onFailure(@NonNull Call<Base> call, @NonNull Throwable throwable) {
                // A failure with no message uses a fixed text specific to binding, not the fetch
                // text.
                liveData.setValue(Status.error(null, throwable.getMessage() == null ? "绑定失败" : throwable.getMessage()));
            }
        });
        return liveData;
    }
}

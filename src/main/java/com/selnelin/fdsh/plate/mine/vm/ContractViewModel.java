/*
 * Backs a contact screen with three requests: loading contact info with a QR code, uploading a
 * pattern and wxImage pair, and uploading an encoded image. Each method creates a LiveData holding
 * loading, enqueues one call through the singleton HttpClientManager, and returns at once. The
 * callbacks do no status checks. Any HTTP response, 2xx or not, becomes success carrying whatever
 * body Retrofit parsed, which is null for error statuses. Only transport or conversion failures
 * become errors.
 */
package com.selnelin.fdsh.plate.mine.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.ContractInfo;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UploadBase64;
import com.selnelin.fdsh.network.api.CommonApi;
import com.selnelin.fdsh.network.api.MineApi;
import com.selnelin.fdsh.network.HttpClientManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContractViewModel extends ViewModel {
    /**
     * Filled once in the constructor and shared by all three methods to build MineApi and
     * CommonApi services.
     */
    private HttpClientManager retrofitManager;

    public ContractViewModel() {
        retrofitManager = HttpClientManager.getInstance();
    }

    /**
     * 获取联系人以及二维码
     */
    public MutableLiveData<Status<Base<ContractInfo>>> fetchContract() {
        MutableLiveData<Status<Base<ContractInfo>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));

        MineApi mApi = retrofitManager.createService(MineApi.class);
        mApi.getContactUs()
                .enqueue(new Callback<Base<ContractInfo>>() {
                    @Override
                    public void onResponse(@NonNull Call<Base<ContractInfo>> call, @NonNull Response<Base<ContractInfo>> response) {
                        // A failed HTTP status also lands here as success with a null body, so
                        // observers must check the body as well as the Status.
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<Base<ContractInfo>> call, @NonNull Throwable throwable) {
                        liveData.setValue(Status.error(null, throwable.getMessage() == null ? "获取失败" : throwable.getMessage()));
                    }
                });
        return liveData;
    }

    /**
     * 上传专属经理微信
     */
    public MutableLiveData<Status<Base>> uploadContract(String pattern, String wxImage) {
        // pattern and wxImage go to uploadWxQr unchanged and in that order.
        MutableLiveData<Status<Base>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));

        MineApi mApi = retrofitManager.createService(MineApi.class);
        mApi.uploadWxQr(pattern, wxImage)
                .enqueue(new Callback<Base>() {
                    @Override
                    public void onResponse(@NonNull Call<Base> call, @NonNull Response<Base> response) {
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<Base> call, @NonNull Throwable throwable) {
                        // A failure without a message falls back to the upload-specific fixed
                        // text, not the one fetchContract uses.
                        liveData.setValue(Status.error(null, throwable.getMessage() == null ? "上传失败" : throwable.getMessage()));
                    }
                });
        return liveData;
    }

    /**
     * 上传图片
     */
    public MutableLiveData<Status<UploadBase64>> uploadBase64Image(String encodeImage) {
        // encodeImage is passed to CommonApi.uploadImage as given, and no encoding is done here.
        MutableLiveData<Status<UploadBase64>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));

        CommonApi mApi = retrofitManager.createService(CommonApi.class);
        mApi.uploadImage(encodeImage)
                .enqueue(new Callback<UploadBase64>() {
                    @Override
                    public void onResponse(@NonNull Call<UploadBase64> call, @NonNull Response<UploadBase64> response) {
                        // The UploadBase64 body is published whole, so observers read any result
                        // field from it and must allow for null.
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<UploadBase64> call, @NonNull Throwable throwable) {
                        liveData.setValue(Status.error(null, throwable.getMessage() == null ? "上传失败" : throwable.getMessage()));
                    }
                });
        return liveData;
    }
}

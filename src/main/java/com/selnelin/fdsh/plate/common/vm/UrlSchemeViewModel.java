/*
 * Resolves a URL scheme by sending the url and its source to CommonApi.getWebActivityAlert, and
 * exposes the reply as a LiveData of Status that moves from loading to success or error.
 */
package com.selnelin.fdsh.plate.common.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selnelin.fdsh.base.BaseViewModel;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.api.CommonApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UrlSchemeViewModel extends BaseViewModel {

    public MutableLiveData<Status<Base<Function>>> resolveUrlScheme(String url, String source){
        MutableLiveData<Status<Base<Function>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));

        network
                .createService(CommonApi.class)
                .getWebActivityAlert(url, source)
                .enqueue(new Callback<Base<Function>>() {
                    @Override
                    public void onResponse(@NonNull Call<Base<Function>> call, @NonNull Response<Base<Function>> response) {
                        // Any HTTP response becomes success with response.body(), which Retrofit
                        // leaves null for non-2xx statuses, so observers must check for a null
                        // payload.
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<Base<Function>> call, @NonNull Throwable t) {
                        // The fallback text keeps the error message non-null.
                        liveData.setValue(Status.error(null, t.getMessage() == null? "获取失败" : t.getMessage()));
                    }
                });
        return liveData;
    }

}

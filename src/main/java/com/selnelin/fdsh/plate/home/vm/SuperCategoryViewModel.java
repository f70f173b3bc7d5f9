/*
 * Fetches the list of super categories through HomeApi and reports the outcome as a plain success
 * or error Status on a new MutableLiveData. Unlike the other loaders here, it sets no loading
 * value first, so the returned LiveData holds nothing until the callback runs. It has no refresh
 * or load-more distinction.
 */
package com.selnelin.fdsh.plate.home.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.SuperCategory;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.HomeApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// 超级分类ViewModel
public class SuperCategoryViewModel extends ViewModel {

    private HttpClientManager apiClient = HttpClientManager.getInstance();

    /**
     * Takes no arguments, so every call issues the same request and returns a separate LiveData.
     */
    public MutableLiveData<Status<BaseList<SuperCategory>>> loadSuperCategories() {
        MutableLiveData<Status<BaseList<SuperCategory>>> liveData = new MutableLiveData<>();

        apiClient.createService(HomeApi.class).getSuperCategories()
                .enqueue(new Callback<BaseList<SuperCategory>>() {
                    @Override
                    public void onFailure(@NonNull Call<BaseList<SuperCategory>> call, @NonNull Throwable t) {
                        // A transport failure posts an error with null data and the throwable's
                        // message, or fixed text when there is none.
                        liveData.setValue(Status.error(null,
                                t.getMessage() == null ? "加载失败" : t.getMessage()));
                    }

                    @Override
                    public void onResponse(@NonNull Call<BaseList<SuperCategory>> call,
                                           @NonNull Response<BaseList<SuperCategory>> response) {
                        // A 2xx reply posts success; any other reply posts an error.
                        if (response.isSuccessful()) {
                            liveData.setValue(Status.success(response.body()));
                        } else {
                            liveData.setValue(Status.error(null, "加载失败"));
                        }
                    }
                });
        return liveData;
    }
}

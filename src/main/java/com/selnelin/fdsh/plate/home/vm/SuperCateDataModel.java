/*
 * Loads one page of goods for a category through HomeApi.searchGoodsByCategory and publishes the
 * outcome as Status values on a new MutableLiveData per call. The value starts at loading and is
 * replaced once by the callback.
 */
package com.selnelin.fdsh.plate.home.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.HomeApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// 超级分类商品数据ViewModel
public class SuperCateDataModel extends ViewModel {

    private HttpClientManager apiClient = HttpClientManager.getInstance();

    /**
     * categoryId, sort, minId and sign are passed through as strings without checks. minId here is
     * text, unlike the int minId taken by SpecialViewModel.
     */
    public MutableLiveData<Status<BaseList<GoodsItem>>> loadSuperCateData(
            String categoryId, String sort, String minId, String sign, int loadType) {
        MutableLiveData<Status<BaseList<GoodsItem>>> liveData = new MutableLiveData<>();
        // Loading is set before the request is enqueued, so the returned LiveData never starts
        // empty.
        liveData.setValue(Status.loading(null));

        apiClient.createService(HomeApi.class).searchGoodsByCategory(categoryId, sort, minId, sign)
                .enqueue(new Callback<BaseList<GoodsItem>>() {
                    @Override
                    public void onFailure(@NonNull Call<BaseList<GoodsItem>> call, @NonNull Throwable t) {
                        // A transport failure uses the throwable's message, or fixed text when it
                        // is null, and keeps the refresh or load-more kind chosen by loadType.
                        if (loadType == 3) {
                            liveData.setValue(Status.refreshError(null,
                                    t.getMessage() == null ? "加载失败" : t.getMessage()));
                        } else {
                            liveData.setValue(Status.moreError(null,
                                    t.getMessage() == null ? "加载失败" : t.getMessage()));
                        }
                    }

                    @Override
                    public void onResponse(@NonNull Call<BaseList<GoodsItem>> call, @NonNull Response<BaseList<GoodsItem>> response) {
                        // A 2xx reply posts the result and any other status posts an error.
                        // loadType 3 marks a refresh, and other values mean loading more.
                        if (response.isSuccessful()) {
                            if (loadType == 3) {
                                liveData.setValue(Status.refreshSuccess(response.body()));
                            } else {
                                liveData.setValue(Status.moreSuccess(response.body()));
                            }
                        } else if (loadType == 3) {
                            // Non-2xx replies carry only the fixed text, not the HTTP status code.
                            liveData.setValue(Status.refreshError(null, "加载失败"));
                        } else {
                            liveData.setValue(Status.moreError(null, "加载失败"));
                        }
                    }
                });
        return liveData;
    }
}

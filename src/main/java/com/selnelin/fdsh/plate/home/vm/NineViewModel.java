/*
 * Fetches a goods list for a given id and sort through HomeApi and exposes the result as Status
 * values in a new MutableLiveData per call. The LiveData starts at loading, and the Retrofit
 * callback replaces it once with a refresh or load-more success or error, chosen by loadType.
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

public class NineViewModel extends ViewModel {

    private HttpClientManager apiClient = HttpClientManager.getInstance();

    /**
     * Only nineId and sortType reach the request. loadType decides the status kind: 3 means
     * refresh and any other value means load more, so a failing call with loadType 2 posts
     * moreError.
     */
    public MutableLiveData<Status<BaseList<GoodsItem>>> loadGoodsPage(String nineId, String sortType, int loadType) {
        MutableLiveData<Status<BaseList<GoodsItem>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));

        apiClient.createService(HomeApi.class).getNinePointNineGoods(nineId, sortType)
                .enqueue(new Callback<BaseList<GoodsItem>>() {
                    @Override
                    public void onFailure(@NonNull Call<BaseList<GoodsItem>> call, @NonNull Throwable t) {
                        // Transport failures use the exception message when there is one,
                        // otherwise the fixed fallback text.
                        if (loadType == 3) {
                            liveData.setValue(Status.refreshError(null,
                                    t.getMessage() == null ? "加载失败" : t.getMessage()));
                        } else {
                            liveData.setValue(Status.moreError(null,
                                    t.getMessage() == null ? "加载失败" : t.getMessage()));
                        }
                    }

                    @Override
                    public void onResponse(@NonNull Call<BaseList<GoodsItem>> call,
                                           @NonNull Response<BaseList<GoodsItem>> response) {
                        // Non-2xx replies also arrive here, with body() null; they are posted as errors.
                        if (!response.isSuccessful()) {
                            liveData.setValue(loadType == 3 ? Status.refreshError(null, "加载失败") : Status.moreError(null, "加载失败"));
                        } else if (loadType == 3) {
                            liveData.setValue(Status.refreshSuccess(response.body()));
                        } else {
                            liveData.setValue(Status.moreSuccess(response.body()));
                        }
                    }
                });
        return liveData;
    }
}

/*
 * Loads one page of goods for a given order and fqCat and reports it through a fresh
 * MutableLiveData per call. That LiveData starts in the loading state and is then set once by the
 * Retrofit callback. The mode argument is not sent to the server; it only picks between the
 * refresh and load-more variants of Status, for both success and error. Retrofit on Android
 * delivers these callbacks on the main thread, which setValue requires.
 */
package com.selnelin.fdsh.plate.rank.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.api.RankApi;
import com.selnelin.fdsh.network.HttpClientManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankChildViewModel extends ViewModel {

    private HttpClientManager client = HttpClientManager.getInstance();

    public MutableLiveData<Status<Base<List<GoodsItem>>>> fetchGoods(String order, String fqCat, int page, int mode) {
        // A new instance per call means observers of an earlier call never see this page's result.
        MutableLiveData<Status<Base<List<GoodsItem>>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        RankApi api = client.createService(RankApi.class);
        // page is passed straight through; counting and advancing pages is left to the caller.
        Call<Base<List<GoodsItem>>> shopList = api.getShopList(order, fqCat, page);
        shopList.enqueue(new Callback<Base<List<GoodsItem>>>() {
            @Override
            public void onResponse(@NonNull Call<Base<List<GoodsItem>>> call, @NonNull Response<Base<List<GoodsItem>>> response) {
                // Retrofit also calls onResponse for HTTP error codes, where body() is null,
                // so such a reply is reported as an error.
                if (!response.isSuccessful() || response.body() == null) {
                    if (mode == 3) {
                        liveData.setValue(Status.refreshError(null, "请求失败"));
                    } else {
                        liveData.setValue(Status.moreError(null, "请求失败"));
                    }
                    return;
                }
                // mode 3 is a refresh, anything else loads more
                if (mode == 3) {
                    liveData.setValue(Status.refreshSuccess(response.body()));
                } else {
                    liveData.setValue(Status.moreSuccess(response.body()));
                }
            }
            @Override
            public void onFailure(@NonNull Call<Base<List<GoodsItem>>> call, @NonNull Throwable t) {
                if (mode == 3) {
                    // A transport failure without a message falls back to the same fixed text used
                    // for unsuccessful responses.
                    liveData.setValue(Status.refreshError(null, t.getMessage() == null ? "请求失败" : t.getMessage()));
                } else {
                    liveData.setValue(Status.moreError(null, t.getMessage() == null ? "请求失败" : t.getMessage()));
                }
            }
        });
        return liveData;
    }
}

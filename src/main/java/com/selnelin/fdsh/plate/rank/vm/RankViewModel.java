/*
 * Fetches the full list of rank categories in one request and exposes the outcome as a LiveData.
 * That LiveData moves from loading to either success, carrying the whole Base response, or error
 * with a message. Each call issues a new request and returns its own LiveData, so callers must
 * observe the value returned rather than expect a shared stream.
 */
package com.selnelin.fdsh.plate.rank.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.RankCategory;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.api.RankApi;
import com.selnelin.fdsh.network.HttpClientManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankViewModel extends ViewModel {

    private HttpClientManager client = HttpClientManager.getInstance();

    public MutableLiveData<Status<Base<List<RankCategory>>>> fetchRankCategories() {
        MutableLiveData<Status<Base<List<RankCategory>>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        RankApi api = client.createService(RankApi.class);
        Call<Base<List<RankCategory>>> shopSort = api.getShopSort();
        shopSort.enqueue(new Callback<Base<List<RankCategory>>>() {
            @Override
            public void onResponse(@NonNull Call<Base<List<RankCategory>>> call, @NonNull Response<Base<List<RankCategory>>> response) {
                // HTTP error codes also land here, with a null body(), and are reported as errors.
                if (!response.isSuccessful()) {
                    liveData.setValue(Status.error(null, "请求失败"));
                    return;
                }
                // The whole Base wrapper is passed on; unwrapping the list is left to the
                // observer.
                liveData.setValue(Status.success(response.body()));
            }

            @Override
            public void onFailure(@NonNull Call<Base<List<RankCategory>>> call, @NonNull Throwable t) {
                // A missing exception message is replaced by the fixed failure text.
                liveData.setValue(Status.error(null, t.getMessage() == null ? "请求失败" : t.getMessage()));
            }
        });
        return liveData;
    }
}

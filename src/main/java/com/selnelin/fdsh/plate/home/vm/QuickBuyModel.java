/*
 * Loads three kinds of quick-buy data through HomeApi: the time slots, the goods for one time and
 * page, and the material for one item. Each method creates its own MutableLiveData, sets it to
 * loading, enqueues the request and returns at once. The callback later posts one final Status.
 * Only loadQuickBuyData splits refresh from load-more results by loadType, while the time and
 * material loads post plain success or error. The methods share nothing but the HttpClientManager
 * singleton, so they can be called in any order.
 */
package com.selnelin.fdsh.plate.home.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.QuickBuyData;
import com.selnelin.fdsh.entity.QuickBuyMaterialData;
import com.selnelin.fdsh.entity.QuickBuyTime;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.HomeApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuickBuyModel extends ViewModel {

    /**
     * Singleton client fetched once per ViewModel. Each load creates its HomeApi service from it.
     */
    private HttpClientManager apiClient = HttpClientManager.getInstance();

    public MutableLiveData<Status<QuickBuyTime>> loadQuickBuyTime() {
        MutableLiveData<Status<QuickBuyTime>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));

        apiClient.createService(HomeApi.class).getQuickBuyTime().enqueue(new Callback<QuickBuyTime>() {
            @Override
            public void onResponse(@NonNull Call<QuickBuyTime> call, @NonNull Response<QuickBuyTime> response) {
                // For a non-2xx reply body() is null, so it is posted as an error.
                liveData.setValue(response.isSuccessful() ? Status.success(response.body()) : Status.error(null, "获取失败"));
            }

            @Override
            public void onFailure(@NonNull Call<QuickBuyTime> call, @NonNull Throwable t) {
                liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
            }
        });
        return liveData;
    }

    /**
     * loadType 3 yields refresh statuses and any other value yields load-more statuses.
     * activityTime and singlePage go to the request unchanged.
     */
    public MutableLiveData<Status<QuickBuyData>> loadQuickBuyData(String activityTime, String singlePage,int loadType) {
        MutableLiveData<Status<QuickBuyData>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));

        apiClient.createService(HomeApi.class).getQuickBuyData(activityTime, singlePage).enqueue(new Callback<QuickBuyData>() {
            @Override
            public void onResponse(@NonNull Call<QuickBuyData> call, @NonNull Response<QuickBuyData> response) {
                // A non-2xx reply is posted with the same refresh or load-more kind that loadType
                // selects on success, so the observer can route both outcomes the same way.
                if (!response.isSuccessful()) {
                    liveData.setValue(loadType == 3 ? Status.refreshError(null, "加载失败") : Status.moreError(null, "加载失败"));
                } else if (loadType == 3) {
                    liveData.setValue(Status.refreshSuccess(response.body()));
                } else {
                    liveData.setValue(Status.moreSuccess(response.body()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<QuickBuyData> call, @NonNull Throwable t) {
                if (loadType == 3) {
                    liveData.setValue(Status.refreshError(null,
                            t.getMessage() == null ? "加载失败" : t.getMessage()));
                } else {
                    liveData.setValue(Status.moreError(null,
                            t.getMessage() == null ? "加载失败" : t.getMessage()));
                }
            }
        });
        return liveData;
    }

    /**
     * The success status wraps the Base envelope around the material data, and the caller unwraps
     * the payload. A non-2xx reply or a transport failure posts an error with null data.
     */
    public MutableLiveData<Status<Base<QuickBuyMaterialData>>> loadMaterialData(String itemId) {
        MutableLiveData<Status<Base<QuickBuyMaterialData>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));

        apiClient.createService(HomeApi.class).downloadQuickBuyMaterial(itemId).enqueue(new Callback<Base<QuickBuyMaterialData>>() {
            @Override
            public void onResponse(@NonNull Call<Base<QuickBuyMaterialData>> call, @NonNull Response<Base<QuickBuyMaterialData>> response) {
                liveData.setValue(response.isSuccessful() ? Status.success(response.body()) : Status.error(null, "获取失败"));
            }

            @Override
            public void onFailure(@NonNull Call<Base<QuickBuyMaterialData>> call, @NonNull Throwable t) {
                liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
            }
        });
        return liveData;
    }
}

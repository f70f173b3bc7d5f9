/*
 * Loads the guess-you-like goods list for a category, one page at a time. Each request gets a new
 * MutableLiveData that starts at loading. loadType 3 selects the refresh status variants, and any
 * other value is treated as load-more.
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

public class FavoriteViewModel extends ViewModel {

  private static final String TAG = "FavoriteViewModel";

  private HttpClientManager apiClient = HttpClientManager.getInstance();

  /**
   * minId is the paging cursor and goes straight to the API. Every reply that reaches onResponse
   * becomes a success variant chosen only by loadType, with body() as its data; body() is null for
   * a non-2xx reply.
   */
  public MutableLiveData<Status<BaseList<GoodsItem>>> loadFavorites(String catId, int minId, int loadType) {
    MutableLiveData<Status<BaseList<GoodsItem>>> liveData = new MutableLiveData<>();
    liveData.setValue(Status.loading(null));

    apiClient.createService(HomeApi.class).getGuessLikeGoods(catId, minId).enqueue(new Callback<BaseList<GoodsItem>>() {
      @Override
      public void onFailure(@NonNull Call<BaseList<GoodsItem>> call, @NonNull Throwable t) {
        if (loadType == 3) {
          liveData.setValue(Status.refreshError(null, t.getMessage() == null ? "加载失败" : t.getMessage()));
        } else {
          liveData.setValue(Status.moreError(null, t.getMessage() == null ? "加载失败" : t.getMessage()));
        }
      }

      @Override
      public void onResponse(@NonNull Call<BaseList<GoodsItem>> call, @NonNull Response<BaseList<GoodsItem>> response) {
        if (loadType == 3) {
          liveData.setValue(Status.refreshSuccess(response.body()));
        } else {
          liveData.setValue(Status.moreSuccess(response.body()));
        }
      }
    });

    return liveData;
  }
}

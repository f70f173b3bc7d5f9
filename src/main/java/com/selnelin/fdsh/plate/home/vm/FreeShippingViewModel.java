/*
 * Loads ranking categories and the free-shipping goods list through the network field inherited
 * from BaseViewModel. Each call returns a new MutableLiveData that starts at loading. The goods
 * loader logs its parameters before each request. It splits its results into refresh and load-more
 * statuses by loadType, with 3 meaning refresh.
 */
package com.selnelin.fdsh.plate.home.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selnelin.fdsh.base.BaseViewModel;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.RankCategory;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.api.HomeApi;
import com.selnelin.fdsh.network.api.RankApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FreeShippingViewModel extends BaseViewModel {

  private static final String TAG = "FreeShippingViewModel";

  /**
   * Single request with no paging. A failure posts error, falling back to 请求失败, and any reply that
   * reaches onResponse posts success with body().
   */
  public MutableLiveData<Status<Base<List<RankCategory>>>> loadRankCategories() {
    MutableLiveData<Status<Base<List<RankCategory>>>> liveData = new MutableLiveData<>();
    liveData.setValue(Status.loading(null));

    network.createService(RankApi.class).getShopSort().enqueue(new Callback<Base<List<RankCategory>>>() {
      @Override
      public void onFailure(@NonNull Call<Base<List<RankCategory>>> call, @NonNull Throwable t) {
        liveData.setValue(Status.error(null, t.getMessage() == null ? "请求失败" : t.getMessage()));
      }

      @Override
      public void onResponse(@NonNull Call<Base<List<RankCategory>>> call, @NonNull Response<Base<List<RankCategory>>> response) {
        liveData.setValue(Status.success(response.body()));
      }
    });

    return liveData;
  }

  public MutableLiveData<Status<BaseList<GoodsItem>>> loadFreeShippingGoods(String catId, String sort, String minId, int loadType) {

    // Logs every request's four parameters before sending, whatever the outcome turns out to be.
    ReportUtils.logError(TAG, "请求参数：catId :" + catId + " sort:" + sort + " minId:" + minId + " 加载类型:" + loadType);
    MutableLiveData<Status<BaseList<GoodsItem>>> liveData = new MutableLiveData<>();
    liveData.setValue(Status.loading(null));

    network.createService(HomeApi.class).getFreeShippingGoods(catId, sort, minId).enqueue(new Callback<BaseList<GoodsItem>>() {
      @Override
      public void onFailure(@NonNull Call<BaseList<GoodsItem>> call, @NonNull Throwable t) {
        if (loadType == 3) {
          liveData.setValue(Status.refreshError(null, t.getMessage() == null ? "请求失败" : t.getMessage()));
        } else {
          liveData.setValue(Status.moreError(null, t.getMessage() == null ? "请求失败" : t.getMessage()));
        }
      }

      @Override
      public void onResponse(@NonNull Call<BaseList<GoodsItem>> call, @NonNull Response<BaseList<GoodsItem>> response) {
        if (!response.isSuccessful()) {
          // A non-2xx reply is posted as the error variant that matches loadType, so a failed
          // refresh and a failed page load stay distinguishable to the observer.
          liveData.setValue(loadType == 3 ? Status.refreshError(null, "请求失败") : Status.moreError(null, "请求失败"));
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

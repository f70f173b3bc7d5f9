/*
 * Fetches brand data over Retrofit and returns, for each request, a new MutableLiveData that
 * starts at loading and later receives one result status. Each call builds its own LiveData, so
 * callers must observe the object that call returns. For the paged loaders, loadType 3 means
 * refresh and picks the refresh* status variants; any other value is treated as loading more. When
 * a throwable carries no message, a fixed Chinese failure string is used instead.
 */
package com.selnelin.fdsh.plate.home.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.CategoryBean;
import com.selnelin.fdsh.entity.ItemBrand;
import com.selnelin.fdsh.entity.ItemBrandHead;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.HomeApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BrandViewModel extends ViewModel {

  private static final String TAG = "BrandViewModel";

  /**
   * Shared client instance; createService is called again on each request.
   */
  private HttpClientManager apiClient = HttpClientManager.getInstance();

  /**
   * Loads one brand's detail page after min_id. For example, a network failure with loadType 3
   * posts refreshError with t.getMessage(), or 加载失败 if that is null; the same failure with
   * loadType 2 posts moreError.
   */
  public MutableLiveData<Status<Base<ItemBrand>>> loadBrandPage(String brand_id, String min_id, int loadType) {
    MutableLiveData<Status<Base<ItemBrand>>> liveData = new MutableLiveData<>();
    liveData.setValue(Status.loading(null));
    // Loading is set before enqueue, so an observer attached after this method returns sees
    // loading first.
    apiClient.createService(HomeApi.class).getBrandDetail(brand_id,min_id).enqueue(new Callback<Base<ItemBrand>>() {
      @Override
      public void onFailure(@NonNull Call<Base<ItemBrand>> call, @NonNull Throwable t) {
        if (loadType == 3) {
          liveData.setValue(Status.refreshError(null, t.getMessage() == null ? "加载失败" : t.getMessage()));
        } else {
          liveData.setValue(Status.moreError(null, t.getMessage() == null ? "加载失败" : t.getMessage()));
        }
      }

      @Override
      public void onResponse(@NonNull Call<Base<ItemBrand>> call, @NonNull Response<Base<ItemBrand>> response) {
        if (!response.isSuccessful()) {
          // A non-2xx reply also lands here with a null body, so it is posted as an error.
          if (loadType == 3) {
            liveData.setValue(Status.refreshError(null, "加载失败"));
          } else {
            liveData.setValue(Status.moreError(null, "加载失败"));
          }
        } else if (loadType == 3) {
          // Retrofit runs this callback on the main thread, where setValue is allowed.
          liveData.setValue(Status.refreshSuccess(response.body()));
        } else {
          liveData.setValue(Status.moreSuccess(response.body()));
        }
      }
    });
    return liveData;
  }

  // 品牌分类
  public MutableLiveData<Status<BaseList<CategoryBean>>> loadCategories() {
    MutableLiveData<Status<BaseList<CategoryBean>>> liveData = new MutableLiveData<>();
    liveData.setValue(Status.loading(null));

    apiClient.createService(HomeApi.class).getBrandCategories().enqueue(new Callback<BaseList<CategoryBean>>() {
      @Override
      public void onFailure(@NonNull Call<BaseList<CategoryBean>> call, @NonNull Throwable t) {
        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
      }

      @Override
      public void onResponse(@NonNull Call<BaseList<CategoryBean>> call, @NonNull Response<BaseList<CategoryBean>> response) {
        liveData.setValue(Status.success(response.body()));
      }
    });
    return liveData;
  }


  // 品牌列表
  public MutableLiveData<Status<BaseList<ItemBrand>>> loadBrandList(String catId, String minId, int loadType) {
    MutableLiveData<Status<BaseList<ItemBrand>>> liveData = new MutableLiveData<>();
    liveData.setValue(Status.loading(null));

    apiClient.createService(HomeApi.class).getBrandList(catId, minId).enqueue(new Callback<BaseList<ItemBrand>>() {
      @Override
      public void onFailure(@NonNull Call<BaseList<ItemBrand>> call, @NonNull Throwable t) {
        if (loadType == 3) {
          liveData.setValue(Status.refreshError(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
        } else {
          liveData.setValue(Status.moreError(null, t.getMessage() == null ? "加载失败" : t.getMessage()));
        }
      }

      @Override
      public void onResponse(@NonNull Call<BaseList<ItemBrand>> call, @NonNull Response<BaseList<ItemBrand>> response) {
        if (!response.isSuccessful()) {
          if (loadType == 3) {
            liveData.setValue(Status.refreshError(null, "获取失败"));
          } else {
            liveData.setValue(Status.moreError(null, "加载失败"));
          }
        } else if (loadType == 3) {
          liveData.setValue(Status.refreshSuccess(response.body()));
        } else {
          liveData.setValue(Status.moreSuccess(response.body()));
        }
      }
    });
    return liveData;
  }

  /**
   * Loads the recommended brands for a category. A non-2xx reply is posted as error with 获取失败
   * instead of success.
   */
  public MutableLiveData<Status<BaseList<ItemBrandHead>>> loadBrandHeads(String catId) {
    MutableLiveData<Status<BaseList<ItemBrandHead>>> liveData = new MutableLiveData<>();
    liveData.setValue(Status.loading(null));

    apiClient.createService(HomeApi.class).getRecommendedBrands(catId)
        .enqueue(new Callback<BaseList<ItemBrandHead>>() {
          @Override
          public void onFailure(@NonNull Call<BaseList<ItemBrandHead>> call, @NonNull Throwable t) {
            liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
          }

          @Override
          public void onResponse(@NonNull Call<BaseList<ItemBrandHead>> call, @NonNull Response<BaseList<ItemBrandHead>> response) {
            if (response.isSuccessful()) {
              liveData.setValue(Status.success(response.body()));
            } else {
              liveData.setValue(Status.error(null, "获取失败"));
            }
          }
        });

    return liveData;
  }

}

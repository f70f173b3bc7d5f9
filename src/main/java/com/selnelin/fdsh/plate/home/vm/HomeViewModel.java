/*
 * Fetches splash data once per call and returns a new MutableLiveData that goes from loading to
 * either success with the response body or error with the failure message.
 */
package com.selnelin.fdsh.plate.home.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.Splash;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.HomeApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeViewModel extends ViewModel {

  private HttpClientManager apiClient = HttpClientManager.getInstance();

  // 启动页面页面数据
  public MutableLiveData<Status<Splash>> loadSplash() {
    MutableLiveData<Status<Splash>> liveData = new MutableLiveData<>();
    liveData.setValue(Status.loading(null));
    apiClient.createService(HomeApi.class).getSplash().enqueue(new Callback<Splash>() {
      @Override
      public void onFailure(@NonNull Call<Splash> call, @NonNull Throwable t) {
        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
      }

      @Override
      public void onResponse(@NonNull Call<Splash> call, @NonNull Response<Splash> response) {
        liveData.setValue(Status.success(response.body()));
      }
    });
    return liveData;
  }

}

/*
 * Loads the message center list by page number and returns a new MutableLiveData per request,
 * starting at loading. loadType 3 means refresh and selects refreshSuccess or refreshError; any
 * other value is treated as loading another page.
 */
package com.selnelin.fdsh.plate.home.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.HomeApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageViewModel extends ViewModel {

  private HttpClientManager apiClient = HttpClientManager.getInstance();

  // 消息列表
  public MutableLiveData<Status<BaseList<Function>>> loadMessages(int page, int loadType) {
    MutableLiveData<Status<BaseList<Function>>> liveData = new MutableLiveData<>();
    liveData.setValue(Status.loading(null));

    apiClient.createService(HomeApi.class).getMessageCenter(page).enqueue(new Callback<BaseList<Function>>() {
      @Override
      public void onFailure(@NonNull Call<BaseList<Function>> call, @NonNull Throwable t) {
        if (loadType == 3) {
          liveData.setValue(Status.refreshError(null, t.getMessage() == null ? "加载失败" : t.getMessage()));
        } else {
          liveData.setValue(Status.moreError(null, t.getMessage() == null ? "加载失败" : t.getMessage()));
        }
      }

      @Override
      public void onResponse(@NonNull Call<BaseList<Function>> call, @NonNull Response<BaseList<Function>> response) {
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

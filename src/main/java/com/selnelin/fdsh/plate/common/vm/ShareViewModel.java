/*
 * Fetches the image list for an item id through CommonApi and reports it as a Status stream. Each
 * call returns a fresh LiveData that starts in loading and later moves to success or error when
 * the Retrofit callback fires.
 */
package com.selnelin.fdsh.plate.common.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.api.CommonApi;

import com.selnelin.fdsh.network.HttpClientManager;

import retrofit2.Call;
import retrofit2.Callback;

import retrofit2.Response;
public class ShareViewModel extends ViewModel {

  private HttpClientManager serviceFactory = HttpClientManager.getInstance();

  public MutableLiveData<Status<BaseList<String>>> loadShareData(String id) {
    final MutableLiveData<Status<BaseList<String>>> liveData = new MutableLiveData<>();
    liveData.setValue(Status.loading(null));
    Call<BaseList<String>> service = serviceFactory.createService(CommonApi.class)
        .getItemImages(id);
    service.enqueue(new Callback<BaseList<String>>() {
      @Override
      public void onResponse(@NonNull Call<BaseList<String>> call,
          @NonNull Response<BaseList<String>> response) {
        liveData.setValue(Status.success(response.body()));
      }

      @Override
      public void onFailure(@NonNull Call<BaseList<String>> call, @NonNull Throwable t) {
        // When the throwable carries no message, a fixed fallback text is used, so the error state
        // always has one.
        liveData.setValue(Status.error(null, t.getMessage() == null ? "加载失败" : t.getMessage()));
      }
    });
    return liveData;
  }
}

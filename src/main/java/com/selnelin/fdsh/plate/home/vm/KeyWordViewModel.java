/*
 * Requests keyword suggestions for a search term and returns them through a new MutableLiveData
 * per call, which moves from loading to success or error.
 */
package com.selnelin.fdsh.plate.home.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.KeyWordTips;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.OtherApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KeyWordViewModel extends ViewModel {

  private HttpClientManager apiClient = HttpClientManager.getInstance();

  public MutableLiveData<Status<KeyWordTips>> loadKeyWordTips(String keyword) {
    MutableLiveData<Status<KeyWordTips>> liveData = new MutableLiveData<>();
    liveData.setValue(Status.loading(null));

    // Passes the literal "utf-8" as the first argument along with the keyword. Each call is a
    // separate request, so several calls in a row produce separate LiveData objects whose results
    // can arrive in any order.
    apiClient.createService(OtherApi.class).getKeywordTips("utf-8", keyword).enqueue(new Callback<KeyWordTips>() {
      @Override
      public void onFailure(@NonNull Call<KeyWordTips> call, @NonNull Throwable t) {
        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
      }

      @Override
      public void onResponse(@NonNull Call<KeyWordTips> call, @NonNull Response<KeyWordTips> response) {
        // A non-2xx reply becomes error with 获取失败 rather than success with a null body.
        liveData.setValue(response.isSuccessful() ? Status.success(response.body()) : Status.error(null, "获取失败"));
      }
    });
    return liveData;
  }
}

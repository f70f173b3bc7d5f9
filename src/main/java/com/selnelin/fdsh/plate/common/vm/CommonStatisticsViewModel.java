/*
 * Reports an index click for a table name and count id through CommonApi.reportIndexClick on the
 * inherited network field, and exposes the reply as a LiveData of Status.
 */
package com.selnelin.fdsh.plate.common.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selnelin.fdsh.base.BaseViewModel;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.api.CommonApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonStatisticsViewModel extends BaseViewModel {

    public MutableLiveData<Status<Base>> uploadStatistics(String tableName, String countId) {
        // No loading value is set, so the returned LiveData stays empty until the callback fires;
        // the request runs whether or not anyone observes it.
        MutableLiveData<Status<Base>> liveData = new MutableLiveData<>();

        network
                .createService(CommonApi.class)
                .reportIndexClick(tableName, countId)
                .enqueue(new Callback<Base>() {
                    @Override
                    public void onResponse(@NonNull Call<Base> call, @NonNull Response<Base> response) {
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<Base> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null? "统计上传失败" : t.getMessage()));
                    }
                });
        return liveData;
    }

}

/*
 * Loads the user's lucky-coin records for a list screen. It posts loading, then either a refresh
 * or a load-more status on the returned LiveData. The type argument picks between refresh and
 * load-more.
 */
package com.selnelin.fdsh.plate.check_in.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selnelin.fdsh.base.BaseViewModel;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.LuckyCoinRecord;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.api.CheckInApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LuckyCoinRecordViewModel extends BaseViewModel {

    /**
     * Only the token is sent to getLuckyCoinRecords. type never reaches the request, so it cannot
     * select a page and only labels the result for the list.
     */
    public MutableLiveData<Status<BaseList<LuckyCoinRecord>>> loadLuckyCoinRecords(String token, int type) {
        MutableLiveData<Status<BaseList<LuckyCoinRecord>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        network.createService(CheckInApi.class).getLuckyCoinRecords(token)
                .enqueue(new Callback<BaseList<LuckyCoinRecord>>() {
                    @Override
                    public void onFailure(@NonNull Call<BaseList<LuckyCoinRecord>> call, @NonNull Throwable t) {
                        // type 3 posts refreshError and any other value posts moreError. For
                        // example, type 0 with an exception message posts moreError carrying that
                        // message.
                        if (type == 3) {
                            liveData.setValue(Status.refreshError(null, t.getMessage() != null ? t.getMessage() : "加载失败"));
                        } else {
                            liveData.setValue(Status.moreError(null, t.getMessage() != null ? t.getMessage() : "加载失败"));
                        }
                    }

                    @Override
                    public void onResponse(@NonNull Call<BaseList<LuckyCoinRecord>> call, @NonNull Response<BaseList<LuckyCoinRecord>> response) {
                        if (type == 3) {
                            // The same split applies on a reply: type 3 posts refreshSuccess,
                            // otherwise moreSuccess. The raw BaseList is forwarded and is null on
                            // a non-2xx code.
                            liveData.setValue(Status.refreshSuccess(response.body()));
                        } else {
                            liveData.setValue(Status.moreSuccess(response.body()));
                        }
                    }
                });
        return liveData;
    }

}

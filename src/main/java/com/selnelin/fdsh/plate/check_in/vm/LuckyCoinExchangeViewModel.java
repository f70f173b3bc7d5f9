/*
 * Loads the lucky-coin exchange list and reports it on a new LiveData as either a refresh or a
 * load-more result. A loading status is posted first, then one refresh or more variant once the
 * callback fires. The type argument decides which variant it is.
 */
package com.selnelin.fdsh.plate.check_in.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selnelin.fdsh.base.BaseViewModel;
import com.selnelin.fdsh.entity.LuckyCoinExchange;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.api.CheckInApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LuckyCoinExchangeViewModel extends BaseViewModel {
    private static final String TAG = "LuckyCoinExchangeViewModel";

    /**
     * token, non_dex and sort are passed straight to getLuckyCoinExchangeList. type stays on the
     * client and only chooses the Status variant. The body is a LuckyCoinExchange, not a BaseList.
     */
    public MutableLiveData<Status<LuckyCoinExchange>> exchangeLuckyCoin(String token, String non_dex, String sort, int type) {
        MutableLiveData<Status<LuckyCoinExchange>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        network.createService(CheckInApi.class).getLuckyCoinExchangeList(token, non_dex, sort)
                .enqueue(new Callback<LuckyCoinExchange>() {
                    @Override
                    public void onFailure(@NonNull Call<LuckyCoinExchange> call, @NonNull Throwable t) {
                        // type 3 posts refreshError and any other value posts moreError. For
                        // example, type 2 with a null exception message yields moreError with the
                        // fallback text.
                        if (type == 3) {
                            liveData.setValue(Status.refreshError(null, t.getMessage() != null ? t.getMessage() : "加载失败"));
                        } else {
                            liveData.setValue(Status.moreError(null, t.getMessage() != null ? t.getMessage() : "加载失败"));
                        }
                    }

                    @Override
                    public void onResponse(@NonNull Call<LuckyCoinExchange> call, @NonNull Response<LuckyCoinExchange> response) {
                        if (type == 3) {
                            // Success uses the same split and forwards the body even when it is
                            // null on a non-2xx reply.
                            liveData.setValue(Status.refreshSuccess(response.body()));
                        } else {
                            liveData.setValue(Status.moreSuccess(response.body()));
                        }
                    }
                });
        return liveData;
    }

}

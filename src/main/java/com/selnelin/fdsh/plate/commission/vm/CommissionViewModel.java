/*
 * Wraps two network calls for the commission screen, each returning a new LiveData that holds a
 * loading Status first and is later updated from the Retrofit callback. loadShareVenue reports the
 * share task to the server, and loadCommission fetches the screen's categories and banner data.
 * Both sort results the same way: HTTP failure, a missing body, a non-200 code or null data each
 * become an error with its own message, and only a 200 code with data becomes success.
 */
package com.selnelin.fdsh.plate.commission.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.CommissionBean;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.api.HomeApi;
import com.selnelin.fdsh.network.HttpClientManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommissionViewModel extends ViewModel {

    private HttpClientManager apiManager;

    public CommissionViewModel() {
        this.apiManager = HttpClientManager.getInstance();
    }


    /**
     * The success status carries the whole response wrapper, code and message included, not only
     * its data.
     */
    public MutableLiveData<Status<Base<String>>> loadShareVenue() {
        MutableLiveData<Status<Base<String>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        HomeApi homeApi = apiManager.createService(HomeApi.class);
        // Reports completion of the task named "shareVenue" through the same service used for
        // other task completions.
        Call<Base<String>> advApi = homeApi.finishTask("shareVenue");
        advApi.enqueue(new Callback<Base<String>>() {
            @Override
            public void onResponse(Call<Base<String>> call, Response<Base<String>> response) {
                if (response.isSuccessful()) {
                    Base<String> stringBase = response.body();
                    if (stringBase != null) {
                        if (stringBase.code == 200 && stringBase.data != null) {
                            liveData.setValue(Status.success(stringBase));
                        } else {
                            liveData.setValue(Status.error(null, stringBase.msg != null ? stringBase.msg : "获取失败"));
                        }
                    } else {
                        // HTTP succeeded but no body was parsed; the HTTP status message is used,
                        // or the fallback text when it is null.
                        liveData.setValue(Status.error(null, response.message() != null ? response.message() : "获取失败"));
                    }
                } else {
                    // A non-2xx HTTP response gets a fixed connection-error message, without
                    // reading any error body.
                    liveData.setValue(Status.error(null, "连接出错"));
                }
            }

            @Override
            public void onFailure(Call<Base<String>> call, Throwable t) {
                liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
            }
        });
        return liveData;
    }

    /**
     * Unlike loadShareVenue, success here carries only the unwrapped data.
     */
    public MutableLiveData<Status<CommissionBean>> loadCommission() {
        MutableLiveData<Status<CommissionBean>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        HomeApi homeApi = apiManager.createService(HomeApi.class);
        Call<Base<CommissionBean>> advApi = homeApi.getCommissionCategories();
        advApi.enqueue(new Callback<Base<CommissionBean>>() {
            @Override
            public void onResponse(Call<Base<CommissionBean>> call, Response<Base<CommissionBean>> response) {
                if (response.isSuccessful()) {
                    Base<CommissionBean> stringBase = response.body();
                    if (stringBase != null) {
                        if (stringBase.code == 200 && stringBase.data != null) {
                            liveData.setValue(Status.success(stringBase.data));
                        } else {
                            liveData.setValue(Status.error(null, stringBase.msg != null ? stringBase.msg : "获取失败"));
                        }
                    } else {
                        liveData.setValue(Status.error(null, response.message() != null ? response.message() : "获取失败"));
                    }
                } else {
                    liveData.setValue(Status.error(null, "连接出错"));
                }
            }

            @Override
            public void onFailure(Call<Base<CommissionBean>> call, Throwable t) {
                // Network or parsing failures use the exception message, or the fallback text when
                // it has none.
                liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
            }
        });
        return liveData;
    }
}

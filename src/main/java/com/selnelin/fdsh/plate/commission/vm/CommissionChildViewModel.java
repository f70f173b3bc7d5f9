/*
 * Fetches one page of commission goods for a category and cursor and reports the result as a
 * Status in a LiveData created per call. The LiveData holds a loading value at once; the Retrofit
 * callback later replaces it with a success or error value. The load type passed in chooses
 * between the refresh and load-more variants, so the observer can tell whether to replace or
 * append.
 */
package com.selnelin.fdsh.plate.commission.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.CommissionGoodsBean;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.api.HomeApi;
import com.selnelin.fdsh.network.HttpClientManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommissionChildViewModel extends ViewModel {
    private HttpClientManager apiManager;


    public CommissionChildViewModel() {
        this.apiManager = HttpClientManager.getInstance();
    }

    public MutableLiveData<Status<CommissionGoodsBean>> fetchGoods(String typeId, String minId, int loadType) {
        MutableLiveData<Status<CommissionGoodsBean>> liveData = new MutableLiveData<>();
        // Set synchronously, so the value can be read before the request is even sent.
        liveData.setValue(Status.loading(null));
        HomeApi homeApi = apiManager.createService(HomeApi.class);
        Call<Base<CommissionGoodsBean>> api = homeApi.getCommissionGoods(typeId, minId);
        api.enqueue(new Callback<Base<CommissionGoodsBean>>() {
            @Override
            public void onResponse(Call<Base<CommissionGoodsBean>> call, Response<Base<CommissionGoodsBean>> response) {
                Base<CommissionGoodsBean> body = response.body();
                // A missing body, a code other than 200 or null data are all treated as failure;
                // the server message is used when present, otherwise a fixed fallback text.
                if (body == null || body.code != 200 || body.data == null) {
                    String msg = body != null && body.msg != null ? body.msg : "获取失败";
                    if (loadType == 3) {
                        liveData.setValue(Status.refreshError(null, msg));
                    } else {
                        liveData.setValue(Status.moreError(null, msg));
                    }
                } else {
                    if (loadType == 3) {
                        liveData.setValue(Status.refreshSuccess(body.data));
                    } else {
                        liveData.setValue(Status.moreSuccess(body.data));
                    }
                }
            }

            @Override
            public void onFailure(Call<Base<CommissionGoodsBean>> call, Throwable t) {
                // Transport failures use a plain error status, no matter which load type was
                // requested.
                liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
            }
        });
        return liveData;
    }
}

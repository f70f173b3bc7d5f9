/*
 * Requests the address list through CheckInApi and exposes the outcome as LiveData of Status,
 * starting with loading and ending in a refresh or load-more variant picked by the type argument.
 */
package com.selnelin.fdsh.plate.check_in.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selnelin.fdsh.base.BaseViewModel;
import com.selnelin.fdsh.entity.Address;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.api.CheckInApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 收货地址
 */
public class ShippingAddressViewModel extends BaseViewModel {

    /**
     * Each call creates and returns a new LiveData, so the caller must observe the returned
     * object. Only type 3 produces refresh statuses; every other value produces load-more
     * statuses.
     */
    public MutableLiveData<Status<BaseList<Address>>> loadAddressList(String token, int type) {
        MutableLiveData<Status<BaseList<Address>>> result = new MutableLiveData<>();
        // Set synchronously before the request starts, so an observer attached right away sees
        // loading first.
        result.setValue(Status.loading(null));

        network.createService(CheckInApi.class)
                .getAddressList(token)
                .enqueue(new Callback<BaseList<Address>>() {

                    @Override
                    public void onFailure(@NonNull Call<BaseList<Address>> call, @NonNull Throwable t) {
                        // type 3 is a refresh, anything else is a load-more
                        if (type == 3) {
                            // Falls back to a fixed message when the Throwable carries none.
                            result.setValue(Status.refreshError(null, t.getMessage() == null ? "加载失败" : t.getMessage()));
                        } else {
                            result.setValue(Status.moreError(null, t.getMessage() == null ? "加载失败" : t.getMessage()));
                        }
                    }

                    @Override
                    public void onResponse(@NonNull Call<BaseList<Address>> call, @NonNull Response<BaseList<Address>> response) {
                        // setValue is legal here because Retrofit's enqueue delivers its callbacks
                        // on the Android main thread.
                        if (type == 3) {
                            result.setValue(Status.refreshSuccess(response.body()));
                        } else {
                            result.setValue(Status.moreSuccess(response.body()));
                        }
                    }
                });


        return result;
    }
}

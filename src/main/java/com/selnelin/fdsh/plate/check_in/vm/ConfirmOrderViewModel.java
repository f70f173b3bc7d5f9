/*
 * Loads the exchange info and the user's address list for an order-confirmation screen, each on
 * its own LiveData. loadExchangeInfo checks the reply and unwraps its data field. loadAddressList
 * passes the raw BaseList through and instead uses its type argument to choose between refresh and
 * load-more status kinds. Both post loading first, so observers see a loading state before any
 * result.
 */
package com.selnelin.fdsh.plate.check_in.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selnelin.fdsh.base.BaseViewModel;
import com.selnelin.fdsh.entity.Address;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.home.signin.ExchangeInfoContainer;
import com.selnelin.fdsh.network.api.CheckInApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmOrderViewModel extends BaseViewModel {

    /**
     * Emits the unwrapped data field, not the Base envelope. Success is posted only for a 2xx
     * reply whose body and data are both non-null; any other reply posts an error after loading.
     */
    public MutableLiveData<Status<ExchangeInfoContainer>> loadExchangeInfo(String token) {
        MutableLiveData<Status<ExchangeInfoContainer>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        network.createService(CheckInApi.class).getExchangeInfo(token)
                .enqueue(new Callback<Base<ExchangeInfoContainer>>() {
                    @Override
                    public void onFailure(Call<Base<ExchangeInfoContainer>> call, Throwable t) {
                        // Only transport or conversion failures land here. They prefer the
                        // exception text, while the reply-side error below always uses a fixed
                        // message.
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }

                    @Override
                    public void onResponse(Call<Base<ExchangeInfoContainer>> call, Response<Base<ExchangeInfoContainer>> response) {
                        if (response.isSuccessful()) {
                            Base<ExchangeInfoContainer> data = response.body();
                            if (data != null) {
                                if (data.data != null) {
                                    liveData.setValue(Status.success(data.data));
                                    return;
                                }
                            }
                        }
                        // One shared exit covers a non-2xx code, a null body and a null data field
                        // alike. For example, a 200 reply whose data is null ends here with the
                        // same fixed message as a 500.
                        liveData.setValue(Status.error(null, "获取失败"));
                    }
                });
        return liveData;
    }

    /**
     * The type argument only picks the Status variant. getAddressList receives just the token, so
     * no paging value reaches the request.
     */
    public MutableLiveData<Status<BaseList<Address>>> loadAddressList(String token, int type) {
        MutableLiveData<Status<BaseList<Address>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        network.createService(CheckInApi.class).getAddressList(token)
                .enqueue(new Callback<BaseList<Address>>() {
                    @Override
                    public void onFailure(@NonNull Call<BaseList<Address>> call, @NonNull Throwable t) {
                        // type 3 selects refreshError and any other value selects moreError. For
                        // example, type 1 with a null exception message yields moreError with the
                        // fallback text.
                        if (type == 3) {
                            liveData.setValue(Status.refreshError(null, t.getMessage() != null ? t.getMessage() : "加载失败"));
                        } else {
                            liveData.setValue(Status.moreError(null, t.getMessage() != null ? t.getMessage() : "加载失败"));
                        }
                    }

                    @Override
                    public void onResponse(@NonNull Call<BaseList<Address>> call, @NonNull Response<BaseList<Address>> response) {
                        if (type == 3) {
                            // Uses the same split as onFailure: type 3 posts refreshSuccess and
                            // anything else posts moreSuccess. Each carries the raw body, which is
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

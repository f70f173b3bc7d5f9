/*
 * Backs an order-commit screen with three independent requests: the goods summary by token,
 * creating a pay order from an address and invoice type, and a call keyed only by an order id.
 * Each method returns a fresh LiveData that already holds loading, then posts one success or error
 * when the callback fires. No state is shared between the methods and the code enforces no call
 * order. A caller must keep and observe the returned LiveData, because nothing else holds the
 * result.
 */
package com.selnelin.fdsh.plate.check_in.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selnelin.fdsh.base.BaseViewModel;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.CommitOrderData;
import com.selnelin.fdsh.entity.PayOrder;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.api.CheckInApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommitOrderViewModel extends BaseViewModel {

    /**
     * Wraps createOrder with the token, address id and invoice type. The Base<PayOrder> envelope
     * is passed on whole, so the caller unwraps the pay data itself.
     */
    public MutableLiveData<Status<Base<PayOrder>>> loadPayOrder(String token, String addressId, String invoiceType) {
        MutableLiveData<Status<Base<PayOrder>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        network.createService(CheckInApi.class).createOrder(token, addressId, invoiceType)
                .enqueue(new Callback<Base<PayOrder>>() {
                    @Override
                    public void onFailure(@NonNull Call<Base<PayOrder>> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }

                    @Override
                    public void onResponse(@NonNull Call<Base<PayOrder>> call, @NonNull Response<Base<PayOrder>> response) {
                        // There is no status-code check here. An HTTP error reply posts success
                        // with a null body rather than an error.
                        liveData.setValue(Status.success(response.body()));
                    }
                });
        return liveData;
    }

    /**
     * Reads goods details through getGoodsDetail. The body is the CommitOrderData itself, not a
     * Base envelope, so success carries it directly.
     */
    public MutableLiveData<Status<CommitOrderData>> loadCommitOrderData(String token) {
        MutableLiveData<Status<CommitOrderData>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        network.createService(CheckInApi.class).getGoodsDetail(token)
                .enqueue(new Callback<CommitOrderData>() {
                    @Override
                    public void onFailure(@NonNull Call<CommitOrderData> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }

                    @Override
                    public void onResponse(@NonNull Call<CommitOrderData> call, @NonNull Response<CommitOrderData> response) {
                        liveData.setValue(Status.success(response.body()));
                    }
                });
        return liveData;
    }

    /**
     * Takes only an order id and sends it to reportExchangeFailure; no token is passed. The reply
     * is a bare Base with no type argument.
     */
    public MutableLiveData<Status<Base>> commitOrder(String orderId) {
        MutableLiveData<Status<Base>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        network.createService(CheckInApi.class).reportExchangeFailure(orderId)
                .enqueue(new Callback<Base>() {
                    @Override
                    public void onFailure(@NonNull Call<Base> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }

                    @Override
                    public void onResponse(@NonNull Call<Base> call, @NonNull Response<Base> response) {
                        // As in the other methods, any HTTP reply becomes success, and a null body
                        // is forwarded as is.
                        liveData.setValue(Status.success(response.body()));
                    }
                });
        return liveData;
    }
}

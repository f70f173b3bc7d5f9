/*
 * Backs an order detail screen with four requests keyed only by order id: cancelOrder,
 * confirmReceipt, the detail read and the pay-info read. Each method returns its own LiveData,
 * already set to loading, and posts one success or error when the request's callback fires. Only
 * loadOrderDetail validates the reply before posting success; the other three forward the body as
 * is. Nothing is shared between calls, and the code imposes no call order.
 */
package com.selnelin.fdsh.plate.check_in.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selnelin.fdsh.base.BaseViewModel;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.OrderDetail;
import com.selnelin.fdsh.entity.PayOrder;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.api.CheckInApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailViewModel extends BaseViewModel {

    /**
     * Sends the cancelOrder request for the given id. The detail read is done by
     * loadOrderDetailData.
     */
    public MutableLiveData<Status<Base>> loadOrderDetail(String orderId) {
        MutableLiveData<Status<Base>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        network.createService(CheckInApi.class).cancelOrder(orderId)
                .enqueue(new Callback<Base>() {
                    @Override
                    public void onFailure(@NonNull Call<Base> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }

                    @Override
                    public void onResponse(@NonNull Call<Base> call, @NonNull Response<Base> response) {
                        // A non-2xx code or a null body becomes an error with a fixed message.
                        // Success here therefore always carries a non-null Base, unlike
                        // confirmReceipt below.
                        if (response.isSuccessful() && response.body() != null) {
                            liveData.setValue(Status.success(response.body()));
                        } else {
                            liveData.setValue(Status.error(null, "数据有误"));
                        }
                    }
                });
        return liveData;
    }


    /**
     * Sends confirmReceipt for the order id. The reply is a bare Base with no typed data.
     */
    public MutableLiveData<Status<Base>> confirmReceipt(String orderId) {
        MutableLiveData<Status<Base>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        network.createService(CheckInApi.class).confirmReceipt(orderId)
                .enqueue(new Callback<Base>() {
                    @Override
                    public void onFailure(@NonNull Call<Base> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "操作失败" : t.getMessage()));
                    }

                    @Override
                    public void onResponse(@NonNull Call<Base> call, @NonNull Response<Base> response) {
                        // Any HTTP reply is posted as success, so a non-2xx code reaches observers
                        // as success with a null body.
                        liveData.setValue(Status.success(response.body()));
                    }
                });
        return liveData;
    }

    /**
     * Makes the same getOrderDetail request as MyOrderViewModel.loadOrder but without its status
     * check, so success may carry a null body.
     */
    public MutableLiveData<Status<Base<OrderDetail>>> loadOrderDetailData(String orderId) {
        MutableLiveData<Status<Base<OrderDetail>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        network.createService(CheckInApi.class).getOrderDetail(orderId)
                .enqueue(new Callback<Base<OrderDetail>>() {
                    @Override
                    public void onFailure(@NonNull Call<Base<OrderDetail>> call, @NonNull Throwable t) {
                        // The fallback text matches confirmReceipt rather than the pay-info read;
                        // it is used only when the exception has no message.
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "操作失败" : t.getMessage()));
                    }

                    @Override
                    public void onResponse(@NonNull Call<Base<OrderDetail>> call, @NonNull Response<Base<OrderDetail>> response) {
                        liveData.setValue(Status.success(response.body()));
                    }
                });
        return liveData;
    }

    /**
     * Makes the same payOrder request, with the same handling, as
     * MyOrderViewModel.loadPayOrderDetail. Success forwards the Base<PayOrder> unchecked.
     */
    public MutableLiveData<Status<Base<PayOrder>>> loadOrderPayInfo(String orderId) {
        MutableLiveData<Status<Base<PayOrder>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        network.createService(CheckInApi.class).payOrder(orderId)
                .enqueue(new Callback<Base<PayOrder>>() {
                    @Override
                    public void onFailure(@NonNull Call<Base<PayOrder>> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }

                    @Override
                    public void onResponse(@NonNull Call<Base<PayOrder>> call, @NonNull Response<Base<PayOrder>> response) {
                        liveData.setValue(Status.success(response.body()));
                    }
                });
        return liveData;
    }

}

/*
 * Serves an order list screen and its order detail and payment lookups. Each method creates its
 * own LiveData, posts loading, then posts one result from a single request. loadOrder is the only
 * method here that checks the HTTP reply before posting success. loadMyOrders passes the raw list
 * and labels it refresh or load-more by type. loadPayOrderDetail passes the raw Base<PayOrder>
 * through. The methods share no state.
 */
package com.selnelin.fdsh.plate.check_in.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selnelin.fdsh.base.BaseViewModel;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.MyOrder;
import com.selnelin.fdsh.entity.OrderDetail;
import com.selnelin.fdsh.entity.PayOrder;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.api.CheckInApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyOrderViewModel extends BaseViewModel {

    /**
     * Fetches one order's detail by id alone, without a token, through getOrderDetail.
     */
    public MutableLiveData<Status<Base<OrderDetail>>> loadOrder(String orderId) {
        MutableLiveData<Status<Base<OrderDetail>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        network.createService(CheckInApi.class).getOrderDetail(orderId)
                .enqueue(new Callback<Base<OrderDetail>>() {
                    @Override
                    public void onFailure(@NonNull Call<Base<OrderDetail>> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }

                    @Override
                    public void onResponse(@NonNull Call<Base<OrderDetail>> call, @NonNull Response<Base<OrderDetail>> response) {
                        // Success requires both a 2xx code and a non-null body, so a success here
                        // always carries a Base. Any other reply becomes an error with a fixed
                        // message.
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
     * token and status are sent to getOrderList, so the status string filters the list on the
     * server side. type stays local and only selects the refresh or more Status variant.
     */
    public MutableLiveData<Status<BaseList<MyOrder>>> loadMyOrders(String token, String status, int type) {
        MutableLiveData<Status<BaseList<MyOrder>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        network.createService(CheckInApi.class).getOrderList(token, status)
                .enqueue(new Callback<BaseList<MyOrder>>() {
                    @Override
                    public void onFailure(@NonNull Call<BaseList<MyOrder>> call, @NonNull Throwable t) {
                        // type 3 gives refreshError and every other value gives moreError. The
                        // exception message is used when present, otherwise the fallback text.
                        if (type == 3) {
                            liveData.setValue(Status.refreshError(null, t.getMessage() != null ? t.getMessage() : "加载失败"));
                        } else {
                            liveData.setValue(Status.moreError(null, t.getMessage() != null ? t.getMessage() : "加载失败"));
                        }
                    }

                    @Override
                    public void onResponse(@NonNull Call<BaseList<MyOrder>> call, @NonNull Response<BaseList<MyOrder>> response) {
                        // On a reply, type 3 gives refreshSuccess and every other value gives
                        // moreSuccess, with the body forwarded even if null.
                        if (type == 3) {
                            liveData.setValue(Status.refreshSuccess(response.body()));
                        } else {
                            liveData.setValue(Status.moreSuccess(response.body()));
                        }
                    }
                });
        return liveData;
    }

    /**
     * Requests payment info for an existing order through payOrder, keyed only by order id.
     */
    public MutableLiveData<Status<Base<PayOrder>>> loadPayOrderDetail(String orderId) {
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
                        // No status check: a non-2xx reply posts success with a null Base.
                        liveData.setValue(Status.success(response.body()));
                    }
                });
        return liveData;
    }


}

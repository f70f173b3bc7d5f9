/*
 * Runs flash-sale network requests and hands each result to the UI through LiveData. Every load
 * method creates a new MutableLiveData and sets a loading state at once. It then enqueues one
 * Retrofit call on a service from the shared HttpClientManager, and the callback sets a success or
 * error state. So each call starts a new request instead of reusing an earlier result. The list
 * loaders take a page value: 3 selects refresh states, and any other value selects load-more
 * states. That value is not passed to the API call. Error text falls back to 加载失败 when the
 * throwable has no message.
 */
package com.selnelin.fdsh.plate.flash_sale.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.QuickBuySeckill;
import com.selnelin.fdsh.entity.Rule;
import com.selnelin.fdsh.entity.Seckill;
import com.selnelin.fdsh.entity.SeckillBroadcast;
import com.selnelin.fdsh.entity.SeckillMyOrder;
import com.selnelin.fdsh.entity.SeckillQr;
import com.selnelin.fdsh.entity.SeckillReview;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.HomeApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeckillViewModel extends ViewModel {
    /**
     * Taken from HttpClientManager.getInstance, so all ViewModel instances share the same client.
     */
    private HttpClientManager client;

    public SeckillViewModel() {
        client = HttpClientManager.getInstance();
    }

    /**
     * 跑马灯
     */
    public MutableLiveData<Status<Base<SeckillBroadcast>>> loadBroadcast() {
        MutableLiveData<Status<Base<SeckillBroadcast>>> result = new MutableLiveData<>();
        // Set before the call is enqueued, so observers see loading before any result arrives.
        result.setValue(Status.loading(null));

        HomeApi api = client.createService(HomeApi.class);
        Call<Base<SeckillBroadcast>> call = api.getSeckillBroadcast();
        // Retrofit delivers callbacks on the Android main thread by default, which setValue
        // requires.
        call.enqueue(new Callback<Base<SeckillBroadcast>>() {
            @Override
            public void onResponse(@NonNull Call<Base<SeckillBroadcast>> call, @NonNull Response<Base<SeckillBroadcast>> response) {
                // Any HTTP response counts as success here, including a non-2xx one whose body()
                // is null. Only transport or conversion failures reach onFailure.
                result.setValue(Status.success(response.body()));
            }

            @Override
            public void onFailure(@NonNull Call<Base<SeckillBroadcast>> call, @NonNull Throwable t) {
                // getMessage can be null, so the fixed text stands in for it.
                result.setValue(Status.error(null, t.getMessage() == null?"加载失败":t.getMessage()));
            }
        });

        return result;
    }

    /**
     * 秒杀订单，pageNumber 为 3 时按刷新处理，否则按加载更多处理
     */
    public MutableLiveData<Status<Base<SeckillMyOrder>>> loadMyOrders(String status, int pageNumber) {
        MutableLiveData<Status<Base<SeckillMyOrder>>> result = new MutableLiveData<>();
        result.setValue(Status.loading(null));

        HomeApi api = client.createService(HomeApi.class);
        Call<Base<SeckillMyOrder>> call = api.getSeckillOrders(status);
        call.enqueue(new Callback<Base<SeckillMyOrder>>() {
            @Override
            public void onResponse(@NonNull Call<Base<SeckillMyOrder>> call, @NonNull Response<Base<SeckillMyOrder>> response) {
                // A non-2xx reply reports the fixed 加载失败 text in the same refresh or load-more
                // form. For example, pageNumber 3 gives refreshError and pageNumber 2 gives
                // moreError.
                if (!response.isSuccessful()) {
                    result.setValue(pageNumber == 3 ? Status.refreshError(null, "加载失败") : Status.moreError(null, "加载失败"));
                } else if (pageNumber == 3) {
                    result.setValue(Status.refreshSuccess(response.body()));
                } else {
                    result.setValue(Status.moreSuccess(response.body()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Base<SeckillMyOrder>> call, @NonNull Throwable t) {
                // Transport failures follow the same split: 3 reports a refresh error, any other
                // value a load-more error.
                if (pageNumber == 3) {
                    result.setValue(Status.refreshError(null, t.getMessage() == null?"加载失败":t.getMessage()));
                } else {
                    result.setValue(Status.moreError(null, t.getMessage() == null?"加载失败":t.getMessage()));
                }
            }
        });

        return result;
    }

    /**
     * 秒杀二维码
     */
    public MutableLiveData<Status<Base<SeckillQr>>> loadQr(String id) {
        MutableLiveData<Status<Base<SeckillQr>>> result = new MutableLiveData<>();
        result.setValue(Status.loading(null));

        HomeApi api = client.createService(HomeApi.class);
        Call<Base<SeckillQr>> call = api.getSeckillQrCode(id);
        call.enqueue(new Callback<Base<SeckillQr>>() {
            @Override
            public void onResponse(@NonNull Call<Base<SeckillQr>> call, @NonNull Response<Base<SeckillQr>> response) {
                // As in loadBroadcast, a non-2xx reply is reported as success with a null body.
                result.setValue(Status.success(response.body()));
            }

            @Override
            public void onFailure(@NonNull Call<Base<SeckillQr>> call, @NonNull Throwable t) {
                result.setValue(Status.error(null, t.getMessage() == null?"加载失败":t.getMessage()));
            }
        });

        return result;
    }

    /**
     * Uses the same refresh and load-more split as loadMyOrders, keyed on pageNum == 3, for the
     * given product ids.
     */
    public MutableLiveData<Status<Base<SeckillReview>>> loadReviews(String productUniqueIds, int pageNum) {
        MutableLiveData<Status<Base<SeckillReview>>> result = new MutableLiveData<>();
        result.setValue(Status.loading(null));

        HomeApi api = client.createService(HomeApi.class);
        Call<Base<SeckillReview>> call = api.getOldSaleList(productUniqueIds);
        call.enqueue(new Callback<Base<SeckillReview>>() {
            @Override
            public void onResponse(@NonNull Call<Base<SeckillReview>> call, @NonNull Response<Base<SeckillReview>> response) {
                if (!response.isSuccessful()) {
                    result.setValue(pageNum == 3 ? Status.refreshError(null, "加载失败") : Status.moreError(null, "加载失败"));
                } else if (pageNum == 3) {
                    result.setValue(Status.refreshSuccess(response.body()));
                } else {
                    result.setValue(Status.moreSuccess(response.body()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Base<SeckillReview>> call, @NonNull Throwable t) {
                if (pageNum == 3) {
                    result.setValue(Status.refreshError(null, t.getMessage() == null?"加载失败":t.getMessage()));
                } else {
                    result.setValue(Status.moreError(null, t.getMessage() == null?"加载失败":t.getMessage()));
                }
            }
        });

        return result;
    }


    /**
     * 限时秒杀规则
     */
    public MutableLiveData<Status<Base<Rule>>> loadRules() {
        MutableLiveData<Status<Base<Rule>>> result = new MutableLiveData<>();
        result.setValue(Status.loading(null));

        HomeApi api = client.createService(HomeApi.class);
        Call<Base<Rule>> call = api.getSeckillRule();
        call.enqueue(new Callback<Base<Rule>>() {
            @Override
            public void onResponse(@NonNull Call<Base<Rule>> call, @NonNull Response<Base<Rule>> response) {
                // Unlike the broadcast and QR loaders, this one turns a non-2xx reply into an
                // error state.
                result.setValue(response.isSuccessful() ? Status.success(response.body()) : Status.error(null, "加载失败"));
            }

            @Override
            public void onFailure(@NonNull Call<Base<Rule>> call, @NonNull Throwable t) {
                result.setValue(Status.error(null, t.getMessage() == null?"加载失败":t.getMessage()));
            }
        });

        return result;
    }

    /**
     * 秒杀详细
     */
    public MutableLiveData<Status<QuickBuySeckill>> loadQuickBuy(String id) {
        // The detail response comes straight back as QuickBuySeckill, without a Base wrapper.
        MutableLiveData<Status<QuickBuySeckill>> result = new MutableLiveData<>();
        result.setValue(Status.loading(null));

        HomeApi api = client.createService(HomeApi.class);
        Call<QuickBuySeckill> call = api.getSeckillDetail(id);
        call.enqueue(new Callback<QuickBuySeckill>() {
            @Override
            public void onResponse(@NonNull Call<QuickBuySeckill> call, @NonNull Response<QuickBuySeckill> response) {
                // The HTTP status is not checked, so a non-2xx reply gives success with a null
                // body.
                result.setValue(Status.success(response.body()));
            }

            @Override
            public void onFailure(@NonNull Call<QuickBuySeckill> call, @NonNull Throwable t) {
                result.setValue(Status.error(null, t.getMessage() == null?"加载失败":t.getMessage()));
            }
        });

        return result;
    }

    /**
     * 限时秒杀  秒杀列表 tab
     */
    public MutableLiveData<Status<Base<Seckill>>> loadSeckill(String seckillId, String dateTime, int pageNum) {
        MutableLiveData<Status<Base<Seckill>>> result = new MutableLiveData<>();
        result.setValue(Status.loading(null));

        HomeApi api = client.createService(HomeApi.class);
        Call<Base<Seckill>> call = api.getSeckillList(seckillId, dateTime);
        call.enqueue(new Callback<Base<Seckill>>() {
            @Override
            public void onResponse(@NonNull Call<Base<Seckill>> call, @NonNull Response<Base<Seckill>> response) {
                // No isSuccessful check here. Any HTTP reply maps to a refresh or load-more
                // success based on pageNum alone.
                if (pageNum == 3) {
                    result.setValue(Status.refreshSuccess(response.body()));
                } else {
                    result.setValue(Status.moreSuccess(response.body()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Base<Seckill>> call, @NonNull Throwable t) {
                // Failure uses the same pageNum split, so the caller knows whether a refresh or a
                // load-more failed.
                if (pageNum == 3) {
                    result.setValue(Status.refreshError(null, t.getMessage() == null?"加载失败":t.getMessage()));
                } else {
                    result.setValue(Status.moreError(null, t.getMessage() == null?"加载失败":t.getMessage()));
                }
            }
        });

        return result;
    }

}

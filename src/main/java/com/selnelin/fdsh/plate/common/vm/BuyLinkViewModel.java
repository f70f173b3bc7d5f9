/*
 * Requests a buy link for one item through CommonApi.getBuyLink and exposes the outcome as a
 * LiveData of Status. fetchBuyLink first writes every argument except extra to the error log, then
 * publishes loading, enqueues the call with the stored user token added, and later replaces the
 * value with success or error from the Retrofit callback. Each call builds its own LiveData, so a
 * caller only sees the result of the request it started.
 */
package com.selnelin.fdsh.plate.common.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BuyLink;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.CommonApi;
import com.selnelin.fdsh.utils.AppSettings;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyLinkViewModel extends ViewModel {

    private static final String TAG = "BuyLinkViewModel";

    /**
     * Shared client instance; createService is called on it for every request.
     */
    private HttpClientManager retrofit  = HttpClientManager.getInstance();

    /**
     * Arguments go to getBuyLink unchanged and in this order, with AppSettings.getUserToken()
     * inserted between tkRates and requestType, so any change here must match
     * CommonApi.getBuyLink's parameter list.
     */
    public MutableLiveData<Status<Base<BuyLink>>> fetchBuyLink(String itemId, String activityId,
           String itemPrice, String itemEndPrice, String couponMoney, String itemTitle, String itemDesc,
           String itemShortTitle, String itemPic, String itemFrom, String isForeShow, String requestFrom,
           String freeId, String userShareType, String showEstimate, String tkRates, int requestType,
           String extra, String attrs){

        ReportUtils.logError(TAG, "转链参数------↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓------\n " +
                "itemId->" + itemId + "\n " +
                "activityId->" + activityId + "\n " +
                "itemPrice->" + itemPrice + "\n " +
                "itemEndPrice->" + itemEndPrice + "\n " +
                "couponMoney->" + couponMoney + "\n " +
                "itemTitle->" + itemTitle + "\n " +
                "itemDesc->" + itemDesc + "\n " +
                "itemShortTitle->" + itemShortTitle + "\n " +
                "itemPic->" + itemPic + "\n " +
                "itemFrom->" + itemFrom + "\n " +
                "isForeShow->" + isForeShow + "\n " +
                "requestFrom->" + requestFrom + "\n " +
                "freeId->" + freeId + "\n " +
                "userShareType->" + userShareType + "\n " +
                "showEstimate->" + showEstimate + "\n " +
                "tkRates->" + tkRates + "\n " +
                "requestType->" + requestType + "\n " +
                "attrs->" + attrs);

        MutableLiveData<Status<Base<BuyLink>>> liveData = new MutableLiveData<>();
        // setValue requires the main thread, so fetchBuyLink must be called there; observers see
        // loading before the request is even enqueued.
        liveData.setValue(Status.loading(null));

        retrofit
                .createService(CommonApi.class)
                .getBuyLink(itemId, activityId, itemPrice, itemEndPrice, couponMoney,
                        itemTitle, itemDesc, itemShortTitle, itemPic, itemFrom, isForeShow,
                        requestFrom, freeId, userShareType, showEstimate, tkRates, AppSettings.getUserToken(),
                        requestType, extra, attrs)
                .enqueue(new Callback<Base<BuyLink>>() {
                    @Override
                    public void onResponse(@NonNull Call<Base<BuyLink>> call, @NonNull Response<Base<BuyLink>> response) {
                        // Retrofit on Android runs this callback on the main thread, so setValue
                        // is allowed here. Every HTTP response, including a non-2xx status,
                        // becomes success, and Retrofit gives a null body for error statuses, so
                        // observers must handle a null payload.
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<Base<BuyLink>> call, @NonNull Throwable t) {
                        // Reached only for network or conversion failures; a null exception
                        // message is replaced by the fixed text, so the error message is never
                        // null.
                        liveData.setValue(Status.error(null, t.getMessage() == null? "获取失败" : t.getMessage()));
                    }
                });

        return liveData;
    }

}

/*
 * Provides five network loads, and each one returns its own LiveData that moves from loading to a
 * success or error Status. Every method gets a FindApi service from the shared HttpClientManager
 * instance and enqueues one asynchronous Retrofit call. It returns the LiveData at once, before
 * the call completes. Apart from the client, the methods share no state, so each call issues a
 * fresh request with a fresh LiveData, and callers must observe the instance that call returned.
 */
package com.selnelin.fdsh.plate.find.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.FindSelectedAll;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.SelectedBuyUrl;
import com.selnelin.fdsh.entity.SelectedComment;
import com.selnelin.fdsh.entity.SelectedOneKeySend;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.api.FindApi;

import com.selnelin.fdsh.network.HttpClientManager;

import retrofit2.Call;
import retrofit2.Callback;

import retrofit2.Response;
public class SelectedViewModel extends ViewModel {
    /**
     * Obtained once in the constructor; every load method asks it for a new FindApi service on
     * each call.
     */
    private HttpClientManager retrofitClient;

    public SelectedViewModel(){
        this.retrofitClient = HttpClientManager.getInstance();
    }

    public MutableLiveData<Status<Base<SelectedComment>>> loadComments(String pid, String itemId) {
        MutableLiveData<Status<Base<SelectedComment>>> liveData = new MutableLiveData<>();
        // Set before enqueueing so an observer attached to the returned LiveData first sees
        // loading; setValue means this method must be called on the main thread.
        liveData.setValue(Status.loading(null));
        retrofitClient.createService(FindApi.class)
                .commentOnSelected(pid, itemId)
                .enqueue(new Callback<Base<SelectedComment>>() {
                    @Override
                    public void onResponse(@NonNull Call<Base<SelectedComment>> call, @NonNull Response<Base<SelectedComment>> response) {
                        // Retrofit calls onResponse for any HTTP reply, including error status
                        // codes, for which body() is null, so observers can receive a success
                        // Status carrying null data.
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<Base<SelectedComment>> call, @NonNull Throwable t) {
                        // onFailure covers transport and conversion errors; a throwable without a
                        // message falls back to the fixed text, so the error Status here always
                        // has a non-null message.
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "加载失败" : t.getMessage()));
                    }
                });
        return liveData;
    }


    /**
     * Follows the same loading-then-result sequence as loadComments, with itemId as the only
     * request argument.
     */
    public MutableLiveData<Status<Base<SelectedBuyUrl>>> loadBuyUrl(String itemId) {
        MutableLiveData<Status<Base<SelectedBuyUrl>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        retrofitClient.createService(FindApi.class)
                .getBuyUrl(itemId)
                .enqueue(new Callback<Base<SelectedBuyUrl>>() {
                    @Override
                    public void onResponse(@NonNull Call<Base<SelectedBuyUrl>> call, @NonNull Response<Base<SelectedBuyUrl>> response) {
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<Base<SelectedBuyUrl>> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "加载失败" : t.getMessage()));
                    }
                });
        return liveData;
    }


    /**
     * Passes itemId and keyword to getBottomItemDetails; results and failures reach the LiveData
     * exactly as in loadComments.
     */
    public MutableLiveData<Status<Base<GoodsItem>>> loadGoods(String itemId, String keyword) {
        MutableLiveData<Status<Base<GoodsItem>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        retrofitClient.createService(FindApi.class)
                .getBottomItemDetails(itemId, keyword)
                .enqueue(new Callback<Base<GoodsItem>>() {
                    @Override
                    public void onResponse(@NonNull Call<Base<GoodsItem>> call, @NonNull Response<Base<GoodsItem>> response) {
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<Base<GoodsItem>> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "加载失败" : t.getMessage()));
                    }
                });
        return liveData;
    }


    /**
     * Unlike the other loads, the response type is not wrapped in Base, and mode only chooses
     * which Status variant is posted; page is forwarded to the request while mode never leaves
     * this method.
     */
    public MutableLiveData<Status<FindSelectedAll>> loadSelectedAll(String typeId, String classId, int page, int mode) {
        MutableLiveData<Status<FindSelectedAll>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        retrofitClient.createService(FindApi.class)
                .getSelectedAll(typeId, classId,page)
                .enqueue(new Callback<FindSelectedAll>() {
                    @Override
                    public void onResponse(@NonNull Call<FindSelectedAll> call, @NonNull Response<FindSelectedAll> response) {
                        // mode 3 is a refresh, anything else loads more
                        if (mode== 3){
                            liveData.setValue(Status.refreshSuccess(response.body()));
                        }else {
                            liveData.setValue(Status.moreSuccess(response.body()));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<FindSelectedAll> call, @NonNull Throwable t) {
                        if (mode== 3){
                            // Failures are split by mode the same way, so a failed refresh and a
                            // failed later page reach the observer as different error kinds.
                            liveData.setValue(Status.refreshError(null, t.getMessage()==null?"加载失败":t.getMessage()));
                        }else {
                            liveData.setValue(Status.moreError(null, t.getMessage()==null?"加载失败":t.getMessage()));
                        }
                    }
                });
        return liveData;
    }

    /**
     * Forwards all four arguments to sendOneKeyCloud in the same order, with no null or empty
     * checks before sending.
     */
    public MutableLiveData<Status<Base<SelectedOneKeySend>>> loadOneKeySend(String pid, String phone,
                                                                            String couponActivityId, String activityId) {
        MutableLiveData<Status<Base<SelectedOneKeySend>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        retrofitClient.createService(FindApi.class)
                .sendOneKeyCloud(pid, phone,couponActivityId,activityId)
                .enqueue(new Callback<Base<SelectedOneKeySend>>() {
                    @Override
                    public void onResponse(@NonNull Call<Base<SelectedOneKeySend>> call, @NonNull Response<Base<SelectedOneKeySend>> response) {
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<Base<SelectedOneKeySend>> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "加载失败" : t.getMessage()));
                    }
                });
        return liveData;
    }

}

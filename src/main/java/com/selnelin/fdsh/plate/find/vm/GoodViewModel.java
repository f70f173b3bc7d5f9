/*
 * Fetches the goods list for a keyword and reports its progress through a new LiveData on each
 * call. It sets loading at once, then posts one result. A requestType of 3 gives a
 * refresh-flavored result, and any other value gives a load-more-flavored one. This lets the
 * screen tell a pull-to-refresh apart from a next-page load.
 */
package com.selnelin.fdsh.plate.find.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selnelin.base.core.BaseViewModel;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.ItemFindGoods;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.FindApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodViewModel extends BaseViewModel {
    private static final String TAG = "GoodViewModel";
    /**
     * Shared client instance; each request creates a FindApi service from it.
     */
    private final HttpClientManager retrofitClient = HttpClientManager.getInstance();

    public MutableLiveData<Status<Base<ItemFindGoods>>> fetchGoods(String keyword,
                                                                   int requestType) {
        MutableLiveData<Status<Base<ItemFindGoods>>> data = new MutableLiveData<>();
        // setValue means fetchGoods must be called on the main thread; Retrofit delivers enqueue
        // callbacks there on Android, so the later setValue calls are allowed too.
        data.setValue(Status.loading(null));
        retrofitClient.createService(FindApi.class)
                .getFindGoods(keyword)
                .enqueue(new Callback<Base<ItemFindGoods>>() {
                    @Override
                    public void onFailure(@NonNull Call<Base<ItemFindGoods>> call,
                                          @NonNull Throwable t) {
                        // Uses the throwable's message, or the generic failure text when it has
                        // none.
                        if (requestType == 3) {
                            data.setValue(Status.refreshError(null,
                                    t.getMessage() == null ? "加载失败" : t.getMessage()));
                        } else {
                            data.setValue(Status.moreError(null,
                                    t.getMessage() == null ? "加载失败" : t.getMessage()));
                        }
                    }

                    @Override
                    public void onResponse(@NonNull Call<Base<ItemFindGoods>> call,
                                           @NonNull Response<Base<ItemFindGoods>> response) {
                        if (requestType == 3) {
                            // Retrofit gives a null body for non-2xx responses; those are
                            // posted as error statuses.
                            if (response.isSuccessful()) {
                                data.setValue(Status.refreshSuccess(response.body()));
                            } else {
                                data.setValue(Status.refreshError(null, "加载失败"));
                            }
                        } else {
                            // Same success and error split as the refresh branch, but reported as
                            // a next-page result.
                            if (response.isSuccessful()) {
                                data.setValue(Status.moreSuccess(response.body()));
                            } else {
                                data.setValue(Status.moreError(null, "加载失败"));
                            }
                        }
                    }
                });

        // Returned before the request completes; observers see loading first, then exactly one
        // result.
        return data;
    }
}

/*
 * Loads the list of special subjects and reports it through a new LiveData on each call, setting
 * loading first and then posting one result. A requestType of 3 selects refresh-flavored success
 * and error statuses. Every other value selects load-more ones, so the screen can update either
 * the top refresh or the paging footer.
 */
package com.selnelin.fdsh.plate.find.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.ItemFindSpecial;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.FindApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpecialViewModel extends ViewModel {
    /**
     * Set by the instance initializer below, so it is ready before any method runs.
     */
    private HttpClientManager retrofitClient;

    {
        retrofitClient = HttpClientManager.getInstance();
    }

    public MutableLiveData<Status<Base<ItemFindSpecial>>> loadSpecials(int requestType) {
        MutableLiveData<Status<Base<ItemFindSpecial>>> data = new MutableLiveData<>();
        // Requires the main thread; an observer attached after the method returns still receives
        // this, because LiveData replays its latest value.
        data.setValue(Status.loading(null));
        retrofitClient.createService(FindApi.class)
                .getSpecialSubjects()
                .enqueue(new Callback<Base<ItemFindSpecial>>() {
                    @Override
                    public void onFailure(@NonNull Call<Base<ItemFindSpecial>> call,
                                          @NonNull Throwable t) {
                        // On a network failure, uses the throwable's message, or the generic text
                        // when it has none.
                        if (requestType == 3) {
                            data.setValue(Status.refreshError(null,
                                    t.getMessage() == null ? "加载失败" : t.getMessage()));
                        } else {
                            data.setValue(Status.moreError(null,
                                    t.getMessage() == null ? "加载失败" : t.getMessage()));
                        }
                    }

                    @Override
                    public void onResponse(@NonNull Call<Base<ItemFindSpecial>> call,
                                           @NonNull Response<Base<ItemFindSpecial>> response) {
                        if (requestType == 3) {
                            // A non-2xx response has a null body; it is posted as an error.
                            if (response.isSuccessful()) {
                                data.setValue(Status.refreshSuccess(response.body()));
                            } else {
                                data.setValue(Status.refreshError(null, "加载失败"));
                            }
                        } else {
                            // Same split as the refresh branch, but reported as a next-page
                            // result.
                            if (response.isSuccessful()) {
                                data.setValue(Status.moreSuccess(response.body()));
                            } else {
                                data.setValue(Status.moreError(null, "加载失败"));
                            }
                        }
                    }
                });
        // Returned before the request completes.
        return data;
    }
}

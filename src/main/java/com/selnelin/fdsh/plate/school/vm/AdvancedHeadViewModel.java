/*
 * Fetches a paged list of AdvancedHead items for a college and sends one action for a single item,
 * reporting each request through its own new LiveData of Status. Each public method builds a fresh
 * LiveData, enqueues a Retrofit call on a service created from the shared HttpClientManager, and
 * returns the LiveData at once; the callback writes the final Status later. The list request
 * labels its result as refresh or load-more according to mode, so the screen can tell a replaced
 * list from an appended page.
 */
package com.selnelin.fdsh.plate.school.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.AdvancedHead;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.SchoolApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdvancedHeadViewModel extends ViewModel {
    private HttpClientManager client;

    public AdvancedHeadViewModel() {
        client = HttpClientManager.getInstance();
    }

    /**
     * page is passed straight to getSchoolList, and mode only selects the Status kind. For
     * example, an HTTP 500 with mode 3 becomes refreshError, while the same response with mode 1
     * becomes moreError.
     */
    public MutableLiveData<Status<BaseList<AdvancedHead>>> loadAdvancedHeads(final String college_id, final int page, final int mode) {
        final MutableLiveData<Status<BaseList<AdvancedHead>>> liveData = new MutableLiveData<>();
        // Set before enqueueing, so an observer that attaches after the return sees loading first,
        // unless the callback has already replaced it.
        liveData.setValue(Status.loading(null));
        client.createService(SchoolApi.class).getSchoolList(college_id, page).enqueue(new Callback<BaseList<AdvancedHead>>() {
            @Override
            public void onResponse(@NonNull Call<BaseList<AdvancedHead>> call, @NonNull Response<BaseList<AdvancedHead>> response) {
                // mode 3 is a refresh, any other mode loads more
                if (!response.isSuccessful()) {
                    liveData.setValue(mode == 3 ? Status.refreshError(null, "加载失败") : Status.moreError(null, "加载失败"));
                } else if (mode == 3) {
                    liveData.setValue(Status.refreshSuccess(response.body()));
                } else {
                    liveData.setValue(Status.moreSuccess(response.body()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseList<AdvancedHead>> call, @NonNull Throwable t) {
                if (mode == 3) {
                    // A throwable with no message falls back to the same fixed text used for an
                    // HTTP error.
                    liveData.setValue(Status.refreshError(null, t.getMessage() == null ? "加载失败" : t.getMessage()));
                } else {
                    liveData.setValue(Status.moreError(null, t.getMessage() == null ? "加载失败" : t.getMessage()));
                }
            }
        });
        return liveData;
    }

    public MutableLiveData<Status<Base>> submitHeadAction(String college_id, final String preemptive_id) {
        final MutableLiveData<Status<Base>> liveData = new MutableLiveData<>();
        // Unlike loadAdvancedHeads, this method posts no loading value, so the LiveData stays
        // empty until the callback runs. Any 2xx response counts as success, and its body is
        // passed through without checking a code.
        client.createService(SchoolApi.class).likeArticle(college_id, preemptive_id).enqueue(new Callback<Base>() {
            @Override
            public void onResponse(@NonNull Call<Base> call, @NonNull Response<Base> response) {
                if (!response.isSuccessful()) {
                    liveData.setValue(Status.error(null, "操作失败"));
                    return;
                }
                liveData.setValue(Status.success(response.body()));
            }

            @Override
            public void onFailure(@NonNull Call<Base> call, @NonNull Throwable t) {
                liveData.setValue(Status.error(null, t.getMessage() == null ? "操作失败" : t.getMessage()));
            }
        });
        return liveData;
    }
}

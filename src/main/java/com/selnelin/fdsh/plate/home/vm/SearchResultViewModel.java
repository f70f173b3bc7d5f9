/*
 * Runs a keyword goods search with filter options through HomeApi and turns its outcome into
 * Status values on a new MutableLiveData per call. The parameters are logged first and the
 * LiveData is set to loading. The enqueued request's callback then replaces it with a refresh or
 * load-more result or error, depending on loadType. Unlike the int filters in
 * MultiSearchViewModel, most options here are passed as strings.
 */
package com.selnelin.fdsh.plate.home.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.SearchResult;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.HomeApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchResultViewModel extends ViewModel {

    private static final String TAG = SearchResultViewModel.class.getSimpleName();
    private HttpClientManager apiClient = HttpClientManager.getInstance();

    /**
     * Every argument except loadType is forwarded to searchItems. loadType 3 marks a refresh and
     * any other value a load-more, so the same page request can be reported either way.
     */
    public MutableLiveData<Status<Base<SearchResult>>> searchResults(String keyword,
                                                                     String isCoupon,
                                                                     String isTmall,
                                                                     String sort,
                                                                     int tbPage,
                                                                     String cid,
                                                                     String type,
                                                                     String isShipping,
                                                                     String isFlagshipStore,
                                                                     String mode,
                                                                     int minId,
                                                                     int loadType) {
        // The full parameter set, minus loadType, is logged through ReportUtils before the request
        // is sent.
        ReportUtils.logError(TAG, "搜索参数 -> \n" + "keyword:" + keyword + "\nisCoupon:" + isCoupon +
                "\nisTmall:" + isTmall + "\nsort:" + sort + "\ntbPage:" + tbPage + "\ncid:" + cid +
                "\ntype:" + type + "\nisShipping:" + isShipping + "\nisFlagshipStore:" + isFlagshipStore +
                "\nmode:" + mode + "\nminId:" + minId);
        MutableLiveData<Status<Base<SearchResult>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        apiClient.createService(HomeApi.class)
                .searchItems(keyword, isCoupon, isTmall, sort, tbPage, cid, type, isShipping,
                        isFlagshipStore, mode, minId).enqueue(new Callback<Base<SearchResult>>() {
            @Override
            public void onResponse(@NonNull Call<Base<SearchResult>> call, @NonNull Response<Base<SearchResult>> response) {
                if (loadType == 3) {
                    // The body is wrapped exactly as received, so checking its contents is left to
                    // the observer.
                    liveData.setValue(Status.refreshSuccess(response.body()));
                } else {
                    liveData.setValue(Status.moreSuccess(response.body()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Base<SearchResult>> call, @NonNull Throwable t) {
                // The fallback text keeps the error message non-null when the throwable carries
                // none.
                if (loadType == 3) {
                    liveData.setValue(Status.refreshError(null,
                            t.getMessage() == null ? "加载失败" : t.getMessage()));
                } else {
                    liveData.setValue(Status.moreError(null,
                            t.getMessage() == null ? "加载失败" : t.getMessage()));
                }
            }
        });
        return liveData;
    }
}

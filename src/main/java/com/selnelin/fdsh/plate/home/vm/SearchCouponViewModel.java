/*
 * Fetches four kinds of search-page data (history banner, hot keywords, hot searches and search
 * tabs) over HTTP. Each load method returns its own new LiveData, sets it to a loading status at
 * once, then starts an asynchronous Retrofit call that replaces that status with success or error.
 * Nothing is cached: calling a method again starts a new request and returns a new LiveData, and
 * observers of the earlier one never see its result.
 */
package com.selnelin.fdsh.plate.home.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.SearchHistoryBannerBean;
import com.selnelin.fdsh.entity.SearchHotBean;
import com.selnelin.fdsh.entity.SearchHotKeyword;
import com.selnelin.fdsh.entity.SearchTabBean;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.api.HomeApi;
import com.selnelin.fdsh.network.HttpClientManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchCouponViewModel extends ViewModel {

    /**
     * The singleton is fetched once per ViewModel; each load method asks it for a HomeApi service
     * again on every call.
     */
    private final HttpClientManager client = HttpClientManager.getInstance();

    /**
     * Observers get exactly two values per call: loading first, then one success or one error
     * status.
     */
    public MutableLiveData<Status<Base<SearchHistoryBannerBean>>> loadSearchHistoryBanner() {
        final MutableLiveData<Status<Base<SearchHistoryBannerBean>>> liveData = new MutableLiveData<>();
        // The value is set before enqueue, so an observer that attaches straight away sees loading
        // first; setValue must run on the main thread, so these methods must be called from it.
        liveData.setValue(Status.loading(null));
        client.createService(HomeApi.class).getSearchBanner()
                .enqueue(new Callback<Base<SearchHistoryBannerBean>>() {
                    @Override
                    public void onResponse(Call<Base<SearchHistoryBannerBean>> call, Response<Base<SearchHistoryBannerBean>> response) {
                        // Retrofit calls onResponse for any HTTP status, and body() is null for a
                        // non-2xx response, so a success status here can carry null data.
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(Call<Base<SearchHistoryBannerBean>> call, Throwable t) {
                        // A throwable without a message gets the fixed fallback text instead, so
                        // the error status never carries a null message.
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }
                });
        return liveData;
    }

    /**
     * Same loading, success and error flow as the banner method, for a single hot-keyword payload
     * wrapped in Base.
     */
    public MutableLiveData<Status<Base<SearchHotKeyword>>> loadHotKeywords() {
        final MutableLiveData<Status<Base<SearchHotKeyword>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        client.createService(HomeApi.class).getSearchHotKeyword()
                .enqueue(new Callback<Base<SearchHotKeyword>>() {
                    @Override
                    public void onResponse(@NonNull Call<Base<SearchHotKeyword>> call, @NonNull Response<Base<SearchHotKeyword>> response) {
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<Base<SearchHotKeyword>> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }
                });
        return liveData;
    }

    /**
     * Same flow, but the payload is a BaseList, so observers receive a list wrapper.
     */
    public MutableLiveData<Status<BaseList<SearchHotBean>>> loadHotSearches() {
        final MutableLiveData<Status<BaseList<SearchHotBean>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        client.createService(HomeApi.class).getSearchHot()
                .enqueue(new Callback<BaseList<SearchHotBean>>() {
                    @Override
                    public void onResponse(Call<BaseList<SearchHotBean>> call, Response<BaseList<SearchHotBean>> response) {
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(Call<BaseList<SearchHotBean>> call, Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }
                });
        return liveData;
    }

    /**
     * Same flow again, for the tab list.
     */
    public MutableLiveData<Status<BaseList<SearchTabBean>>> loadSearchTabs() {
        final MutableLiveData<Status<BaseList<SearchTabBean>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        client.createService(HomeApi.class).getSearchTab()
                .enqueue(new Callback<BaseList<SearchTabBean>>() {
                    @Override
                    public void onResponse(Call<BaseList<SearchTabBean>> call, Response<BaseList<SearchTabBean>> response) {
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(Call<BaseList<SearchTabBean>> call, Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }
                });
        return liveData;
    }
}

/*
 * Runs a platform goods search through HomeApi and reports its progress as Status values held in a
 * fresh MutableLiveData per call. The call logs its main parameters, posts loading at once, then
 * enqueues the request on the network service inherited from BaseViewModel. The callback later
 * replaces the loading value with a refresh or load-more result or error, chosen by loadType. Each
 * call returns its own LiveData, so callers must observe the returned object rather than a shared
 * field.
 */
package com.selnelin.fdsh.plate.home.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selnelin.fdsh.base.BaseViewModel;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.PlatformGoodsBean;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.api.HomeApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MultiSearchViewModel extends BaseViewModel {

    private static final String TAG = MultiSearchViewModel.class.getSimpleName();

    /**
     * Every argument except loadType is forwarded to the request in the same order. loadType is
     * only used locally to pick the status kind: 3 gives refresh statuses and any other value
     * gives load-more ones, so loadType 1 with page 2 ends in moreSuccess.
     */
    public MutableLiveData<Status<Base<PlatformGoodsBean>>> searchPlatformGoods(String keyword,
                                                                            int searchType,
                                                                            int sort,
                                                                            int coupon,
                                                                            int tmall,
                                                                            int shipping,
                                                                            int flagship,
                                                                            int page,
                                                                            int cid,
                                                                            int minId,
                                                                            int loadType,
                                                                            String mode) {
        ReportUtils.logError(TAG, "搜索参数1：\n keyword：" + keyword + "\nsearchType：" + searchType
                + "\nsort：" + sort + "\nminId：" + minId + "\nloadType：" + loadType);

        MutableLiveData<Status<Base<PlatformGoodsBean>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        network.createService(HomeApi.class).searchPlatformGoods(keyword, searchType, sort,
                coupon, tmall, shipping, flagship, page, cid, minId, mode).enqueue(new Callback<Base<PlatformGoodsBean>>() {
            @Override
            public void onResponse(@NonNull Call<Base<PlatformGoodsBean>> call, @NonNull Response<Base<PlatformGoodsBean>> response) {
                if (loadType == 3) {
                    liveData.setValue(Status.refreshSuccess(response.body()));
                } else {
                    liveData.setValue(Status.moreSuccess(response.body()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Base<PlatformGoodsBean>> call, @NonNull Throwable t) {
                if (loadType == 3) {
                    // A throwable without a message falls back to the fixed text, so the error
                    // status always carries a non-null message.
                    liveData.setValue(Status.refreshError(null, t.getMessage() == null ?
                            "加载失败" : t.getMessage()));
                } else {
                    liveData.setValue(Status.moreError(null, t.getMessage() == null ?
                            "加载失败" : t.getMessage()));
                }
            }
        });
        return liveData;
    }
}

/*
 * Drives a link-rewriting screen with two asynchronous MineApi requests: one sends an original
 * link with its options and gets ChangeLinkData back, and the other loads the available
 * ChangeLinkTypeData list. Both create the service from the network field inherited from
 * BaseViewModel, emit a loading Status at once, and return a fresh LiveData that the Retrofit
 * callback later sets. The two judge replies differently. The link request accepts any 2xx status,
 * while the type list also needs an inner code of 200 and non-null data.
 */
package com.selnelin.fdsh.plate.mine.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selnelin.fdsh.base.BaseViewModel;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.ChangeLinkData;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.mine.ChangeLinkTypeData;
import com.selnelin.fdsh.network.api.MineApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 改链
 */
public class ChangeLinkViewModel extends BaseViewModel {
    /**
     * Empty because the client comes from the inherited network field, so there is nothing to set
     * up here.
     */
    public ChangeLinkViewModel() {
    }

    /**
     * 获取改链数据
     */
    public MutableLiveData<Status<ChangeLinkData>> fetchChangeLink(
            String originLink,
            String platform,
            int category,
            int packageNo,
            String priority
    ) {
        MutableLiveData<Status<ChangeLinkData>> liveData = new MutableLiveData<>();
        // Loading is set before the request is enqueued, so it is always the first value an
        // observer sees, even if the reply comes back quickly.
        liveData.setValue(Status.loading(null));
        // The arguments go to changeLink in the same order as the parameters. category and
        // packageNo are sent as ints.
        MineApi mineApi = network.createService(MineApi.class);
        mineApi.changeLink(originLink, platform, category, packageNo, priority)
                .enqueue(new Callback<ChangeLinkData>() {
                    @Override
                    public void onResponse(@NonNull Call<ChangeLinkData> call, @NonNull Response<ChangeLinkData> response) {
                        // Every 2xx HTTP response ends as success here. The body
                        // may be null, so observers must check it.
                        if (response.isSuccessful()) {
                            liveData.setValue(Status.success(response.body()));
                        } else {
                            // A non-2xx status always gives the fixed connection text, and the
                            // server's error body is never read.
                            liveData.setValue(Status.error(null, "连接出错"));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ChangeLinkData> call, @NonNull Throwable throwable) {
                        // Transport and conversion failures report the throwable's message, or the
                        // fixed failure text when that message is null.
                        liveData.setValue(Status.error(null, throwable.getMessage() == null ? "获取失败" : throwable.getMessage()));
                    }
                });
        return liveData;
    }

    /**
     * Takes no arguments. On success it unwraps BaseList, so observers get the bare list and never
     * the wrapper.
     */
    public MutableLiveData<Status<List<ChangeLinkTypeData>>> fetchChangeLinkTypes() {
        MutableLiveData<Status<List<ChangeLinkTypeData>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        MineApi mineApi = network.createService(MineApi.class);
        mineApi.getChangeLinkTypes()
                .enqueue(new Callback<BaseList<ChangeLinkTypeData>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseList<ChangeLinkTypeData>> call, @NonNull Response<BaseList<ChangeLinkTypeData>> response) {
                        if (response.isSuccessful()) {
                            BaseList<ChangeLinkTypeData> emptyBean = response.body();
                            // Example: an HTTP 200 reply whose body has code 500 and a msg goes to
                            // the error branch carrying that msg. A body with code 200 but null
                            // data also goes there, and shows the fixed text if its msg is null.
                            if (emptyBean != null && emptyBean.code == 200 && emptyBean.data != null) {
                                liveData.setValue(Status.success(emptyBean.data));
                            } else {
                                // The error text prefers the server's msg. Only when there is no
                                // body does it use the HTTP reason phrase. Either one falls back
                                // to the fixed text when it is null, the phrase also when empty.
                                liveData.setValue(Status.error(null, emptyBean == null ? (response.message() == null || response.message().isEmpty() ? "获取失败" : response.message()) : (emptyBean.msg == null ? "获取失败" : emptyBean.msg)));
                            }
                        } else {
                            // As in fetchChangeLink, a non-2xx status ignores the body and reports
                            // only the fixed connection text.
                            liveData.setValue(Status.error(null, "连接出错"));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseList<ChangeLinkTypeData>> call, @NonNull Throwable throwable) {
                        liveData.setValue(Status.error(null, throwable.getMessage() == null ? "获取失败" : throwable.getMessage()));
                    }
                });
        return liveData;
    }
}

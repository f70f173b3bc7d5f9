/*
 * Loads the list of pendant images from MineApi and exposes it as a LiveData Status.
 * fetchPendantImage sets loading, enqueues one call through the singleton HttpClientManager, and
 * returns at once. On a valid reply it unwraps the Base wrapper and the PendantContainerBean down
 * to the list from getHeadimage, so observers never see either container.
 */
package com.selnelin.fdsh.plate.mine.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.PendantContainerBean;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.api.MineApi;
import com.selnelin.fdsh.network.HttpClientManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PendantViewModel extends ViewModel {
    /**
     * Set once in the constructor and used only to build the MineApi service.
     */
    private HttpClientManager retrofitManager;

    public PendantViewModel() {
        retrofitManager = HttpClientManager.getInstance();
    }

    /**
     * 获取挂件
     */
    public MutableLiveData<Status<List<PendantContainerBean.PendantBean>>> fetchPendantImage() {
        // A new LiveData is made for each call, and nothing but the client manager is shared
        // between requests.
        MutableLiveData<Status<List<PendantContainerBean.PendantBean>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));

        MineApi mApi = retrofitManager.createService(MineApi.class);
        mApi.getHeadAssistant()
                .enqueue(new Callback<Base<PendantContainerBean>>() {
                    @Override
                    public void onResponse(Call<Base<PendantContainerBean>> call, Response<Base<PendantContainerBean>> response) {
                        if (response.isSuccessful()) {
                            Base<PendantContainerBean> emptyBean = response.body();
                            // Example: HTTP 200 with body code 200 and non-null data gives success
                            // with data.getHeadimage(), passed on with no null or empty check. A
                            // body code of 401 goes to the error branch with the body's msg.
                            if (emptyBean != null && emptyBean.code == 200 && emptyBean.data != null) {
                                liveData.setValue(Status.success(emptyBean.data.getHeadimage()));
                            } else {
                                // The error text prefers the server's msg, then the HTTP reason
                                // phrase when the body is missing, and the fixed text when either
                                // is null or the phrase is empty.
                                liveData.setValue(Status.error(null, emptyBean == null ? (response.message() == null || response.message().isEmpty() ? "获取失败" : response.message()) : (emptyBean.msg == null ? "获取失败" : emptyBean.msg)));
                            }
                        } else {
                            // A non-2xx status always gives the fixed connection text, and the
                            // error body is never read.
                            liveData.setValue(Status.error(null, "连接出错"));
                        }
                    }

                    @Override
                    public void onFailure(Call<Base<PendantContainerBean>> call, Throwable throwable) {
                        // Transport and conversion failures report the throwable's message, or the
                        // fixed failure text when it is null.
                        liveData.setValue(Status.error(null, throwable.getMessage() == null ? "获取失败" : throwable.getMessage()));
                    }
                });
        return liveData;
    }
}

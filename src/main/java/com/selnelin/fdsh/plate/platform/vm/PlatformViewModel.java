/*
 * Loads the tab categories for three platform pages and the popup function lists, each through a
 * new MutableLiveData filled by an enqueued Retrofit callback. The three tab fetches differ only
 * in their PlatformApi endpoint and set a loading Status before the request. The two function
 * getters share fetchFunctions and set no loading value first. Every callback maps its reply the
 * same way: code 200 with non-null data becomes Status.success, and a body with another code or
 * null data becomes an error with the server's msg. An empty body, a non-2xx status or a failed
 * call become errors with fallback text.
 */
package com.selnelin.fdsh.plate.platform.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.PlatformTabBean;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.PlatformApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlatformViewModel extends ViewModel {

    private HttpClientManager client = HttpClientManager.getInstance();

    /**
     * Fills the caller's LiveData instead of returning one, so both function getters share the
     * request and reply handling; plateform is passed unchanged to getHomePopup.
     */
    private void fetchFunctions(String plateform, MutableLiveData<Status<List<Function>>> liveData) {
        client.createService(PlatformApi.class).getHomePopup(plateform)
                .enqueue(new Callback<BaseList<Function>>() {
                    @Override
                    public void onResponse(Call<BaseList<Function>> call, Response<BaseList<Function>> response) {
                        if (response.isSuccessful()) {
                            BaseList<Function> baseBean = response.body();
                            // A 2xx response may still have no body, which is reported with the
                            // HTTP message or the fallback.
                            if (baseBean != null) {

                                // Server failure codes and a 200 without data both become an error
                                // carrying msg or the fallback text.
                                if (baseBean.code == 200 && baseBean.data != null) {
                                    liveData.setValue(Status.success(baseBean.data));
                                } else {
                                    liveData.setValue(Status.error(null,
                                            baseBean.msg != null ? baseBean.msg : "获取失败"));
                                }

                            } else {
                                liveData.setValue(Status.error(null,
                                        response.message() != null ? response.message() : "获取失败"));
                            }
                        } else {
                            // Non-2xx HTTP codes get a fixed message; the body is not read.
                            liveData.setValue(Status.error(null, "连接出错"));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseList<Function>> call, Throwable t) {

                        // Called when the request cannot be made or the reply cannot be read; it
                        // falls back to the fixed text when the exception has no message.
                        liveData.setValue(Status.error(null,
                                t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }
                });

    }

    /**
     * Categories for the first platform page; an observer sees the loading Status first, then one
     * success or error.
     */
    public MutableLiveData<Status<PlatformTabBean>> fetchTabs() {

        MutableLiveData<Status<PlatformTabBean>> liveData = new MutableLiveData<>();
        // Set before enqueueing so the first value any observer sees is loading.
        liveData.setValue(Status.loading(null));

        client.createService(PlatformApi.class).getKaolaCategories()
                .enqueue(new Callback<Base<PlatformTabBean>>() {
                    @Override
                    public void onResponse(Call<Base<PlatformTabBean>> call, Response<Base<PlatformTabBean>> response) {
                        if (response.isSuccessful()) {
                            Base<PlatformTabBean> baseBean = response.body();
                            if (baseBean != null) {

                                // Unlike the goods fetches there is no refresh or load-more split;
                                // each reply becomes Status.success or Status.error.
                                if (baseBean.code == 200 && baseBean.data != null) {
                                    liveData.setValue(Status.success(baseBean.data));
                                } else {
                                    liveData.setValue(Status.error(null,
                                            baseBean.msg != null ? baseBean.msg : "获取失败"));
                                }

                            } else {
                                liveData.setValue(Status.error(null,
                                        response.message() != null ? response.message() : "获取失败"));
                            }
                        } else {
                            liveData.setValue(Status.error(null, "连接出错"));
                        }
                    }

                    @Override
                    public void onFailure(Call<Base<PlatformTabBean>> call, Throwable t) {
                        liveData.setValue(Status.error(null,
                                t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }
                });

        // Returned right away; the callback sets the result later on the main thread.
        return liveData;
    }



    /**
     * No loading value is set here, so an observer sees nothing until the reply or failure
     * arrives.
     */
    public MutableLiveData<Status<List<Function>>> getSuningFunctions() {
        MutableLiveData<Status<List<Function>>> liveData = new MutableLiveData<>();

        // The fixed platform key is the only input to the shared request.
        fetchFunctions("suning", liveData);

        return liveData;
    }

    /**
     * Same flow as fetchTabs against a second category endpoint.
     */
    public MutableLiveData<Status<PlatformTabBean>> fetchTabsSecond() {

        MutableLiveData<Status<PlatformTabBean>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));

        client.createService(PlatformApi.class).getSuningCategories()
                .enqueue(new Callback<Base<PlatformTabBean>>() {
                    @Override
                    public void onResponse(Call<Base<PlatformTabBean>> call, Response<Base<PlatformTabBean>> response) {
                        if (response.isSuccessful()) {
                            Base<PlatformTabBean> baseBean = response.body();
                            if (baseBean != null) {

                                if (baseBean.code == 200 && baseBean.data != null) {
                                    liveData.setValue(Status.success(baseBean.data));
                                } else {
                                    liveData.setValue(Status.error(null,
                                            baseBean.msg != null ? baseBean.msg : "获取失败"));
                                }

                            } else {
                                liveData.setValue(Status.error(null,
                                        response.message() != null ? response.message() : "获取失败"));
                            }
                        } else {
                            liveData.setValue(Status.error(null, "连接出错"));
                        }
                    }

                    @Override
                    public void onFailure(Call<Base<PlatformTabBean>> call, Throwable t) {
                        liveData.setValue(Status.error(null,
                                t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }
                });

        return liveData;
    }


    /**
     * Same as getSuningFunctions with a different platform key; it also sets no loading value.
     */
    public MutableLiveData<Status<List<Function>>> getWeipinhuiFunctions() {
        MutableLiveData<Status<List<Function>>> liveData = new MutableLiveData<>();

        fetchFunctions("weipinhui", liveData);

        return liveData;
    }

    /**
     * Same flow as fetchTabs against a third category endpoint.
     */
    public MutableLiveData<Status<PlatformTabBean>> fetchTabsThird() {

        MutableLiveData<Status<PlatformTabBean>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));

        client.createService(PlatformApi.class).getVipCategories()
                .enqueue(new Callback<Base<PlatformTabBean>>() {
                    @Override
                    public void onResponse(Call<Base<PlatformTabBean>> call, Response<Base<PlatformTabBean>> response) {
                        if (response.isSuccessful()) {
                            Base<PlatformTabBean> baseBean = response.body();
                            if (baseBean != null) {

                                if (baseBean.code == 200 && baseBean.data != null) {
                                    liveData.setValue(Status.success(baseBean.data));
                                } else {
                                    liveData.setValue(Status.error(null,
                                            baseBean.msg != null ? baseBean.msg : "获取失败"));
                                }

                            } else {
                                liveData.setValue(Status.error(null,
                                        response.message() != null ? response.message() : "获取失败"));
                            }
                        } else {
                            liveData.setValue(Status.error(null, "连接出错"));
                        }
                    }

                    @Override
                    public void onFailure(Call<Base<PlatformTabBean>> call, Throwable t) {
                        liveData.setValue(Status.error(null,
                                t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }
                });

        // Returned before the call completes, like the other tab fetches.
        return liveData;
    }
}

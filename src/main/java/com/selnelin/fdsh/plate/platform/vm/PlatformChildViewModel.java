/*
 * Loads one page of goods from one of three PlatformApi endpoints, keyed by a category id and the
 * minId cursor. Each fetch creates a new MutableLiveData, sets it to a loading Status at once,
 * enqueues the Retrofit call and returns before any response arrives. The callback then sets one
 * more value. That value is a refresh or load-more success or error chosen by loadType (3 is
 * refresh, anything else load-more), or a plain error for an empty body, an unsuccessful HTTP
 * status or a failed call. setValue is safe to use in the callbacks because Retrofit on Android
 * delivers them on the main thread, as LiveData requires.
 */
package com.selnelin.fdsh.plate.platform.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.PlatformGoodsBean;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.PlatformApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlatformChildViewModel extends ViewModel {

    private HttpClientManager client = HttpClientManager.getInstance();

    public MutableLiveData<Status<PlatformGoodsBean>> fetchGoods(String category_id, String minId, int loadType) {

        MutableLiveData<Status<PlatformGoodsBean>> liveData = new MutableLiveData<>();
        // Set synchronously, so an observer attached to the returned LiveData first receives this
        // loading value; unlike the other two fetches, it carries no load type in its message.
        liveData.setValue(Status.loading(null));

        client.createService(PlatformApi.class)
                .getKaolaRecommendGoods(category_id, minId)
                .enqueue(new Callback<Base<PlatformGoodsBean>>() {
                    @Override
                    public void onResponse(Call<Base<PlatformGoodsBean>> call, Response<Base<PlatformGoodsBean>> response) {
                        // isSuccessful is true only for HTTP codes 200 to 299; other codes fall
                        // through to the fixed connection error below.
                        if (response.isSuccessful()) {
                            Base<PlatformGoodsBean> baseBean = response.body();
                            // Fallback text used when the server sends no msg or the response has
                            // no message.
                            String defMsg = "获取失败";
                            if (baseBean != null) {

                                // Success needs both code 200 in the body and non-null data; a 200
                                // body with null data is reported as an error.
                                if (baseBean.code == 200 && baseBean.data != null) {
                                    // loadType picks the Status factory, e.g. 3 gives
                                    // refreshSuccess so the fragment replaces its rows, and 4
                                    // gives moreSuccess so it appends.
                                    if (loadType == 3) {
                                        liveData.setValue(Status.refreshSuccess(baseBean.data));
                                    } else {
                                        liveData.setValue(Status.moreSuccess(baseBean.data));
                                    }
                                } else {
                                    // Server-side errors keep the refresh or load-more
                                    // distinction, unlike the errors below, which use
                                    // Status.error.
                                    if (loadType == 3) {
                                        liveData.setValue(Status.refreshError(null,
                                                baseBean.msg != null ? baseBean.msg : defMsg));
                                    } else {
                                        liveData.setValue(Status.moreError(null,
                                                baseBean.msg != null ? baseBean.msg : defMsg));
                                    }

                                }

                            } else {
                                // An empty body goes through Status.error, which takes no
                                // loadType.
                                liveData.setValue(Status.error(null,
                                        response.message() != null ? response.message() : defMsg));
                            }
                        } else {
                            liveData.setValue(Status.error(null, "连接出错"));
                        }
                    }

                    @Override
                    public void onFailure(Call<Base<PlatformGoodsBean>> call, Throwable t) {
                        // Called for network failures or when the reply cannot be processed; a
                        // null exception message falls back to the default text.
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }
                });

        // Returned before the request completes; the result arrives later through the callback.
        return liveData;
    }




    /**
     * Same flow as fetchGoods against another endpoint, except that the loading Status also
     * carries the load type.
     */
    public MutableLiveData<Status<PlatformGoodsBean>> fetchGoodsByType(String category_id, String minId, int loadType) {

        MutableLiveData<Status<PlatformGoodsBean>> liveData = new MutableLiveData<>();
        // The load type as a string becomes the loading message, which the fragment compares with
        // "3" to show its full loading state only for a refresh.
        liveData.setValue(Status.loading(null, String.valueOf(loadType)));

        client.createService(PlatformApi.class).getSuningCommissionGoods(category_id, minId)
                .enqueue(new Callback<Base<PlatformGoodsBean>>() {
                    @Override
                    public void onResponse(Call<Base<PlatformGoodsBean>> call, Response<Base<PlatformGoodsBean>> response) {
                        if (response.isSuccessful()) {
                            Base<PlatformGoodsBean> baseBean = response.body();
                            String defMsg = "获取失败";
                            if (baseBean != null) {

                                if (baseBean.code == 200 && baseBean.data != null) {
                                    if (loadType == 3) {
                                        liveData.setValue(Status.refreshSuccess(baseBean.data));
                                    } else {
                                        liveData.setValue(Status.moreSuccess(baseBean.data));
                                    }
                                } else {
                                    if (loadType == 3) {
                                        liveData.setValue(Status.refreshError(null,
                                                baseBean.msg != null ? baseBean.msg : defMsg));
                                    } else {
                                        liveData.setValue(Status.moreError(null,
                                                baseBean.msg != null ? baseBean.msg : defMsg));
                                    }

                                }

                            } else {
                                liveData.setValue(Status.error(null,
                                        response.message() != null ? response.message() : defMsg));
                            }
                        } else {
                            liveData.setValue(Status.error(null, "连接出错"));
                        }
                    }

                    @Override
                    public void onFailure(Call<Base<PlatformGoodsBean>> call, Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }
                });

        return liveData;
    }

    /**
     * Same flow as fetchGoodsByType against a third endpoint.
     */
    public MutableLiveData<Status<PlatformGoodsBean>> fetchGoodsByShop(String category_id, String minId, int loadType) {

        MutableLiveData<Status<PlatformGoodsBean>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null, String.valueOf(loadType)));

        client.createService(PlatformApi.class).getVipRecommendGoods(category_id, minId)
                .enqueue(new Callback<Base<PlatformGoodsBean>>() {
                    @Override
                    public void onResponse(Call<Base<PlatformGoodsBean>> call, Response<Base<PlatformGoodsBean>> response) {
                        if (response.isSuccessful()) {
                            Base<PlatformGoodsBean> baseBean = response.body();
                            String defMsg = "获取失败";
                            if (baseBean != null) {

                                if (baseBean.code == 200 && baseBean.data != null) {
                                    if (loadType == 3) {
                                        liveData.setValue(Status.refreshSuccess(baseBean.data));
                                    } else {
                                        liveData.setValue(Status.moreSuccess(baseBean.data));
                                    }
                                } else {
                                    if (loadType == 3) {
                                        liveData.setValue(Status.refreshError(null,
                                                baseBean.msg != null ? baseBean.msg : defMsg));
                                    } else {
                                        liveData.setValue(Status.moreError(null,
                                                baseBean.msg != null ? baseBean.msg : defMsg));
                                    }

                                }

                            } else {
                                liveData.setValue(Status.error(null,
                                        response.message() != null ? response.message() : defMsg));
                            }
                        } else {
                            liveData.setValue(Status.error(null, "连接出错"));
                        }
                    }

                    @Override
                    public void onFailure(Call<Base<PlatformGoodsBean>> call, Throwable t) {
                        // A failed call ends with a plain Status.error whatever the load type.
                        liveData.setValue(Status.error(null, t.getMessage() == null ? "获取失败" : t.getMessage()));
                    }
                });

        return liveData;
    }
}

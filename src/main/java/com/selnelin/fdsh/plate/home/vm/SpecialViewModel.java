/*
 * Loads a goods list from a caller-given URL via HomeApi.fetchUrl and parses the raw body into
 * BaseList<GoodsItem> itself, using the shared Gson instance. The sort and min_id values travel as
 * query parameters. loadType picks between refresh and load-more statuses, as in the other list
 * loaders. Parsing happens inside the callback, so a body that fails to read or parse is reported
 * as an error instead of a success.
 */
package com.selnelin.fdsh.plate.home.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.helper.GsonHolder;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.HomeApi;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ikidou.reflect.TypeBuilder;

public class SpecialViewModel extends ViewModel {

    private HttpClientManager apiClient = HttpClientManager.getInstance();

    /**
     * minId is sent as its decimal text, so 20 goes out as "20" under min_id.
     */
    public MutableLiveData<Status<BaseList<GoodsItem>>> loadSpecialGoods(String url, String sort, int minId, int loadType) {
        MutableLiveData<Status<BaseList<GoodsItem>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        Map<String, String> queries = new HashMap<>();
        queries.put("sort", sort);
        queries.put("min_id", String.valueOf(minId));
        // The request is typed as a raw ResponseBody, so the conversion below is done by hand
        // rather than by a Retrofit converter.
        apiClient.createService(HomeApi.class).fetchUrl(url, queries).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            // string() reads the whole body into memory and consumes it, so it can
                            // be read only once.
                            String strBase = body.string();
                            // Builds the parameterized type BaseList<GoodsItem> at runtime so Gson
                            // fills in the generic element type instead of producing untyped maps.
                            Type typeLayerBean = TypeBuilder.newInstance(BaseList.class).addTypeParam(GoodsItem.class).build();
                            BaseList<GoodsItem> page = GsonHolder.Instance.getGson().fromJson(strBase, typeLayerBean);
                            if (loadType == 3) {
                                liveData.setValue(Status.refreshSuccess(page));
                            } else {
                                liveData.setValue(Status.moreSuccess(page));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (loadType == 3) {
                                liveData.setValue(Status.refreshError(null,
                                        "请求失败"));
                            } else {
                                liveData.setValue(Status.moreError(null,
                                        "请求失败"));
                            }
                        }
                    }
                } else {
                    if (loadType == 3) {
                        liveData.setValue(Status.refreshError(null,
                                "请求失败"));
                    } else {
                        liveData.setValue(Status.moreError(null,
                                "请求失败"));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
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

/*
 * Runs network requests through HomeApi and exposes each result as LiveData. Every public method
 * follows the same pattern. It creates a fresh MutableLiveData, sets a loading status on it
 * synchronously, and enqueues a Retrofit call. The callback then replaces that value with a
 * success or error status. Because each call returns a new LiveData, callers must observe the
 * returned object, and two calls start two independent requests. Retrofit on Android runs its
 * enqueue callbacks on the main thread, which setValue requires.
 */
package com.selnelin.fdsh.plate.jitter;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.DyCategoryBean;
import com.selnelin.fdsh.entity.DyLike;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.HomeApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JitterViewModel extends ViewModel {

    /**
     * A single shared manager builds a new HomeApi service on each request.
     */
    private HttpClientManager apiManager = HttpClientManager.getInstance();

    /**
     * Emits loading, then success or error. A network failure uses the throwable's message, or a
     * fixed fallback when that message is null.
     */
    public MutableLiveData<Status<BaseList<DyCategoryBean>>> getCategories(){
        MutableLiveData<Status<BaseList<DyCategoryBean>>> result = new MutableLiveData<>();
        result.setValue(Status.loading(null));
        apiManager.createService(HomeApi.class).getDouyinCategories().enqueue(new Callback<BaseList<DyCategoryBean>>() {
            @Override
            public void onResponse(@NonNull Call<BaseList<DyCategoryBean>> call, @NonNull Response<BaseList<DyCategoryBean>> response) {
                if(response.isSuccessful()){
                    BaseList<DyCategoryBean> data = response.body();
                    // Success needs a non-null body, an application code of 200 and a non-null
                    // data field. For example, an HTTP 200 response whose body carries code 500
                    // becomes the data error status.
                    if(null != data && data.code == 200 && null != data.data){
                        result.setValue(Status.success(data));
                    }else {
                        result.setValue(Status.error(null,"数据有误"));
                    }
                }else {
                    result.setValue(Status.error(null,"请求失败"));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseList<DyCategoryBean>> call, @NonNull Throwable t) {
                result.setValue(Status.error(null,t.getMessage() == null ? "加载失败" : t.getMessage()));
            }
        });

        return result;
    }



    /**
     * loadType selects which success or failure status the caller receives, so a list screen can
     * tell a pull-to-refresh result from an append.
     */
    public MutableLiveData<Status<BaseList<GoodsItem>>> loadGoods(int cid,int pageSize,String pageToken,final int loadType){
        MutableLiveData<Status<BaseList<GoodsItem>>> result = new MutableLiveData<>();
        result.setValue(Status.loading(null));
        apiManager.createService(HomeApi.class).getDouyinGoods(cid, pageSize, pageToken).enqueue(new Callback<BaseList<GoodsItem>>() {
            @Override
            public void onResponse(@NonNull Call<BaseList<GoodsItem>> call, @NonNull Response<BaseList<GoodsItem>> response) {
                if(response.isSuccessful()){
                    BaseList<GoodsItem> data = response.body();
                    if(null != data && data.code == 200 && null != data.data){
                        // load type 3 is a refresh, anything else loads more
                        if(loadType == 3){
                            result.setValue(Status.refreshSuccess(data));
                        }else {
                            result.setValue(Status.moreSuccess(data));
                        }
                    }else {
                        // Body-check and HTTP failures here emit the plain error status for every
                        // loadType; only onFailure below separates refresh errors from load-more
                        // errors.
                        result.setValue(Status.error(null,"数据有误"));
                    }
                }else {
                    result.setValue(Status.error(null,"请求失败"));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseList<GoodsItem>> call, @NonNull Throwable t) {
                if(loadType == 3){
                    result.setValue(Status.refreshError(null,t.getMessage() == null ? "加载失败" : t.getMessage()));
                }else {
                    result.setValue(Status.moreError(null,t.getMessage() == null ? "加载失败" : t.getMessage()));
                }
            }
        });

        return result;
    }

    /**
     * Every HTTP response is reported as success, including a non-2xx one, where body() returns
     * null. Only transport failures reach the error status.
     */
    public MutableLiveData<Status<Base>> submitForm(String reasonCode, String content, int type, String url){
        MutableLiveData<Status<Base>> result = new MutableLiveData<>();
        result.setValue(Status.loading(null));
        apiManager.createService(HomeApi.class).reportDouyinTrill(reasonCode,content,type,url).enqueue(new Callback<Base>() {
            @Override
            public void onResponse(@NonNull Call<Base> call, @NonNull Response<Base> response) {
                result.setValue(Status.success(response.body()));
            }

            @Override
            public void onFailure(@NonNull Call<Base> call, @NonNull Throwable t) {
                result.setValue(Status.error(null,t.getMessage() == null ? "提交失败" : t.getMessage()));
            }
        });
        return result;
    }

    /**
     * Follows submitForm's pattern: any response becomes success with its possibly null body, and
     * only onFailure produces an error.
     */
    public MutableLiveData<Status<DyLike>> toggleLike(String url, String identifier,int state){
        MutableLiveData<Status<DyLike>> result = new MutableLiveData<>();
        result.setValue(Status.loading(null));
        apiManager.createService(HomeApi.class).likeDouyinTrill(url,identifier,state).enqueue(new Callback<DyLike>() {
            @Override
            public void onResponse(@NonNull Call<DyLike> call, @NonNull Response<DyLike> response) {
                result.setValue(Status.success(response.body()));
            }

            @Override
            public void onFailure(@NonNull Call<DyLike> call, @NonNull Throwable t) {
                result.setValue(Status.error(null,t.getMessage() == null ? "提交失败": t.getMessage()));
            }
        });
        return result;
    }
}

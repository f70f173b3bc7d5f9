/*
 * Loads product detail data for one item: guess-like goods, item images, shop data by item and by
 * shop id, and a bookmark refresh. Each method publishes loading, enqueues one Retrofit call on
 * the shared client, and replaces the value with success or error when the callback runs.
 * fetchProdShop alone uses OtherApi and builds a percent-encoded JSON argument; the other methods
 * pass their id straight to CommonApi. No state is kept between calls apart from the shared
 * client.
 */
package com.selnelin.fdsh.plate.common.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.ProdShop;
import com.selnelin.fdsh.entity.ShopInfo;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.CommonApi;
import com.selnelin.fdsh.network.api.OtherApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProdDataFragmentViewModel extends ViewModel {

    /**
     * Shared client; CommonApi or OtherApi services are created from it on each request.
     */
    private HttpClientManager retrofit = HttpClientManager.getInstance();

    /**
     * itemId goes to getGuessLikeItems, and the reply is parsed as a BaseList<GoodsItem>.
     */
    public MutableLiveData<Status<BaseList<GoodsItem>>> fetchGoodsItems(String itemId){
        MutableLiveData<Status<BaseList<GoodsItem>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        retrofit
                .createService(CommonApi.class)
                .getGuessLikeItems(itemId)
                .enqueue(new Callback<BaseList<GoodsItem>>() {

                    @Override
                    public void onResponse(@NonNull Call<BaseList<GoodsItem>> call, @NonNull Response<BaseList<GoodsItem>> response) {
                        // Every response, including a non-2xx one with a null body, is reported as
                        // success, so observers must check the payload.
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseList<GoodsItem>> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null? "加载失败" : t.getMessage()));
                    }
                });
        // Returned before the request finishes; loading is already set, so the first observer sees
        // loading.
        return liveData;
    }

    /*
     * 获取产品图片
     * */
    public MutableLiveData<Status<BaseList<String>>> fetchStrings(String itemId){
        // The item's images come back from getItemImages as a BaseList of strings.
        MutableLiveData<Status<BaseList<String>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        retrofit
                .createService(CommonApi.class)
                .getItemImages(itemId)
                .enqueue(new Callback<BaseList<String>>() {

                    @Override
                    public void onResponse(@NonNull Call<BaseList<String>> call, @NonNull Response<BaseList<String>> response) {
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseList<String>> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null? "加载失败" : t.getMessage()));
                    }
                });
        return liveData;
    }

    /*
    * 店铺信息，参数为已编码的 JSON
    * */
    public MutableLiveData<Status<ProdShop>> fetchProdShop(String itemId){
        // Percent-encoded JSON built by hand: for itemId 123 this gives
        // %7B%22itemNumId%22%3A%22123%22%7D, which decodes to {"itemNumId":"123"}. itemId is
        // inserted without escaping, so the result is well-formed only when the id needs no
        // escaping.
        String param = "%7B%22" + "itemNumId" + "%22%3A%22" + itemId + "%22%7D";
        MutableLiveData<Status<ProdShop>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        // This is the only request in this class that goes through OtherApi, and its reply is
        // parsed as ProdShop without the Base wrapper.
        retrofit
                .createService(OtherApi.class)
                .getProductShop(param)
                .enqueue(new Callback<ProdShop>() {
                    @Override
                    public void onResponse(@NonNull Call<ProdShop> call, @NonNull Response<ProdShop> response) {
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<ProdShop> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null? "加载失败" : t.getMessage()));
                    }
                });
        return liveData;
    }

    /**
     * shopId is forwarded unchanged to getShopInfo.
     */
    public MutableLiveData<Status<Base<ShopInfo>>> fetchShopInfo(String shopId){
        MutableLiveData<Status<Base<ShopInfo>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        retrofit
                .createService(CommonApi.class)
                .getShopInfo(shopId)
                .enqueue(new Callback<Base<ShopInfo>>() {
                    @Override
                    public void onResponse(@NonNull Call<Base<ShopInfo>> call, @NonNull Response<Base<ShopInfo>> response) {
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<Base<ShopInfo>> call, @NonNull Throwable t) {
                        liveData.setValue(Status.error(null, t.getMessage() == null? "加载失败" : t.getMessage()));
                    }
                });
        return liveData;
    }

    /*
     * 刷新收藏
     * */
    public MutableLiveData<Status<Base<GoodsItem>>> refreshGoods(String itemId){
        // Refreshes one bookmarked item through getBookmarkItems and delivers it as
        // Base<GoodsItem>.
        MutableLiveData<Status<Base<GoodsItem>>> liveData = new MutableLiveData<>();
        liveData.setValue(Status.loading(null));
        retrofit.createService(CommonApi.class)
                .getBookmarkItems(itemId)
                .enqueue(new Callback<Base<GoodsItem>>() {
                    @Override
                    public void onResponse(@NonNull Call<Base<GoodsItem>> call, @NonNull Response<Base<GoodsItem>> response) {
                        liveData.setValue(Status.success(response.body()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<Base<GoodsItem>> call, @NonNull Throwable t) {
                        // The fallback text here is 刷新失败; the other methods in this class use
                        // 加载失败.
                        liveData.setValue(Status.error(null, t.getMessage() == null? "刷新失败" : t.getMessage()));
                    }
                });
        return liveData;
    }

}

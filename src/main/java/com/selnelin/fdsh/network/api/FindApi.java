/*
 * Declares the Retrofit endpoints for the discovery section: server time, bottom recommendations,
 * click statistics, special subjects and their products, selected posts with comments, buy URLs
 * and one-tap sending, link conversion and paged goods. Each method returns a Retrofit Call that
 * sends only when executed or enqueued. sendOneKeyCloud declares a full URL and so bypasses the
 * base URL that every other path resolves against.
 */
package com.selnelin.fdsh.network.api;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.ChangeLinkData;
import com.selnelin.fdsh.entity.FindSelectedAll;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.ItemFindGoods;
import com.selnelin.fdsh.entity.ItemFindSpecial;
import com.selnelin.fdsh.entity.SelectedBuyUrl;
import com.selnelin.fdsh.entity.SelectedComment;
import com.selnelin.fdsh.entity.SelectedOneKeySend;
import com.selnelin.fdsh.entity.ServerTime;
import com.selnelin.fdsh.entity.SpecialProdData;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FindApi {
    /**
     * 服务器时间.
     */
    @POST("Appfind/api_get_time")
    Call<Base<ServerTime>> getServerTime();

    /**
     * 底部推荐
     */
    @FormUrlEncoded
    @POST("appfind/get_bottom_item_details")
    Call<Base<GoodsItem>> getBottomItemDetails(@Field("itemid") String itemid,
                                               @Field("activityid") String activityid);

    /**
     * 商品浏览数点击统计
     */
    @FormUrlEncoded
    @POST("Appfind/api_click_statistics")
    Call<Base> reportClick(@Field("code") String code, @Field("type") int type);

    /**
     * 获取当前特辑列表
     */
    @GET("Appfind/api_fun_subject")
    Call<Base<ItemFindSpecial>> getSpecialSubjects();

    /**
     * auto is an int and is always sent; min_id and item_type are dropped from the body when null.
     * The response converts into FindSelectedAll directly, without a Base wrapper.
     */
    @FormUrlEncoded
    @POST("Appfind/edit_carefully_new")
    Call<FindSelectedAll> getSelectedAll(@Field("min_id") String min_id,
                                         @Field("item_type") String item_type,
                                         @Field("auto") int auto);

    /**
     * The text to convert goes in the content form field, and the result is returned as
     * ChangeLinkData rather than in Base.
     */
    @FormUrlEncoded
    @POST("Convertlink/fd_change_link")
    Call<ChangeLinkData> convertLink(@Field("content") String content,
                                     @Field("attrs") String attrs,
                                     @Field("change_type") String change_type);

    /**
     * Posts a comment string for the entry given by id, and the server's reply is read as
     * SelectedComment.
     */
    @FormUrlEncoded
    @POST("Appfind/get_tw_byone")
    Call<Base<SelectedComment>> commentOnSelected(@Field("id") String id, @Field("comment") String comment);

    /**
     * The full URL sends this form post to a different host than the relative endpoints; its four
     * fields are all Strings and are omitted when null.
     */
    @FormUrlEncoded
    @POST("http://cloudsend.example/weiweiapi/sendCloud")
    Call<Base<SelectedOneKeySend>> sendOneKeyCloud(@Field("app") String app,
                                                   @Field("edit_id") String edit_id,
                                                   @Field("content") String content,
                                                   @Field("comment") String comment);

    /**
     * Takes the subject id as a query parameter and returns its SpecialProdData.
     */
    @GET("Appfind/api_show_subject")
    Call<Base<SpecialProdData>> getSpecialProducts(@Query("id") String id);

    /**
     * id goes in the form body, and the buy URL comes back inside Base as SelectedBuyUrl.
     */
    @FormUrlEncoded
    @POST("Appfind/get_buy_url")
    Call<Base<SelectedBuyUrl>> getBuyUrl(@Field("id") String id);

    /**
     * min_id goes in the query string; passing null requests without it.
     */
    @GET("Appfind/api_gooditems")
    Call<Base<ItemFindGoods>> getFindGoods(@Query("min_id") String min_id);
}

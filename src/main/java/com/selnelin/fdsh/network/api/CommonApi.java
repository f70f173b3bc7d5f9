/*
 * Declares the Retrofit endpoints shared across screens: home, web and API activity popups,
 * buy-link generation and link changing, accurate search, bookmarks, version checks, guess-like
 * items, red-envelope popups, third-party auth, shop info and item images, Base64 image upload,
 * the about page, click statistics and the splash rule. Most paths are relative and resolve
 * against the Retrofit base URL, but getShopInfo and getItemImages declare full http URLs, which
 * Retrofit uses as given and so send to a different host. Form-encoded POSTs put their arguments
 * in the body, while GETs put them in the query string.
 */
package com.selnelin.fdsh.network.api;

import com.selnelin.fdsh.entity.AlertData;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.BaseVersion;
import com.selnelin.fdsh.entity.BuyLink;
import com.selnelin.fdsh.entity.ChainBean;
import com.selnelin.fdsh.entity.DailyGiftGuidePopup;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.RecognizedData;
import com.selnelin.fdsh.entity.SearchRule;
import com.selnelin.fdsh.entity.ShopInfo;
import com.selnelin.fdsh.entity.TBAuthResult;
import com.selnelin.fdsh.entity.UploadBase64;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommonApi {

    /**
     * 首页弹窗
     */
    @FormUrlEncoded
    @POST("Popup/homePopup")
    Call<BaseList<Function>> getHomePopup(@Field("is_new") String is_new);

    /**
     * 生成购买链接
     */
    @FormUrlEncoded
    @POST("appcommission/get_buylink")
    Call<Base<BuyLink>> getBuyLink(@Field("itemid") String itemid,
                                   @Field("activityid") String activityid,
                                   @Field("itemprice") String itemprice,
                                   @Field("itemendprice") String itemendprice,
                                   @Field("couponmoney") String couponmoney,
                                   @Field("itemtitle") String itemtitle,
                                   @Field("itemdesc") String itemdesc,
                                   @Field("itemshorttitle") String itemshorttitle,
                                   @Field("itempic") String itempic,
                                   @Field("item_from") String item_from,
                                   @Field("is_foreshow") String is_foreshow,
                                   @Field("request_from") String request_from,
                                   @Field("free_id") String free_id,
                                   @Field("user_share_type") String user_share_type,
                                   @Field("show_estimate") String show_estimate,
                                   @Field("tkrates") String tkrates,
                                   @Field("show") String show,
                                   @Field("request_type") int request_type,
                                   @Field("xid") String xid,
                                   @Field("attrs") String attrs);

    /**
     * 活动弹窗
     */
    @FormUrlEncoded
    @POST("appsetting/web_fdactivity_alert")
    Call<Base<Function>> getWebActivityAlert(@Field("type") String type, @Field("data") String data);

    /**
     * Sends the two String fields type and id; the response uses the raw Base type, so it has no
     * typed payload.
     */
    @FormUrlEncoded
    @POST("Csw/index_click_statistics")
    Call<Base> reportIndexClick(@Field("type") String type,
                                @Field("id") String id);

    /**
     * 精准搜索
     *
     * @param keyword keyword
     */
    @FormUrlEncoded
    @POST("Fdnewsearch/fd_accurate_search")
    Call<Base<AlertData>> searchAccurate(@Field("keyword") String keyword);

    /**
     * The item is looked up by itemid alone and comes back as a single GoodsItem.
     */
    @FormUrlEncoded
    @POST("Bookmarks/api_get_items")
    Call<Base<GoodsItem>> getBookmarkItems(@Field("itemid") String itemid);

    /**
     * Its three queries are Strings; a null one is left out of the URL. The response converts into
     * BaseVersion directly, without the Base wrapper.
     */
    @GET("Appsetting/check_version")
    Call<BaseVersion> checkVersion(@Query("terrace") String terrace,
                                   @Query("cipher") String cipher,
                                   @Query("channel") String channel);

    /**
     * Returns a list of GoodsItem for one itemid, the same key getBookmarkItems uses.
     */
    @FormUrlEncoded
    @POST("HomeDrunk/detailguessLike")
    Call<BaseList<GoodsItem>> getGuessLikeItems(@Field("itemid") String itemId);

    /**
     * page is passed as a query String, so the same endpoint can serve different screens by value.
     */
    @GET("user_center/red_envelope_popup")
    Call<Base<DailyGiftGuidePopup>> getRedEnvelopePopup(@Query("page") String page);

    /**
     * Takes no arguments; the RecognizedData payload comes back in Base.
     */
    @GET("appcommission/get_pailitao_link")
    Call<Base<RecognizedData>> getPailitaoLink();

    /**
     * 活动弹窗
     */
    @FormUrlEncoded
    @POST("appsetting/api_fdactivity_alert")
    Call<Base<Function>> getApiActivityAlert(@Field("keyword") String keyword);

    /**
     * The response converts straight into TBAuthResult, not into a Base wrapper.
     */
    @GET("auth/taobao")
    Call<TBAuthResult> getTaobaoAuth(@Query("type") String type);

    /**
     * All four values, including access_token, are sent as query parameters, so they appear in the
     * request URL rather than in a body.
     */
    @GET("auth/app_taobao_auth")
    Call<Base<String>> getAppTaobaoAuth(@Query("access_token") String accessToken,
                                        @Query("state") String state,
                                        @Query("timestamp") String timestamp,
                                        @Query("scene") String scene);

    /**
     * Because the annotation holds a full URL, Retrofit ignores the base URL for this call; itemid
     * is appended as a query parameter.
     */
    @GET("http://api.haodanku.com/fdshapp/get_itemshop_info")
    Call<Base<ShopInfo>> getShopInfo(@Query("itemid") String itemId);

    /**
     * The image travels as Base64 text in one form field, which makes it about a third larger than
     * the raw bytes: a 300 KB image becomes roughly 400 KB of text. Form encoding also escapes
     * every '+', '/' and '=' into three characters, which adds further to the size.
     */
    @FormUrlEncoded
    @POST("Csw/upload_image")
    Call<UploadBase64> uploadImage(@Field("base64_image") String base64_image);

    /**
     * No parameters; the entries come back as Function items in a BaseList.
     */
    @GET("Csw/about_us")
    Call<BaseList<Function>> getAboutUs();

    /**
     * Every argument goes into the query string, so a long title or URL makes the request URL
     * long. request_type is an int and is always sent; each String that is null is left out.
     */
    @GET("Fdnewlink/fd_change_link")
    Call<Base<ChainBean>> changeLink(@Query("type") String type,
                                     @Query("itemid") String itemid,
                                     @Query("itemurl") String itemurl,
                                     @Query("couponurl") String couponurl,
                                     @Query("search_id") String search_id,
                                     @Query("itemtitle") String itemtitle,
                                     @Query("itemprice") String itemprice,
                                     @Query("itemendprice") String itemendprice,
                                     @Query("tkrates") String tkrates,
                                     @Query("show_estimate") String show_estimate,
                                     @Query("attrs") String attrs,
                                     @Query("product_url") String product_url,
                                     @Query("request_type") int request_type,
                                     @Query("high_commission") String high_commission,
                                     @Query("show") String show);

    /**
     * Takes no parameters and returns a single SearchRule.
     */
    @GET("HomePage/app_splash")
    Call<Base<SearchRule>> getSplashRule();

    /**
     * Retrofit substitutes itemId into the {itemId} segment of the full URL and URL-encodes it, so
     * an itemId of 123 ends the path with /itemid/123.
     */
    @GET("http://api.haodanku.com/fdshapp/get_item_image/itemid/{itemId}")
    Call<BaseList<String>> getItemImages(@Path("itemId") String itemId);
}

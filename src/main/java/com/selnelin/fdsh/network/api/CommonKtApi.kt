/*
 * Declares the Retrofit endpoints for shared goods features: scheme URL parsing, recommendations,
 * buy links and share text, link conversion, favourites, item details and shop info, popups,
 * server time and several report calls. Retrofit builds the implementation from the annotations,
 * so each method's path, verb and parameter names are its whole contract with the server. Most
 * methods are suspend functions returning a Base or BaseList wrapper. getHomePopup instead returns
 * a Call that the caller must run.
 */
package com.selnelin.fdsh.network.api

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.BuyLink
import com.selnelin.fdsh.entity.ChainBean
import com.selnelin.fdsh.entity.ChangeLinkData
import com.selnelin.fdsh.entity.DailyGiftGuidePopup
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.RecognizedData
import com.selnelin.fdsh.entity.SelectedOneKeySend
import com.selnelin.fdsh.entity.ServerTime
import com.selnelin.fdsh.entity.ShareFriendMoment
import com.selnelin.fdsh.entity.SmallInfo
import com.selnelin.fdsh.entity.common.AuthSchemeBack
import com.selnelin.fdsh.entity.common.RecommendGoodsList
import com.selnelin.fdsh.entity.rank.DetailRankList
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * When a nullable String argument is null, Retrofit leaves it out of the request, so the server
 * sees the field as absent rather than empty. Non-null parameters, such as the Int request types,
 * are always sent.
 */
interface CommonKtApi {
    /**
     * The url is posted as a form field, so Retrofit form-encodes it and callers pass it
     * unencoded.
     */
    @FormUrlEncoded
    @POST("appsetting/schema_url_parse")
    suspend fun parseSchemaUrl(@Field("url") url: String): Base<AuthSchemeBack>

    /**
     * The star-projected result gives callers the wrapper without a typed payload.
     */
    @GET("Common/reward_video_callback")
    suspend fun reportRewardVideo(@Query("type") type: String?, @Query("content") content: String?): Base<*>

    /**
     * keyword is marked encoded, so Retrofit inserts it as given and callers must percent-encode
     * it themselves. minId and platformType are encoded normally.
     */
    @GET("fdnewsearch/recommend_goods")
    suspend fun getRecommendGoods(@Query("min_id") minId: String, @Query(value = "keyword", encoded = true) keyword: String, @Query("platform_type") platformType: String): Base<RecommendGoodsList>

    /**
     * Of the twenty fields, only requestType is a non-null Int and is always sent. Every String
     * field is dropped when null, so a null and an empty string reach the server differently.
     */
    @FormUrlEncoded
    @POST("appcommission/get_buylink")
    suspend fun getBuyLink(
        @Field("itemid")
        itemId: String?,
        @Field("activityid")
        activityId: String?,
        @Field("itemprice")
        itemPrice: String?,
        @Field("itemendprice")
        itemEndPrice: String?,
        @Field("couponmoney")
        couponMoney: String?,
        @Field("itemtitle")
        itemTitle: String?,
        @Field("itemdesc")
        itemDesc: String?,
        @Field("itemshorttitle")
        itemShortTitle: String?,
        @Field("itempic")
        itemPic: String?,
        @Field("item_from")
        itemFrom: String?,
        @Field("is_foreshow")
        isForeShow: String?,
        @Field("request_from")
        requestFrom: String?,
        @Field("free_id")
        freeId: String?,
        @Field("user_share_type")
        userShareType: String?,
        @Field("show_estimate")
        showEstimate: String?,
        @Field("tkrates")
        tkRates: String?,
        @Field("show")
        show: String?,
        @Field("request_type")
        requestType: Int,
        @Field("xid")
        xid: String?,
        @Field("attrs")
        attrs: String?
    ): Base<BuyLink>

    /**
     * The three collect calls post to one path and differ only in the handle field. Because the
     * defaulted handle comes first, callers keep its default only by naming the later arguments.
     * For example, listCollectGoods(page = 1, platformType = p) sends handle=list.
     */
    @FormUrlEncoded
    @POST("Fdcollect/handle_collect_items")
    suspend fun listCollectGoods(@Field("handle") type: String = "list", @Field("page") page: Int, @Field("platformType") platformType: String): BaseList<GoodsItem>

    /**
     * goodsItem goes out as one string field, so the caller must serialize the item first. handle
     * defaults to add.
     */
    @FormUrlEncoded
    @POST("Fdcollect/handle_collect_items")
    suspend fun addCollectGoods(@Field("handle") type: String = "add", @Field("item_string") goodsItem: String): Base<*>

    /**
     * Sends the given string as id_string, with handle defaulting to del.
     */
    @FormUrlEncoded
    @POST("Fdcollect/handle_collect_items")
    suspend fun delCollectGoods(@Field("handle") type: String = "del", @Field("id_string") itemId: String): Base<*>

    /**
     * Unlike the suspend methods, this returns a Retrofit Call, which sends nothing until it is
     * executed or enqueued. If first is null, is_new is omitted from the form.
     */
    @FormUrlEncoded
    @POST("Popup/homePopup")
    fun getHomePopup(@Field("is_new") first: String?): Call<BaseList<Function>>?

    @FormUrlEncoded
    @POST("appcommission/frend_cricle")
    suspend fun shareToFriendCircle(
            @Field("type")
            type: String?,
            @Field("itemid")
            itemId: String?,
            @Field("itemtitle")
            itemTitle: String?,
            @Field("itemshorttitle")
            itemShortTitle: String?,
            @Field("itemprice")
            itemPrice: String?,
            @Field("itemendprice")
            itemendPrice: String?,
            @Field("itemurl")
            itemUrl: String?,
            @Field("couponurl")
            couponUrl: String?,
            @Field("couponmoney")
            couponMoney: String?,
            @Field("itempic") itemPic: String?,
            @Field("activityid")
            activityId: String?,
            @Field("tkrates")
            tkrates: String?,
            @Field("show")
            show: String?,
            @Field("attrs")
            attrs: String?
    ): Base<ShareFriendMoment>

    /**
     * All three parameters are non-null, so code, ticket and ticket_json are always posted.
     */
    @FormUrlEncoded
    @POST("meituan/auth")
    suspend fun authMeituan(
            @Field("code")
            code: String,
            @Field("ticket")
            ticket: String,
            @Field("ticket_json")
            ticketJson: String): Base<*>


    /**
     * The smallId argument is sent under the query name mall_id.
     */
    @GET("Fdnewdetails/get_itemshop_info")
    suspend fun getItemShopInfo(@Query("platformType") platformType: String, @Query("itemid") itemId: String, @Query("mall_id") smallId: String): Base<SmallInfo>


    @GET("Fdcollect/is_collect_items")
    suspend fun isItemCollected(@Query("itemid") itemId: String, @Query("platformType") platformType: String): Base<*>

    /**
     * attrs is the only optional value here. When it is null, the query carries only platformType,
     * itemid and itemurl.
     */
    @GET("Fdnewdetails/fd_details")
    suspend fun getGoodsDetails(@Query("platformType") platformType: String, @Query("itemid") itemId: String, @Query("attrs") attrs: String?, @Query("itemurl") itemurl: String): Base<GoodsItem>

    /**
     * Only requestType and show are non-null, so only they are always present. The fourteen
     * nullable values are omitted when null. Because this is a GET, every value, including the
     * item and product URLs, is percent-encoded into the query string.
     */
    @GET("Fdnewlink/fd_change_link")
    suspend fun convertGoodsLink(
            @Query("type")
            type: String?,
            @Query("itemid")
            itemid: String?,
            @Query("itemurl")
            itemurl: String?,
            @Query("couponurl")
            couponurl: String?,
            @Query("search_id")
            search_id: String?,
            @Query("itemtitle")
            itemtitle: String?,
            @Query("itemprice")
            itemprice: String?,
            @Query("itemendprice")
            itemendprice: String?,
            @Query("tkrates")
            tkrates: String?,
            @Query("show_estimate")
            showEstimate: String?,
            @Query("attrs")
            attrs: String?,
            @Query("product_url")
            productUrl: String?,
            @Query("from")
            from: String?,
            @Query("title_type")
            titleType: String?,
            @Query("request_type")
            requestType: Int,
            @Query("show")
            show: String
    ): Base<ChainBean>

    /**
     * Posts to the same path as FindKtApi.convertLink, but also sends change_type, attrs and
     * title_type. The response is parsed directly into ChangeLinkData, with no Base wrapper.
     */
    @FormUrlEncoded
    @POST("Convertlink/fd_change_link")
    suspend fun changeLink(
            @Field("change_type")
            type: String?,
            @Field("content")
            content: String?,
            @Field("attrs")
            attrs: String?,
            @Field("title_type")
            titleType: String?
    ): ChangeLinkData

    @GET("user_center/red_envelope_popup")
    suspend fun getRedEnvelopePopup(@Query("page") page: String): Base<DailyGiftGuidePopup>

    /**
     * The path is a full URL, so Retrofit sends this request to that host instead of the
     * configured base URL. itemId is substituted into the path and percent-encoded.
     */
    @GET("http://api.haodanku.com/fdshapp/get_item_image/itemid/{itemId}")
    suspend fun getItemImages(@Path("itemId") itemId: String): Base<List<String>>

    @GET("Fdnewdetails/detailguessLike")
    suspend fun getGuessLikeInfo(@Query("platformType") platformType: String, @Query("itemid") itemId: String): Base<List<GoodsItem>>

    /**
     * This POST declares no fields or body, so the request is sent with an empty body.
     */
    @POST("Appfind/api_get_time")
    suspend fun getServerTime(): Base<ServerTime>

    @GET("index/get_invite_url")
    suspend fun getInviteUrl(): Base<String>

    @GET("appcommission/get_pailitao_link")
    suspend fun getPailitaoLink(): Base<RecognizedData>

    @GET("Fdcollect/collect_tip")
    suspend fun getCollectTip(): Base<String>

    /**
     * Returns the same Function type as getHomePopup, but as a plain list inside Base rather than
     * a BaseList.
     */
    @GET("Fdnewdetails/throungh_function")
    suspend fun getThroughFunctions(
        @Query("platformType") platformType: String
    ): Base<List<Function>>

    @GET("Fdnewdetails/shop_convert")
    suspend fun convertShop(
        @Query("userid")
        userId: String
    ): Base<String>

    @FormUrlEncoded
    @POST("School/toShare")
    suspend fun submitSchoolShare(@Field("id") id: String, @Field("code") code: String, @Field("tables") tables: String): Base<Any>

    @FormUrlEncoded
    @POST("Csw/new_click_statistics")
    suspend fun reportClickStatistics(@Field("type") type: String, @Field("id") id: String): Base<Any>

    @GET("Fdnewdetails/get_hotrank_list")
    suspend fun getHotRankList(@Query("itemid") itemid: String): Base<DetailRankList>

    /**
     * Each of images, content and comment is left out of the form when null.
     */
    @FormUrlEncoded
    @POST("Fadan/sendCloud")
    suspend fun sendCloud(@Field("images") images: String?, @Field("content") content: String?, @Field("comment") comment: String?): Base<SelectedOneKeySend>

    @GET("signin_task/task_step")
    suspend fun reportTaskStep(@Query("task") task: String): Base<Any>

}

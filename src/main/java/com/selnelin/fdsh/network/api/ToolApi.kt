/*
 * Declares Retrofit calls for tool features: preference logs, collected goods, invite-friend
 * posters, category search, the welfare editor, share images, rankings and video or activity
 * tasks. Each is a suspend function, so it runs in a coroutine and throws HttpException on a
 * non-2xx status. Most requests resolve against the base URL, but searchGoodsByCategory names its
 * own absolute URL.
 */
package com.selnelin.fdsh.network.api

import com.selnelin.fdsh.entity.ActivateTaskBean
import com.selnelin.fdsh.entity.AlertData
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.RealShotBean
import com.selnelin.fdsh.entity.ShareAppBannerImage
import com.selnelin.fdsh.entity.ShareAppClassify
import com.selnelin.fdsh.entity.ShareAppPosters
import com.selnelin.fdsh.entity.rank.RankShopList
import com.selnelin.fdsh.entity.tool.WelfareBean
import com.selnelin.fdsh.entity.tool.WelfareCoverBean
import com.selnelin.fdsh.entity.tool.WelfareEditorBean
import com.selnelin.fdsh.entity.tool.WelfareListBean
import com.selnelin.fdsh.entity.tool.WelfareResponseBean

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ToolApi {
    /**
     * The whole list is serialized as the request body by the Retrofit instance's converter, not
     * sent as form fields.
     */
    @POST("Fdtool/handle_preferential_item_log")
    suspend fun logPreferentialItems(@Body item_tring: ArrayList<GoodsItem>): Base<String>

    /**
     * handle defaults to "list", so Kotlin callers can omit it, and page is sent as an Int.
     */
    @POST("Fdcollect/handle_collect_items")
    @FormUrlEncoded
    suspend fun listCollectGoods(
        @Field("handle") type: String = "list",
        @Field("page") page: Int,
        @Field("platformType") platformType: String
    ): BaseList<GoodsItem>?

    @GET("index/invite_friend_classify")
    suspend fun getInviteFriendClassify(): Base<ShareAppClassify>

    @GET("index/invite_friend_banner")
    suspend fun getInviteFriendBanner(@Query("classify") classify: String): Base<ShareAppPosters?>

    /**
     * An absolute URL in the annotation overrides the Retrofit base URL for this call. Each query
     * parameter is nullable and is dropped from the URL when null.
     */
    @GET("http://api.haodanku.com/fdshapp/fdapp_twothree_search")
    suspend fun searchGoodsByCategory(
        @Query("son_category") sonCategory: String?,
        @Query("sort") sort: String?,
        @Query("cid") cid: String?,
        @Query("min_id") minId: String?
    ): BaseList<GoodsItem>

    @GET("Fdtool/del_self_preferential")
    suspend fun deleteSelfPreferential(@Query("id") id: String?): Base<WelfareBean>

    // 实拍包同款
    @FormUrlEncoded
    @POST("Fdtool/get_item_details")
    suspend fun getItemDetails(@Field("keyword") keyword: String): Base<RealShotBean>?

    @GET("Fdtool/add_share_num")
    suspend fun addShareNum(@Query("id") id: String?): Base<WelfareBean>

    /**
     * The whole payload travels as one form field named string. A null value leaves the body
     * without it.
     */
    @POST("Fdtool/add_preferential")
    @FormUrlEncoded
    suspend fun addPreferential(@Field("string") string: String?): Base<WelfareResponseBean>

    @GET("Fdtool/cover_list")
    suspend fun getCoverList(): Base<WelfareCoverBean>

    /**
     * All four fields, including page, are sent as non-null Strings.
     */
    @POST("Fdtool/preferential_list")
    @FormUrlEncoded
    suspend fun getPreferentialList(
        @Field("keyword") keyword: String,
        @Field("type") type: String,
        @Field("second_type") secondType: String,
        @Field("page") page: String
    ): Base<WelfareListBean>

    @GET("Fdtool/have_chosen_items")
    suspend fun getChosenItems(@Query("id") id: String?): Base<WelfareEditorBean>

    /**
     * Unlike most calls here, the result is not wrapped in Base or BaseList.
     */
    @POST("shareimage/index")
    @FormUrlEncoded
    suspend fun getShareImage(@Field("type") type: String): ShareAppBannerImage?

    @POST("Fdnewsearch/fd_accurate_search")
    @FormUrlEncoded
    suspend fun accurateSearch(@Field("keyword") keyword: String?): Base<AlertData>

    /**
     * Returns the list inside Base as an ArrayList rather than through BaseList.
     */
    @GET("openpage_v2/platform_goods_list")
    suspend fun getPlatformGoodsList(
        @Query("type") type: String,
        @Query("min_id") minId: String,
        @Query("list_id") listId: String
    ): Base<ArrayList<GoodsItem>>?

    @GET("HomeDrunk/shoplist_v2")
    suspend fun getRankShopList(): Base<RankShopList>

    /**
     * Hits the same shoplist_v2 path as getRankShopList but adds sale_type and cid. back defaults
     * to 100 when callers omit it.
     */
    @GET("HomeDrunk/shoplist_v2")
    suspend fun getRankList(
        @Query(
            value = "sale_type"
        ) saleType: Int, @Query(value = "cid") cid: Int,
        @Query(value = "back") back: Int = 100
    ): Base<RankShopList>

    /**
     * The three volcanic calls take no parameters. The first two return ActivateTaskBean, and the
     * third returns a plain String.
     */
    @GET("user_center/volcanic_video_task")
    suspend fun getVolcanicVideoTask(): Base<ActivateTaskBean>

    @GET("user_center/volcanic_base_info")
    suspend fun getVolcanicBaseInfo(): Base<ActivateTaskBean>

    @GET("user_center/volcanic_active_task")
    suspend fun getVolcanicActiveTask(): Base<String>
}

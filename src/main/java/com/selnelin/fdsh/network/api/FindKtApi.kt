/*
 * Declares the Retrofit endpoints behind the discovery pages and the wire report zone. They cover
 * featured and material lists, discovery search, hot words and categories, fetching and sharing
 * copy text, single and batch link conversion, sending material to WeChat, and a log upload. List
 * endpoints take a min_id query value. uploadPreferentialItemLog is the only method that uses
 * @Body, so its list is serialized by whichever converter the Retrofit instance was built with.
 */
package com.selnelin.fdsh.network.api

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.DiscoveryCategory
import com.selnelin.fdsh.entity.DiscoveryListContainer
import com.selnelin.fdsh.entity.FeaturedContainer
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.MaterialBean
import com.selnelin.fdsh.entity.SearchDiscoveryHotword
import com.selnelin.fdsh.entity.SelectedComment
import com.selnelin.fdsh.entity.WireBathChangeLink
import com.selnelin.fdsh.entity.WireChangeFunction
import com.selnelin.fdsh.entity.WireReportContentEntity
import com.selnelin.fdsh.entity.WireReportListEntity
import com.selnelin.fdsh.entity.WireSendWeChat
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every parameter except convertLink's content is non-null, so each declared query or field is
 * always sent.
 */
interface FindKtApi {

    /**
     * minId and item_type are both strings and always sent. The result is the same
     * FeaturedContainer type that searchDiscoverV2 returns.
     */
    @GET("appfind/choiceness_item_list_v2")
    suspend fun getChoicenessItemList(
            @Query("min_id") minId: String, @Query("item_type") type: String
    ): Base<FeaturedContainer>


    /**
     * 发现页--发现更多--创作、发掘列表
     */
    @GET("Appfind/Material_list")
    suspend fun getMaterialList(
            @Query("item_type") itemType: String,
            @Query("second_classify") classType: String,
            @Query("min_id") minId: String
    ): Base<DiscoveryListContainer<MaterialBean>>

    /**
     * 发现页--发现更多--搜索结果列表
     */
    @GET("Appfind/discover_search")
    suspend fun searchDiscover(
            @Query("min_id") minId: String, @Query("type") type: Int, @Query("keyword") keyword: String
    ): Base<DiscoveryListContainer<MaterialBean>>

    /**
     * 发现页--发现更多--搜索框热词
     */
    @GET("Appfind/discover_hot_words")
    suspend fun getDiscoverHotWords(
            @Query("type") type: Int
    ): Base<List<SearchDiscoveryHotword>>

    /**
     * 发现页--title分类
     */
    @GET("Appfind/discover_categories")
    suspend fun getDiscoverCategories(
            @Query("type") type: Int
    ): Base<List<DiscoveryCategory>>

    /**
     * 发现页--文案、爆文点击加密接口
     */
    @FormUrlEncoded
    @POST("Appfind/get_tw_byone")
    suspend fun getTwByOne(
            @Field("id") id: String, @Field("comment") comment: String
    ): Base<SelectedComment>

    /**
     * 发现页--文案、爆文分享加密接口
     */
    @FormUrlEncoded
    @POST("Appfind/get_tw_byone_v2")
    suspend fun getTwByOneV2(
            @Field("id") id: String, @Field("comment") comment: String, @Field("title_type") titleType: String
    ): Base<SelectedComment>

    /**
     * 舆情页搜索接口
     */
    @GET("Appfind/discover_search_v2")
    suspend fun searchDiscoverV2(
            @Query("min_id") minId: String, @Query("type") type: Int, @Query("keyword") keyword: String
    ): Base<FeaturedContainer>


    /**
     * min_id is an Int here, while the other list endpoints in this interface take it as a String.
     * Retrofit writes it with toString, so 20 becomes min_id=20.
     */
    @GET("Wirereport/report_list")
    suspend fun getReportList(
            @Query("min_id") minId: Int, @Query("type") type: String
    ): Base<WireReportContentEntity>

    /**
     * 舆情专区分类
     */
    @GET("Wirereport/classify")
    suspend fun getWireClassify(): BaseList<WireReportListEntity>

    /**
     * 舆情专区转链
     */
    @GET("Wirereport/change_link")
    suspend fun changeWireLink(
            @Query("url") url: String, @Query("source") source: String
    ): Base<WireChangeFunction>

    /**
     * 舆情专区批量转链
     */
    @FormUrlEncoded
    @POST("Wirereport/batch_change_link")
    suspend fun batchChangeLink(@Field("url") url: String, @Field("source") source: String): Base<WireBathChangeLink>

    /**
     * 发送素材图片给微信
     */
    @GET("Wirereport/send_wechat")
    suspend fun sendWechat(@Query("content") content: String, @Query("image") image: String): Base<WireSendWeChat>


    /**
     * 日志上报
     */
    @POST("Fdtool/handle_preferential_item_log")
    suspend fun uploadPreferentialItemLog(@Body item_tring: ArrayList<GoodsItem>): Base<String>

    /**
     * Shares the path of CommonKtApi.changeLink but posts only content, which is omitted when
     * null. The result is expected wrapped in Base<String>.
     */
    @FormUrlEncoded
    @POST("Convertlink/fd_change_link")
    suspend fun convertLink(@Field("content") content: String?): Base<String>

}

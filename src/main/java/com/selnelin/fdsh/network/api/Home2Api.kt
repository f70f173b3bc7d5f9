/*
 * Declares the Retrofit endpoints behind the home screen: splash and popup content, nav and
 * category lists, goods feeds and the daily sign-in calls. Retrofit generates the implementation.
 * Each suspend method sends one request and returns the converted body, throwing on a non-2xx
 * reply. Most replies are wrapped in Base or BaseList, while the three splash calls return Splash
 * directly. Paths without a scheme resolve against the base URL the Retrofit instance was built
 * with.
 */
package com.selnelin.fdsh.network.api

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.SearchHotBean
import com.selnelin.fdsh.entity.Splash
import com.selnelin.fdsh.entity.SuperCategory
import com.selnelin.fdsh.entity.home.HomeCategoryContainer
import com.selnelin.fdsh.entity.home.HomeNavBean
import com.selnelin.fdsh.entity.home.HomePlatformClass
import com.selnelin.fdsh.entity.home.WorthContainer
import com.selnelin.fdsh.entity.home.signin.SignInCalendarContainer
import com.selnelin.fdsh.entity.home.signin.SignInGiftBean
import com.selnelin.fdsh.entity.home.signin.SignInLuckCoin
import com.selnelin.fdsh.entity.home.signin.SignInPagerInfo
import com.selnelin.fdsh.entity.home.signin.SignInReissueBean
import com.selnelin.fdsh.entity.home.signin.SignInResponse
import com.selnelin.fdsh.entity.home.signin.SignInTaskCollects
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface Home2Api {
    @GET("Openpagenew/commence")
    suspend fun getCommence(): Splash

    @GET("popup/home_popup_v3")
    suspend fun getHomePopup(@Query("location") location: String): BaseList<Function>

    /**
     * Null type, sort or minId are left out of the query. back defaults to 0 when the caller omits
     * it, and passing null drops it as well.
     */
    @GET("OpenpageV2/get_worth_buy_list")
    suspend fun getHomeWorthGoods(
        @Query("type") type: String?, @Query("sort") sort: String?, @Query("min_id") minId: String?,
        @Query("back") num: Int? = 0
    ): Base<WorthContainer>

    @GET("HomeDrunk/newSuperclass")
    suspend fun getSuperCategories(): Base<List<SuperCategory>>

    @GET("openpage_v2/get_nav_info")
    suspend fun getHomeNav(): Base<List<HomeNavBean>>

    /**
     * Shares its path with getHomeNav and differs only by the id query. The reply is parsed as a
     * Function list rather than HomeNavBean.
     */
    @GET("openpage_v2/get_nav_info")
    suspend fun getNavFunctions(@Query("id") id: String): Base<List<Function>>

    /**
     * Form-encoded POST. All nav ids travel as one string in the navs field, so the caller builds
     * that string. Base<Any> leaves the payload untyped.
     */
    @FormUrlEncoded
    @POST("openpage_v2/collect_nav")
    suspend fun collectNav(@Field("navs") ids: String): Base<Any>

    @GET("openpage_v2/platform_class_list")
    suspend fun getPlatformClasses(): Base<List<HomePlatformClass>>

    @GET("openpage_v2/get_class_info")
    suspend fun getClassInfo(@Query("cid") cid: String): Base<HomeCategoryContainer>

    @GET("search/get_search_list")
    suspend fun getSearchList(@Query("location") location: String): BaseList<SearchHotBean>

    /**
     * The URL is chosen at run time. A relative value resolves against the base URL, an absolute
     * one replaces it, and every map entry becomes a query parameter.
     */
    @GET
    suspend fun getGoodsByUrl(@Url url: String, @QueryMap map: Map<String, String>): Base<List<GoodsItem>>

    @GET("openpage_v2/platform_goods_list")
    suspend fun getPlatformGoods(
        @Query("type") type: String, @Query("min_id") minId: String,
        @Query("list_id") listId: String
    ): Base<List<GoodsItem>>

    /**
     * The absolute URL overrides the Retrofit base URL, so this request goes to a different host
     * from the rest of the interface. All four fields are required.
     */
    @FormUrlEncoded
    @POST("http://api.haodanku.com/fdshapp/fdapp_twothree_search")
    suspend fun searchGoods(
        @Field("son_category") sonCategory: String, @Field("sort") sort: String,
        @Field("cid") cid: String, @Field("min_id") minId: String
    ): Base<List<GoodsItem>>

    @GET("popup/app_first_popup")
    suspend fun getFirstPopup(): Base<Function>

    @GET("openpage_v2/commence_static")
    suspend fun getStaticSplash(): Splash

    @GET("openpage_v2/commence_varied")
    suspend fun getVariedSplash(): Splash

    @GET("signin_v2/my_signin_info")
    suspend fun getMySignInInfo(): Base<SignInPagerInfo>

    @GET("signin_v2/click_bubble")
    suspend fun clickBubble(@Query("code") code: String): Base<SignInLuckCoin>

    @GET("signin_v2/clockin")
    suspend fun clockIn(): Base<SignInResponse>

    @GET("signin_v2/calendar")
    suspend fun getSignInCalendar(): Base<SignInCalendarContainer>

    /**
     * level is an Int, sent as its decimal string in the form body.
     */
    @FormUrlEncoded
    @POST("signin_v2/open_luck_bag")
    suspend fun openLuckBag(@Field("level") level: Int): Base<SignInGiftBean>

    /**
     * Posts day as a form field. getSupplementTips below sends the same day by GET and parses the
     * same SignInReissueBean.
     */
    @FormUrlEncoded
    @POST("signin_v2/supplement")
    suspend fun supplementSignIn(@Field("day") day: String): Base<SignInReissueBean>

    @GET("signin_v2/supplement_tips")
    suspend fun getSupplementTips(@Query("day") day: String): Base<SignInReissueBean>

    @GET("signin_v2/bubble_tips")
    suspend fun getBubbleTips(): Base<SignInTaskCollects>
}

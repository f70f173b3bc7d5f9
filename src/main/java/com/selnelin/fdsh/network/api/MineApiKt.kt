/*
 * Declares the Retrofit endpoints behind the user's own pages: tools, privileges, income,
 * settings, last order, pendants, WeChat login binding and agent info. Most calls resolve against
 * the base URL and return Base or BaseList wrappers. The two WeChat calls use absolute URLs and
 * return the raw ResponseBody. getWeixinAccessToken yields the access_token and openid that
 * getWeixinUserInfo takes. bindWeixinAuth then posts profile fields together with phone and token.
 */
package com.selnelin.fdsh.network.api

import com.selnelin.fdsh.entity.AgentInfo
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.Income
import com.selnelin.fdsh.entity.PendantContainerDataBean
import com.selnelin.fdsh.entity.SettingsData
import com.selnelin.fdsh.entity.ShareAppBannerImage
import com.selnelin.fdsh.entity.mine.LastOrder
import com.selnelin.fdsh.entity.mine.MineList
import com.selnelin.fdsh.entity.mine.PrivilegeData
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MineApiKt {
    @GET("Users/myToolsV2")
    suspend fun getMineTools(): Base<MineList>

    /**
     * The leading slash resolves this path from the host root, dropping any path segment of the
     * base URL. Relative paths such as Users/myToolsV2 keep that segment.
     */
    @GET("/Privilege/index_msg")
    suspend fun getPrivilegeMessages(): Base<PrivilegeData>

    @GET("/Privilege/invitation")
    suspend fun getInvitation(): Base<ShareAppBannerImage>

    @POST("income/get_agent_income")
    @FormUrlEncoded
    suspend fun getAgentIncome(
        @Field("seller_id") sellerId: String, @Field("phone") phone: String, @Field(
            "type"
        ) type: String
    ): Base<Income>

    @GET("/Privilege/change_link")
    suspend fun getChangeLink(@Query("id") id: String): Base<Function>

    @GET("Users/appSetting")
    suspend fun getAppSettings(): Base<SettingsData>

    /**
     * A POST with no parameters and no FormUrlEncoded, so Retrofit sends an empty request body.
     */
    @POST("order/get_last_order")
    suspend fun getLastOrder(): Base<LastOrder>

    /**
     * The fixed v=2 in the path stays in the query string of every request.
     */
    @GET("users/fd_head_assistant?v=2")
    suspend fun getPendantList(): BaseList<PendantContainerDataBean>

    /**
     * The absolute URL bypasses the base URL. The body comes back unconverted, so the caller must
     * parse the JSON itself and close the body.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    suspend fun getWeixinAccessToken(
        @Query("appid") appId: String, @Query("secret") secret: String, @Query(
            "code"
        ) code: String, @Query("grant_type") grantType: String
    ): ResponseBody

    @GET("https://api.weixin.qq.com/sns/userinfo")
    suspend fun getWeixinUserInfo(
        @Query("access_token") accessToken: String, @Query(
            "openid"
        ) openId: String
    ): ResponseBody

    /**
     * All six fields are required strings. Base<*> gives callers no typed payload to read.
     */
    @POST("login/api_phone_bind_wxauth")
    @FormUrlEncoded
    suspend fun bindWeixinAuth(
        @Field("unionid") unionId: String/*unionid*/, @Field("sex") sex: String/*性别*/,
        @Field("headimgurl") headImgUrl: String/*微信头像*/, @Field("nickname") nickName: String/*昵称id*/,
        @Field("phone") phone: String/*手机号*/, @Field("token") token: String
    ): Base<*>

    /**
     * Same endpoint and signature as getHomePopup in Home2Api.
     */
    @GET("popup/home_popup_v3")
    suspend fun getHomePopup(@Query("location") location: String): BaseList<Function>

    @FormUrlEncoded
    @POST("login/get_agent_info")
    suspend fun getAgentInfo(@Field("token") token: String): Base<AgentInfo>
}

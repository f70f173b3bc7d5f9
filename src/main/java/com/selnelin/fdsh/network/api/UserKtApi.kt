/*
 * Declares Retrofit calls for login, registration, SMS, password changes, account cancellation and
 * WeChat sign-in. Most are suspend functions returning a converted Base. Two cancellation calls
 * instead return a Call, which sends nothing until it is executed or enqueued. The WeChat calls
 * use absolute URLs and hand back the raw ResponseBody for the caller to parse.
 */
package com.selnelin.fdsh.network.api

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.ExplainBean
import com.selnelin.fdsh.entity.UnRegisterData
import com.selnelin.fdsh.entity.UserInfo

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserKtApi {
    /**
     * loginToken and unionid are non-null here. In verifyLoginToken and checkWeChatAuth below, the
     * fields are nullable and are dropped from the body when null.
     */
    @POST("login/api_wxauth_bind_phone")
    @FormUrlEncoded
    suspend fun bindWeChatPhone(
        @Field("loginToken") loginToken: String,
        @Field("unionid") unionId: String
    ): Base<UserInfo>?

    @POST("login/api_login_token_verify")
    @FormUrlEncoded
    suspend fun verifyLoginToken(
        @Field("token") token: String?,
        @Field("unionid") unionId: String?
    ): Base<UserInfo>?

    @POST("login/api_check_wxauth")
    @FormUrlEncoded
    suspend fun checkWeChatAuth(
        @Field("openid") openid: String?,
        @Field("unionid") unionId: String?,
        @Field("sex") sex: String?,
        @Field("headimgurl") headImgUrl: String?,
        @Field("nickname") nickName: String?
    ): Base<UserInfo>?

    @POST("login/api_phone_login")
    @FormUrlEncoded
    suspend fun loginByPhone(
        @Field("phone") phone: String?,
        @Field("password") password: String?,
        @Field("smscode") smsCode: String?
    ): Base<UserInfo>

    @POST("reset/api_reset_password")
    @FormUrlEncoded
    suspend fun resetPassword(
        @Field("phone") phone: String?,
        @Field("password") password: String?,
        @Field("repeat") repeat: String?,
        @Field("smscode") smsCode: String?
    ): Base<*>

    /**
     * The reset, SMS and register calls return Base<*>, so callers can read only the wrapper, and
     * any null field is left out of the form.
     */
    @POST("sms/api_send_sms")
    @FormUrlEncoded
    suspend fun sendSms(
        @Field("operate") operate: String?,
        @Field("phone") phone: String?,
        @Field("invitecode") inviteCode: String?,
        @Field("sign") sign: String?,
        @Field("ticket") ticket: String?
    ): Base<*>

    @POST("register/add_user")
    @FormUrlEncoded
    suspend fun registerUser(
        @Field("phone") phone: String?,
        @Field("password") password: String?,
        @Field("smscode") smsCode: String?,
        @Field("invitecode") inviteCode: String?
    ): Base<*>

    //     这里开始是注销接口
    @GET("cancel/explain1")
    fun getCancelExplain1Call(): Call<Base<ExplainBean>>

    /**
     * Shares its path with getCancelExplainCall below. This form suspends, while the other returns
     * a Call for blocking or callback use.
     */
    @GET("cancel/explain")
    suspend fun getCancelExplain(): Base<ExplainBean>?

    @GET("cancel/explain")
    fun getCancelExplainCall(): Call<Base<ExplainBean>>

    @GET("cancel/user_data")
    suspend fun getUnregisterData(): Base<List<UnRegisterData>>

    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    suspend fun getWeChatAccessToken(
        @Query("appid") appId: String?,
        @Query("secret") secret: String?,
        @Query("code") code: String?,
        @Query("grant_type") grantType: String?
    ): ResponseBody

    @GET("https://api.weixin.qq.com/sns/userinfo")
    suspend fun getWeChatUserInfo(@Query("access_token") accessToken: String?, @Query("openid") openId: String?): ResponseBody

    @POST("login/set_password")
    @FormUrlEncoded
    suspend fun setPassword(
        @Field("phone") phone: String?,
        @Field("password") password: String?,
        @Field("token") token: String?
    ): Base<UserInfo>
}

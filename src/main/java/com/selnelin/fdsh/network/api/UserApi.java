/*
 * Declares account lifecycle calls: SMS codes, registration, phone or WeChat login, token checks,
 * inviter binding, password set and reset, and account cancellation. Login-type calls return
 * Base<UserInfo>, while the calls that only report an outcome return the raw Base. Each form field
 * is url-encoded into the POST body, and Retrofit leaves out null arguments.
 */
package com.selnelin.fdsh.network.api;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.ExplainBean;
import com.selnelin.fdsh.entity.InviteCodeInfo;
import com.selnelin.fdsh.entity.UnRegisterData;
import com.selnelin.fdsh.entity.UserInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UserApi {

  @FormUrlEncoded
  @POST("login/set_password")
  Call<Base<UserInfo>> setPassword(@Field("phone") String phone, @Field("password") String password, @Field("token") String token);

  /**
   * operate, sign and ticket are passed through untouched, and inviteCode is dropped from the form
   * when it is null.
   */
  @FormUrlEncoded
  @POST("sms/api_send_sms")
  Call<Base> sendSms(@Field("operate") String operate, @Field("phone") String phone, @Field("invitecode") String inviteCode, @Field("sign") String sign, @Field("ticket") String ticket);

  @GET("cancel/explain")
  Call<Base<ExplainBean>> getCancelExplain();

  /**
   * Sends the phone, the SMS code and a sign field under the same name that sendSms uses, plus the
   * reason text.
   */
  @FormUrlEncoded
  @POST("cancel/fd_account")
  Call<Base> cancelAccount(@Field("phone") String phone, @Field("smscode") String smsCode, @Field("sign") String sign, @Field("reason") String reason);

  /**
   * Sends both token and unionid, and the reply has the same UserInfo shape as loginByPhone.
   */
  @FormUrlEncoded
  @POST("login/api_login_token_verify")
  Call<Base<UserInfo>> verifyLoginToken(@Field("token") String token, @Field("unionid") String unionId);

  /**
   * Both password and smscode are declared, and Retrofit omits whichever one is null.
   */
  @FormUrlEncoded
  @POST("login/api_phone_login")
  Call<Base<UserInfo>> loginByPhone(@Field("phone") String phone, @Field("password") String password, @Field("smscode") String smsCode);

  @FormUrlEncoded
  @POST("register/add_user")
  Call<Base> addUser(@Field("phone") String phone, @Field("password") String password, @Field("smscode") String smsCode, @Field("invitecode") String inviteCode);

  @FormUrlEncoded
  @POST("login/api_wxauth_bind_phone")
  Call<Base<UserInfo>> bindPhoneByWechat(@Field("unionid") String unionId, @Field("phone") String phone, @Field("smscode") String smsCode);

  @FormUrlEncoded
  @POST("login/get_invite_info")
  Call<Base<InviteCodeInfo>> getInviteInfo(@Field("invitecode") String inviteCode);

  @GET("cancel/user_data")
  Call<Base<List<UnRegisterData>>> getCancelUserData();

  /**
   * Binds by invite code and returns the updated UserInfo, sending both the token and the phone.
   */
  @FormUrlEncoded
  @POST("login/api_bind_inviter")
  Call<Base<UserInfo>> bindInviter(@Field("invitecode") String inviteCode, @Field("token") String token, @Field("phone") String phone);

  @FormUrlEncoded
  @POST("login/api_check_wxauth")
  Call<Base<UserInfo>> checkWxAuth(@Field("openid") String openId, @Field("unionid") String unionId, @Field("sex") String sex, @Field("headimgurl") String headImgUrl, @Field("nickname") String nickname);

  /**
   * password and repeat go up as separate fields, and nothing here compares them.
   */
  @FormUrlEncoded
  @POST("reset/api_reset_password")
  Call<Base> resetPassword(@Field("phone") String phone, @Field("password") String password, @Field("repeat") String repeat, @Field("smscode") String smsCode);
}

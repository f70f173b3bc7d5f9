/*
 * Declares the Retrofit endpoints behind the user's own account screens: profile edits, phone and
 * WeChat binding, settings, agent income, share images and link conversion. Each method only
 * builds a Call. Nothing is sent until the caller runs execute or enqueue on it, and each Call can
 * run only once. Relative paths resolve against the base URL of whichever Retrofit instance
 * creates this interface. Form methods send their @Field arguments as a url-encoded body, and that
 * instance's converter parses the reply into the Base, BaseList or entity types.
 */
package com.selnelin.fdsh.network.api;

import com.selnelin.fdsh.entity.AgentInfo;
import com.selnelin.fdsh.entity.AuthUrl;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.ChangeLinkData;
import com.selnelin.fdsh.entity.ContractInfo;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.Income;
import com.selnelin.fdsh.entity.InviteFriendBean;
import com.selnelin.fdsh.entity.MineData;
import com.selnelin.fdsh.entity.PendantContainerBean;
import com.selnelin.fdsh.entity.SettingsData;
import com.selnelin.fdsh.entity.ShareAppBannerImage;
import com.selnelin.fdsh.entity.mine.ChangeLinkTypeData;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MineApi {

  @FormUrlEncoded
  @POST("shareimage/index")
  Call<ShareAppBannerImage> getShareImage(@Field("type") String type);

  @GET("Users/getBannerList")
  Call<BaseList<Function>> getBannerList();

  @FormUrlEncoded
  @POST("Users/editSetting")
  Call<Base> editSetting(@Field("edit_name") String editName, @Field("edit_value") String editValue);

  /**
   * Shares its path with updateAvatar. Each of the two sends the token plus only the one profile
   * field it changes.
   */
  @FormUrlEncoded
  @POST("login/custom_user_data")
  Call<Base> updateNickname(@Field("token") String token, @Field("nickname") String nickname);

  @GET("HomeDrunk/newgetcontactus")
  Call<Base<ContractInfo>> getContactUs();

  /**
   * Six separate form fields go up in one request, and Retrofit leaves out any argument that is
   * null rather than sending it empty.
   */
  @FormUrlEncoded
  @POST("login/api_phone_bind_wxauth")
  Call<Base> bindPhoneWechat(@Field("unionid") String unionId, @Field("sex") String sex, @Field("headimgurl") String headImgUrl, @Field("nickname") String nickname, @Field("phone") String phone, @Field("token") String token);

  /**
   * type and specialType go out as the decimal text of their ints. content, attrs and changeType
   * are url-encoded into the body by Retrofit.
   */
  @FormUrlEncoded
  @POST("Convertlink/fd_change_link")
  Call<ChangeLinkData> changeLink(@Field("content") String content, @Field("attrs") String attrs, @Field("type") int type, @Field("special_type") int specialType, @Field("change_type") String changeType);

  @FormUrlEncoded
  @POST("login/custom_user_data")
  Call<Base> updateAvatar(@Field("token") String token, @Field("headimgurl") String headImgUrl);

  /**
   * No fields are declared, so this POST goes out with an empty body.
   */
  @POST("Convertlink/change_type")
  Call<BaseList<ChangeLinkTypeData>> getChangeLinkTypes();

  @GET("Users/appSetting")
  Call<Base<SettingsData>> getAppSettings();

  /**
   * Carries the current phone, the new phone and an SMS code together, while checkOldPhone sends
   * only the phone and a code.
   */
  @FormUrlEncoded
  @POST("reset/change_phone_number")
  Call<Base> changePhoneNumber(@Field("phone") String phone, @Field("new_phone") String newPhone, @Field("smscode") String smsCode);

  @FormUrlEncoded
  @POST("income/get_agent_income")
  Call<Base<Income>> getAgentIncome(@Field("seller_id") String sellerId, @Field("phone") String phone, @Field("type") String type);

  @FormUrlEncoded
  @POST("Appsetting/upload_wx_qr")
  Call<Base> uploadWxQr(@Field("wx_number") String wxNumber, @Field("image") String image);

  @FormUrlEncoded
  @POST("reset/check_old_phone")
  Call<Base> checkOldPhone(@Field("phone") String phone, @Field("smscode") String smsCode);

  @FormUrlEncoded
  @POST("login/get_agent_info")
  Call<Base<AgentInfo>> getAgentInfo(@Field("token") String token);

  @GET("Users/fd_head_assistant")
  Call<Base<PendantContainerBean>> getHeadAssistant();

  @GET("index/invitefriend")
  Call<Base<InviteFriendBean>> getInviteFriend();

  @GET("Users/myTools")
  Call<Base<MineData>> getMyTools();

  @GET("reset/get_tbauth_url")
  Call<Base<AuthUrl>> getTbAuthUrl();

  @FormUrlEncoded
  @POST("login/unbind_wxauth")
  Call<Base> unbindWechat(@Field("phone") String phone, @Field("token") String token);
}

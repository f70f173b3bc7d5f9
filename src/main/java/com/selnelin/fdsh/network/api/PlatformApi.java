/*
 * Fetches category tabs and goods lists for the kaola, Suning and vip path groups, plus the home
 * popup and a composite share image. Each group has a categories call taking no arguments and a
 * goods call taking the same id and min_id query pair.
 */
package com.selnelin.fdsh.network.api;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.PlatformGoodsBean;
import com.selnelin.fdsh.entity.PlatformTabBean;
import com.selnelin.fdsh.entity.ShareAppBannerImage;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PlatformApi {

  @GET("kaola/get_categories")
  Call<Base<PlatformTabBean>> getKaolaCategories();

  @GET("Suning/get_categories")
  Call<Base<PlatformTabBean>> getSuningCategories();

  /**
   * id and min_id are sent as query strings, and Retrofit drops either one from the URL when it is
   * null.
   */
  @GET("kaola/goods_recommend_get")
  Call<Base<PlatformGoodsBean>> getKaolaRecommendGoods(@Query("id") String id, @Query("min_id") String minId);

  @GET("Suning/goods_commission_get")
  Call<Base<PlatformGoodsBean>> getSuningCommissionGoods(@Query("id") String id, @Query("min_id") String minId);

  /**
   * A form POST of type and the image URL. The reply is parsed into the same ShareAppBannerImage
   * type that MineApi.getShareImage returns.
   */
  @FormUrlEncoded
  @POST("csw/composite")
  Call<ShareAppBannerImage> composite(@Field("type") String type, @Field("img_url") String imgUrl);

  /**
   * location is the only query sent, and the reply uses the BaseList wrapper rather than Base.
   */
  @GET("popup/home_popup_v3")
  Call<BaseList<Function>> getHomePopup(@Query("location") String location);

  @GET("vip/goods_recommend_get")
  Call<Base<PlatformGoodsBean>> getVipRecommendGoods(@Query("id") String id, @Query("min_id") String minId);

  @GET("vip/get_categories")
  Call<Base<PlatformTabBean>> getVipCategories();
}

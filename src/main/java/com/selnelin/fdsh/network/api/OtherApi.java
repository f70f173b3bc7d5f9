/*
 * Groups requests to outside hosts. Each absolute URL in an annotation replaces the Retrofit base
 * URL, so getKdfParams is the only one that uses the app's base URL. Replies that map to entities
 * are parsed by the converter, while the two WeChat calls return the raw ResponseBody for the
 * caller to read.
 */
package com.selnelin.fdsh.network.api;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.KDFParams;
import com.selnelin.fdsh.entity.KeyWordTips;
import com.selnelin.fdsh.entity.ProdImage;
import com.selnelin.fdsh.entity.ProdShop;
import com.selnelin.fdsh.entity.ShortUrl;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OtherApi {

  @GET("https://api.weibo.com/2/short_url/shorten.json")
  Call<ShortUrl> shortenUrl(@Query("source") String source, @Query("url_long") String urlLong);

  /**
   * With encoded = true, Retrofit appends data as given, so the caller must pass it already
   * URL-encoded.
   */
  @GET("https://acs.m.taobao.com/h5/mtop.taobao.detail.getdetail/6.0")
  Call<ProdImage> getProductDetailImage(@Query(encoded = true, value = "data") String data);

  /**
   * code is encoded by Retrofit as usual but q is not, so keyword text must arrive pre-encoded.
   */
  @GET("https://suggest.taobao.com/sug")
  Call<KeyWordTips> getKeywordTips(@Query("code") String code, @Query(encoded = true, value = "q") String query);

  @GET("https://api.weixin.qq.com/sns/userinfo")
  Call<ResponseBody> getWxUserInfo(@Query("access_token") String accessToken, @Query("openid") String openId);

  @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
  Call<ResponseBody> getWxAccessToken(@Query("appid") String appId, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grantType);

  /**
   * Same path as getProductDetailImage but over plain http on another host, and parsed into
   * ProdShop instead.
   */
  @GET("http://h5api.m.taobao.com/h5/mtop.taobao.detail.getdetail/6.0")
  Call<ProdShop> getProductShop(@Query(encoded = true, value = "data") String data);

  /**
   * The card-partner SDK's login parameters. A relative path, so this one goes to the app's own
   * server (the path is not known from the code; named here).
   */
  @GET("Kdf/get_params")
  Call<Base<KDFParams>> getKdfParams();
}

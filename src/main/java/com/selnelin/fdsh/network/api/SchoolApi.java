/*
 * Form-posted endpoints for the school and material sections. Three list calls take an int min_id,
 * and the share and like calls send identifiers for a single item.
 */
package com.selnelin.fdsh.network.api;

import com.selnelin.fdsh.entity.AdvancedHead;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.ItemSchoolTips;
import com.selnelin.fdsh.entity.MaterialSquare;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SchoolApi {

  /**
   * materialType is a String here but an int in getMaterialList. Both reach the server as form
   * text.
   */
  @FormUrlEncoded
  @POST("School/getPreemptiveList")
  Call<ItemSchoolTips> getPreemptiveList(@Field("material_type") String materialType, @Field("min_id") int minId);

  /**
   * The reply is parsed as the raw Base, so only its common fields are read.
   */
  @FormUrlEncoded
  @POST("School/toShare")
  Call<Base> shareToSchool(@Field("code") String code, @Field("tables") String tables);

  @FormUrlEncoded
  @POST("School/toLike")
  Call<Base> likeArticle(@Field("sid") String sid, @Field("article_id") String articleId);

  @FormUrlEncoded
  @POST("School/getMaterialList")
  Call<MaterialSquare> getMaterialList(@Field("material_type") int materialType, @Field("min_id") int minId);

  @FormUrlEncoded
  @POST("School/getSchoolList")
  Call<BaseList<AdvancedHead>> getSchoolList(@Field("type") String type, @Field("min_id") int minId);
}

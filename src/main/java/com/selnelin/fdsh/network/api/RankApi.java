/*
 * Two GET calls: one loads the ranking categories, the other a goods list filtered by sale type
 * and cid and paged with min_id.
 */
package com.selnelin.fdsh.network.api;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.RankCategory;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RankApi {

  @GET("HomeDrunk/shopsort")
  Call<Base<List<RankCategory>>> getShopSort();

  /**
   * minId is an int, so it is always sent, while a null saleType or cid is left out.
   */
  @GET("HomeDrunk/shoplist")
  Call<Base<List<GoodsItem>>> getShopList(@Query("sale_type") String saleType, @Query("cid") String cid, @Query("min_id") int minId);
}

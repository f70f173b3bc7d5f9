package com.selnelin.fdsh.network.api

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.brand.BrandPro
import com.selnelin.fdsh.entity.brand.CodeUrl
import com.selnelin.fdsh.entity.brand.SkuBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * description：品牌商品服务请求
 */
interface BrandProdApi {
    /**
     * 商品详情
     */
    @GET("http://backend.example/akc/aikucun/goods/detail")
    suspend fun getProductDetail(
        @Query("product_id") productId: String,
        @Query("live_id") liveId: String
    ): Base<BrandPro>?

    /**
     * 分享获取二维码
     */
    @FormUrlEncoded
    @POST("http://backend.example/akc/aikucun/wechat/get_qr_code")
    suspend fun getQrCode(
        @Field("params") params: String,
        @Field("page") page: String
    ): Base<CodeUrl>?

    /**
     * 购物车
     */
    @FormUrlEncoded
    @POST("http://backend.example/akc/aikucun/shopping_cart/edit_cart")
    suspend fun editCart(
        @Field("live_id") edit_cart: String,
        @Field("sku_id") sku_id: String,
        @Field("product_id") product_id: String,
        @Field("amount") amount: String,
        @Field("sku_detail") sku_detail: String
    ): Base<SkuBean>?
}

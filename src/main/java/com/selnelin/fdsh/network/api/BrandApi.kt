/*
 * Declares Retrofit suspend calls for the brand homepage, categories, venue activity lists,
 * product SKUs and the cart, all on absolute URLs that bypass the client's base URL.
 * getVenueActivityListOne and getVenueActivityListTwo share the activity_list path and differ only
 * in sending category_id or order_by; an empty-string default is still sent as an empty value, an
 * explicit null drops the parameter, and page defaults to 1. removeCartItems and clearCart return
 * nothing, so a failure reaches callers only as a thrown exception, such as HttpException on a
 * non-2xx status.
 */
package com.selnelin.fdsh.network.api

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.brand.BrandCategoryBean
import com.selnelin.fdsh.entity.brand.BrandContentBean
import com.selnelin.fdsh.entity.brand.BrandMainBean
import com.selnelin.fdsh.entity.brand.BrandVenueChildBean
import com.selnelin.fdsh.entity.brand.ShopCarBean
import com.selnelin.fdsh.entity.brand.ShopCarChildBean
import com.selnelin.fdsh.entity.brand.ShopCouponListBean
import com.selnelin.fdsh.entity.brand.ShopCouponRequest
import com.selnelin.fdsh.entity.brand.SkuBean
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * description：品牌服务请求
 */
interface BrandApi {

    companion object {
        /**
         * No endpoint in this interface resolves against this value; Retrofit would apply it only
         * to relative paths, and requires it to end with a slash, as it does.
         */
        const val baseUrl = "http://backend.example/"
    }

    /**
     * 首页
     */
    @GET("http://backend.example/akc/aikucun/homepage/commence")
    suspend fun getHomepage(): Base<BrandMainBean>?

    /**
     * 分类活动
     */
    @GET("http://backend.example/akc/aikucun/brand/category_activity")
    suspend fun getCategoryActivity(
        @Query("category_id") category_id: String
    ): BaseList<BrandContentBean>?

    /**
     * 品牌分类
     */
    @GET("http://backend.example/akc/aikucun/brand/category")
    suspend fun getCategories(): BaseList<BrandCategoryBean>?

    @GET("http://backend.example/akc/aikucun/brand/activity_list")
    suspend fun getVenueActivityListOne(
        @Query("category_id") category_id: String? = "",
        @Query("page") page: Int? = 1
    ): BaseList<BrandVenueChildBean>?

    /**
     *  品牌会场
     */
    @GET("http://backend.example/akc/aikucun/brand/activity_list")
    suspend fun getVenueActivityListTwo(
        @Query("order_by") order_by: String? = "",
        @Query("page") page: Int? = 1
    ): BaseList<BrandVenueChildBean>?

    /**
     * 获取购物车门店列表
     */
    @GET("http://backend.example/akc/aikucun/shopping_cart/all")
    suspend fun getAllCart(): BaseList<ShopCarBean>?

    /**
     * 获取优惠券列表
     */
    @POST("http://backend.example/akc/aikucun/shopping_cart/statistics_coupon_text")
    suspend fun getCouponText(@Body bean: List<ShopCouponRequest>): Base<ShopCouponListBean>?

    /**
     * 商品详情规格
     */
    @GET("http://backend.example/akc/aikucun/goods/get_sku")
    suspend fun getSku(
        @Query("product_id") product_id: String,
        @Query("live_id") liveId: String
    ): Base<SkuBean>?

    /**
     * 编辑购物车
     */
    @FormUrlEncoded
    @POST("http://backend.example/akc/aikucun/shopping_cart/edit_cart")
    suspend fun editCart(
        @Field("live_id") live_id: String,
        @Field("sku_id") sku_id: String,
        @Field("product_id") product_id: String,
        @Field("amount") amount: String,
        @Field("sku_detail") sku_detail: String,
        @Field("id") id: String
    ): Base<ShopCarChildBean>?

    /**
     * 删除
     */
    @FormUrlEncoded
    @POST("http://backend.example/akc/aikucun/shopping_cart/remove")
    suspend fun removeCartItems(@Field("ids") ids: String)

    /**
     * 清空
     */
    @GET("http://backend.example/akc/aikucun/shopping_cart/clean")
    suspend fun clearCart()

}

/*
 * Wraps the shopping-cart endpoints of BrandApi as suspend functions: edit a cart item, fetch a
 * SKU, fetch coupon text, clear invalid goods, remove items and list the cart. Every method
 * switches to Dispatchers.Default, starts the API call with async and awaits it at once, so the
 * caller suspends until the response or an exception arrives. All methods share one lazily built
 * service instance.
 */
package com.selnelin.fdsh.plate.brand.shopcart.repository

import com.selnelin.fdsh.base.CallAwait
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.brand.ShopCarBean
import com.selnelin.fdsh.entity.brand.ShopCarChildBean
import com.selnelin.fdsh.entity.brand.ShopCouponListBean
import com.selnelin.fdsh.entity.brand.ShopCouponRequest
import com.selnelin.fdsh.entity.brand.SkuBean
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.BrandApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ShopCarRepository : CallAwait() {

    /**
     * Built on first access from the HttpClientManager singleton, then reused by every method in
     * this class.
     */
    private val api: BrandApi by lazy {
        HttpClientManager.getInstance().createService(BrandApi::class.java)
    }

    /**
     *@param liveId -- 直播间ID
     *@param skuId --skuID
     *@param productId -- 商品ID
     *@param amount -- 购买数量
     *@param skuDetail --skuDetail
     *@param id -- id
     * */
    suspend fun getEditCart(liveId:String,skuId:String,productId:String,amount:String,skuDetail:String,id:String): Base<ShopCarChildBean> =
            withContext(Dispatchers.Default){
                // The !! turns a null response into a NullPointerException, which await rethrows
                // to the caller.
                val data = async { api.editCart(liveId,skuId,productId,amount,skuDetail,id)!! }
                data.await()
            }

    /**
     * 获取sku
     * @param productId  商品ID
     * @param liveId 直播间ID
     * */
    suspend fun getSku(productId: String, liveId: String): Base<SkuBean> = withContext(Dispatchers.Default) {
        val data = async {api.getSku(productId, liveId)!! }
        data.await()


    }

    /**
     * 获取优惠卷信息
     * */
    suspend fun getCouponText(shopCouponRequest:List<ShopCouponRequest>): Base<ShopCouponListBean> = withContext(Dispatchers.Default) {
        val data = async {api.getCouponText(shopCouponRequest)!! }
        data.await()
    }

    /**
     * 清除失效商品
     * */
    suspend fun cleanFailGoods() = withContext(Dispatchers.Default) {
        // Without !!, the return type is whatever clearCart returns, so a null response passes
        // through unchanged.
        val data = async {api.clearCart() }
        data.await()
    }
    /**
     * 删除选择的商品
     * ids:购物车ID抱着所有删除的商品
     * */
    suspend fun deleteShopGoods(ids:String) = withContext(Dispatchers.Default) {
        // All selected cart IDs travel in this single string.
        val data = async {api.removeCartItems(ids) }
        data.await()
    }
    /**
     * 获取购物车商品
     * */
    suspend fun getAllShopCar(): BaseList<ShopCarBean> = withContext(Dispatchers.Default){
        val data = async {api.getAllCart()!! }
        data.await()
    }
}

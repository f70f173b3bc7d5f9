/*
 * Holds the shopping-cart screen's state in LiveData fields, and each request method fills one of
 * them with a success or error Status built from a repository call. The UI sees results only by
 * observing these fields. Cleaning invalid goods and deleting goods both re-fetch the whole cart
 * on success, which refreshes shopCarList. Item-detail and cart-edit results are stamped with the
 * caller's arguments before they are posted.
 */
package com.selnelin.fdsh.plate.brand.shopcart.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.brand.ShopCarBean
import com.selnelin.fdsh.entity.brand.ShopCarChildBean
import com.selnelin.fdsh.entity.brand.ShopCarMoney
import com.selnelin.fdsh.entity.brand.ShopCouponListBean
import com.selnelin.fdsh.entity.brand.ShopCouponRequest
import com.selnelin.fdsh.entity.brand.SkuBean
import com.selnelin.fdsh.plate.brand.shopcart.repository.ShopCarRepository

class ShopCarViewModel : BaseViewModel() {
    /**
     * The repository is created on the first request, not when the view model is built;
     * repositoryValue reads it.
     */
    private val repository = lazy { ShopCarRepository() }
    val shopCarList = MutableLiveData<Status<BaseList<ShopCarBean>>>()
    val sku = MutableLiveData<Status<SkuBean>>()
    val deleteResult = MutableLiveData<Status<Boolean>>()
    val money = MutableLiveData<Status<ShopCarMoney>>()
    val editCartResult = MutableLiveData<Status<ShopCarChildBean>>()
    val coupon = MutableLiveData<Status<ShopCouponListBean>>()
    private val repositoryValue: ShopCarRepository get() = repository.value

    fun cleanFailGoods() {
        requestNoCheck({
            repositoryValue.cleanFailGoods()
        }, {
            getAllShopCar()
        }, {
        }, isShowDialog = false)
    }

    /**
     * 获得商品详情
     */
    fun getSku(productId: String, liveId: String, amount: String, id: String, skuDetail: String) {
        request({
            repositoryValue.getSku(productId, liveId)
        }, {
            // Copies the caller's live, product, amount, id and sku values onto the fetched
            // SkuBean, so observers of sku get the cart line's current selection together with the
            // detail.
            it.live_Id = liveId
            it.product_Id = productId
            it.amount = amount
            it.id = id
            it.sku_value = skuDetail
            sku.value = Status.success(it)
        }, {
            sku.value = Status.error(null, it.message)
        }, isShowDialog = true)
    }

    fun deleteShopGoods(ids: String) {
        requestNoCheck({
            repositoryValue.deleteShopGoods(ids)
        }, {
            deleteResult.value = Status.success(true)
            // Reloads with the default isLoading = true, so a second dialog follows the delete
            // dialog.
            getAllShopCar()
        }, {
            deleteResult.value = Status.error(it.message)
        }, isShowDialog = true)
    }

    /**
     * isLoading only decides whether the loading dialog is shown; the same request runs either
     * way.
     */
    fun getAllShopCar(isLoading: Boolean = true) {
        requestNoCheck({
            repositoryValue.getAllShopCar()
        }, {
            shopCarList.value = Status.success(it)
        }, {
            shopCarList.value = Status.error(null, it.message)
        }, isShowDialog = isLoading)
    }

    fun getEditCart(liveId: String, skuId: String, productId: String, amount: String, skuDetail: String, id: String) {
        request({
            repositoryValue.getEditCart(liveId, skuId, productId, amount, skuDetail, id)
        }, {
            // Copies liveId onto the result so observers know which live entry was edited.
            it.live_id = liveId
            editCartResult.value = Status.success(it)
        }, {
            editCartResult.value = Status.error(it.message)
        }, isShowDialog = false)
    }

    fun getCouponText(beanList: List<ShopCouponRequest>) {
        request({
            repositoryValue.getCouponText(beanList)
        }, {
            coupon.value = Status.success(it)
        }, {
            coupon.value = Status.error(it.message)
        }, isShowDialog = true)
    }
}

/*
 * Shows a shopping cart grouped by shop and keeps selection, quantities, coupon text and the order
 * total in step with the server. The activity holds the shop list in shopCars and hands that same
 * list to ShopCarListAdapter, whose callbacks report checkbox, quantity, spec and countdown
 * changes back here. Each selection change calls buildCouponRequests, which sends the ids of
 * selected, still-valid goods per shop to the view model. The view model's LiveData results are
 * observed in registerObserver, which patches shopCars, refreshes the affected rows and redraws
 * the total. initView must create shopCars before the first list result arrives, because every
 * access goes through a null-safe call that does nothing while the list is null.
 */
package com.selnelin.fdsh.plate.brand.shopcart.activity

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityShopCarBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.brand.OrderData
import com.selnelin.fdsh.entity.brand.ShopCarBean
import com.selnelin.fdsh.entity.brand.ShopCarChildBean
import com.selnelin.fdsh.entity.brand.ShopCouponListBean
import com.selnelin.fdsh.entity.brand.ShopCouponRequest
import com.selnelin.fdsh.entity.brand.SkuChildBean
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.ext.toJson
import com.selnelin.fdsh.plate.brand.shopcart.adapter.ShopCarListAdapter
import com.selnelin.fdsh.plate.brand.shopcart.popup.ShopCarSkuPopup
import com.selnelin.fdsh.plate.brand.shopcart.vm.ShopCarViewModel
import com.selnelin.fdsh.widget.CustomRefreshHeader
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 购物车Activity
 */

class ShopCarActivity : BaseVmVbActivity<ShopCarViewModel, ActivityShopCarBinding>(),
                        OnRefreshListener, ShopCarListAdapter.OnItemListener {

    /**
     * Null until initView runs. clear() and addAll() keep this same instance, so the adapter and
     * the activity always see one shared list.
     */
    private var shopCars: ArrayList<ShopCarBean>? = null
    
    val mAdapter: ShopCarListAdapter by lazy { ShopCarListAdapter() }
    
    /**
     * True while manage mode shows the delete group instead of the settlement group; flipped on
     * each tap of shopCarManagerTv.
     */
    private var editing: Boolean = false

    /**
     * Stores the remaining time as end_time minus now, e.g. 5000 - 2000 = 3000; stays null when
     * end_time is null. The position is not range-checked.
     */
    override fun onCountdownTick(shopCarPosition: Int, now: Long) {
        shopCars?.let { it[shopCarPosition].now_time = it[shopCarPosition].end_time?.minus(now) }
    }

    /**
     * After copying the new selection, the loop sets select-all to true for every shop it passes
     * and to false at the first unselected shop with live_status 1, then stops. So it ends checked
     * only when no such shop exists, and an empty list leaves it as it was.
     */
    override fun onCheckChanged(shopCarPosition: Int, item: ShopCarBean) {
        shopCars?.get(shopCarPosition)?.isSelected = item.isSelected
        // 存在未选中的店铺(live_status == 1)时取消全选
        shopCars?.let {
            for (it: ShopCarBean in it) {
                if (!it.isSelected && it.live_status == 1) {
                    mBinding.shopCarCb.isChecked = false
                    break
                }
                mBinding.shopCarCb.isChecked = true
            }
        }
        // Coupon text and total depend on the selection, so they are re-requested on every check
        // change.
        mViewModel.getCouponText(buildCouponRequests())
    }

    /**
     * Draws "合计￥" in 12dp followed by the amount in 18dp red; create() applies the spans to
     * tvCombined.
     */
    private fun showTotal(money: String) {
        val spanUtils = SpanUtils.with(mBinding.tvCombined)
            .append("合计").setFontSize(dpToPxInt(12)).setForegroundColor(Color.parseColor("#333333"))
            .append("￥").setFontSize(dpToPxInt(12)).setForegroundColor(Color.parseColor("#F2223B"))
            .append(money).setFontSize(dpToPxInt(18)).setForegroundColor(Color.parseColor("#F2223B"))
        spanUtils.create()
    }

    override fun registerObserver(bundle: Bundle?) {
        mViewModel.shopCarList.observe(this) { status ->
            mBinding.shopCarListSrl.finishRefresh()
            if (status.status == 0) {
                val list = status.content.data
                if (list != null && !list.isEmpty()) {
                    // On a non-empty result the list is refilled in place, select-all is cleared
                    // and the total is reset to 0, because the fresh data starts with no coupon
                    // result.
                    shopCars?.clear()
                    shopCars?.addAll(status.content.data)
                    mAdapter.setNewData(shopCars)
                    mBinding.shopCarCb.isChecked = false
                    showTotal("0")
                    hide(mBinding.llNormal)
                    show(mBinding.bottomTab)
                    show(mBinding.shopCarManagerTv)
                    show(mBinding.shopCarListRv)
                } else {
                    show(mBinding.llNormal)
                    hide(mBinding.bottomTab)
                    hide(mBinding.shopCarManagerTv)
                    hide(mBinding.shopCarListRv)
                }
            } else {
                show(mBinding.llNormal)
                hide(mBinding.bottomTab)
                hide(mBinding.shopCarManagerTv)
                hide(mBinding.shopCarListRv)
            }
        }
        mViewModel.sku.observe(this) { status ->
            if (status.status == 0 && status.content != null) {
                // The popup cannot be dismissed by an outside touch or by Back. Only onConfirm
                // acts: it edits the cart line with the chosen spec, and any null field is sent as
                // an empty string.
                XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(ShopCarSkuPopup(this, status.content, ShopCarSkuPopup.ShopCarSkuPopupEnum.Four, object : ShopCarSkuPopup.OnSignInTaskListener {
                        override fun onBuyNow(item: SkuChildBean) {
                        }
                        override fun onAddToCart(item: SkuChildBean) {
                        }
                        override fun onConfirm(item: SkuChildBean) {
                            mViewModel.getEditCart(status.content.live_Id ?: "",
                                item.skuId ?: "",
                                status.content.product_Id ?: "",
                                item.amount ?: "",
                                item.sku_value ?: "",
                                status.content.id ?: "")
                        }
                    }))
                    .show()
            }
        }
        mViewModel.money.observe(this) { status ->
            if (status.status == 0) if (status.content != null) {
                val s = status.content.money
                if (s != null) if (s.isNotEmpty()) showTotal(s) else showTotal("0")
            } else showTotal("0") else showTotal("0")
        }
        mViewModel.editCartResult.observe(this) { status ->
            if (status.status == 0) {
                // Holds the shop index of the last matching cart line. When nothing matches it
                // stays 0, so row 0 is the one refreshed.
                var position = 0
                shopCars?.let { 
                    for (i in it.indices) {
                        // A cart line is found by the shop's live_id and then by the line id, and
                        // the server's copy of its stock, amount, spec, name, image and prices
                        // replaces the local one.
                        if (it[i].live_id == status.content.live_id) {
                            it[i].goods?.let {
                                for (j in it.indices) {
                                    if (it[j].id == status.content.id) {
                                        it[j].store = status.content.store
                                        it[j].amount = status.content.amount
                                        it[j].sku_id = status.content.sku_id
                                        it[j].sku_detail = status.content.sku_detail
                                        it[j].name = status.content.name
                                        it[j].picture = status.content.picture
                                        it[j].tagPrice = status.content.tagPrice
                                        it[j].price = status.content.price
                                        position = i
                                    }
                                }
                            }
                        }
                    }
                }
                mAdapter.notifyItemRangeChanged(position, 1)
                mViewModel.getCouponText(buildCouponRequests())
            } else {
                // A failed edit reloads the whole cart so the list matches the server again.
                mViewModel.getAllShopCar()
            }
        }
        mViewModel.coupon.observe(this) { status ->
            if (status.status == 0) {
                // Each coupon entry updates the first shop with the same live_id. isCheckInit is
                // cleared and only that row is refreshed.
                val shopCouponListBean = status.content as ShopCouponListBean
                val list = shopCouponListBean.list
                if (list != null) {
                    for (i in list.indices) {
                        for (i1 in list.indices) {
                            shopCars?.let {
                                for (j in it.indices) {
                                    if (list[i1].live_id == it[j].live_id) {
                                        it[j].coupon = list[i1].text
                                        it[j].need_collect = list[i1].need_collect
                                        it[j].isCheckInit = false
                                        mAdapter.notifyItemRangeChanged(j,1)
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
                val total = shopCouponListBean.total
                // A null total leaves the shown total unchanged, and a blank total shows 0.
                if (total != null) {
                    if (total.isNotBlank()) {
                        showTotal(total)
                    } else {
                        showTotal("0")
                    }
                }
            } else {
                showTotal("0")
            }
        }
    }

    override fun onLabelClicked(item: ShopCarChildBean, liveId: String) {
        // Requests the spec data only when product id, amount, cart id and sku detail are all
        // non-null; otherwise the tap does nothing.
        item.product_id?.let { it1 -> item.amount?.let { it2 -> item.id?.let { it3 -> item.sku_detail?.let { it4 -> mViewModel.getSku(it1, liveId, it2, it3, it4) } } } }
    }

    override fun onCleanClicked(shopCarPosition: Int, id: String) {
        mViewModel.deleteShopGoods(id)
    }

    /**
     * The cart edit is sent only when all five fields are present, so a line with any null field
     * is silently skipped.
     */
    override fun onAmountChanged(shopCarPosition: Int, liveId: String, item: ShopCarChildBean) {
        val amount = item.amount
        val skuId = item.sku_id
        val productId = item.product_id
        val skuDetail = item.sku_detail
        val cartId = item.id
        if (amount != null && skuId != null && productId != null && skuDetail != null && cartId != null) {
            mViewModel.getEditCart(liveId, skuId, productId, amount, skuDetail, cartId)
        }
    }

    override fun initView(bundle: Bundle?) {
        // Created before getAllShopCar is called, so the first result has a list to fill.
        shopCars = ArrayList<ShopCarBean>()
        
        //初始化刷新
        val srlHeader = CustomRefreshHeader(this)
        mBinding.shopCarListSrl.setRefreshHeader(srlHeader)
        mBinding.shopCarListSrl.setOnRefreshListener(this)

        mViewModel.getAllShopCar()
        
        //Rv
        mBinding.shopCarListRv.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ShopCarActivity.mAdapter
        }
        mAdapter.listener = this
        
        //Click
        
        //管理
        mBinding.shopCarManagerTv.setOnClickListener {
            // Switches between the settlement bar and the clean/delete bar and swaps the label
            // between 管理 and 完成.
            if (editing) {
                hide(mBinding.cleanGroup)
                show(mBinding.settlementGroup)
                mBinding.shopCarManagerTv.text = "管理"
                mBinding.shopCarManagerTv.setTextColor(Color.parseColor("#1A1A1A"))
            } else {
                show(mBinding.cleanGroup)
                hide(mBinding.settlementGroup)
                mBinding.shopCarManagerTv.text = "完成"
                mBinding.shopCarManagerTv.setTextColor(Color.parseColor("#F2223B"))
            }
            editing = !editing
        }
        
        //清理失效商品
        mBinding.tvClean.setOnClickListener {
            mViewModel.cleanFailGoods()
        }
        
        //选中全部
        mBinding.shopCarCb.setOnClickListener {
            // Select-all sets every shop's isSelected and isCheckInit. Only goods whose
            // product_status is not 0 follow the checkbox, and failed goods keep their own state.
            // The whole list is then rebound and coupon text requested.
            shopCars?.let {
                for (i in it.indices) {
                    it[i].isCheckInit = true
                    it[i].isSelected = mBinding.shopCarCb.isChecked
                    it[i].goods?.let {
                        for (j in it.indices) {
                            val fail = shopCars!![i].goods?.get(j)?.product_status == 0
                            if (!fail) shopCars!![i].goods?.get(j)?.isSelected = mBinding.shopCarCb.isChecked
                        }
                    }
                }
            }
            mAdapter.setNewData(shopCars)
            mViewModel.getCouponText(buildCouponRequests())
        }
        
        //删除选中
        mBinding.tvDelete.setOnClickListener {
            val productIdsBuff = StringBuffer()
            shopCars?.let {
                for (i in it.indices) {
                    it[i].goods?.let {
                        for (j in it.indices) {
                            val fail = it[j].product_status == 0
                            if (!fail && it[j].isSelected) {
                                productIdsBuff.append("${it[j].id},")
                            }
                        }
                    }
                }
            }
            if (productIdsBuff.toString() == "") {
                ToastUtils.showError("请先勾选需删除的商品")
            } else {
                mViewModel.deleteShopGoods(productIdsBuff.toString())
            }
        }
        
        //返回
        mBinding.shopCarBackIv.setOnClickListener { finish() }
        
        // Closes the cart first, then dispatches to the home function.
        mBinding.goHometv.setOnClickListener {
            finish()
            FunctionDispatcher.getInstance().dispatchStyle(this, "B11069", null)
        }
        
        //去结算
        mBinding.tvSettlement.setOnClickListener {
            // Builds one OrderData per shop that has at least one selected, valid line. Shops with
            // none are left out. An amount that is not an integer leaves prod.count at its
            // default.
            val orderDataList = java.util.ArrayList<OrderData>()
            shopCars?.let {
                for (shopCartIndex in it.indices) {
                    val orderData = OrderData()
                    orderData.live_id = shopCars!![shopCartIndex].live_id
                    orderData.live_name = shopCars!![shopCartIndex].brand
                    val prods = java.util.ArrayList<OrderData.Prod>()
                    shopCars!![shopCartIndex].goods?.let {
                        for (cartChildIndex in it.indices) {
                            val fail = it[cartChildIndex].product_status == 0
                            if (!fail && it[cartChildIndex].isSelected) {
                                val prod = OrderData.Prod()
                                prod.image = it[cartChildIndex].picture!!
                                it[cartChildIndex].product_id?.let { prod.prod_id = it }
                                it[cartChildIndex].price?.let { prod.price = it }
                                it[cartChildIndex].amount?.let { it.toIntOrNull()?.let { prod.count = it } }
                                it[cartChildIndex].name?.let { prod.title = it }
                                it[cartChildIndex].sku_id?.let { prod.sku_id = it }
                                it[cartChildIndex].sku_detail?.let { prod.sku_desc = it }
                                prods.add(prod)
                            }
                        }
                    }
                    if (prods.isNotEmpty()) {
                        orderData.prods = prods
                        orderDataList.add(orderData)
                    }
                }
            }
            // The orders go to the checkout function as JSON in keyword with type 1, and the cart
            // closes. When nothing is selected, a toast is shown and the screen stays open.
            if (orderDataList.size > 0) {
                finish()
                val dispatch = Function.FunctionModel()
                dispatch.keyword = orderDataList.toJson()
                dispatch.type = 1
                FunctionDispatcher.getInstance().dispatchStyle(this, "B11076", dispatch)
            } else {
                ToastUtils.showInfo("请选择要结算的商品")
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) { mViewModel.getAllShopCar() }

    /**
     * Returns one request per shop, including shops with no selected goods, which get an empty ids
     * list. Each id carries a trailing comma, e.g. "12,".
     */
    private fun buildCouponRequests(): List<ShopCouponRequest> {
        val couponRequests = mutableListOf<ShopCouponRequest>()
        shopCars?.let {
            for (i in it.indices) {
                val shopCouponRequest = ShopCouponRequest()
                val ids = mutableListOf<String>()
                shopCouponRequest.live_id = it[i].live_id
                it[i].goods?.let {
                    for (j in it.indices) {
                        val fail = it[j].product_status == 0
                        if (!fail && it[j].isSelected) ids.add("${it[j].id},")
                    }
                }
                shopCouponRequest.ids = ids
                couponRequests.add(shopCouponRequest)
            }
        }
        return couponRequests
    }
}

/*
 * Shows an order confirmation list and drives a chain of view-model calls: address load, coupon
 * fetch, cart calculation, order creation and payment. The list holds the address entry first,
 * then one entry per order. Each LiveData observer starts the next step, so initData's address
 * request starts the whole chain. The orderList objects are shared with the adapter and are
 * changed in place as coupons and totals arrive. Paying goes from the popup to createOrder and
 * then to a payment screen; a checked payment opens OrderSuccessActivity, and its RESULT_OK closes
 * this screen.
 */
package com.selnelin.fdsh.plate.brand.order

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityBrandCheckOrderBinding
import com.selnelin.fdsh.entity.brand.BrandAddress
import com.selnelin.fdsh.entity.brand.BrandPay
import com.selnelin.fdsh.entity.brand.CalculateCartRequest
import com.selnelin.fdsh.entity.brand.CalculateCartResponse
import com.selnelin.fdsh.entity.brand.CartProd
import com.selnelin.fdsh.entity.brand.CheckOrderAddress
import com.selnelin.fdsh.entity.brand.CreateOrder
import com.selnelin.fdsh.entity.brand.ListContainer
import com.selnelin.fdsh.entity.brand.OrderData
import com.selnelin.fdsh.entity.brand.OrderResponse
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.plate.brand.order.adapter.CheckOrderAddressViewBinder
import com.selnelin.fdsh.plate.brand.order.adapter.CheckOrderNormalViewBinder
import com.selnelin.fdsh.plate.brand.order.popup.PayPopup
import com.selnelin.fdsh.plate.brand.order.vm.CheckOrderViewModel
import com.selnelin.fdsh.plate.common.AliPayActivity
import com.selnelin.fdsh.plate.common.WechatPayActivity
import com.lxj.xpopup.XPopup

/**
 * 订单确认页面
 */
class CheckOrderActivity :
    BaseVmVbActivity<CheckOrderViewModel, ActivityBrandCheckOrderBinding>() {

    companion object {
        /** 订单
         * List<OrderData>
         */
        const val EXTRA_ORDER_LIST = "data_order_list"

        /** 从购物车进入*/
        const val EXTRA_SHOP_CART_TYPE = "data_order_shop_cart_type"

        /**
         * Sent unchanged as CreateOrder.from_shopping_cart. DIRECT is the fallback when the intent
         * carries no type.
         */
        const val SHOP_CART_TYPE_DIRECT = 0
        const val SHOP_CART_TYPE_CART = 1

        /**
         * onActivityResult matches these codes to route each child screen's result. The address
         * picker uses the literal 100 instead.
         */
        const val REQUEST_CODE_ALIPAY = 1002
        const val REQUEST_CODE_WECHAT_PAY = 1003
        const val REQUEST_CODE_ORDER_SUCCESS = 1004
    }

    // 订单列表; 多个车 多个优惠券
    private var orderList: ArrayList<OrderData>? = null

    /**
     * Set either from the first loaded address or from the picker result. createOrder sends
     * nothing while it is null.
     */
    private var selectedAddress: BrandAddress? = null

    private var cartType: Int = SHOP_CART_TYPE_DIRECT

    /**
     * The adapter renders the items list itself, since the same instance is assigned in initView,
     * so every change to items must be followed by a notify call.
     */
    private val adapter = MultiTypeAdapter()
    /**
     * Index 0 holds the CheckOrderAddress entry once onAddressLoaded runs. Later indices hold the
     * same OrderData instances as orderList.
     */
    private val items = arrayListOf<Any>()


    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, Color.WHITE)
        setTopMargin(mBinding.topLayout, BarUtils.getStatusBarHeight())
        mBinding.backImage.setOnClickListener {
            this.onBackClicked(it)
        }
        intent?.run {
            // If the extra is missing, orderList stays null and every later loop over it does
            // nothing, so no order entries and no products are sent.
            orderList = getParcelableArrayListExtra(EXTRA_ORDER_LIST)
            cartType = getIntExtra(EXTRA_SHOP_CART_TYPE, SHOP_CART_TYPE_DIRECT)
        }

        adapter.items = items
        // Tapping the address entry opens the picker with request code 100. The chosen address
        // comes back through onActivityResult.
        adapter.register(CheckOrderAddress::class.java, CheckOrderAddressViewBinder {
            this.startActivityForResult(
                Intent(
                    this,
                    BrandAddressActivity::class.java
                ), 100
            )
        })

        // 普通订单
        adapter.register(OrderData::class.java, CheckOrderNormalViewBinder { position, choose,  _ ->
            adapter.notifyItemChanged(position)
            // The chosen coupon is kept on its own order; calculateCart then sends each order's stored coupon.
            (items[position] as? OrderData)?.let { it.recommend_user_id = choose.coupon_id ?: it.recommend_user_id }
            // Called with no argument, so every order is recalculated with its own stored coupon.
            calculateCart()
        })

        mBinding.orderRecyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // The address entry at position 0 gets a 12dp top inset, while later items get
                    // none. Because every item has a 12dp bottom inset, each vertical gap is 12dp:
                    // for example 12dp above the first item, then 12dp between each pair.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.set(12.dpToPxInt(), 12.dpToPxInt(), 12.dpToPxInt(), 12.dpToPxInt())
                    } else {
                        outRect.set(12.dpToPxInt(), 0, 12.dpToPxInt(), 12.dpToPxInt())
                    }
                }
            })
            it.adapter = adapter
        }

        val payTypeList = arrayListOf<BrandPay>().apply {
            // createOrder maps the chosen entry by this exact title. "支付宝" becomes "alipay", and
            // any other title becomes "wechat".
            this.add(BrandPay("支付宝", R.drawable.icon_brand_pay_zhifubao, true))
            this.add(BrandPay("微信支付", R.drawable.icon_brand_pay_wx, false))
        }

        mBinding.commitText.setOnClickListener {
            onPayClicked(payTypeList, it)
        }
    }

    /**
     * 处理选中的地址与支付结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picker result updates both the address used for the order and the displayed entry. The
        // cast on items[0] relies on onAddressLoaded having put the address entry first. If items
        // is still empty, only selectedAddress changes.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            val brandAddress: BrandAddress? = data.getParcelableExtra("data_brand_address")
            this.selectedAddress = brandAddress
            if (items.isNotEmpty() && brandAddress != null) {
                (items[0] as CheckOrderAddress).apply {
                    this.hasAddress = true
                    this.name = brandAddress.name
                    this.phone = brandAddress.mobile
                    // The parts are joined with no separator, in the same format as
                    // onAddressLoaded.
                    this.address =
                        "${brandAddress.province}${brandAddress.city}${brandAddress.area}${brandAddress.street}"
                }
                adapter.notifyItemChanged(0)
            }

        } else if (requestCode == REQUEST_CODE_ALIPAY && resultCode == REQUEST_CODE_WECHAT_PAY && data != null) {
            val code = data.getStringExtra("code")
            val msg = data.getStringExtra("msg")
            if (code == "9000") {
                mViewModel.orderId?.run {
                    mViewModel.checkPay(this)
                }
            } else {
                ToastUtils.showInfo("支付失败：$msg")
            }

        } else if (requestCode == REQUEST_CODE_WECHAT_PAY && resultCode == WechatPayActivity.RESULT_PAY && data != null) {
            // A missing "code" extra reads as -2 and leads to the failure toast. Only 0 leads to
            // checkPay, whose result arrives on payResultLiveData.
            val wechatCode = data.getIntExtra("code", -2)
            val msg = data.getStringExtra("msg")
            if (wechatCode == 0) {
                // If the view model holds no orderId, nothing is checked and no message is shown.
                mViewModel.orderId?.run {
                    mViewModel.checkPay(this)
                }
            } else {
                ToastUtils.showInfo("支付失败：$msg")
            }
        } else if (requestCode == REQUEST_CODE_ORDER_SUCCESS && resultCode == RESULT_OK) {
            // OrderSuccessActivity returns RESULT_OK from its confirm button, and that closes this
            // screen as well.
            finish()
        }

    }

    override fun initData() {
        super.initData()
        // Starts the chain address, then coupons, then cart totals. Nothing else sends the first
        // coupon or total request.
        mViewModel.getAKCAddress()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.payResultLiveData.observe(this) {
            navigateToOrderSuccess(it)
        }
        mViewModel.addressLiveData.observe(this) {
            onAddressLoaded(it)
        }
        mViewModel.orderLiveData.observe(this) {
            onOrderPaymentReceived(it)
        }

        mViewModel.couponLiveData.observe(this) {
            updateCouponsFromCart(it)
        }

        mViewModel.calculateCartLiveData.observe(this) {
            updateCartTotals(it)
        }
    }

    /**
     * 创建订单
     */
    private fun createOrder(payItem: BrandPay) {
        // Without an address, the order is not sent and an error toast appears instead.
        this.selectedAddress?.run {
            val create = CreateOrder().apply {
                this.address = CreateOrder.Address().apply {
                    this.name = this@run.name
                    this.mobile = this@run.mobile
                    this.province = this@run.province
                    this.city = this@run.city
                    this.area = this@run.area
                    this.street = this@run.street
                }
                this.from_shopping_cart = cartType
                // Relies on the popup returning one of payTypeList's entries. For example, "微信支付"
                // gives "wechat".
                this.pay_type = if (payItem.title == "支付宝") "alipay" else "wechat"

                val couponList = arrayListOf<CreateOrder.OrderCoupon>()
                // Each order adds one OrderCoupon carrying its current coupon choice, which is
                // recommend_user_id or "" when null. It also adds one ProductList line per
                // product, tagged with the order's live_id.
                orderList?.forEach {
                    couponList.add(CreateOrder.OrderCoupon().apply {
                        this.live_id = it.live_id ?: ""
                        this.coupon = it.recommend_user_id ?: ""
                    })
                    // 产品列表
                    it.prods?.forEach { prod ->
                        this.product_list?.add(CreateOrder.ProductList().apply {
                            this.product_id = prod.prod_id
                            this.sku_id = prod.sku_id
                            this.amount = prod.count
                            this.live_id = it.live_id ?: ""
                        })
                    }
                }

                this.coupons = couponList
            }
            // The response arrives on orderLiveData and is handled by onOrderPaymentReceived.
            mViewModel.createOrder(create)

        } ?: let {
            ToastUtils.showError("参数缺失")
        }
    }

    /**
     * 计算订单金额
     */
    private fun calculateCart(couponUsedId: String? = "") {
        // Builds one request per order from its products and coupon. When couponUsedId is null or
        // empty, as with the default that every call here uses, each order sends its own
        // recommend_user_id. A non-empty value would be sent for every order alike.
        val request = arrayListOf<CalculateCartRequest>()
        orderList?.forEach {
            val prodList = arrayListOf<CartProd>()
            it.prods?.forEach { prod ->
                prodList.add(CartProd(prod.prod_id, prod.count))
            }
            request.add(CalculateCartRequest().apply {
                this.live_id = it.live_id ?: ""
                if (TextUtils.isEmpty(couponUsedId)) {
                    this.coupon_used_id = it.recommend_user_id
                } else {
                    this.coupon_used_id = couponUsedId
                }

                this.prods = prodList

            })
        }
        mViewModel.calculateCart(request)
    }

    /**
     * 获取优惠券
     */
    private fun getAllCartCoupon() {
        // Builds the same per-order product request as calculateCart but without a coupon. The
        // reply goes to updateCouponsFromCart.
        val request = arrayListOf<CalculateCartRequest>()
        orderList?.forEach {
            val prodList = arrayListOf<CartProd>()
            it.prods?.forEach { prod ->
                prodList.add(CartProd(prod.prod_id, prod.count))
            }
            request.add(CalculateCartRequest().apply {
                this.live_id = it.live_id ?: ""
                this.prods = prodList
            })
        }
        mViewModel.getAllCartCoupon(request)
    }

    private fun onBackClicked(anchor: View) {
        this.finish()
    }

    private fun onAddressLoaded(container: ListContainer<BrandAddress>) {
        // With no saved address, a default CheckOrderAddress is added and selectedAddress stays
        // null until the user picks one.
        if (container.list.isNullOrEmpty()) {
            items.add(CheckOrderAddress())
        } else {
            // Only the first listed address is used, and it is preselected so an order can be
            // created without opening the picker.
            val brandAddress = container.list?.get(0) as BrandAddress
            this.selectedAddress = brandAddress
            val address =
                "${brandAddress.province}${brandAddress.city}${brandAddress.area}${brandAddress.street}"

            items.add(
                CheckOrderAddress(
                    brandAddress.name,
                    brandAddress.mobile,
                    address,
                    true
                )
            )
        }
        adapter.notifyItemRangeChanged(0, items.size)
        // Coupons are requested only after the address entry is added, so it holds index 0 before
        // updateCartTotals appends the orders.
        getAllCartCoupon()
    }

    private fun onOrderPaymentReceived(response : OrderResponse) {
        // Nothing starts when payment is null or has no data for the returned pay_type.
        response.payment?.run {
            if (response.pay_type == "wechat" && this.wechat != null) {
                val intent = Intent(this@CheckOrderActivity, WechatPayActivity::class.java)
                intent.putExtra("data_pay_info", this.wechat)
                this@CheckOrderActivity.startActivityForResult(intent, REQUEST_CODE_WECHAT_PAY)
            } else if (response.pay_type == "alipay" && this.alipay != null) {
                val intent = Intent(this@CheckOrderActivity, AliPayActivity::class.java)
                intent.putExtra("data_order_url", this.alipay)
                this@CheckOrderActivity.startActivityForResult(intent, REQUEST_CODE_ALIPAY)
            }
        }
    }

    private fun onPayClicked(payTypeList: List<BrandPay>, anchor: View) {
        // The popup shows whatever the total label holds at that moment, for example "--" if the
        // last calculation returned no total.
        val total = mBinding.moneyText.text.toString()
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(
                PayPopup(
                    this,
                    total,
                    payTypeList
                ) {
                    this.createOrder(it)
                }
            ).show()
    }

    private fun navigateToOrderSuccess(it: Boolean) {
        // The success page's RESULT_OK under REQUEST_CODE_ORDER_SUCCESS makes onActivityResult
        // finish this screen.
        this.startActivityForResult(Intent(this, OrderSuccessActivity::class.java),REQUEST_CODE_ORDER_SUCCESS)
    }

    /**
     * 优惠券更新了
     */
    private fun updateCouponsFromCart(response: CalculateCartResponse) {
        // 更新优惠券
        if (!response.list.isNullOrEmpty()) {
            // Response orders are matched to local orders by live_id, and unmatched local orders
            // keep their coupons. The rebuilt list puts the recommended coupon first and selected,
            // then the rest unselected. For example, coupons A, B, C with B recommended give B
            // (selected), A, C.
            response.list?.forEach { order ->
                orderList?.forEach { data ->
                    if (order.live_id == data.live_id) {
                        // 匹配
                        data.coupons.clear()
                        // This becomes the coupon that calculateCart and createOrder send for the
                        // order.
                        data.recommend_user_id = order.recommend_coupon_user_id
                        // 默认选中
                        order.coupon_list?.forEachIndexed { _, coupon ->
                            if (coupon.couponUsedId == order.recommend_coupon_user_id) {
                                data.coupons.add(
                                    OrderData.Coupon(
                                        coupon.couponUsedId,
                                        coupon.name,
                                        true
                                    )
                                )
                            }
                        }
                        order.coupon_list
                            ?.filter {
                                it.couponUsedId != order.recommend_coupon_user_id
                            }?.let {
                                it.forEach {
                                    data.coupons.add(
                                        OrderData.Coupon(
                                            it.couponUsedId,
                                            it.name,
                                            false
                                        )
                                    )
                                }
                            }
                    }
                }
            }
        }
        // Runs even when the response list is empty, so totals are still requested.
        calculateCart()
    }


    private fun updateCartTotals(data: CalculateCartResponse) {
        // A null total shows "--".
        mBinding.moneyText.text = data.total ?: "--"
        if (!data.list.isNullOrEmpty()) {
            // The count is the number of orders in the response, not of product units.
            mBinding.countText.text = "共${data.list!!.size}件，合计"
            // For each returned order, all entries after the address are removed and every order
            // from orderList is re-added, with live_money set on the one whose live_id matches.
            // After the loop, items reads address, then each order in orderList order. For
            // example, two orders give three entries.
            data.list?.forEach { order ->
                val removeItems = arrayListOf<Any>()
                // 删除地址以外的条目
                items.forEachIndexed { index, any ->
                    if (index > 0) {
                        removeItems.add(any)
                    }
                }
                items.removeAll(removeItems)
                // 重新添加
                orderList?.forEach {
                    if (order.live_id == it.live_id) {
                        it.live_money = order.money
                    }
                    this.items.add(it)
                }
                adapter.notifyItemRangeChanged(0, items.size)
            }
        }
    }

}

/*
 * Shows one order's details. It reads the order id from the launching intent, fetches the detail
 * through OrderDetailNewViewModel and, via bindOrderDetail, renders it as a status header, a goods
 * section, a price block, an info list and action buttons chosen by order_status. Cancel, repay,
 * confirm receipt and address changes go through MyOrderNewViewModel; each successful result sets
 * needRefresh and refetches the detail, which re-runs every bind step. Payment and address picking
 * come back through onActivityResult. When the user leaves by the back icon or the back key,
 * needRefresh decides whether RESULT_ORDER_UPDATED is set for the caller.
 */
package com.selnelin.fdsh.plate.check_in.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.base.ext.view.visible
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityOrderDetailNewBinding
import com.selnelin.fdsh.entity.Address
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.OrderDetailBean
import com.selnelin.fdsh.entity.PayOrder
import com.selnelin.fdsh.entity.SpecificInfo
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.plate.check_in.adapter.GoodsSerialItemViewBinder
import com.selnelin.fdsh.plate.check_in.adapter.OrderInfoItemBinder
import com.selnelin.fdsh.plate.check_in.popup.VirtualPopup
import com.selnelin.fdsh.plate.check_in.vm.MyOrderNewViewModel
import com.selnelin.fdsh.plate.check_in.vm.OrderDetailNewViewModel
import com.selnelin.fdsh.plate.common.AliPayActivity
import com.selnelin.fdsh.plate.common.popup.TipsPopup
import com.selnelin.fdsh.utils.CopyUtils
import com.selnelin.fdsh.widget.CountDownDayTextView
import com.lxj.xpopup.XPopup

class OrderDetailNewActivity : BaseVmVbActivity<OrderDetailNewViewModel, ActivityOrderDetailNewBinding>() {

    /**
     * 订单状态有变更，离开本页时需通知订单列表刷新
     */
    private var needRefresh: Boolean = false
    /**
     * Created in initView. registerObserver reaches it only through ?. calls, so its observers
     * attach only if it already exists by then.
     */
    private var orderViewModel: MyOrderNewViewModel? = null
    /**
     * Adapter for the order info rows. Only SpecificInfo is registered on it, and bindOrderInfo
     * refills orderInfoItems in place before notifying it.
     */
    private val orderInfoAdapter = MultiTypeAdapter()
    private val orderInfoItems = arrayListOf<Any>()
    /**
     * Shows at most two serial strings of a virtual order; bindGoodsSection decides which strings
     * go into goodsSerialItems.
     */
    private val goodsSerialAdapter = MultiTypeAdapter()
    private val goodsSerialItems = arrayListOf<Any>()

    override fun initView(savedInstanceState: Bundle?) {
        // A missing intent or extra gives an empty id instead of null, so every later call
        // receives a string.
        mViewModel.orderId = intent?.getStringExtra(ORDER_ID_EXTRA).orEmpty()
        orderViewModel = ViewModelProvider(this).get(MyOrderNewViewModel::class.java)
        mBinding.backIv.setOnClickListener {
            if (needRefresh) {
                // Same exit logic as onBackPressed, so either way out tells the caller whether the
                // order changed.
                setResult(RESULT_ORDER_UPDATED)
            }
            finish()
        }

        orderInfoAdapter.register(SpecificInfo::class.java, OrderInfoItemBinder())
        orderInfoAdapter.items = orderInfoItems

        goodsSerialAdapter.register(String::class.java, GoodsSerialItemViewBinder())
        goodsSerialAdapter.items = goodsSerialItems

        mBinding.orderInfoRv.run {
            layoutManager = LinearLayoutManager(this@OrderDetailNewActivity)
            adapter = orderInfoAdapter
        }
        mBinding.goodsInfoRv.run {
            layoutManager = LinearLayoutManager(this@OrderDetailNewActivity)
            adapter = goodsSerialAdapter
        }
        if (!needRefresh) {
            // Fetches the detail on creation; the answer arrives through the detail observer
            // registered in registerObserver.
            mViewModel.getOrderDetail(mViewModel.orderId)
        }
    }

    /**
     * Branches on resultCode only, not requestCode, so results from both ShippingAddressActivity
     * and AliPayActivity land here. A null data intent ends handling for both.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        if (resultCode == ShippingAddressActivity.RESULT_SELECTED) {
            val address = data.getSerializableExtra("data") as Address
            // The chosen address id goes to updateAddress; its success observer then marks the
            // page dirty and refetches.
            orderViewModel?.updateAddress(mViewModel.orderId, address.id)
        }
        if (resultCode == AliPayActivity.RESULT_CODE_PAY) {
            val payCode = data.getStringExtra("code")
            val payText = data.getStringExtra("msg")
            ToastUtils.showWarning("code：$payCode msg:$payText")
            // Only the code "9000" takes the success path. Any other code, including null, shows
            // the error toast with the returned msg.
            if ("9000" == payCode) {
                ToastUtils.showWarning("支付成功")
                // Set before the refetch, so the caller is told to refresh even if the user leaves
                // before the new detail arrives.
                needRefresh = true
                mViewModel.getOrderDetail(mViewModel.orderId)
            } else {
                ToastUtils.showError("支付未完成：$payText")
            }
        }

    }

    override fun onBackPressed() {
        if (needRefresh) {
            setResult(RESULT_ORDER_UPDATED)
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the status countdown so its tick listener no longer changes views or refetches
        // once the activity is destroyed.
        mBinding.statusTipsTv.stopCountDown()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.detail.observe(this, Observer {
            // status 0 counts as success. Any other status leaves the previous rendering in place
            // and only shows an error.
            if (it.status == 0) {
                bindOrderDetail(it.content)
            } else {
                ToastUtils.showError("数据有误")
            }
        })

        orderViewModel?.cancelResult?.observe(this, Observer {
            if (it.status == 0) {
                // Cancel, address update and receipt confirmation all share this pattern: mark the
                // page dirty, then refetch so the header, goods section and buttons follow the new
                // status.
                needRefresh = true
                mViewModel.getOrderDetail(mViewModel.orderId)
            } else {
                ToastUtils.showError("请求失败")
            }
        })

        orderViewModel?.payOrderState?.observe(this, Observer {
            if (it.status == 0) {
                val payOrder: PayOrder = it.content
                // An empty keyword opens no payment page and shows no message.
                if (!TextUtils.isEmpty(payOrder.keyword)) {
                    val intent = Intent(this@OrderDetailNewActivity, AliPayActivity::class.java)
                    intent.putExtra("data_order_url", payOrder.keyword)
                    // The pay page's answer comes back through onActivityResult as
                    // AliPayActivity.RESULT_CODE_PAY.
                    startActivityForResult(intent, 1290)
                }
            } else {
                ToastUtils.showError("请求失败")
            }
        })

        orderViewModel?.updateAddressResult?.observe(this, Observer {
            if (it.status == 0) {
                needRefresh = true
                mViewModel.getOrderDetail(mViewModel.orderId)
            } else {
                ToastUtils.showError("请求失败")
            }
        })
        orderViewModel?.confirmResultState?.observe(this, Observer {
            if (it.status == 0) {
                needRefresh = true
                mViewModel.getOrderDetail(mViewModel.orderId)
            } else {
                ToastUtils.showError("请求失败")
            }
        })
    }

    /**
     * 绑定当前订单详情
     */
    private fun bindOrderDetail(orderDetail: OrderDetailBean) {
        // 状态栏文本
        bindStatusHeader(orderDetail)

        // 商品信息
        bindGoodsSection(orderDetail)

        // Image, title and prices are set the same way for every status and type.
        bindGoodsInfo(orderDetail)

        // A null list is handled inside bindOrderInfo by hiding the section.
        bindOrderInfo(orderDetail.specific_info)

        // Runs last and reassigns every action click listener, so the listeners capture this
        // orderDetail rather than an earlier one.
        bindOrderActions(orderDetail)

    }

    private fun bindStatusHeader(orderDetail: OrderDetailBean) {
        // 订单状态：-1=已取消，0=待支付，1=待发货，2=待收货，3=已收货

        mBinding.headerTipsTv.text = orderDetail.title
        // Any countdown text shown later replaces this subtitle through the tick listener.
        mBinding.statusTipsTv.text = orderDetail.sub_title
        // Stops a timer left over from an earlier bind before deciding whether to start a new one,
        // so a refetched non-pending order does not keep counting down.
        mBinding.statusTipsTv.stopCountDown()
        // Unknown statuses, and "-1", fall to the else branch and reuse the received icon.
        when (orderDetail.order_status) {
            "0" -> {
                mBinding.headerIconTipsTv.setImageResource(R.drawable.ic_order_clock)

                // 开始倒计时功能
                startCountDown(orderDetail)
            }
            "1" -> {
                mBinding.headerIconTipsTv.setImageResource(R.drawable.ic_complete_pay)
            }
            "2" -> {
                mBinding.headerIconTipsTv.setImageResource(R.drawable.ic_delivery)
            }
            "3" -> {
                mBinding.headerIconTipsTv.setImageResource(R.drawable.ic_harvest)
            }
            else -> {
                mBinding.headerIconTipsTv.setImageResource(R.drawable.ic_harvest)
            }
        }
    }

    private fun bindGoodsSection(orderDetail: OrderDetailBean) {
        // Type "1" is a physical order with address and logistics; any other value, including
        // null, takes the virtual-goods path.
        if (orderDetail.type == "1") {
            // 1为实物商品，显示物流信息；其余为虚拟商品
            mBinding.virtualGoods.hide()
            bindLogisticsInfo(orderDetail)
            mBinding.distributionTv.text = "快递包邮"
        } else {
            // Virtual orders hide address and delivery views here, because bindLogisticsInfo only
            // runs for type "1".
            mBinding.addressCl.hide()
            mBinding.modifyAddressTv.hide()
            mBinding.deliveryStatusTv.hide()
            mBinding.deliveryInfoTv.hide()
            mBinding.distributionTv.text = "快递包邮"

            // A grey label is followed by the name and count in red. For example, false_name
            // "Card" with three entries renders "Card *3".
            SpanUtils.with(mBinding.virtualGoodsTv)
                    .append("商品名称：")
                    .setForegroundColor(Color.parseColor("#333333"))
                    .append("${orderDetail.false_name} *${orderDetail.false_content?.size}")
                    .setForegroundColor(Color.parseColor("#FF2B44"))
                    .create()
            val falseContent = orderDetail.false_content
            if (!falseContent.isNullOrEmpty()) {
                mBinding.virtualGoods.visible()
                // One entry is shown in full and the more button is hidden. For example, five
                // entries show only the first two and reveal the more button, which opens the full
                // list.
                if (falseContent.size < 2) {
                    // 少于两个时全部显示
                    goodsSerialItems.clear()
                    goodsSerialItems.addAll(falseContent)
                    goodsSerialAdapter.notifyDataSetChanged()
                    mBinding.goodsMoreTv.hide()
                } else {
                    // 两个及以上时只显示前两个，其余通过“更多”查看
                    goodsSerialItems.clear()
                    // subList is a view of falseContent; addAll copies its two elements into
                    // goodsSerialItems.
                    val sub = falseContent.subList(0, 2)
                    goodsSerialItems.addAll(sub)
                    goodsSerialAdapter.notifyDataSetChanged()
                    mBinding.goodsMoreTv.visible()
                }
            } else {
                mBinding.virtualGoods.hide()
            }
        }
    }

    private fun bindGoodsInfo(orderDetail: OrderDetailBean) {
        mBinding.imageMain.loadPngUrl(orderDetail.itempic)
        mBinding.tvTitle.text = orderDetail.itemtitle

        // dpToPxInt converts the sizes, so the prefix is drawn at 11dp and the amount at 16dp.
        SpanUtils.with(mBinding.tvPrice)
                .append("价格￥")
                .setFontSize(11.dpToPxInt())
                .append("${orderDetail.pay_amount}")
                .setFontSize(16.dpToPxInt())
                .create()
        // Plain concatenation, so a null luck_coin is shown as the text "null".
        mBinding.tvGoodvalue.text = "福气值" + orderDetail.luck_coin
        mBinding.tvCount.text = "数量：" + orderDetail.goods_quantity
        SpanUtils.with(mBinding.preferentialPriceTv)
                .append("￥")
                .setFontSize(12.dpToPxInt())
                .append(orderDetail.pay_amount.toString())
                .setFontSize(18.dpToPxInt())
                .create()

        // For example, pay_amount 9.9 and luck_coin 100 give "价格￥9.9；福气值100".
        mBinding.totolPriceTv.text = "价格￥" + orderDetail.pay_amount + "；福气值" + orderDetail.luck_coin
    }

    private fun bindOrderInfo(specificInfoList: ArrayList<SpecificInfo>?) {
        // A null or empty list hides both the list and its title. Rows from an earlier bind stay
        // in orderInfoItems but are not visible.
        if (!specificInfoList.isNullOrEmpty()) {
            mBinding.orderInfoRv.visible()
            mBinding.orderInfoTipsTv.visible()
            orderInfoItems.clear()
            orderInfoItems.addAll(specificInfoList)
            orderInfoAdapter.notifyDataSetChanged()
        } else {
            mBinding.orderInfoRv.hide()
            mBinding.orderInfoTipsTv.hide()
        }

    }

    private fun bindOrderActions(orderDetail: OrderDetailBean) {
        // Each listed status sets all five buttons; any other value leaves them as the previous
        // bind left them. "0" shows cancel, modify address and repay (tvState), "1" only modify
        // address, "2" only confirm receipt, and "3" and "-1" only exchange again.
        when (orderDetail.order_status) {
            "0" -> {
                mBinding.tvAgainExchange.hide()
                mBinding.tvCancelOrder.visible()
                mBinding.tvDetermineGoods.hide()
                mBinding.tvModifyAddress.visible()
                mBinding.tvState.visible()
            }
            "1" -> {
                mBinding.tvAgainExchange.hide()
                mBinding.tvCancelOrder.hide()
                mBinding.tvDetermineGoods.hide()
                mBinding.tvModifyAddress.visible()
                mBinding.tvState.hide()
            }
            "2" -> {
                mBinding.tvAgainExchange.hide()
                mBinding.tvCancelOrder.hide()
                mBinding.tvDetermineGoods.visible()
                mBinding.tvModifyAddress.hide()
                mBinding.tvState.hide()
            }
            "3" -> {
                mBinding.tvAgainExchange.visible()
                mBinding.tvCancelOrder.hide()
                mBinding.tvDetermineGoods.hide()
                mBinding.tvModifyAddress.hide()
                mBinding.tvState.hide()
            }
            "-1" -> {
                mBinding.tvAgainExchange.visible()
                mBinding.tvState.hide()
                mBinding.tvCancelOrder.hide()
                mBinding.tvDetermineGoods.hide()
                mBinding.tvModifyAddress.hide()
            }
        }
        mBinding.tvCancelOrder.setOnClickListener {
            // Cancelling is confirmed through the cancelResult observer, which refetches the
            // detail.
            this@OrderDetailNewActivity.orderViewModel?.cancelOrder(mViewModel.orderId)
        }
        mBinding.tvAgainExchange.setOnClickListener {
            // RESULT_ORDER_CLOSED is set before finish so the caller receives it. Afterwards
            // goods_id is passed as keyword to FunctionDispatcher.
            setResult(RESULT_ORDER_CLOSED)
            finish()
            FunctionDispatcher.getInstance().dispatchStyle(this, "B11059", Function.FunctionModel().apply {
                keyword = orderDetail.goods_id
            })
        }
        // 点击复制地址
        mBinding.addressCl.setOnClickListener {
            // Builds a three-line text from consignee, phone and address. A toast appears only
            // when CopyUtils.copy returns true.
            if (CopyUtils.copy(this, "收货人：" + orderDetail.consignee + "\n" +
                            "手机号：" + orderDetail.contact_phone + "\n" +
                            "所在地址：" + orderDetail.address)) {
                ToastUtils.showWarning("复制成功")
            }
        }

        // Both address buttons open the same picker with the current address_id. Its answer is
        // matched in onActivityResult by resultCode.
        mBinding.tvModifyAddress.setOnClickListener {
            val intent = Intent(this, ShippingAddressActivity::class.java)
            intent.putExtra("data_address_id", orderDetail.address_id)
            startActivityForResult(intent, 15688)
        }

        mBinding.tvDetermineGoods.setOnClickListener {
            // Dismissing by back key or outside touch is turned off for this confirmation.
            // Confirming calls confirmReceipt, whose observer refetches the detail.
            XPopup.Builder(this@OrderDetailNewActivity).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(TipsPopup(this@OrderDetailNewActivity, "您确定要确认收货吗？") {
                this@OrderDetailNewActivity.orderViewModel?.confirmReceipt(mViewModel.orderId.orEmpty())
            }).show()
        }

        mBinding.tvState.setOnClickListener {
            XPopup.Builder(this@OrderDetailNewActivity).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(TipsPopup(this@OrderDetailNewActivity, "当前订单未支付，您想重新支付吗？") {
                // repayOrder's result goes to the payOrderState observer, which opens the pay page
                // when a keyword is returned.
                orderViewModel?.repayOrder(mViewModel.orderId.orEmpty())
            }).show()
        }

        mBinding.modifyAddressTv.setOnClickListener {
            val intent = Intent(this@OrderDetailNewActivity, ShippingAddressActivity::class.java)
            intent.putExtra("data_address_id", orderDetail.address_id)
            startActivityForResult(intent, 15688)
        }
        mBinding.goodsMoreTv.setOnClickListener {
            // The popup receives the full false_content list, not just the two rows shown inline.
            // A null list becomes an empty one.
            XPopup.Builder(this@OrderDetailNewActivity).dismissOnBackPressed(false)
                    .asCustom(VirtualPopup(this@OrderDetailNewActivity,
                    orderDetail.false_name.orEmpty(), orderDetail.false_content ?: arrayListOf()))
                    .show()
        }
    }

    /**
     * Called only for physical orders. It sets which of the address, tips and logistics views
     * show, and then fills their texts.
     */
    private fun bindLogisticsInfo(orderDetail: OrderDetailBean) {
        /*
        * 订单状态：-1=已取消，0=待支付，1=待发货，2=待收货，3=已收货
        * */
        when (orderDetail.order_status) {
            "0" -> {
                // 待支付时，显示地址
                mBinding.addressCl.visible()
                mBinding.modifyAddressTv.visible()
                mBinding.logisticsAndTipsFl.hide()
            }
            "1" -> {
                // 待发货时，显示地址，有备注时显示提示
                mBinding.addressCl.visible()
                mBinding.modifyAddressTv.visible()
                // The tips frame appears only when there is a remark, and then it holds only the
                // remark text.
                if (orderDetail.remark.isNullOrEmpty()) {
                    mBinding.logisticsAndTipsFl.hide()
                    mBinding.deliveryTipsTv.hide()
                } else {
                    mBinding.logisticsAndTipsFl.visible()
                    mBinding.deliveryTipsTv.visible()
                }
                mBinding.deliveryStatusTv.hide()
                mBinding.deliveryInfoTv.hide()
                mBinding.deliveryInfoCopyTv.hide()
            }
            "2" -> {
                // 待收货时，显示物流信息
                mBinding.addressCl.visible()
                mBinding.modifyAddressTv.hide()
                mBinding.logisticsAndTipsFl.visible()
                mBinding.deliveryTipsTv.hide()
                mBinding.deliveryStatusTv.visible()
                mBinding.deliveryInfoTv.visible()
                mBinding.deliveryInfoCopyTv.visible()
                mBinding.logisticsAndTipsFl.visible()
                // The delivery status label is fixed by order status, not read from the detail.
                mBinding.deliveryStatusTv.text = "运输中"
            }
            "3" -> {
                // 已收货，显示物流信息
                mBinding.addressCl.visible()
                mBinding.modifyAddressTv.hide()
                mBinding.logisticsAndTipsFl.visible()
                mBinding.deliveryTipsTv.hide()
                mBinding.deliveryStatusTv.visible()
                mBinding.deliveryInfoTv.visible()
                mBinding.deliveryInfoCopyTv.visible()
                mBinding.logisticsAndTipsFl.visible()
                mBinding.deliveryStatusTv.text = "已签收"
            }
            else -> {
                // 其它状态按已取消显示
                mBinding.addressCl.visible()
                mBinding.modifyAddressTv.hide()
                mBinding.logisticsAndTipsFl.hide()
                mBinding.deliveryTipsTv.hide()
                mBinding.deliveryStatusTv.visible()
                mBinding.deliveryInfoTv.visible()
                mBinding.deliveryInfoCopyTv.visible()
                mBinding.deliveryStatusTv.text = "已取消"
            }
        }
        // The fields below are filled whatever the status, even for views hidden above.
        mBinding.userImageIv.loadPngUrl(orderDetail.head_pic)
        mBinding.deliveryTipsTv.text = orderDetail.remark

        mBinding.consigneeNameTv.text = orderDetail.consignee
        mBinding.consigneePhoneTv.text = orderDetail.contact_phone
        mBinding.consigneeAddressTv.text = orderDetail.address

        // For example, express_name "X" and express_nu "123" give "X：123".
        mBinding.deliveryInfoTv.text = "${orderDetail.express_name}：${orderDetail.express_nu}"
        // Copies only the tracking number. The toast appears only when the copy reports success.
        mBinding.deliveryInfoCopyTv.setOnClickListener {
            if (CopyUtils.copy(this, orderDetail.express_nu)) {
                ToastUtils.showWarning("复制成功")
            }
        }
    }

    /**
     * Configures the status view as a countdown to the payment limit. Its tick listener rewrites
     * the text each tick, and when time runs out it refetches the detail.
     */
    private fun startCountDown(orderDetail: OrderDetailBean) {
        mBinding.statusTipsTv.setNormalText("感谢您对福袋的信任，欢迎再次选购！")
                .setCountDownClickable(false)
                .setIsShowComplete(false)
                .setShowFormatTime(true)
                .setOnCountDownTickListener(object : CountDownDayTextView.OnCountDownTickListener {
                    override fun onTick(timeLeft: Long, formatTime: String?, countDownText: CountDownDayTextView?) {
                        // At zero the buttons switch to the closed layout at once, without waiting
                        // for the refetch; the refetched detail then re-binds everything from its
                        // own status.
                        if (timeLeft == 0L) {
                            // 倒计时结束，重新拉取订单详情，并切换为可再次兑换的按钮状态
                            countDownText?.text = "感谢您对福袋的信任，欢迎再次选购！"
                            needRefresh = true
                            mViewModel.getOrderDetail(mViewModel.orderId)

                            mBinding.tvAgainExchange.visible()
                            mBinding.tvState.hide()
                            mBinding.tvCancelOrder.hide()
                            mBinding.tvDetermineGoods.hide()
                            mBinding.tvModifyAddress.hide()
                        } else {
                            // formatTime is the view's formatted remaining time, placed inside the
                            // auto-close message.
                            countDownText?.text = "订单将于${formatTime}后自动关闭"
                        }
                    }

                    override fun onCountDownTick(second: Int, minute: Int, hour: Int, day: Int) {

                    }
                })
        // The remaining time is the difference of the two values from the detail, in whatever unit
        // startCountDown takes. For example, pay_limit_time 1800 and now_time 600 give 1200.
        mBinding.statusTipsTv.startCountDown(orderDetail.pay_limit_time - orderDetail.now_time)

    }

    companion object {

        /**
         * Intent extra key that callers use to pass the order id read in initView.
         */
        const val ORDER_ID_EXTRA = "data_order_id"

        /**
         * Returned on exit when needRefresh is set, meaning the order changed while this page was
         * open.
         */
        const val RESULT_ORDER_UPDATED = 1007

        /**
         * Returned when the user leaves through the exchange-again button.
         */
        const val RESULT_ORDER_CLOSED = 1008
    }
}

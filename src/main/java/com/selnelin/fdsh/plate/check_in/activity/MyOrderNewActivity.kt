/*
 * Shows the user's orders as a tabbed, pull-to-refresh list and turns each row action into a
 * popup, a view-model request or another screen. Loading runs in a chain: initView asks the view
 * model for order types, onTypesLoaded passes them to setupTabs, and setupTabs starts an auto
 * refresh whose onRefresh call loads the first page that onOrdersLoaded shows. The view model's
 * orderType, minId and addressId fields carry state between tab changes, paging and the address
 * screen. Results of cancel, receipt and address updates come back through the observers in
 * registerObserver and refresh the list, while payment and address picks return through
 * onActivityResult.
 */
package com.selnelin.fdsh.plate.check_in.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityMyOrderNewBinding
import com.selnelin.fdsh.entity.Address
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.MyOrderChild
import com.selnelin.fdsh.entity.MyOrderEmpty
import com.selnelin.fdsh.entity.MyOrderType
import com.selnelin.fdsh.entity.PayOrder
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.plate.check_in.adapter.MyOrderEmptyViewBinder
import com.selnelin.fdsh.plate.check_in.adapter.MyOrderViewBinderKt
import com.selnelin.fdsh.plate.check_in.popup.CancelOrderCenterView
import com.selnelin.fdsh.plate.check_in.vm.MyOrderNewViewModel
import com.selnelin.fdsh.plate.common.AliPayActivity
import com.selnelin.fdsh.plate.common.popup.TipsPopup
import com.selnelin.fdsh.widget.CustomRefreshHeader
import com.selnelin.fdsh.widget.ShippingAddressDecoration
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

// 我的订单
class MyOrderNewActivity : BaseVmVbActivity<MyOrderNewViewModel, ActivityMyOrderNewBinding>(),
    MyOrderViewBinderKt.OnClickListener, OnRefreshLoadMoreListener {

    /**
     * 适配器
     */
    private val adapter = MultiTypeAdapter()

    /**
     * 列表数据
     */
    private val orderList = ArrayList<Any>()


    /**
     * Both binders must be registered before orders arrive, because orderList mixes MyOrderChild
     * rows with a single MyOrderEmpty placeholder.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 1. 请求订单分类
        mViewModel.loadTypes()
        // 2. 设置视图适配器
        adapter.register(MyOrderChild::class.java, MyOrderViewBinderKt(this))
        adapter.register(MyOrderEmpty::class.java, MyOrderEmptyViewBinder())
        // The adapter shares this list object, so later changes to orderList only need a notify
        // call to appear.
        adapter.items = orderList
        // 3. 设置RefreshLayout
        mBinding.k.apply {
            // 3.1 设置样式
            setRefreshHeader(CustomRefreshHeader(this@MyOrderNewActivity))
            setEnableFooterFollowWhenNoMoreData(true)
            // 3.2 滑动监听
            setOnRefreshLoadMoreListener(this@MyOrderNewActivity)
        }
        // 4. 点击事件
        mBinding.h.setOnClickListener(this::onBackClick)
        // 5. 设置列表
        mBinding.j.apply {
            layoutManager = LinearLayoutManager(this@MyOrderNewActivity)
            addItemDecoration(ShippingAddressDecoration(this@MyOrderNewActivity))
            setHasFixedSize(true)
            adapter = this@MyOrderNewActivity.adapter
        }
        // 6. 切换分类
        mBinding.i.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // An index with no matching type is ignored; otherwise the string form of its type
                // becomes the filter, paging restarts from "1", and autoRefresh calls onRefresh to
                // reload.
                this@MyOrderNewActivity.mViewModel.types.getOrNull(position)?.run {
                    this@MyOrderNewActivity.mViewModel.orderType = "$type"
                    this@MyOrderNewActivity.mViewModel.minId = "1"
                    this@MyOrderNewActivity.mBinding.j.scrollToPosition(0)
                    this@MyOrderNewActivity.mBinding.k.autoRefresh()
                }
            }
            override fun onTabReselect(position: Int) {
            }
        })
    }

    /**
     * 返回
     */
    private fun onBackClick(view: View?) {
        finish()
    }

    /**
     * Opens the order detail screen; its result code is handled in onActivityResult, which ignores
     * the request code 66.
     */
    override fun onItemClick(item: MyOrderChild) {
        val intent = Intent(this, OrderDetailNewActivity::class.java)
        intent.putExtra("data_order_id", item.order_id)
        startActivityForResult(intent, 66)
    }

    /**
     * Pages with the current filter and the view model's minId; the result comes back as load type
     * 4.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadOrders(4, mViewModel.orderType, mViewModel.minId)
    }

    /**
     * A refresh always starts from "1" and uses load type 3, which onOrdersLoaded treats as
     * replacing the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.loadOrders(3, mViewModel.orderType, "1")
    }

    /**
     * The cancel request is sent only after the popup confirms; a null order id is sent as an
     * empty string.
     */
    override fun onCancelOrder(myOrderChild: MyOrderChild) {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .asCustom(CancelOrderCenterView(this, object : CancelOrderCenterView.OnItemListener {
                override fun onConfirm() {
                    mViewModel.cancelOrder(myOrderChild.order_id ?: "")
                }
            }))
            .show()
    }

    /**
     * Receipt is confirmed only after the user agrees in a popup that cannot be dismissed by back
     * press or outside touch.
     */
    override fun onConfirmReceipt(myOrderChild: MyOrderChild) {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(TipsPopup(this, "您确定要确认收货吗？") {
                confirmReceipt(myOrderChild)
            })
            .show()
    }

    /**
     * On confirmation the order is paid again; onPayResult then opens AliPayActivity with the
     * returned payment string.
     */
    override fun onPay(myOrderChild: MyOrderChild) {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(TipsPopup(this, "当前订单未支付，您想重新支付吗？") {
                repayOrder(myOrderChild)
            })
            .show()
    }

    /**
     * The activity finishes before dispatching, so the function screen opened with the goods id as
     * keyword replaces this list.
     */
    override fun onLogisticsClick(myOrderChild: MyOrderChild) {
        finish()
        val model = Function.FunctionModel()
        model.keyword = myOrderChild.goods_id
        FunctionDispatcher.getInstance().dispatchStyle(this, "B11059", model)
    }

    /**
     * The order id is kept in mViewModel.addressId so that the address picked on the next screen
     * can be tied to this order in onActivityResult.
     */
    override fun onRemindShipment(myOrderChild: MyOrderChild) {
        mViewModel.addressId = myOrderChild.order_id ?: ""
        val intent = Intent(this, ShippingAddressActivity::class.java)
        intent.putExtra("data_address_id", myOrderChild.address_id)
        startActivityForResult(intent, 15688)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // These branches key on resultCode, not requestCode. RESULT_ORDER_UPDATED and
        // RESULT_ORDER_CLOSED are handled before the null-data check because they need no extras.
        if (resultCode == OrderDetailNewActivity.RESULT_ORDER_UPDATED) {
            mBinding.j.scrollToPosition(0)
            mBinding.k.autoRefresh()
        }
        if (resultCode == OrderDetailNewActivity.RESULT_ORDER_CLOSED) {
            finish()
        }
        // RESULT_SELECTED and RESULT_CODE_PAY read extras, so they are skipped when no data is returned.
        data ?: return
        if (resultCode == ShippingAddressActivity.RESULT_SELECTED) {
            // The cast assumes RESULT_SELECTED always carries an Address under "data"; its id is
            // sent with the stored order id.
            val address = data.getSerializableExtra("data") as Address
            mViewModel.updateAddress(mViewModel.addressId, address.id)
        }
        if (resultCode == AliPayActivity.RESULT_CODE_PAY) {
            // The raw code and message are both shown before the branch, so the user sees them
            // even on success.
            val code = data.getStringExtra("code")
            val msg = data.getStringExtra("msg")
            ToastUtils.showWarning("code：$code msg:$msg")
            // 9000 表示支付成功
            when(code) {
                "9000" -> {
                    ToastUtils.showWarning("支付成功")
                    mBinding.j.scrollToPosition(0)
                    mBinding.k.autoRefresh()
                }
                else -> {
                    ToastUtils.showError("支付未完成：$msg")
                }
            }
        }
    }

    /**
     * Each observer only forwards its Status to a handler, keeping the UI decisions in the methods
     * below.
     */
    override fun registerObserver(savedInstanceState: Bundle?) {
        // 订单分类
        mViewModel.typeListState.observe(this) {
            onTypesLoaded(it)
        }
        // 列表数据
        mViewModel.orderListState.observe(this) {
            onOrdersLoaded(it)
        }
        // 取消结果
        mViewModel.cancelResult.observe(this) {
            onCancelResult(it)
        }
        // 收货结果
        mViewModel.confirmResultState.observe(this) {
            onReceiveResult(it)
        }
        // 支付结果
        mViewModel.payOrderState.observe(this) {
            onPayResult(it)
        }
        // 重置地址
        mViewModel.updateAddressResult.observe(this) {
            onResetResult(it)
        }
    }

    /**
     * A status of 0 means success here and in the other result handlers; success reloads from the
     * top so the changed address shows.
     */
    private fun onResetResult(status: Status<*>) {
        if (status.status == 0) {
            mBinding.j.scrollToPosition(0)
            mBinding.k.autoRefresh()
        } else {
            ToastUtils.showError("请求失败")
        }
    }

    private fun onPayResult(status: Status<*>) {
        if (status.status == 0) {
            val order = status.content as PayOrder
            // An empty payment string skips opening the payment screen without any message.
            if (!TextUtils.isEmpty(order.keyword)) {
                val intent = Intent(this, AliPayActivity::class.java)
                intent.putExtra("data_order_url", order.keyword)
                startActivityForResult(intent, 1290)
            }
        } else {
            ToastUtils.showError("请求失败")
        }
    }

    /**
     * On success the list reloads so the order moves to its new state.
     */
    private fun onReceiveResult(status: Status<*>) {
        if (status.status == 0) {
            mBinding.k.autoRefresh()
            ToastUtils.showWarning("收货成功,感谢您对示例商城的支持")
        } else {
            ToastUtils.showWarning("收货失败，请重试")
        }
    }

    private fun onCancelResult(status: Status<*>) {
        if (status.status == 0) {
            mBinding.k.autoRefresh()
            ToastUtils.showWarning("订单取消")
        } else {
            ToastUtils.showWarning("取消失败")
        }
    }

    /**
     * Load type 3 is a refresh and any other value is treated as load-more; the spinner is stopped
     * in both paths before the status is checked.
     */
    private fun onOrdersLoaded(status: Status<*>) {
        if (3 == status.loadType) {
            // refresh
            mBinding.k.finishRefresh()
            if (status.status == 0) {
                // A successful refresh with content replaces the list, while null or empty content
                // leaves one MyOrderEmpty placeholder; a failed refresh keeps the old rows without
                // a message.
                val list = status.content as Collection<Any>?
                if (!list.isNullOrEmpty()) {
                    orderList.clear()
                    orderList.addAll(list)
                    adapter.notifyDataSetChanged()
                } else {
                    orderList.clear()
                    orderList.add(MyOrderEmpty())
                    adapter.notifyDataSetChanged()
                }
            }
        } else {
            // load-more
            mBinding.k.finishLoadMore()
            // A failed load-more shows an error toast, and null or empty content on success shows
            // the no-more toast.
            if (status.status != 0) {
                ToastUtils.showError("请求失败")
                return
            }
            val list = status.content as Collection<Any>?
            if (!list.isNullOrEmpty()) {
                // Only the new rows are announced: with 10 rows and 5 new ones, start is 10, count
                // is 15, and items 10 to 14 are inserted.
                val start = orderList.size
                orderList.addAll(list)
                val count = orderList.size
                adapter.notifyItemRangeInserted(start, count - start)
            } else {
                ToastUtils.showInfo("就这么多啦")
            }
        }
    }

    /**
     * A failed or empty type list closes the screen, because nothing in this file can load orders
     * without a type.
     */
    private fun onTypesLoaded(status: Status<*>) {
        if (status.status == 0) {
            val list = status.content as Collection<*>?
            if (!list.isNullOrEmpty()) {
                setupTabs(list as List<MyOrderType>)
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * 设置Tabs数据
     */
    private fun setupTabs(list: List<MyOrderType>) {
        val titles = ArrayList<String>()
        list.forEach {
            titles.add(it.name ?: "")
        }
        // The first type becomes the filter, or "-1" if it has no type, matching tab 0 selected on
        // the next lines.
        mViewModel.orderType = list.getOrNull(0)?.type ?: "-1"
        mBinding.i.setTabData(titles.toTypedArray())
        mBinding.i.currentTab = 0
        // This auto refresh triggers onRefresh and so makes the first order load.
        mBinding.k.autoRefresh()
    }

    // --------------------------------------- 接口请求 ----------------------------------
    /**
     * 确认收货
     */
    private fun confirmReceipt(myOrderChild: MyOrderChild) {
        // A null order id is sent as an empty string; the outcome arrives through
        // confirmResultState.
        mViewModel.confirmReceipt(myOrderChild.order_id ?: "")
    }


    /**
     * 重新支付
     */
    private fun repayOrder(myOrderChild: MyOrderChild) {
        // The view model's answer arrives through payOrderState and is handled by onPayResult.
        mViewModel.repayOrder(myOrderChild.order_id ?: "")
    }
}

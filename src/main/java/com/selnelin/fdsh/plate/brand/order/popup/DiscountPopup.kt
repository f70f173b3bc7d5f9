/*
 * Shows a bottom sheet that lists coupons for a single choice. The caller's list is bound
 * directly, and tapping a row rewrites the check flag on those same objects so that exactly one is
 * checked; every row is then redrawn and the choice is recorded. Done passes the chosen coupon and
 * the changed list to the listener. Closing only dismisses the sheet, but flags already changed by
 * taps stay changed.
 */
package com.selnelin.fdsh.plate.brand.order.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.brand.OrderData
import com.selnelin.fdsh.plate.brand.order.adapter.DiscountPopupViewBinder
import com.lxj.xpopup.core.BottomPopupView

class DiscountPopup(
    context: Context,
    private val dataList: List<OrderData.Coupon>,
    private val listener: (result: OrderData.Coupon, nCoupons: List<OrderData.Coupon>) -> Unit
) : BottomPopupView(context) {

    private val items = ArrayList<Any>()
    private val adapter = MultiTypeAdapter()
    /**
     * Starts as the first coupon that is already checked, or null when none is. While it is null,
     * Done dismisses the sheet without calling the listener.
     */
    private var selectedCoupon = dataList.find { it.check }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.close_iv).setOnClickListener { onCancelClicked(it) }
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        findViewById<TextView>(R.id.tv_done).setOnClickListener { onDoneClicked(it) }

        adapter.register(OrderData.Coupon::class.java, DiscountPopupViewBinder(dataList.size) { position ->
            for (i in 0 until dataList.size) {
                dataList[i].check = false
            }
            dataList[position].check = true
            // The whole range is redrawn because the row that was checked before can be anywhere
            // in the list and must now show its unchecked icon.
            adapter.notifyItemRangeChanged(0, dataList.size)
            selectedCoupon = dataList[position]
        })

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        adapter.items = items

        items.addAll(dataList)
        adapter.notifyItemRangeChanged(0, dataList.size)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_brand_discount
    }

    private fun onDoneClicked(view: View) {
        selectedCoupon?.let { listener(it, dataList) }
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

}

/*
 * Shows a bottom sheet with the amount to pay and a single-choice list of payment options, built
 * the same way as the coupon sheet. A row tap clears the check flag on every option in the
 * caller's list, sets it on the tapped option and redraws all rows. Pay reports the current
 * selection and dismisses the sheet, while the close button dismisses it without a callback.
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
import com.selnelin.fdsh.entity.brand.BrandPay
import com.selnelin.fdsh.plate.brand.order.adapter.PayPopupViewBinder
import com.lxj.xpopup.core.BottomPopupView

class PayPopup constructor(
    context: Context,
    private val money: String,
    private val dataList: List<BrandPay>,
    private val listener: (result: BrandPay) -> Unit
) : BottomPopupView(context) {

    private val items = ArrayList<Any>()
    private val adapter = MultiTypeAdapter()
    /**
     * This defaults to the option already flagged checked, else the first one. An empty list throws
     * IndexOutOfBoundsException.
     */
    private var selectedPay = dataList.firstOrNull { it.check == true } ?: dataList[0]

    override fun onCreate() {
        super.onCreate()
        // money is shown exactly as the caller formatted it.
        findViewById<TextView>(R.id.tv_money).text = money
        findViewById<ImageView>(R.id.close_iv).setOnClickListener { onCancelClicked(it) }
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        findViewById<TextView>(R.id.tv_pay).setOnClickListener { onPayClicked(it) }

        // For example, with three options where index 0 starts checked, tapping row 2 leaves the
        // flags false, false, true, makes selectedPay that option and redraws rows 0 to 2.
        adapter.register(BrandPay::class.java, PayPopupViewBinder(dataList.size) { position ->
            for (i in 0 until dataList.size) {
                dataList[i].check = false
            }
            dataList[position].check = true
            selectedPay = dataList[position]
            adapter.notifyItemRangeChanged(0, dataList.size)
        })

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        adapter.items = items

        items.addAll(dataList)
        adapter.notifyItemRangeChanged(0, dataList.size)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_brand_pay
    }

    /**
     * This always fires with a selection, either the default option or the last one tapped.
     */
    private fun onPayClicked(view: View) {
        listener(selectedPay)
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

}

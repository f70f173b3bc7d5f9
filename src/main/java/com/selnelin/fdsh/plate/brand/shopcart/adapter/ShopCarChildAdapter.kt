/*
 * Binds one cart goods row, filling in its picture, title, spec label, current and struck-through
 * prices, quantity stepper and selection checkbox from a ShopCarChildBean. A product_status of 0
 * renders the row as invalid: the goods group is hidden, the fail text shows, and the checkbox is
 * disabled with a different drawable. User actions first write their result into the bean (amount,
 * isSelected) and then go to the listener with the row position captured at bind time.
 * ShopCarListAdapter installs that listener to turn row events into shop-level ones.
 */
package com.selnelin.fdsh.plate.brand.shopcart.adapter

import android.graphics.Paint
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.entity.brand.ShopCarChildBean
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.widget.IncreaseDecreaseView

class ShopCarChildAdapter : BaseRecyclerViewAdapter<ShopCarChildBean, BaseViewHolder>(R.layout.item_shop_car_list_goods) {
    /**
     * When null, every row callback is silently dropped.
     */
    var listener: onItemListener? = null

    interface onItemListener {
        fun onGoodsClicked(position: Int, bean: ShopCarChildBean)
        fun onCleanClicked(position: Int, goodsId: String)
        fun onLabelClicked(position: Int, bean: ShopCarChildBean)
        fun onCheckChanged(position: Int, bean: ShopCarChildBean)
        fun onAmountChanged(position: Int, bean: ShopCarChildBean)
    }

    /**
     * Stores the stepper value back into bean.amount as a string before notifying; for example,
     * stepping to 3 sets amount to "3". A null bean ignores changes.
     */
    private class QuantityListener(private val bean: ShopCarChildBean?, private val adapter: ShopCarChildAdapter, private val position: Int) : IncreaseDecreaseView.OnViewListener {
        override fun onNumberChanged(number: Int) {
            bean?.apply {
                amount = number.toString()
                adapter.listener?.onAmountChanged(position, this)
            }
        }
    }

    /**
     * Holders are reused, so each state-dependent view gets set in both branches below; otherwise
     * a row would keep the previous item's visibility or enabled state.
     */
    override fun bindItem(helper: BaseViewHolder, position: Int, bean: ShopCarChildBean?) {
        val tvCheckBox = helper.getView<CheckBox>(R.id.shop_car_cb)
        val ivPicture = helper.getView<ImageView>(R.id.shop_car_itempic_iv)
        val tvTitle = helper.getView<TextView>(R.id.shop_car_title_tv)
        val tvLabel = helper.getView<TextView>(R.id.shop_car_label)
        val tvPrice = helper.getView<TextView>(R.id.shop_car_end_price)
        val tvOldPrice = helper.getView<TextView>(R.id.shop_car_item_price)
        val tvQuantity = helper.getView<IncreaseDecreaseView>(R.id.shop_car_idv)
        val groupOk = helper.getView<Group>(R.id.goods_group)
        val tvFail = helper.getView<TextView>(R.id.tv_fail)
        val flClean = helper.getView<FrameLayout>(R.id.shop_car_clean_fl)
        val clGoods = helper.getView<ConstraintLayout>(R.id.cl_goods)
        val ivLabel = helper.getView<ImageView>(R.id.shop_car_label_arrow)

        ivPicture.loadPngUrl(bean?.picture ?: "")
        tvTitle.text = bean?.name ?: ""

        // Only 0 counts as invalid; a null bean falls into the normal branch.
        if (bean?.product_status == 0) {//失效
            hide(groupOk)
            show(tvFail)
            tvLabel.text = bean.sku_detail ?: ""
            hide(ivLabel)
            tvCheckBox.isEnabled = false
            tvCheckBox.setButtonDrawable(R.drawable.shop_car_no_select)
        } else {//正常
            show(groupOk)
            hide(tvFail)
            tvLabel.text = bean?.sku_detail ?: ""
            show(ivLabel)
            tvCheckBox.isEnabled = true
            tvCheckBox.setButtonDrawable(R.drawable.checkbox_shop_car)
        }
        tvPrice.text = bean?.price ?: ""
        tvOldPrice.text = "\uffe5" + bean?.tagPrice
        // OR-ing keeps the existing paint flags, and setting the same bit again on a reused view
        // changes nothing.
        tvOldPrice.paint.flags = tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG//中划线
        // A new listener is created on every bind, so a recycled stepper reports the current bean
        // and position.
        tvQuantity.listener = QuantityListener(bean, this, position)
        // Only numeric strings reach the stepper; for example, "5" calls setNumber(5), while null
        // or non-numeric values skip the call.
        bean?.amount?.toIntOrNull()?.let { tvQuantity.setNumber(it) }
        bean?.store?.toIntOrNull()?.let { tvQuantity.setMaxNumber(it) }
        tvCheckBox.isChecked = bean?.isSelected ?: false

        // The click listener runs after the CheckBox has toggled, so isChecked already holds the
        // new state.
        tvCheckBox.setOnClickListener {
            //点击checkBox后,将isCheck值暂存到bean中
            bean?.let {
                it.isSelected = tvCheckBox.isChecked
                listener?.onCheckChanged(position, it)
            }
        }
        tvLabel.setOnClickListener {//规格
            // Reported only for product_status 1; other non-zero statuses show the arrow but
            // clicks are ignored.
            if (bean?.product_status == 1) listener?.onLabelClicked(position, bean)
        }
        flClean.setOnClickListener {//清除
            // The clean event needs a goods id; without one the click does nothing.
            bean?.id?.run {
                listener?.onCleanClicked(position, this)
            }
        }
        clGoods.setOnClickListener {//商品
            if (bean != null) listener?.onGoodsClicked(position, bean)
        }
    }
}

/*
 * A bottom popup lets the user pick one value per SKU attribute and a quantity, then hands the
 * matching SKU entry to a listener. Choices live in selectedValues, keyed by attribute name.
 * onCreate seeds them from skuBean.sku_value, or from the first option of each attribute, and
 * OnCheckClick updates them as the list binder reports taps. After each change the choices are
 * joined with ";" in sku_kv order, matched against sku_ids to show stock, and used to cap the
 * quantity view. The action buttons repeat that lookup, refuse when stock is zero, write the
 * chosen amount onto the matched SkuChildBean, call the listener and dismiss; mode decides which
 * button is visible.
 */
package com.selnelin.fdsh.plate.brand.shopcart.popup

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.entity.brand.SkuBean
import com.selnelin.fdsh.entity.brand.SkuChildBean
import com.selnelin.fdsh.entity.brand.SkuKvChildBean
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.plate.brand.shopcart.adapter.SkuFieldListViewBinder
import com.selnelin.fdsh.widget.IncreaseDecreaseView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class ShopCarSkuPopup(
    context: Context,
    var skuBean: SkuBean,
    var mode: ShopCarSkuPopupEnum = ShopCarSkuPopupEnum.One,
    var listener: OnSignInTaskListener,
) : BottomPopupView(
    context
), SkuFieldListViewBinder.onItemListener {


    /**
     * These view references stay null until onCreate looks them up, so they are only read after it
     * runs.
     */
    private var bottomJumpCartTv: TextView? = null
    private var itemPicIv: ImageView? = null
    private var endPriceTv: TextView? = null
    private var itemPriceTv: TextView? = null
    private var discountTv: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var closeIv: ImageView? = null
    private var numberTv: TextView? = null
    private var numberView: IncreaseDecreaseView? = null
    private var sureTv: TextView? = null
    private var buyTv: TextView? = null
    private var jumpCartTv: TextView? = null
    private var bottomLayout: LinearLayout? = null
    private var bottomBuyTv: TextView? = null
    private val adapter = MultiTypeAdapter()
    /**
     * Backing list for adapter; onCreate clears it and refills it with the sku_kv rows.
     */
    private val items = arrayListOf<Any>()
    /**
     * Maps each attribute's sku_name to the chosen option text; its values, joined in sku_kv
     * order, form the key compared with sku_ids[].sku_value.
     */
    private val selectedValues = HashMap<String, String>()

    /**
     * mode picks one visible action area: One shows bottomLayout, Two jumpCartTv, Three buyTv and
     * Four sureTv, and the others are made invisible.
     */
    enum class ShopCarSkuPopupEnum {
        One,
        Two,
        Three,
        Four,
    }

    /**
     * Builds the key from selectedValues in sku_kv order and returns the stock of the first
     * sku_ids entry whose sku_value equals it, or 0 when none does. For example, attributes
     * [color, size] with choices red and L give "red;L". An attribute with no choice appends the
     * text "null", so nothing matches.
     */
    private fun getNumBer(): Int? {
        val buffer = StringBuffer()
        skuBean.sku_kv?.let {
            for (i in 0 until it.size) {
                buffer.append(selectedValues[it[i].sku_name])
                if (i != it.size - 1) {
                    buffer.append(";")
                }
            }
        }
        skuBean.sku_ids?.let {
            for (i in 0 until it.size) {
                if (it[i].sku_value != null && it[i].sku_value == buffer.toString()) {
                    return it[i].leftStoreNum
                }
            }
        }
        return 0
    }

    /**
     * Uses the same key construction as getNumBer but returns the matching entry itself, or null;
     * both must build the key the same way or the stock shown and the entry sent would disagree.
     */
    private fun getSkuIds(): SkuChildBean? {
        val buffer = StringBuffer()
        skuBean.sku_kv?.let {
            for (i in 0 until it.size) {
                buffer.append(selectedValues[it[i].sku_name])
                if (i != it.size - 1) {
                    buffer.append(";")
                }
            }
        }
        skuBean.sku_ids?.let {
            for (i in 0 until it.size) {
                if (it[i].sku_value != null && it[i].sku_value == buffer.toString()) {
                    return it[i]
                }
            }
        }
        return null
    }

    /**
     * 关闭弹窗
     */
    private fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * All five click handlers share one flow: when stock is above 0, read the quantity, set it on
     * the matched entry, notify the listener and dismiss. Otherwise they show a zero-stock warning
     * and leave the popup open. This one and onBottomLayoutClick call onAddToCart.
     */
    private fun onJumpCartClick(v: View) {
        getNumBer()?.let {
            if (it > 0) {
                val amount = numberView?.getNumber()
                // The matched item is the object held in skuBean.sku_ids, so setting amount
                // changes skuBean's own data; amount is null if numberView was not found.
                getSkuIds()?.let { item ->
                    item.amount = amount
                    listener.onAddToCart(item)
                    dismiss()
                }
            } else {
                ToastUtils.showWarning("当前规格库存为0")
            }
        }
    }

    private fun onBuyClick(v: View) {
        getNumBer()?.let {
            if (it > 0) {
                val amount = numberView?.getNumber()
                getSkuIds()?.let { item ->
                    item.amount = amount
                    listener.onBuyNow(item)
                    dismiss()
                }
            } else {
                ToastUtils.showWarning("当前规格库存为0")
            }
        }
    }

    /**
     * Same flow as onBuyClick, wired to bottomBuyTv, and also ends in onBuyNow.
     */
    private fun onBottomBuyClick(v: View) {
        getNumBer()?.let {
            if (it > 0) {
                val amount = numberView?.getNumber()
                getSkuIds()?.let { item ->
                    item.amount = amount
                    listener.onBuyNow(item)
                    dismiss()
                }
            } else {
                ToastUtils.showWarning("当前规格库存为0")
            }
        }
    }


    /**
     * The whole bottomLayout row is clickable and adds to the cart like the jump-cart button.
     */
    private fun onBottomLayoutClick(v: View) {
        getNumBer()?.let {
            if (it > 0) {
                val amount = numberView?.getNumber()
                getSkuIds()?.let { item ->
                    item.amount = amount
                    listener.onAddToCart(item)
                    dismiss()
                }
            } else {
                ToastUtils.showWarning("当前规格库存为0")
            }
        }
    }

    /**
     * sureTv, shown only in mode Four, reports through onConfirm instead of cart or buy.
     */
    private fun onSureClick(v: View) {
        getNumBer()?.let {
            if (it > 0) {
                val amount = numberView?.getNumber()
                getSkuIds()?.let { item ->
                    item.amount = amount
                    listener.onConfirm(item)
                    dismiss()
                }
            } else {
                ToastUtils.showWarning("当前规格库存为0")
            }
        }
    }

    /**
     * 选定规格后的操作回调
     */
    interface OnSignInTaskListener {
        /**
         * Each callback receives the matched SkuChildBean with amount already set from the
         * quantity view, just before the popup dismisses.
         */
        fun onConfirm(skuChildBean: SkuChildBean)
        fun onAddToCart(skuChildBean: SkuChildBean)
        fun onBuyNow(skuChildBean: SkuChildBean)
    }

    /**
     * SkuList Listener
     */
    override fun OnCheckClick(position: Int, sku_name: String, _item: SkuKvChildBean) {
        // Puts the binder's updated row back into sku_kv at the tapped position, so later reads
        // see its new check state.
        skuBean.sku_kv?.set(position, _item)
        // If several options are flagged, the last checked one wins; a checked option must carry
        // fieldName, because the !! throws otherwise.
        _item.sku_handle_content?.let {
            for (i in 0 until it.size) {
                val bean = it[i]
                if (bean.isCheck) {
                    selectedValues[sku_name] = bean.fieldName!!
                }
            }
        }
        // Refreshes stock for the new combination. The quantity resets from skuBean.amount, not
        // from the view's current value: with stock 3, an amount of "5" gives 1 and "2" gives 2,
        // while a null or non-numeric amount leaves the view unchanged.
        getNumBer()?.let { stock ->
            numberTv?.text = "库存${stock}件"
            numberView?.setMaxNumber(stock)
            val v = skuBean.amount?.toIntOrNull()
            v?.let { amount ->
                if (amount > stock) {
                    numberView?.setNumber(1)
                } else {
                    numberView?.setNumber(amount)
                }
            }
        }
    }

    /**
     * 弹窗最大宽度，使用库自带的工具类获取
     */
    override fun getMaxWidth(): Int {
        // Uses the full app width, so the bottom sheet spans the screen.
        return XPopupUtils.getAppWidth(context)
    }

    /**
     * 实现 Popup 布局
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_shop_car_sku
    }

    /**
     * 页面初始化时调用
     */
    override fun onCreate() {
        super.onCreate()

        // These lookups must come before the mode switch and the click wiring below, since both
        // read the fields.
        recyclerView = findViewById<RecyclerView?>(R.id.shop_car_sku_rv)
        closeIv = findViewById<ImageView?>(R.id.rule_iv_close)
        numberTv = findViewById<TextView>(R.id.sku_number_tv)
        numberView = findViewById<IncreaseDecreaseView>(R.id.sku_number_idv)
        sureTv = findViewById<TextView>(R.id.tv_sure)
        buyTv = findViewById<TextView>(R.id.tv_buy)
        jumpCartTv = findViewById<TextView>(R.id.tv_jump_shop_car)
        bottomLayout = findViewById<LinearLayout>(R.id.shop_car_bottom_ll)
        bottomBuyTv = findViewById<TextView>(R.id.bottom_buy_tv)
        bottomJumpCartTv = findViewById<TextView>(R.id.bottom_jump_shop_car_tv)

        itemPicIv = findViewById<ImageView>(R.id.sku_itempic_iv)
        itemPicIv?.let {
            it.loadRoundedUrl(skuBean.picture, dpToPxInt(8))
        }
        endPriceTv = findViewById<TextView>(R.id.shop_car_end_price)
        endPriceTv?.text = skuBean.price
        itemPriceTv = findViewById<TextView>(R.id.shop_car_item_price)
        itemPriceTv?.text = "￥${skuBean.tagPrice}"
        // This adds the strike-through flag to the existing flags, keeping the others.
        itemPriceTv?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG } // 添加删除线
        discountTv = findViewById<TextView>(R.id.shop_car_discount_iv)
        discountTv?.text = skuBean.discount.toString()
        // Exactly one action area stays visible per mode; the rest use setInvisible.
        when (mode) {
            ShopCarSkuPopupEnum.One -> {
                bottomLayout.show()
                jumpCartTv.setInvisible()
                buyTv.setInvisible()
                sureTv.setInvisible()
            }

            ShopCarSkuPopupEnum.Two -> {
                bottomLayout.setInvisible()
                jumpCartTv.show()
                buyTv.setInvisible()
                sureTv.setInvisible()
            }

            ShopCarSkuPopupEnum.Three -> {
                bottomLayout.setInvisible()
                jumpCartTv.setInvisible()
                buyTv.show()
                sureTv.setInvisible()
            }

            ShopCarSkuPopupEnum.Four -> {
                bottomLayout.setInvisible()
                jumpCartTv.setInvisible()
                buyTv.setInvisible()
                sureTv.show()
            }
        }


        // Restores the earlier choice when skuBean carries one, otherwise picks defaults, before
        // the first stock lookup.
        skuBean.sku_kv?.let {
            //如果skuBean有选择的sku，就根据情况，恢复为选择的sku
            if (skuBean.sku_value.isNotBlank) {
                // Part i of the saved string is assigned to attribute i, so the string must hold
                // one part per sku_kv row in the same order.
                skuBean.sku_value?.split(";")?.let { value ->
                    for (i in value.indices) {
                        it[i].sku_name?.let { sku_name ->
                            selectedValues[sku_name] = value[i]
                        }
                    }
                }
            } else {
                // With no saved value, each attribute starts on the first entry of its
                // sku_content.
                for (i in 0 until it.size) {
                    it[i].sku_name?.let { sku_name ->
                        it[i].sku_content?.get(0)?.let { item ->
                            selectedValues[sku_name] = item
                        }
                    }
                }
            }
        }
        // Same stock and quantity refresh as in OnCheckClick, now for the initial choice.
        getNumBer()?.let { stock ->
            numberTv?.text = "库存${stock}件"
            numberView?.setMaxNumber(stock)
            val v = skuBean.amount?.toIntOrNull()
            v?.let { amount ->
                if (amount > stock) {
                    numberView?.setNumber(1)
                } else {
                    numberView?.setNumber(amount)
                }
            }
        }

        // The binder gets the saved sku_value string and reports taps back to this popup through
        // OnCheckClick.
        val multiTypeBinder = SkuFieldListViewBinder(
            skuBean.sku_value
        )
        multiTypeBinder.setOnItemListener(this)
        adapter.register(SkuKvChildBean::class.java, multiTypeBinder)
        recyclerView?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ShopCarSkuPopup.adapter
        }
        // items holds the same SkuKvChildBean objects as sku_kv, so the rows shown and the model
        // share their state.
        items.clear()
        skuBean.sku_kv?.let {
            items.addAll(it)
        }
        adapter.items = items
        adapter.notifyDataSetChanged()

        // Click handlers are attached last, after the views and the initial choice are set up.
        closeIv?.setOnClickListener {
            onCloseClick(it)
        }

        jumpCartTv?.setOnClickListener {
            onJumpCartClick(it)
        }

        buyTv?.setOnClickListener {
            onBuyClick(it)
        }
        bottomBuyTv?.setOnClickListener {
            onBottomBuyClick(it)
        }
        bottomLayout?.setOnClickListener {
            onBottomLayoutClick(it)
        }
        sureTv?.setOnClickListener {
            onSureClick(it)
        }
    }
}

/*
 * Renders one shop's block in an order confirmation list: shop name, amount, product count, one
 * child row per product and a coupon line. Product rows are rebuilt by ViewHolder.bindProds on
 * every bind. The coupon line depends on how many coupons the order has. With none it is hidden.
 * With one it shows without an arrow or click. With more than one a tap opens a DiscountPopup, and
 * the choice is passed to couponClick with the row's position so the caller can update that order.
 */
package com.selnelin.fdsh.plate.brand.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.ItemBrandCheckOrderNormalBinding
import com.selnelin.fdsh.entity.brand.OrderData
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.brand.order.popup.DiscountPopup
import com.lxj.xpopup.XPopup

/**
 * 确认订单 普通订单
 * @param couponClick 选择优惠券回调
 */
class CheckOrderNormalViewBinder( private val couponClick: (position: Int, chooseCoupon: OrderData.Coupon, coupons: List<OrderData.Coupon>) -> Unit = { position: Int, chooseCoupon: OrderData.Coupon, coupons: List<OrderData.Coupon> ->},
) : ItemViewBinder<OrderData, CheckOrderNormalViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: OrderData) {
        with(holder.binding){
            shopNameText.text = item.live_name ?: ""
            moneyText.text = "¥${item.live_money ?: ""}"
            // Counts product entries, not units, so two products with count 3 each show 2.
            countText.text = "共${item.prods?.size ?: 0}件，小计"
            // 如果有默认的优惠券
            item.coupons?.filter { it.check }?.run {
                if (this.isNotEmpty()){
                    couponText.text = this[0].coupon_name
                } else {
                    couponText.text = ""
                }
            }
            holder.bindProds(item.prods)
            if (!item.coupons.isNullOrEmpty()){
                couponLayout.show()
                if(item.coupons!!.size == 1){
                    arrowIcon.hide()
                }else{
                    arrowIcon.show()
                }
                // 选择优惠券
                if(item.coupons!!.size > 1)
                    couponLayout.setOnClickListener {view ->
                        // 弹出优惠券
                        val popup = XPopup.Builder(view.context).dismissOnTouchOutside(true).hasShadowBg(true).asCustom(
                            DiscountPopup(
                                view.context,
                                item.coupons!!,
                                listener = { chooseCoupon: OrderData.Coupon, coupons: List<OrderData.Coupon> ->// 选择某一项之后的回调
                                    couponClick(holder.layoutPosition,chooseCoupon,coupons)
                                }
                            )
                        )
                        popup.show()
                    }
                else
                    couponLayout.setOnClickListener(null)
            }else{
                couponLayout.hide()
                couponLayout.setOnClickListener(null)
            }


        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemBrandCheckOrderNormalBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemBrandCheckOrderNormalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Clears childLayout first so child rows from a recycled holder do not pile up; a null or
         * empty list leaves it empty.
         */
        fun bindProds(list: List<OrderData.Prod>?) {
            binding.childLayout.removeAllViews()
            if (list.isNullOrEmpty()) return
            list.forEach {
                val childView = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.item_brand_check_order_normal_child, null)
                val ivMain: ImageView = childView.findViewById(R.id.iv_main)
                val tvTitle: TextView = childView.findViewById(R.id.tv_title)
                val tvSku: TextView = childView.findViewById(R.id.tv_sku)
                val tvCount: TextView = childView.findViewById(R.id.tv_count)
                val tvPrice: TextView = childView.findViewById(R.id.tv_price)
                ivMain.loadPngUrl(it.image)
                tvTitle.text = it.title
                tvSku.text = it.sku_desc
                // For example, count 2 and price 9.9 show as x2 and ¥9.9.
                tvCount.text = "x${it.count}"
                tvPrice.text = "¥${it.price}"
                binding.childLayout.addView(childView)
            }
        }
    }
}

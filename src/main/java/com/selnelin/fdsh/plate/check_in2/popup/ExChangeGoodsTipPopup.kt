/*
 * Shows a centered XPopup dialog whose title, icon, description and button text are picked from
 * popupType when the popup is created. The single button closes the popup and then calls the click
 * callback. Because dismiss is overridden to call the dismiss callback, a button press runs the
 * dismiss callback first and the click callback second.
 */
package com.selnelin.fdsh.plate.check_in2.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.selnelin.fdsh.R
import com.lxj.xpopup.core.CenterPopupView

/**
 *
 * @Description:    兑换商品提示弹框
 */
class ExChangeGoodsTipPopup(
    context: Context,
    private val popupType: Int,
    private val mOnClickListener: () -> Unit = {},
    private val mDismissListener: () -> Unit = {}
) : CenterPopupView(context) {

    // These values select a branch of the when in onCreate; pass one of them as popupType.
    companion object {

        /**
         * 设置地址
         */
        const val TYPE_SET_LOC = 1

        /**
         * 提交成功
         */
        const val TYPE_ORDER_SUCCESS = 2

        /**
         * 提交失败
         */
        const val TYPE_ORDER_FAIL = 3

        /**
         * 兑换失败
         */
        const val TYPE_EXCHANGE_FAIL = 4

    }

    // Bound in onCreate; reading any of these views before onCreate has run throws
    // UninitializedPropertyAccessException.
    private lateinit var tvTitle: TextView
    private lateinit var ivIcon: ImageView
    private lateinit var tvDesc: TextView
    private lateinit var tvSubmit: TextView

    // Every close that goes through this method, including the button's, calls mDismissListener
    // after the superclass has dismissed.
    override fun dismiss() {
        super.dismiss()
        mDismissListener()
    }

    override fun getImplLayoutId() = R.layout.popup_exchange_goods_tip

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tv_title)
        ivIcon = findViewById(R.id.iv_icon)
        tvDesc = findViewById(R.id.tv_desc)
        tvSubmit = findViewById(R.id.tv_submit)
        // The when has no else branch, so a popupType outside 1 to 4, such as 0, leaves the
        // layout's own text and icon unchanged.
        when(popupType){
            TYPE_SET_LOC -> {
                tvTitle.text = "请先设置收货地址"
                ivIcon.setImageResource(R.drawable.ic_exchange_goods_location)
                tvDesc.text = "您还没有设置收货地址，请先点击这里设置！"
                tvSubmit.text = "去设置"
            }
            TYPE_ORDER_SUCCESS -> {
                tvTitle.text = "提交成功"
                ivIcon.setImageResource(R.drawable.ic_exchange_goods_order)
                tvDesc.text = "您的兑换礼品已排队处理中，将会在7个工作日内发货！"
                tvSubmit.text = "去查看订单"
            }
            TYPE_ORDER_FAIL -> {
                tvTitle.text = "提交订单失败"
                ivIcon.setImageResource(R.drawable.ic_exchange_goods_money)
                tvDesc.text = "账户余额不足，请充值后重新操作"
                tvSubmit.text = "确定"
            }
            TYPE_EXCHANGE_FAIL -> {
                tvTitle.text = "兑换失败"
                ivIcon.setImageResource(R.drawable.ic_exchange_goods_bubble)
                tvDesc.text = "福气值不足，去获取更多福气值再来兑换哦~"
                tvSubmit.text = "去获取福气值"
            }
        }
        // dismiss() is called before mOnClickListener, so that callback runs after
        // mDismissListener has already fired.
        tvSubmit.setOnClickListener {
            dismiss()
            mOnClickListener()
        }
    }
}

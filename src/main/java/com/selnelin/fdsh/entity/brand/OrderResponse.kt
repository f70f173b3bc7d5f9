/*
 * Order reply in which pay_type names the payment method and Payment holds WeChat parameters or an
 * Alipay string, each nullable and defaulting to null.
 */
package com.selnelin.fdsh.entity.brand

import com.selnelin.fdsh.entity.WechatPayParams

data class OrderResponse(
    //支付方式
    val pay_type: String,
    val payment: Payment?,
    val total_amount: String?,
    val order_id: String?
) {

    data class Payment(
        //微信支付参数
        val wechat: WechatPayParams? = null,
        //支付宝参数
        val alipay: String? = null,
    )

}

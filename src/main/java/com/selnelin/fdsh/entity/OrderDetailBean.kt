/*
 * Holds one order's detail as flat fields: order, goods and address ids, status and payment
 * strings, item names and pictures, consignee and express data, failure reasons, and nested
 * SpecificInfo entries.
 */
package com.selnelin.fdsh.entity

/**
 * Each string defaults to "" and both lists to empty ArrayLists, so a value built without
 * arguments has no null fields; nulls come only when passed explicitly. now_time and
 * pay_limit_time are non-null Longs defaulting to 0.
 */
data class OrderDetailBean(
    val title: String? = "",
    val sub_title: String? = "",
    val order_id: String? = "",//订单编号
    val goods_id: String? = "",//商品id
    val address_id: String? = "",//收货地址id
    val order_status: String? = "",//订单状态
    val exchange_type: String? = "",
    val pay_type : String? = "",
    val pay_amount : String? = "",
    val luck_coin: String? = "",//幸运币
    val type: String? = "",
    val false_content: ArrayList<String>? = arrayListOf<String>(),//失败理由
    val false_name: String? = "",//失败商品名
    val itemtitle: String? = "",//商品名称
    val goods_quantity: String? = "",//商品数量
    val remark: String? = "",//备注
    val itempic: String? = "",//主图
    val itemtypepic: String? = "",//规格图
    val itemtype: String? = "",//规格名
    val head_pic: String? = "",//头像
    val consignee: String? = "",//收货人
    val contact_phone: String? = "",//收货手机
    val address: String? = "",//详细地址
    val express_name: String? = "",//快递公司名
    val express_com: String? = "",//快递公司代码
    val express_nu: String? = "",//物流单号
    val now_time: Long = 0,//当前时间
    val pay_limit_time: Long = 0,//截止支付时间
    val specific_info: ArrayList<SpecificInfo>? = arrayListOf<SpecificInfo>(),
)

/*
 * Mutable data holder grouping child goods into one group with status and time fields.
 */
package com.selnelin.fdsh.entity.brand

/**
 * need_collect defaults to 1, while the other numeric fields default to 0.
 */
data class ShopCarBean (
    var live_id : String? = "",
    var live_status : Int? = 0,
    var now_time : Long? = 0,
    var end_time : Long? = 0,
    var brand : String? = "",
    var coupon : String? = "",
    var need_collect : Int? = 1,
    var goods : ArrayList<ShopCarChildBean>? = arrayListOf(),

    //非服务器字段数据
    var isSelected : Boolean = false,//是否选中整组
    var isInit : Boolean = false,//是否初始化数据
    var isCheckInit : Boolean = false,
)

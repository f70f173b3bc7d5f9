/*
 * Mutable record for one author: profile, location, commission and fan figures, live and commerce
 * flags, room links, and an optional room product.
 */
package com.selnelin.fdsh.entity.dy

import java.util.ArrayList

/**
 * Every parameter has a default, so an instance can be built without any arguments.
 */
data class DyLiveItemUnderBean(
    var author_level: Int? = 0,
    var author_name: String? = "",
    var author_openid: String? = "",
    var buyin_id: String? = "",
    var author_pic: String? = "",
    var headimgurl: String? = "",
    var average_commission_rate: String? = "",
    var city: String? = "",
    var fans_num: String? = "",
    var is_ecom: Boolean = false,
    var is_live: Boolean = false,
    var product_category: ArrayList<String> = arrayListOf(),
    var province: String? = "",
    var room_id: String? = "",
    var dy_deeplink: String? = "",
    var dy_password: String? = "",
    var qr_code: String? = "",
    var room_product: DyLiveGoods? = null
)

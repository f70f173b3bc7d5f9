package com.selnelin.fdsh.entity.dy

/**
 * 直播列表
 */
data class DyLiveBean(
    var is_live: ArrayList<DyLiveItemUnderBean>? = ArrayList(),
    var not_live: ArrayList<DyLiveItemNogingBean>? = ArrayList(),
    var page_no: String? = "",
    var headimgurl: ArrayList<String>? = ArrayList()
)

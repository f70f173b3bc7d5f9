package com.selnelin.fdsh.entity.brand

/**
 * Every field is nullable but defaults to an empty string or empty list, so arguments left out of
 * the constructor read as empty while an explicit null still gets through. banner_number is text,
 * kept apart from banner's size.
 */
data class BrandVenueChildBean(
    var id: String? = "",  //频道id
    var live_id: String? = "",  //所属专场id
    var name: String? = "",  //专场名称,
    var description: String? = "",  //描述
    var start_date: String? = "",  //直播开始时间
    var end_date: String? = "",  //直播结束时间
    var now_date: String? = "",  //当前系统时间
    var banner: MutableList<String>? = mutableListOf(),  //轮播图
    var banner_number: String? = "", //轮播图集合数量
    var brand: String? = "",  //品牌名称
    var brand_logo_url: String? = "",  //品牌logo
    var statement_by_day: String? = "",  //对总比例
    var category_id: String? = "",  //所属分类id
    var category: String? = "",  //所属分类名称
    var content: String? = "", //直播主要内容
    var active_model: String? = "",  //直播流模型(xzjg)
    var label: MutableList<String>? = mutableListOf(),  //渠道标签
    var deliver_time: String? = "",  //发货时间标签内容
    var aftersale_end_time: String? = "",  //结束售后日期
    var preview_information: String? = "",  //预告信息
    var created_at: String? = "",  //创建时间
    var updated_at: String? = "",  //更新时间
    var goods: MutableList<BrandVenueGoodsItem>? = mutableListOf(),  //该直播商品集合
    var notice: MutableList<String>? = mutableListOf()  //公告
)

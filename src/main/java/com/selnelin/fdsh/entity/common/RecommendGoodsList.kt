package com.selnelin.fdsh.entity.common

import com.selnelin.fdsh.entity.GoodsItem
import com.google.gson.annotations.SerializedName

/**
 * 商品列表
 */
data class RecommendGoodsList(
    @SerializedName("goods_list")
    val goodsList: List<GoodsItem>,
    @SerializedName("min_id")
    val minId: String
)

package com.selnelin.fdsh.entity.home.signin

import com.selnelin.fdsh.entity.LuckyCoinExchange
import com.google.gson.annotations.SerializedName

// 可用福气币兑换
data class ItemSignInConvert(
        // 我的商品订单
        @SerializedName("total_order")
        val totalOrder: String,
        // 注意事项
        val notice : List<String>?,
        // 商品数据
        @SerializedName("goods_list")
        val goods: List<LuckyCoinExchange.Data>
)

/*
 * Bundles the exchange goods, the user's luck-coin balance and an address, each nullable and null
 * by default.
 */
package com.selnelin.fdsh.entity.home.signin

import com.selnelin.fdsh.entity.CommitOrderData
import com.selnelin.fdsh.entity.LuckyCoinExchange
import com.google.gson.annotations.SerializedName

/**
 * address has no JSON name, so Gson matches it by field name.
 */
data class ExchangeInfoContainer(
        @SerializedName("goods_info")
        var goodsInfo: LuckyCoinExchange.Data? = null,

        @SerializedName("my_luck_coin")
        var luckCoin: String? = null,

        var address: CommitOrderData.AddressBean? = null
)

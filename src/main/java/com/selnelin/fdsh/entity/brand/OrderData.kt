/*
 * Parcelable order payload that carries live-stream details, the user's coupons, the chosen
 * products and a recommender ID, so the whole order can travel between Android components through
 * an Intent or Bundle.
 */
package com.selnelin.fdsh.entity.brand

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderData(
    //直播相关
    var live_id: String? = null,
    var live_name: String? = null,
    var live_money: String? = null,
    var coupons: MutableList<Coupon> = mutableListOf(),
    var prods: List<Prod>? = null,
    //推荐人ID
    var recommend_user_id: String? = ""
) : Parcelable {
    /**
     * The check flag is a mutable var, so a coupon's selected state can be toggled in place inside
     * the coupons list.
     */
    @Parcelize
    data class Coupon(val coupon_id: String? = "", val coupon_name: String? = "", var check: Boolean = false) : Parcelable

    @Parcelize
    data class Prod(
        var prod_id: String = "",
        var image :String ="",
        var title: String = "",
        var sku_desc: String = "",
        var sku_id: String = "",
        var count: Int = 0,
        var price: String = ""
    ) :
        Parcelable
}

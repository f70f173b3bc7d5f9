/*
 * Holds one order record as a mutable data class in which every value, even the ones that look
 * numeric, is a nullable String, so callers must parse a value before doing arithmetic with it.
 */
package com.selnelin.fdsh.entity.mine

/**
 * Every property defaults to an empty string, so the class can be built with no arguments and an
 * unset value reads as empty, though null can still be assigned; equality, hashCode and copy cover
 * all properties.
 */
data class LastOrder(
    var source: String? = "",
    var id: String? = "",
    var sid: String? = "",
    var item_title: String? = "",
    var trade_parent_id: String? = "",
    var first_order_id: String? = "",
    var tk_status: String? = "",
    var create_time: String? = "",
    var earning_time: String? = "",
    var commission: String? = "",
    var pub_share_pre_fee: String? = "",
    var income_rate: String? = "",
    var pay_price: String? = "",
    var rate: String? = "",
    var from_rate: String? = "",
    var from_top_rate: String? = "",
    var team_rate: String? = "",
    var from_team_rate: String? = "",
    var from_team_top_rate: String? = "",
    var from_id: String? = "",
    var from_top_id: String? = "",
    var team_id: String? = "",
    var from_team_id: String? = "",
    var item_img: String? = "",
    var relation_id: String? = "",
    var adzone_name: String? = "",
    var num_iid: String? = "",
    var is_deposit: String? = "",
    var order_type: String? = "",
    var earn: String? = ""){

}

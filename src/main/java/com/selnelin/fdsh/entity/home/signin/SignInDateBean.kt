/*
 * Models one calendar day, with an optional activity, gift pack and task_coin; is_today and
 * gift_pack are mapped from snake_case JSON keys.
 */
package com.selnelin.fdsh.entity.home.signin

import com.google.gson.annotations.SerializedName

/**
 * isExpand and isSelected are var, so they can be changed after parsing.
 */
data class SignInDateBean(
    val name: String?,
    val day: String?,
    val date: String?,
    val week_day: String?,
    val type: Int,
    val status: Int,
    @SerializedName("is_today") val isToday: Int = 0,
    var isExpand: Boolean = false,
    var isSelected: Boolean = false,
    val activity: SignInDateActivityBean?,
    @SerializedName("gift_pack") val giftPack: GiftPack?,
    val task_coin: String?
)

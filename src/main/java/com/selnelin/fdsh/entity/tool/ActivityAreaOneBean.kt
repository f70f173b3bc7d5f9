/*
 * Holds one activity-area section as a Parcelable value: left and right zones, display text, time
 * strings, a goods list and function fields.
 */
package com.selnelin.fdsh.entity.tool

import android.os.Parcelable
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivityAreaOneBean(
    val left_zone: LeftZone? = null,
    val right_zone: RightZone? = null,
    val name: String? = "",
    val desc: String? = "",
    val icon: String? = "",
    val current_time: String? = "",
    val end_time: String? = "",
    val goods_list: ArrayList<GoodsItem>? = arrayListOf(),
    val functionCode: String? = "",
    val functionName: String? = "",
    val functionModel: Function.FunctionModel? = null,
    val user_welfare_area: String?=""
) : Parcelable {
}

/*
 * Parcelable rights zone: name, description, icon, current and end time, goods list, and a
 * function code, name and model.
 */
package com.selnelin.fdsh.entity.tool

import android.os.Parcelable
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class RightZone(
    val name: String? = "",
    val desc: String? = "",
    val icon: String? = "",  // 图标url
    val current_time: String? = "",
    val end_time: String? = "",
    val goods_list: ArrayList<GoodsItem>? = ArrayList(),
    val functionCode: String? = "",
    val functionName: String? = "",
    val functionModel: Function.FunctionModel? = null
) : Parcelable

package com.selnelin.fdsh.entity.tool

import android.os.Parcelable
import com.selnelin.fdsh.entity.Function
import kotlinx.parcelize.Parcelize

/**
 * 活动区域  "activity_area": {
 * "is_new_user": false,
 * "introduce": -- Object Function,
 * "activity_area_one": -- Object 凑单区
 * "activity_area_two": --分多个楼层
 * }
 */
@Parcelize
data class ActivityArea(
    val is_new_user: String? = "",
    //引导页
    val introduce: Function? = null,
    //活动区域
    val banner: ArrayList<Function>? = arrayListOf(),
    //凑单
    val activity_area_one: ActivityAreaOneBean? = null,
    //几层
    val activity_area_two: List<ActivityAreaTemp>? = listOf(),
) : Parcelable {
}

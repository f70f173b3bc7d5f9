package com.selnelin.fdsh.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchHotItem(
    //上传编号
    val list_id: String? = "",
    //应用或者游戏的编号
    val id: String? = "",
    //应用或者游戏的名称
    val title: String? = "",
    //功能的icon
    val icon_1: String? = "",
    //功能二的图标
    val icon_2: String? = "",
    //功能code
    val functionCode: String? = "",
    //功能名字
    val functionName: String? = "",
    //功能模型
    val functionModel: Function.FunctionModel? = null,
    //此字段是否显示 更多功能 的提示文字
    var isShowAllTips: Boolean = false
) : Parcelable

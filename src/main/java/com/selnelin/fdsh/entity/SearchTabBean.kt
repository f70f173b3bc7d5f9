package com.selnelin.fdsh.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 描述：搜索页顶部切换按钮的list
 */
@Parcelize
data class SearchTabBean(
    /**
     * 切换按钮的类型   type=1的是游戏  type=2的是应用
     */
    val type: Int? = 0,
    /**
     * 按钮标题
     */
    val name: String? = ""
) : Parcelable

package com.selnelin.fdsh.entity

/**
 * 文件描述：搜索页顶部切换按钮及功能列表的实体
 */
data class SearchTabList(
    /**
     *状态码
     */
    val code: Int?,
    /**
     * 提示信息msg
     */
    val msg: String?,
    /**
     * 搜索页顶部切换按钮的list
     */
    val data: List<SearchTabBean>?,
    /**
     * 功能列表
     */
    val functions: List<Function>?
)

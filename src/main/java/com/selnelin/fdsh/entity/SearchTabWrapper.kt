package com.selnelin.fdsh.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 文件描述：此实体用来保存搜索页顶部tab的数据
 */
@Parcelize
data class SearchTabWrapper(
    /**
     * 搜索页顶部切换按钮的list   data中的数据用来设置顶部tab
     */
    var data: List<SearchTabBean>? = arrayListOf()
) : Parcelable

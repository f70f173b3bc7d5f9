/*
 * Groups a receive count held as text, the category list and the image-and-text notices into one
 * record.
 */
package com.selnelin.fdsh.entity

/**
 * None of the three parameters has a default, so every one must be passed.
 */
data class HotRankCategory(val receive_number: String,
                           val category: List<Category>,
                           val receive_notice: List<ReceiveNotice>) {
    data class Category(
        val fqcat :Int,           //分类id
        val shopname: String      //分类名称
    )
    data class ReceiveNotice(
        val img: String,    //图片url
        val text: String    //文字
    )
}

/*
 * Carries one item's titles, sale text, images, comment text and video lists, each nullable and
 * defaulting to an empty list.
 */
package com.selnelin.fdsh.entity

data class RealShotBean(
    var itemtitle: String? = "",
    var itemshorttitle: String? = "",
    var itemsale: String? = "",
    var item_image: List<String>? = ArrayList(),
    var comment_text: List<String>? = ArrayList(),
    var comment_imageurl: ArrayList<String>? = ArrayList(),
    var comment_videourl: List<String>? = ArrayList()
    ,
    var taobao_videourl: List<String>? = ArrayList(),
    var dy_videourl: List<String>? = ArrayList()
)

package com.selnelin.fdsh.entity.tool

/**
 * Classification: 福利页面/福利内容Bean
 *
 */
data class WelfareContentBean(
    var id:String? = "",                    // 福利ID
    var seller_id:String? = "",             // 福利的用户ID
    var recommend:String? = "",             // 福利类型
    var image:String? = "",                 // 福利封面
    var title:String? = "",                 // 福利标题
    val title_bgcolor:String? = "",         // 福利背景颜色
    var share_num:String? = "",             // 分享次数
    var share_url:String? = "",             // 分享链接
    var preview_url:String? = ""            // 预览链接
)

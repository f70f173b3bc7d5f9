package com.selnelin.fdsh.entity.tool

/**
 * Classification: 福利编辑页面/限时特惠类型Bean
 *
 */
data class WelfareEditorInfoBean(
  var id:String? = "",                  // 福利ID
  var title:String? = "",               // 福利Title
  var recommend:String? = ""            // 类型
)

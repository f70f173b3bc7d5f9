package com.selnelin.fdsh.entity.tool

/**
 * Classification: 福利编辑页面/商品详情封面/展示的封面Bean/子Bean
 *
 */
data class WelfareCoverChildBean(
  var isCheck:Boolean = false,             // 是否选中
  var id:String? = "",                     // 封面ID
  var image:String? = ""                   // 封面
)

package com.selnelin.fdsh.entity.tool

import java.util.ArrayList

/**
 * Classification: 福利编辑页面/商品详情封面/展示的封面Bean
 *
 */
data class WelfareCoverBean(
  var list: ArrayList<WelfareCoverChildBean>? = arrayListOf()
)

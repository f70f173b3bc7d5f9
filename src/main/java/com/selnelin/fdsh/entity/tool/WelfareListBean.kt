package com.selnelin.fdsh.entity.tool

import java.util.ArrayList

/**
 * Classification: 福利列表Bean
 *
 */
data class WelfareListBean(
  var category: ArrayList<WelfareTabTitleBean>? = arrayListOf(),                    // TabTitle集合
  var second_classify: ArrayList<WelfareTabTitleBean>? = arrayListOf(),             // 第二个tab的Title集合
  var list: ArrayList<WelfareContentBean>? = arrayListOf(),                         // 福利列表集合
  var list_num: String? = "",
  var min_id: Int = 0
)

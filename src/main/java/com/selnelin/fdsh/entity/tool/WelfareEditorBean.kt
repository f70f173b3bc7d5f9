package com.selnelin.fdsh.entity.tool

import com.selnelin.fdsh.entity.GoodsItem
import java.util.ArrayList

/**
 * Classification: 福利编辑页面/商品详情/ScrollView滑动内容Bean
 *
 */
data class WelfareEditorBean(
  var preferential_list: ArrayList<WelfareEditorInfoBean>? = arrayListOf(),           // 限时特惠商品列表
  var list: ArrayList<GoodsItem>? = arrayListOf()
)

/*
 * Seckill data: current time, end time and an optional click action.
 */
package com.selnelin.fdsh.entity.tool

import com.selnelin.fdsh.entity.Function

data class SeckillBean(
  val current_time: String? = "",
  val end_time: String? = "",
  val click: Function? = null   // 点击事件
)

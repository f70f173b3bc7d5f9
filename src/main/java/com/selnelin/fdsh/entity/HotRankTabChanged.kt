package com.selnelin.fdsh.entity

/**
 * description :  排行榜tab切换事件
 */
data class HotRankTabChanged(val saleType:Int,val position:Int)

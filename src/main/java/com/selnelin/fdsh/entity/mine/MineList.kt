/*
 * Groups nullable sections, each defaulting to null: several InnerFunction groups, single Function
 * entries, a banner list and a Privilege365 block. The exception is collect, which defaults to an
 * empty goods list.
 */
package com.selnelin.fdsh.entity.mine

import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem

data class MineList(
    val tool: InnerFunction? = null ,
    val toolv2: InnerFunction? = null ,
    val wallet: InnerFunction? = null ,
    val benefit: InnerFunction? = null ,
    val upgrade: Function? = null,
    val question: Function? = null,
    val collect: List<GoodsItem>? = mutableListOf(),
    val activity: InnerFunction? = null ,
    val myself_banner: List<Function>? = null,
    val privilege_365: Privilege365? = null
){
    /**
     * Pairs span_count with a list of Function entries. Both default to non-null values (0 and an
     * empty list) but still accept null.
     */
    data class InnerFunction(
        val span_count: Int? = 0 ,
        val data: List<Function>? = mutableListOf()
    )
}

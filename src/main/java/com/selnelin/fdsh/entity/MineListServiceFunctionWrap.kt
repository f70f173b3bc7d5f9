/*
 * Pairs a title, empty by default, with a nullable MineList.InnerFunction.
 */
package com.selnelin.fdsh.entity

import com.selnelin.fdsh.entity.mine.MineList

data class MineListServiceFunctionWrap(
    val title: String?="",
    val data: MineList.InnerFunction?
) {
}

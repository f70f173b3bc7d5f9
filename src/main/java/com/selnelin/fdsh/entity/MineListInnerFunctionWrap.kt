/*
 * Attaches a title, empty by default, to an optional MineList.InnerFunction.
 */
package com.selnelin.fdsh.entity

import com.selnelin.fdsh.entity.mine.MineList

data class MineListInnerFunctionWrap(val title: String? = "", val data: MineList.InnerFunction?)

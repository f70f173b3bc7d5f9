/*
 * A gift pack whose status defaults to "0" and level to "".
 */
package com.selnelin.fdsh.entity.home.signin

data class GiftPack(
        // 获得状态
        val status: String = "0",
        // 礼包等级
        val level: String = ""
)

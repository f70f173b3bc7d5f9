package com.selnelin.fdsh.entity

/**
 * 游戏的Bean
 */
data class GamesCollectionBean(          //游戏的名称
    val name: String? = "",
    //功能
    val function: Function? = null
)

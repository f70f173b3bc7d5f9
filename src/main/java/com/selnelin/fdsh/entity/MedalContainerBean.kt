package com.selnelin.fdsh.entity

import com.google.gson.annotations.SerializedName

/**
 * description ： 勋章
 */
data class MedalContainerBean(
    @SerializedName(value = "agent_score")
    val score: Int = 0,
    @SerializedName(value = "next_medal_text")
    val nextMedalText:String = "",
    @SerializedName(value = "medal_number")
    val medalNumber: Int = 0,
    @SerializedName(value = "medal_total")
    val medalTotal: Int = 0,




    @SerializedName(value = "bg_image")
    val bgIamge: String? = "",
    @SerializedName(value = "medal_list")
    val medalList:List<MedalBean> ?= ArrayList(),

    val tutor: Tutor?


)

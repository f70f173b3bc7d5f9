/*
 * Gathers the sign-in page data: a rate, today's sign-in flag, agent info, welfare Function list,
 * mission and exchange sections.
 */
package com.selnelin.fdsh.entity.home.signin

import com.selnelin.fdsh.entity.Function
import com.google.gson.annotations.SerializedName

/**
 * today_signin is read as an Int with no default.
 */
data class SignInPagerInfo(
    val rate : Float = 0f,
    @SerializedName("today_signin") val todayIsSignIn: Int,
    @SerializedName("agent_info") val agentInfo: AgentInfo?,
    @SerializedName("welfare_area") val welfareArea: List<Function>?,
    val mission: ItemSignInTask?,
    val exchange: ItemSignInConvert?
)

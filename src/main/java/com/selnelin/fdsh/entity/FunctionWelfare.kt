/*
 * JSON content, null by default, and a state string defaulting empty.
 */
package com.selnelin.fdsh.entity

import org.json.JSONObject

data class FunctionWelfare (
    var content: JSONObject? = null, //抢福利描述
    var state: String? = ""
)

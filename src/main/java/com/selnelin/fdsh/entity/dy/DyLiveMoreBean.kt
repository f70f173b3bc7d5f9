/*
 * Pairs a type string with a nullable list of headimgurl strings; both have defaults.
 */
package com.selnelin.fdsh.entity.dy

import java.util.ArrayList

data class DyLiveMoreBean(
    var type: String = "",
    var headimgurl: ArrayList<String>? = arrayListOf()
)

/*
 * Describes one VIP activity entry with a name, image and its buttons; is_button is a string flag,
 * not a Boolean.
 */
package com.selnelin.fdsh.entity.platform

import com.selnelin.fdsh.entity.Function

import java.util.ArrayList

/**
 * Every property has a default, so an instance can be built without arguments.
 */
class VIPActivityChildBean(
    val id: String? = "",
    var name: String? = "",
    var is_button: String? = "",
    var button: List<VIPActivityBottomBean>? = ArrayList(),
    var image: String? = "",
    var functionCode: String? = "",
    var functionName: String? = "",
    var functionModel: Function.FunctionModel? = null
)

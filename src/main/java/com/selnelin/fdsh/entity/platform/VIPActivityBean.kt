/*
 * Holds one VIP activity section: a height and count as strings, plus its child entries.
 */
package com.selnelin.fdsh.entity.platform

import java.util.ArrayList

class VIPActivityBean(
    val height: String? = "",
    var count: String = "",
    var list: List<VIPActivityChildBean>? = ArrayList()
)

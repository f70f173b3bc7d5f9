/*
 * Wraps a nullable not_live list of DyLiveItemNogingBean, which starts empty.
 */
package com.selnelin.fdsh.entity.dy

import java.util.ArrayList

data class DyNotLiveBean(
    var not_live: ArrayList<DyLiveItemNogingBean>? = arrayListOf()
)

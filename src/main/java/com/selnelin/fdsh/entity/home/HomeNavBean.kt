package com.selnelin.fdsh.entity.home

import android.os.Parcelable
import com.selnelin.fdsh.entity.Function
import kotlinx.parcelize.Parcelize

/**
 * One group of home navigation icons (a mini-app page): its id, name and the icons it holds.
 */
@Parcelize
class HomeNavBean(
    var id: String? = null,
    var name: String? = null,
    var data: MutableList<Function> = mutableListOf(),
) : Parcelable

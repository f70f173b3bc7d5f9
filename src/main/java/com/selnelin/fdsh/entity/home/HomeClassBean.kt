package com.selnelin.fdsh.entity.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A home category tab: its type and category id.
 */
@Parcelize
class HomeClassBean(
    var type: String? = null,
    var cid: String? = null,
) : Parcelable

package com.selnelin.fdsh.entity.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One platform tab of the home feed: its name, the line under it and the platform type it loads.
 */
@Parcelize
class HomePlatformClass(
    var name: String? = null,
    var subtitle: String? = null,
    var type: String? = null,
) : Parcelable

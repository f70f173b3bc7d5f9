package com.selnelin.fdsh.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The data of check_version: the newest version and the server addresses to use.
 */
@Parcelize
class Version(var data: Data? = null) : Parcelable {

    /**
     * version is a version code; baseUrlSwitch 1 sends requests to baseUrl, bakUrl is the backup
     * address; isAppMarket "1" lets the update go through the app markets listed in appMarket.
     */
    @Parcelize
    class Data(
        var version: Int = 0,
        var content: String? = null,
        var url: String? = null,
        var isForcedUpdating: Boolean = false,
        var baseUrlSwitch: Int = 0,
        var baseUrl: String? = null,
        var bakUrl: String? = null,
        @get:JvmName("getIsAppMarket")
        var isAppMarket: String? = null,
        var appMarket: List<AppMarket> = emptyList(),
    ) : Parcelable
}

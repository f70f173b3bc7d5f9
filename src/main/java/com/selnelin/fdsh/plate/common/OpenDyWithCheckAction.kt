/*
 * When invoked, starts an ACTION_VIEW intent for deepLink from the given context, with
 * FLAG_ACTIVITY_NEW_TASK set.
 */
package com.selnelin.fdsh.plate.common

import android.content.Intent
import android.net.Uri

class OpenDyWithCheckAction constructor(private val deepLink: kotlin.String?, private val context: android.content.Context):
    () -> kotlin.Unit {
    override fun invoke() {
        // A null deepLink is replaced with an empty string before parsing.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink ?: ""))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

}

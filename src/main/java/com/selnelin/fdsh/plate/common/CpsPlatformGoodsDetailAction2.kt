/*
 * When invoked, parses deepLink into a Uri and starts an ACTION_VIEW intent for it from the given
 * context.
 */
package com.selnelin.fdsh.plate.common

import android.content.Intent
import android.net.Uri

class CpsPlatformGoodsDetailAction2(private val deepLink: String, private val context: android.content.Context) :
  () -> kotlin.Unit {
  override fun invoke() {
    val uri = Uri.parse(deepLink)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // Starting an activity from a context that is not an Activity requires this flag.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
  }
}

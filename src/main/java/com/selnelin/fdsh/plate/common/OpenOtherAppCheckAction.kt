/*
 * When invoked, tries to open the app for key, and runs listener only if
 * GoodsControlHelper.openAppByKey returns true.
 */
package com.selnelin.fdsh.plate.common

class OpenOtherAppCheckAction constructor(
    private val context: android.content.Context,
    private val key: kotlin.String,
    private val listener: () -> kotlin.Unit
):
    () -> kotlin.Unit {
    override fun invoke() {
        if (GoodsControlHelper.openAppByKey(context, key)) {
            listener.invoke()
        }
    }

}

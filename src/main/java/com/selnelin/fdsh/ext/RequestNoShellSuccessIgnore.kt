/*
 * Success callback with no argument whose invoke does nothing at all.
 */
package com.selnelin.fdsh.ext

private object RequestNoShellSuccessIgnore : () -> Unit {
    override fun invoke() {
    }
}

/*
 * Action whose invoke does nothing.
 */
package com.selnelin.fdsh.plate.common

class OpenOtherAppNoOpAction constructor():
    () -> kotlin.Unit {
    override fun invoke() {
    }
}

/*
 * No-argument completion callback whose invoke() does nothing.
 */
package com.selnelin.fdsh.ext

internal object RequestIgnoreErrorComplete : () -> Unit {
 override fun invoke() { }
}

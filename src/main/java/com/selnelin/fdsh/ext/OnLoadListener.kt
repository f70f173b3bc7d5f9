/*
 * A callback interface whose single method signals a successful load.
 */
package com.selnelin.fdsh.ext

interface OnLoadListener {
    fun onSuccess()
}

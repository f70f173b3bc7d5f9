/*
 * Callback contract that separates single clicks from double clicks on a view.
 */
package com.selnelin.fdsh.plate.common.listener

import android.view.View

interface DoubleClickListener {
    fun onSingleClick(v: View?)
    fun onDoubleClick(v: View?)
}

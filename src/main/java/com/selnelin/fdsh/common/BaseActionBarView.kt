package com.selnelin.fdsh.common

import android.view.View

/**
 * Contract for a bar that wraps a content view; isOverlay() decides the stacking.
 */
interface BaseActionBarView {

    // True when the action bar is laid over the content instead of above it.
    fun isOverlay(): Boolean

    // Wraps the content view together with the action bar and returns the container.
    fun decorate(contentView: View): View
}

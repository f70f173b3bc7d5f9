/*
 * Scroll-state listener whose callback does nothing, for callers that require some listener.
 */
package com.selnelin.fdsh.plate.common.activity

import com.selnelin.fdsh.widget.SmoothScrollview

object ScrollStateNoOpListener : SmoothScrollview.onScrollStateListener{
    override fun onScrollStateChanged(scrollview: SmoothScrollview?, scrollState: Int) {
    }
}

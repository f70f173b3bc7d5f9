package com.core.util

import android.content.res.Resources

/**
 * var pixelNumber: Int = 20.toPxFromDp
 * var pixelNumber: Int = 10.0.toPxFromDp
 */
val Number.toPxFromDp: Int
    get() = (this.toFloat() * Resources.getSystem().displayMetrics.density + 0.5).toInt()


/**
 * var pixelNumber: Int = 20.toPxFromSp
 * var pixelNumber: Int = 10.0.toPxFromSp
 */
val Number.toPxFromSp: Int
    get() = (this.toFloat() * Resources.getSystem().displayMetrics.scaledDensity + 0.5).toInt()

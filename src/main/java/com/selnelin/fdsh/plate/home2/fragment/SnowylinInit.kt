/*
 * Loads the Function's image asynchronously, builds a FallObject with wind, speed and size
 * settings inside the load callback, then adds it to the snow view on the main thread within the
 * fragment's lifecycleScope.
 */
package com.selnelin.fdsh.plate.home2.fragment

import androidx.lifecycle.lifecycleScope

import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.widgetBean.FallObject
import com.selnelin.fdsh.utils.ImageUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun HomeFragment.initSnowylin(snow: Function) {

    val url = snow.image
    ImageUtils.loadBitmapAsync(url) { bitmap ->
        val fallObject = FallObject.Builder(bitmap)
            .setWind(16, true, true)
            .setSpeed(2, true)
            .setSize(true)
            .build()
        lifecycleScope.launch(Dispatchers.Main) {
            binding.homeSnowFlying.addSnowBean(fallObject, 30, false, false)
        }

    }

}

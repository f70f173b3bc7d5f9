/*
 * Loads the Function's image as a bitmap asynchronously, then starts the red packet rain with it
 * on the main thread inside the fragment's lifecycleScope.
 */
package com.selnelin.fdsh.plate.home2.fragment

import androidx.lifecycle.lifecycleScope

import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.utils.ImageUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun HomeFragment.initRedPacket(snow: Function) {

    val url = snow.image
    ImageUtils.loadBitmapAsync(url) { bitmap ->
        lifecycleScope.launch(Dispatchers.Main) {
            binding.homeRedPacket.startRain(bitmap)
        }

    }
}

/*
 * Fetches the static splash as a bare Splash, with no Base wrapper.
 */
package com.selnelin.fdsh.plate.home2.repository

import com.selnelin.fdsh.entity.Splash

internal suspend fun fetchHomePagerData(repository: HomeRepository): Splash =
    repository.api.getStaticSplash()

package com.selnelin.fdsh.plate.home2.repository

import com.selnelin.fdsh.entity.Splash

/**
 * Differs from fetchHomePagerMergeData only in calling getHomePagerMergeSplash.
 */
internal suspend fun fetchHomePagerMergeSplash(repository: HomeRepository): Splash =
    repository.api.getVariedSplash()

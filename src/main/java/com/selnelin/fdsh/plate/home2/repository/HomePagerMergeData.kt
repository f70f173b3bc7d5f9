package com.selnelin.fdsh.plate.home2.repository

import com.selnelin.fdsh.entity.Splash

/**
 * Also yields a bare Splash, but from getCommence instead.
 */
internal suspend fun fetchHomePagerMergeData(repository: HomeRepository): Splash =
    repository.api.getCommence()

/**
 * Differs from fetchHomePagerMergeData only in calling getVariedSplash.
 */
internal suspend fun fetchHomePagerMergeSplash(repository: HomeRepository): Splash =
    repository.api.getVariedSplash()

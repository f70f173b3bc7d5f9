package com.selnelin.fdsh.plate.home2.repository

import com.selnelin.fdsh.entity.Splash

/**
 * Also yields a bare Splash, but from getHomePagerMergeData instead.
 */
internal suspend fun fetchHomePagerMergeData(repository: HomeRepository): Splash =
    repository.api.getCommence()

/*
 * Loads the platform class list from the API without parameters, returning its response as is.
 */
package com.selnelin.fdsh.plate.home2.repository

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.home.HomePlatformClass

suspend fun HomeRepository.getOpenPagerPlatformClassData(): Base<List<HomePlatformClass>> {
    return getApiOf().getPlatformClasses()
}

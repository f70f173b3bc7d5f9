/*
 * Fetches the list of home navigation entries through the repository API, wrapped in Base.
 */
package com.selnelin.fdsh.plate.home2.repository

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.home.HomeNavBean

internal suspend fun fetchHomeNavPagerData(
    repository: HomeRepository,
): Base<List<HomeNavBean>> = repository.api.getHomeNav()

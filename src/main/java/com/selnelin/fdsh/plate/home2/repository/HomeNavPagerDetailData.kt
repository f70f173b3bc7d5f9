/*
 * Fetches the functions listed under one navigation entry, chosen by id, through the repository
 * API.
 */
package com.selnelin.fdsh.plate.home2.repository

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.Function

internal suspend fun fetchHomeNavPagerDataById(
    repository: HomeRepository,
    id: String,
): Base<List<Function>> = repository.api.getNavFunctions(id)

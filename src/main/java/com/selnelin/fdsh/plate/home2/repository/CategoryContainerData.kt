/*
 * Fetches one category's container by id through the repository API and returns the wrapped
 * response unchanged.
 */
package com.selnelin.fdsh.plate.home2.repository

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.home.HomeCategoryContainer

internal suspend fun fetchCategoryContainer(
    repository: HomeRepository,
    cid: String,
): Base<HomeCategoryContainer> = repository.api.getClassInfo(cid)

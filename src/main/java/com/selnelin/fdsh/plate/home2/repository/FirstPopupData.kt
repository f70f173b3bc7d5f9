/*
 * Fetches the first popup's function entry through the repository API, wrapped in Base.
 */
package com.selnelin.fdsh.plate.home2.repository

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.Function

internal suspend fun fetchFirstPopup(repository: HomeRepository): Base<Function> =
    repository.api.getFirstPopup()

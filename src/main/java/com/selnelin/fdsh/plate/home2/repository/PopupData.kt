/*
 * Fetches popup entries for the given location and returns the API's list response unchanged.
 */
package com.selnelin.fdsh.plate.home2.repository

import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.Function

suspend fun HomeRepository.getPopupData(location: String): BaseList<Function> {
    return getApiOf().getHomePopup(location)
}

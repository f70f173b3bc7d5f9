/*
 * Sends the ids string to the API's collectNav call and returns its untyped response.
 */
package com.selnelin.fdsh.plate.home2.repository

import com.selnelin.fdsh.entity.Base

suspend fun HomeRepository.submitAppletDataIdsData(ids: String): Base<Any> {
    return getApiOf().collectNav(ids)
}

/*
 * Loads the super category list from the API with no parameters, returning the response as is.
 */
package com.selnelin.fdsh.plate.home2.repository

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.SuperCategory

suspend fun HomeRepository.getSuperCategoryData(): Base<List<SuperCategory>> {
    return getApiOf().getSuperCategories()
}

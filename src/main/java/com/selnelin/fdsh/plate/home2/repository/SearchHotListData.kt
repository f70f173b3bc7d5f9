/*
 * Loads the hot search list, always asking the API with the fixed key "index".
 */
package com.selnelin.fdsh.plate.home2.repository

import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.SearchHotBean

suspend fun HomeRepository.getSearchHotListData(): BaseList<SearchHotBean> {
    return getApiOf().getSearchList("index")
}

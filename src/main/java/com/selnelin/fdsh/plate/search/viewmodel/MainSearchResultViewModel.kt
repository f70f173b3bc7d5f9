/*
 * Holds shared state for a search result screen. Plain mutable fields track the tabs, keyword,
 * search id and selected tab. Four LiveData streams carry click actions, top-button clicks, title
 * text and page changes. There is no logic here: callers set the fields and post to the streams.
 */
package com.selnelin.fdsh.plate.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.fdsh.entity.SearchClickAction
import com.selnelin.fdsh.entity.SearchPageChange
import com.selnelin.fdsh.entity.SearchTabBean
import com.selnelin.fdsh.entity.SearchTabWrapper
import com.selnelin.fdsh.entity.TopButtonClickAction

class MainSearchResultViewModel : BaseViewModel() {

    var tabList:List<SearchTabBean>? = null

    var tabWrapper: SearchTabWrapper? = null

    var searchKeyword:String? = null

    var searchId:String? = null

    /**
     * Starts at 0, the first position in tabList.
     */
    var tabIndex = 0

    val clickActionLiveData = MutableLiveData<SearchClickAction>()

    val topButtonClickLiveData = MutableLiveData<TopButtonClickAction>()

    val titleLiveData = MutableLiveData<String>()

    val pageChangeLiveData = MutableLiveData<SearchPageChange>()

}

/*
 * Fetches pages of live listings and creates share links through PlatformKtKtApi, publishing each
 * result as a Status on LiveData for observers. getLiveList records the server's page number and
 * marks results as a refresh or a load-more. getShareLink posts plain success or error statuses.
 */
package com.selnelin.fdsh.plate.platform.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.dy.DyLiveBean
import com.selnelin.fdsh.entity.dy.DyLiveItemUnderBean
import com.selnelin.fdsh.entity.dy.DyShareLinkBean
import com.selnelin.fdsh.network.api.PlatformKtKtApi
import com.selnelin.fdsh.network.HttpClientManager

class DyLiveMoreViewModel : BaseViewModel() {
    /**
     * The service is created on first use and then shared by both requests.
     */
    private val mApi by lazy {
        HttpClientManager.getInstance().createService(
            PlatformKtKtApi::class.java
        )
    }


    val liveListData = MutableLiveData<Status<DyLiveBean>>()
    val shareLinkData = MutableLiveData<Status<DyShareLinkBean>>()


    var currentItem : DyLiveItemUnderBean? =null
    var pageNo: String = "1"
    var authorInfo: String = ""
    
    

    fun getLiveList(loadType: Int,liveStatus:String, pageNo:String, authorInfo:String, categoryId :Int) {
        // The pageNo parameter only goes into the query, which is why the success path writes
        // this.pageNo, falling back to "1" when page_no is null.
        request(
            { mApi.getDouyinLives(liveStatus, pageNo, authorInfo, categoryId) },
            { it ->
                this.pageNo = it.page_no ?: "1"
                // Only loadType 3 counts as a refresh, so loadType 1 or 2 yields moreSuccess.
                if (loadType == 3) {
                    liveListData.setValue(Status.refreshSuccess(it))

                } else {
                    liveListData.setValue(Status.moreSuccess(it))
                }
            },
            {
                // Failures carry no data, only the exception message, split by loadType like
                // successes.
                if (loadType == 3) {
                    liveListData.value = Status.refreshError(null, it.message)
                } else {
                    liveListData.value = Status.moreError(null, it.message)
                }
            }
        )
    }

    /**
     * 分享短链
     * @param author_openid 主播的openid
     */
    fun getShareLink(author_openid: String, buyinId: String,itemId: String="") {
        request(
            { mApi.createDouyinShareLink(author_openid, buyinId,itemId) },
            {
                shareLinkData.value = Status.success(it)
            },
            {
                shareLinkData.value = Status.error(it.message)
            },
            true
        )
    }
}

/*
 * Fetches a type list, paged content, single and batch change links, and sends content with an
 * image, all through FeaturedRepository. Each call publishes its outcome as a Status on its own
 * LiveData. selectPosition marks one entry of the already loaded type list as selected. Most
 * failures are also forwarded to uiChange.onError.
 */
package com.selnelin.fdsh.plate.find.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.WireBathChangeLink
import com.selnelin.fdsh.entity.WireChangeFunction
import com.selnelin.fdsh.entity.WireReportContentEntity
import com.selnelin.fdsh.entity.WireReportContentItem
import com.selnelin.fdsh.entity.WireReportListEntity
import com.selnelin.fdsh.entity.WireSendWeChat
import com.selnelin.fdsh.plate.find.repository.FeaturedRepository

class WireReportViewModel: BaseViewModel() {
    /**
     * Created on first access, so the repository is built only when the first request runs.
     */
    val api: FeaturedRepository by lazy { FeaturedRepository() }

    val typeListData = MutableLiveData<Status<BaseList<WireReportListEntity>>>()
    val contentListData = MutableLiveData<Status<WireReportContentEntity>>()
    var selectedPosition = MutableLiveData<Int>()
    val bathChangeLinkData = MutableLiveData<Status<WireBathChangeLink>>()
    val changeFunctionData = MutableLiveData<Status<WireChangeFunction>>()

    /**
     * Cleared only when a refresh (loadType 3) succeeds; nothing in this class sets it to true.
     */
    var refreshing: Boolean = false
    var selectedItem: WireReportContentItem? = null
    val sendWeChatData = MutableLiveData<Status<Base<WireSendWeChat>?>>()


    fun loadBathChangeLink(url: String, source:String) {
        request(
                {
                    api.getWireBatchChangeLink(url, source)
                },
                {
                    bathChangeLinkData.value = Status.success(it)
                },
                {
                    // Unlike the other failure handlers, this one does not forward the error to
                    // uiChange.onError, so only bathChangeLinkData observers see it.
                    bathChangeLinkData.value = Status.error(it.message)
                },
                true,
                "数据加载中..."

        )
    }

    fun loadChangeLink(url: String, source:String) {
        request(
                {
                    api.getWireChangeLink(url, source)
                },
                {
                    changeFunctionData.value = Status.success(it)
                },
                {
                    changeFunctionData.value = Status.error(it.message)
                    uiChange.onError.value = it
                },
                true,
                "数据加载中..."
        )
    }

    fun loadWireContentList(loadType: Int, minId: Int, type: String) {
        request(
            {
                // minId and type are passed to the repository unchanged; the caller picks the
                // cursor for each page.
                api.getWireContentList(minId, type)
            },
            {
                // Only loadType 3 counts as a refresh; any other value, such as 1 or 2, is
                // published as a load-more result, and the failure branch splits the same way.
                when (loadType) {
                    3 -> {
                        refreshing = false
                        contentListData.value = Status.refreshSuccess(it)
                    }
                    else -> {
                        contentListData.value = Status.moreSuccess(it)
                    }
                }
            },
            {
                when (loadType) {
                    3 -> {
                        contentListData.value = Status.refreshError(null, it.message)
                    }
                    else -> {
                        contentListData.value = Status.moreError(null, it.message)
                    }
                }
                uiChange.onError.value = it
            }
        )
    }

    fun sendWeChat(content: String, image: String){
        requestNoCheck(
                {
                    api.getWireSendWechat(content,image)
                },
                {
                    sendWeChatData.value= Status.success(it)
                },
                {
                    sendWeChatData.value = Status.error(it.message)
                    uiChange.onError.value = it
                },
                true,
                "数据加载中..."
        )
    }

    fun loadWireTypeList() {
        requestNoCheck(
            {
                api.getWireTypeList()
            },
            {
                typeListData.value = Status.success(it)
            },
            {
                typeListData.value = Status.error(it.message)
                uiChange.onError.value = it
            }
        )
    }

    fun selectPosition(position: Int) {

        // If the type list has not loaded yet (null status, content or data), no entry changes,
        // but selectedPosition is still updated.
        typeListData.value?.content?.data?.run {
            for (i in 0 until size) {
                // Sets isSelected true only at the matching index. For example, with 4 entries and
                // position 2 the flags become false, false, true, false, and an out-of-range
                // position clears them all. Items change in place without reassigning
                // typeListData, so its observers are not notified.
                typeListData.value!!.content.data[i].isSelected = (i == position)
            }
        }
        selectedPosition.value = position
    }
}

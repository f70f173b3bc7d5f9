/*
 * Loads and saves welfare list data for a screen. Each public method runs a repository call
 * through the base class's request helpers and posts the outcome to its own LiveData as a Status
 * success or error. The repository is created lazily on first use and shared by all calls. The
 * selection, item-map and count holders are set and read by observers, not by these methods.
 */
package com.selnelin.fdsh.plate.common.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.tool.WelfareCoverBean
import com.selnelin.fdsh.entity.tool.WelfareEditorBean
import com.selnelin.fdsh.entity.tool.WelfareResponseBean
import com.selnelin.fdsh.plate.common.repository.WelfareResultRepository

class WelfareListResultViewModel : BaseViewModel() {
    private val repository by lazy { WelfareResultRepository() }
    val selectedItem = MutableLiveData<GoodsItem>()
    val currentItem = MutableLiveData<GoodsItem>()
    val itemMap = MutableLiveData<LinkedHashMap<String, GoodsItem>>()
    val previewResult = MutableLiveData<Status<WelfareResponseBean>>()
    val saveResult = MutableLiveData<Status<WelfareResponseBean>>()
    val shareNum = MutableLiveData<Status<Int>>()
    val messageStatus = MutableLiveData<Status<String>>()
    val editorStatus = MutableLiveData<Status<WelfareEditorBean>>()
    val coverStatus = MutableLiveData<Status<WelfareCoverBean>>()
    val countData = MutableLiveData<Int>()

    /**
     * The type argument picks the target LiveData for both success and error. For example, 0
     * routes to previewResult, while 1 or any other value routes to saveResult, so observers of
     * one never see the other's outcome.
     */
    fun savePreviewWelfare(type: Int, string: String) {
        request({ repository.savePreviewWelfare(string) }, {
            if (type == 0) {
                previewResult.value = Status.success(it)
            } else {
                saveResult.value = Status.success(it)
            }
        }, {
            if (type == 0) {
                previewResult.value = Status.error(it.message)
            } else {
                saveResult.value = Status.error(it.message)
            }
        }, true)
    }

    /**
     * On success, shareNum always gets a fixed 0 rather than a value from the response, so it only
     * signals that the call succeeded.
     */
    fun addShareNum(id: String) {
        request({ repository.addSnareNum(id) },{
            shareNum.value = Status.success(0)
        },{
            shareNum.value = Status.error(it.message)
        })
    }

    /**
     * Unlike the other methods, this one goes through requestNoCheck and posts the response's msg
     * as the success value.
     */
    fun addListing(itemString: ArrayList<GoodsItem>) {
        requestNoCheck({ repository.handlePreferentialItemLog(itemString) }, {
            messageStatus.value = Status.success(it.msg)
        }, {
            messageStatus.value = Status.error(it.message)
        },true)
    }

    fun getHaveChosenItem(id: String) {
        request({ repository.getHaveChosenItem(id) }, {
            editorStatus.value = Status.success(it)
        }, {
            editorStatus.value = Status.error(it.message)
        }, true)
    }

    /**
     * Errors carry only the exception message into coverStatus.
     */
    fun getCoverList(){
        request({ repository.getCoverList() }, {
            coverStatus.value = Status.success(it)
        }, {
            coverStatus.value = Status.error(it.message)
        }, false)
    }
}

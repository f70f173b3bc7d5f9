/*
 * Loads pendant containers and tracks the selected pendant. getPendantList only publishes a
 * status, and updateSelection works on whatever list has been assigned to containers.
 */
package com.selnelin.fdsh.plate.mine2.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.entity.PendantChildDataBean
import com.selnelin.fdsh.entity.PendantContainerDataBean
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.MineApiKt

class PendantNewViewModel : BaseViewModel() {

    var selectedChild: PendantChildDataBean? = null
    var containers: List<PendantContainerDataBean>? = null
    private val mApi by lazy { HttpClientManager.getInstance().createService(MineApiKt::class.java) }

    val containersStatus = MutableLiveData<Status<List<PendantContainerDataBean>>>()

    fun getPendantList() {
        requestNoCheck({
            mApi.getPendantList()
        }, {
            // A null or empty list is reported as an error with the no-data message rather than as
            // a success.
            if (!it.data.isNullOrEmpty()) {
                containersStatus.value = Status.success(it.data)
            } else containersStatus.value = Status.error(null, "暂无数据")
        }, {
            containersStatus.value = Status.error(null, it.message)
        }, false)
    }

    /**
     * With a current selection, each pendant in every container is flagged by id match, and
     * selectedChild is swapped for the matching instance from the first container.
     */
    fun updateSelection(_title: String = "") {
        //判断状态
        selectedChild?.let { child ->
            containers?.getOrNull(0)?.image?.forEach { pdb ->
                if (child.id == pdb.id) selectedChild = pdb
                pdb.isSelect = child.id == pdb.id
            }
            for (i in 1..(containers?.size ?: 2)) {
                containers?.getOrNull(i)?.image?.forEach { cdb ->
                    cdb.isSelect = child.id == cdb.id
                }
            }
        } ?: run {
            // Without a selection, the first pendant of each of the first two containers is
            // flagged and the first container's first pendant becomes the selection; other flags
            // are left as they are.
            containers?.getOrNull(0)?.image?.getOrNull(0)?.let { bean ->
                bean.isSelect = true
            }
            containers?.getOrNull(1)?.image?.getOrNull(0)?.let { bean ->
                bean.isSelect = true
            }
            selectedChild = containers?.getOrNull(0)?.image?.getOrNull(0)
        }
    }
}

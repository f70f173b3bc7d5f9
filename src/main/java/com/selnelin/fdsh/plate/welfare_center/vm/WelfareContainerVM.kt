/*
 * Loads the welfare navigation entries and publishes them to navList. The response code is checked
 * here: on 200 the data is posted, and otherwise the server msg becomes an error message. The
 * success and failure callbacks both dismiss the dialog before they post anything.
 */
package com.selnelin.fdsh.plate.welfare_center.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.requestNoFilter
import com.selnelin.fdsh.entity.welfare.WelfareNav
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.WelfareCenterApi

class WelfareContainerVM : BaseViewModel() {

    private val api by lazy {
        HttpClientManager.getInstance().createService(WelfareCenterApi::class.java)
    }

    val navList = MutableLiveData<List<WelfareNav>>()

    fun loadNav() {

        requestNoFilter(
            {
                api.getWelfareNav()
            },
            {
                // Dismissing the dialog in both callbacks closes it whether the call returns a
                // response or fails.
                uiChange.dismissDialog.call()
                if (it.code == 200) {
                    navList.value = it.data
                } else {
                    // A non-200 response leaves navList untouched, so observers keep any earlier
                    // list.
                    uiChange.errorMsg.value = it.msg.toString()
                }
            },
            {
                uiChange.dismissDialog.call()
                uiChange.errorMsg.value = it.message.toString()
            },
            false
        )
    }

}

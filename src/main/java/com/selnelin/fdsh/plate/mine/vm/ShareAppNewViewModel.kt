/*
 * Loads share-app data from ToolApi: a classification list, poster lists for each classification,
 * and a share image. Each result is published as a success or an error Status on its own LiveData.
 * Poster lists build up in postersByClassify, keyed by classification, and each poster success
 * republishes that whole map, so observers read the entry they asked for.
 */
package com.selnelin.fdsh.plate.mine.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.entity.ShareAppBannerImage
import com.selnelin.fdsh.entity.ShareAppClassify
import com.selnelin.fdsh.entity.ShareAppNewBean
import com.selnelin.fdsh.entity.ShareAppPostersChild
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.ToolApi

class ShareAppNewViewModel : BaseViewModel() {
    var totalPages = 0
    var currentPage = 0
    var classify:ShareAppClassify? = null
    val mApi by lazy { HttpClientManager.getInstance().createService(ToolApi::class.java) }
    var selectedType = ""
    val items = ArrayList<ShareAppNewBean>()
    val classifyResult = MutableLiveData<Status<ShareAppClassify>>()
    val postersResult = MutableLiveData<Status<HashMap<String, List<ShareAppPostersChild>>>>()
    val postersByClassify = HashMap<String, List<ShareAppPostersChild>>()
    /**
     * 加载列表数据
     */
    fun getFriendBanner(classify: String) {
        requestNoCheck({ mApi.getInviteFriendBanner(classify) },
            {
                // A missing list is stored as empty, so after any successful load the key exists
                // and a lookup doesn't return null.
                postersByClassify[classify] = it.data?.list ?: mutableListOf()
                postersResult.value = Status.success(postersByClassify)
            },
            {
                postersResult.value = Status.error(it.message)
            }
        )
    }

    /**
     * 加载分类数据
     */
    fun getFriendClassify(required:Boolean=false) {
        requestNoCheck({ mApi.getInviteFriendClassify() },
            {
                // The classification is also kept in classify, so it can be read later without
                // observing classifyResult.
                classify = it.data
                classifyResult.value = Status.success(it.data)

            }, { classifyResult.value = Status.error(it.message) },required)

    }

    val imageResult = MutableLiveData<Status<ShareAppBannerImage>>()

    /**
     * 加载分享图
     */
    fun getShareImage(type:String){
        // This call passes true as requestNoCheck's last argument, while getFriendClassify passes
        // true only when required is set.
        requestNoCheck({mApi.getShareImage(type)}, {
            imageResult.value = Status.success(it)
        }, {
            imageResult.value = Status.error(it.message)
        },true)
    }
}

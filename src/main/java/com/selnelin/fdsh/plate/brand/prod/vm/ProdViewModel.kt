/*
 * Loads a product's detail and a code-URL record through BrandProdApi and sends cart edits through
 * the same API. Each result goes into its own LiveData as Status.success or Status.error. The
 * class also keeps paging numbers, the selected ids, several visibility flags and a screen state
 * with a retry counter for observers to read. The loading, cart and state methods all use the same
 * pattern: request runs the API lambda first, then calls the success lambda or the failure lambda,
 * which set the matching LiveData.
 */
package com.selnelin.fdsh.plate.brand.prod.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.brand.BrandPro
import com.selnelin.fdsh.entity.brand.CodeUrl
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.BrandProdApi

class ProdViewModel : BaseViewModel() {
    private var pageSize: Int = 0
    private var totalCount: Int = 0

    /**
     * The service is built on first use, so the HttpClientManager singleton is not touched until a
     * request runs.
     */
    private val mApi : BrandProdApi by lazy { HttpClientManager.getInstance().createService(BrandProdApi::class.java) }
    private val brandProLiveData: MutableLiveData<Status<BrandPro>> = MutableLiveData()
    private val codeUrlLiveData: MutableLiveData<Status<CodeUrl>> = MutableLiveData()
    private val editCartLiveData: MutableLiveData<Status<Boolean>> = MutableLiveData()
    /**
     * This is a var that setCountLiveData can replace. Observers attached to the instance returned
     * earlier keep watching that old instance.
     */
    private var countLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * setSelectedIds stores the caller's list itself, not a copy, so changes made through
     * getSelectedIds or by the caller are shared both ways.
     */
    private var selectedIds: ArrayList<String> = ArrayList()
    private val flagLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * No sources are added to these mediators here, so they only change through their setter and
     * toggle methods.
     */
    private val topVisible = MediatorLiveData<Boolean>()
    private val panelVisible = MediatorLiveData<Boolean>()
    private val loadingFlag = MediatorLiveData<Boolean>()
    private var pageNo: Int = 1
    private var hasMore = true
    private val stateLiveData: MediatorLiveData<Int> = MediatorLiveData()
    private val retryCountLiveData: MediatorLiveData<Int> = MediatorLiveData()
    private val toggleLiveData: MediatorLiveData<Boolean> = MediatorLiveData()

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    fun togglePanelVisible() {
        // An unset value becomes true, and after that each call flips it: null to true, then
        // false, then true.
        panelVisible.value = panelVisible.value?.let { !it } ?: true
    }

    fun setPanelVisible(flag: Boolean) {
        panelVisible.value = flag
    }

    fun setSelectedIds(selectedIds: ArrayList<String>) {
        this.selectedIds = selectedIds
    }

    fun setCountLiveData(countLiveData: MutableLiveData<Int>) {
        this.countLiveData = countLiveData
    }

    fun setPageNo(pageNo: Int) {
        this.pageNo = pageNo
    }

    fun setTotalCount(totalCount: Int) {
        this.totalCount = totalCount
    }

    fun setLoadingFlag(visible: Boolean) {
        this.loadingFlag.value = visible
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    fun setToggleLiveData(visible: Boolean) {
        toggleLiveData.value = visible
    }

    /**
     * Once the state holds a non-zero value, any new state, including 0, is stored without
     * touching the retry counter.
     */
    fun updateState(state: Int) {
        if (stateLiveData.value != null && stateLiveData.value != 0) {
            stateLiveData.value = state
            return
        }
        // A 0 state set while the current state is unset or 0 bumps the counter
        if (state == 0) {
            // The first bump sets 0, not 1. Example: from unset, updateState(0) gives retry 0; a
            // second updateState(0) gives 1; updateState(2) leaves it at 1.
            retryCountLiveData.value = retryCountLiveData.value?.let { it + 1 } ?: 0
        }
        stateLiveData.value = state
    }

    fun getEditCartLiveData(): MutableLiveData<Status<Boolean>> {
        return editCartLiveData
    }

    fun getFlagLiveData(): MutableLiveData<Boolean> {
        return flagLiveData
    }

    fun loadCodeUrl(params: String, page : String) {
        request(
            {
                // A null response throws NullPointerException here instead of reaching the success
                // lambda.
                mApi.getQrCode(params, page)!!
            },
            {
                codeUrlLiveData.value = Status.success(it)
            },
            {
                // The error is posted to the shared uiChange.onError and also stored as the
                // code-URL status, so both kinds of observer hear about it.
                uiChange.onError.postValue(it)
                codeUrlLiveData.value = Status.error(it.message)
            },
            true
        )
    }

    fun getCodeUrlLiveData(): MutableLiveData<Status<CodeUrl>> {
        return codeUrlLiveData
    }

    fun getStateLiveData(): LiveData<Int> {
        return stateLiveData
    }

    fun addToCart(liveId: String, skuId: String, productId: String, amount: String, skuDetail: String) {
        request(
            {
                mApi.editCart(liveId, skuId, productId, amount, skuDetail)!!
            },
            {
                // The API result is not read; success is always reported as true.
                editCartLiveData.value = Status.success(true)
            },
            {
                // Unlike the two load methods, a cart failure is not posted to uiChange.onError.
                editCartLiveData.value = Status.error(it.message)
            },
            false
        )
    }

    fun getSelectedIds(): ArrayList<String> {
        return selectedIds
    }

    fun getCountLiveData(): MutableLiveData<Int> {
        return countLiveData
    }

    fun getPageNo(): Int {
        return pageNo
    }

    fun getTotalCount(): Int {
        return totalCount
    }

    fun getRetryCountLiveData(): LiveData<Int> {
        return retryCountLiveData
    }

    fun getBrandProLiveData(): MutableLiveData<Status<BrandPro>> {
        return brandProLiveData
    }

    fun loadProData(productId: String, liveId: String) {
        request(
            {
                // A null detail response throws here, the same as in loadCodeUrl.
                mApi.getProductDetail(productId, liveId)!!
            } ,
            {
                brandProLiveData.value = Status.success(it)
            },
            {
                uiChange.onError.postValue(it)
                brandProLiveData.value = Status.error(it.message)
            },
            true
        )
    }

    fun getPageSize(): Int {
        return pageSize
    }

    fun getHasMore(): Boolean {
        return hasMore
    }

    fun getPanelVisible(): LiveData<Boolean> {
        return panelVisible
    }

    fun getTopVisible(): LiveData<Boolean> {
        return topVisible
    }

    fun getLoadingFlag(): LiveData<Boolean> {
        return loadingFlag
    }

    fun getToggleLiveData(): LiveData<Boolean> {
        return toggleLiveData
    }

    fun toggleTopVisible() {
        // Same null-to-true, then flip, rule as togglePanelVisible.
        topVisible.value = topVisible.value?.let { !it } ?: true
    }


}

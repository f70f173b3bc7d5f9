/*
 * Holds the state behind a product detail screen. A caller first passes an item to applyGoodsItem,
 * which records its id, platform type and link, and then calls requestGoodsData. That method
 * either reuses the passed item or fetches the detail through Prod2Repository. It then fills the
 * image list and starts follow-up requests for shop info and guess-you-like goods, plus a second
 * detail fetch for earnings data on the reuse path. Results reach the screen through LiveData
 * fields, mostly counters or status values that tell observers to re-read the plain lists handed
 * out by the getters.
 */
package com.selnelin.fdsh.plate.common.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.ImageStrings
import com.selnelin.fdsh.entity.SmallInfo
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.ext.isBlank
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.requestSilently
import com.selnelin.fdsh.ext.requestWithLoading
import com.selnelin.fdsh.network.AppException
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.common.repository.Prod2Repository

class Prod2ViewModel : BaseKtViewModel() {
    private val tag = "Prod2ViewModel"

    /**
     * Created on first access through the getter below, so a view model that never issues a
     * request never builds a repository.
     */
    private val repositoryLazy by lazy { Prod2Repository() }

    private val repository: Prod2Repository get() = repositoryLazy

    /** 为true时跳过本地数据, 直接重新请求商品详情 */
    var refreshTb = false

    var goodsItem: GoodsItem? = null
    var smallInfo: SmallInfo? = null
    var detailShown = false
    private var firstLoad = true
    var enabled = true
    /** 底部升级提示是否显示, 关闭后不再显示 */
    var isBottomTipShown = true

    /**
     * Set by applyGoodsItem and reused by every repository call that needs the item id, platform
     * type or link; before a successful applyGoodsItem they are empty strings.
     */
    private var itemId = ""
    private var platformType = ""
    private var itemUrl = ""
    var index = 0
    var position = 0

    private val addCollectStatus = MutableLiveData<Status<String>>()
    private val delCollectStatus = MutableLiveData<Status<String>>()
    private val checkStatus = MutableLiveData<Status<String>>()

    /** 接口加载状态 1成功 -1失败 */
    private val goodsStateLive = MediatorLiveData<Int>()

    /**
     * Counts successful shop info loads instead of carrying data; the shop info itself is read
     * from smallInfo.
     */
    private val smallCountLive = MediatorLiveData<Int>()
    private val guessCount = MutableLiveData<Int>()
    private val guessGoods = arrayListOf<GoodsItem>()
    private var smallImages = arrayListOf<String>()
    private var imageCountLive = MutableLiveData<Int>()
    private val functionCount = MutableLiveData<Int>()
    private val functionList = arrayListOf<Function>()
    val goodsItemLive = MutableLiveData<GoodsItem>()
    val guessGoodsLive = MutableLiveData<List<GoodsItem>>()

    val boolLive = MutableLiveData<Boolean>()
    private val expandLive = MediatorLiveData<Boolean>()
    private val collapseLive = MediatorLiveData<Boolean>()
    private val visibleLive = MediatorLiveData<Boolean>()

    private val collectStateLive = MediatorLiveData<Int>()
    private val collectCountLive = MediatorLiveData<Int>()

    /** 加载状态 */
    private val loadingLive = MediatorLiveData<Boolean>()


    private fun prepareSmallImages() {
        goodsItem?.apply {
            // 处理小图片
            if (!GoodsControlHelper.isThirdPartyGoods(this)) {
                if (taobaoImages.isNullOrEmpty()) {
                    // 淘宝主图为空时使用itemPic
                    taobaoImages = arrayListOf(itemPic)
                }
                smallImages = ImageStrings(taobaoImages)
            } else if (smallImages?.string.isNullOrEmpty()) {
                smallImages = ImageStrings(listOf(itemPic))
            }

            smallImages?.string?.apply {
                // 组装dataSource
                this@Prod2ViewModel.smallImages.run {
                    // Clears and refills the same list object rather than replacing it, so
                    // anything holding the list from getSmallImages sees the new images; the count
                    // goes to whichever LiveData setPicCount last installed.
                    clear()
                    addAll(this@apply)
                    imageCountLive.value = this.size
                }
            }
        }
    }

    /** 加载赚金数据 */
    private fun loadMoneyData() {
        // Fetches the detail again with platform type "0" and the stored id, attributes and link.
        // On the reuse path of requestGoodsData, this success callback is where goodsItemLive gets
        // published; a null result raises an exception and keeps the old item.
        this.requestWithLoading({
            repository.getGoodsDetail("0", itemId, goodsItem?.attrs, itemUrl)
        }, {
            if (it != null) {
                goodsItem = it
                goodsItemLive.value = it
            } else {
                uiChange.exception.value = AppException(-1, "佣金数据加载失败")
            }
        }, { uiChange.exception.value = it })
    }


    private fun requestGuessGoods() {
        this.requestWithLoading({
            repository.getGuessGoods(platformType, itemId)
        }, {
            // Clears and refills the list that getGuessGoods hands out, then publishes its size so
            // observers re-read it; failures are only logged.
            guessGoods.clear()
            guessGoods.addAll(it)
            guessCount.value = guessGoods.size
        }, {
            LogUtils.error(it.errorLog.toString(), tag)
        })
    }

    /** 加载店铺信息 */
    private fun requestSmallInfo() {
        this.requestWithLoading({
            // An item without a smallId sends an empty string.
            repository.getShopInfo(platformType, itemId, goodsItem?.smallId ?: "")
        }, {
            // 通知页面变化
            smallInfo = it
            // Incremented instead of set, so each success changes the value and observers fire:
            // the first load gives 1, the second 2.
            smallCountLive.value = (smallCountLive.value ?: 0) + 1
        }, { LogUtils.error(it.errorLog.toString(), "$tag-requestSmallInfo") })
    }

    /**
     * Returns false and keeps the previous goodsItem, id and type when mData is null or its itemId
     * is blank, though refreshTb is stored either way. A blank platformType becomes "0". Only type
     * "5" writes itemUrl, so other types keep the link left by an earlier call.
     */
    fun applyGoodsItem(mData: GoodsItem?, refreshTb: Boolean = false): Boolean {
        this.refreshTb = refreshTb
        if (mData != null && mData.itemId.isNotBlank()) {
            goodsItem = mData
            itemId = mData.itemId
            platformType = if (mData.platformType.isBlank()) {
                "0"
            } else if ("5" == mData.platformType) {
                itemUrl = if (!mData.itemUrl.isBlank()) mData.itemUrl else ""
                mData.platformType
            } else {
                mData.platformType
            }
            return true
        }
        return false
    }

    /** 检查商品收藏 */
    fun checkCollected(itemId: String, platformType: String) {
        requestSilently({
            repository.isCollectItems(itemId, platformType)
        }, {
            // The check result's code is passed on as a string inside a success Status, read by
            // observers of getCheckStatus.
            checkStatus.value = Status.success(it.code.toString())
        }, {
            checkStatus.value = Status.error(it.message)
        })
    }

    fun toggleExpand() {
        // Starts from null, so the first call gives true and later calls alternate.
        expandLive.value = expandLive.value?.not() ?: true
    }

    /** 请先调用[applyGoodsItem] */
    fun requestGoodsData() {
        // 如果是非第三方方式, 进行特殊处理
        if (!refreshTb && goodsItem != null && !GoodsControlHelper.isThirdPartyGoods(goodsItem!!)
            && goodsItem!!.agentEstimate.isNotBlank() && goodsItem?.platformType != "8"
        ) {
            // Reached only when refreshTb is false, the item is not third-party, agentEstimate is
            // non-blank and the type is not "8". The state is set to 1 straight away and the
            // follow-up requests run, with loadMoneyData refreshing the item afterwards.
            if (goodsItem != null) {
                // 下面进行数据处理和刷新展示
                prepareSmallImages()
                goodsStateLive.value = 1
                // 处理其它板块
                requestSmallInfo()
                requestGuessGoods()
                // 二次加载赚金等数据
                loadMoneyData()
            } else {
                uiChange.exception.value = AppException(-1, "无数据")
                goodsStateLive.value = -1
            }
            return
        }

        this.requestWithLoading({
            // Every other case lands here, including a missing goodsItem, which sends null
            // attributes.
            repository.getGoodsDetail(platformType, itemId, goodsItem?.attrs, itemUrl)
        }, {
            if (it != null) {
                goodsItem = it
                // 下面进行数据处理和刷新展示
                prepareSmallImages()
                // Images are rebuilt before state 1 and goodsItemLive are published, and shop info
                // and guess goods load afterwards; a null body or an error sets state -1 and
                // raises an exception.
                goodsStateLive.value = 1
                goodsItemLive.value = it
                // 处理其它板块
                requestSmallInfo()
                requestGuessGoods()
            } else {
                uiChange.exception.value = AppException(-1, "无数据")
                goodsStateLive.value = -1
            }
        }, {
            uiChange.exception.value = it
            goodsStateLive.value = -1
        })
    }

    /**
     * Unlike requestGuessGoods, passes the result list straight through guessGoodsLive instead of
     * the shared list and counter.
     */
    fun requestStubGuessGoods() {
        this.requestWithLoading({
            repository.getGuessGoods(platformType, itemId)
        }, {
            guessGoodsLive.value = it
        }, {
            LogUtils.error(it.errorLog.toString(), tag)
        })
    }

    fun requestProdFunctions() {
        this.requestWithLoading({
            repository.getProdFunction(platformType)
        }, {
            functionList.clear()
            functionList.addAll(it)
            // The first successful load only fills the list, and later loads also publish the
            // size. Example: loads returning 4 and then 5 functions publish nothing and then 5.
            if (!firstLoad)
                functionCount.value = functionList.size
            firstLoad = false
        }, {
            LogUtils.error(it.errorLog.toString(), tag)
        })
    }


    fun toggleCollapse() {
        collapseLive.value = collapseLive.value?.not() ?: true
    }

    fun setCollapse(collapsed: Boolean) {
        collapseLive.value = collapsed
    }

    fun addCollectGoods(goodsItem: String) {
        requestWithLoading({
            repository.addCollectGoods(goodsItem)
        }, {
            addCollectStatus.value = Status.success("")
        }, {
            addCollectStatus.value = Status.error(it.message)
        })
    }

    fun setVisible(visible: Boolean) {
        visibleLive.value = visible
    }

    fun getVisible(): LiveData<Boolean> {
        return visibleLive
    }

    fun getCount(): MutableLiveData<Int> {
        return functionCount
    }

    fun getPicCount(): MutableLiveData<Int> {
        return imageCountLive
    }

    fun setPicCount(data: MutableLiveData<Int>) {
        // Replaces the LiveData object itself; prepareSmallImages posts to whichever object is set
        // when it runs, and getPicCount returns the current one.
        imageCountLive = data
    }

    /** 更新收藏状态, 由非0变为0以外的情况直接更新; 之前为0且新值为0时收藏次数+1 */
    fun updateCollectCount(i: Int) {
        // When the state is null or 0, a new value of 0 bumps the count. A null count becomes 0,
        // not 1, so the first bump only initialises it, and a count of 0 becomes 1.
        if (collectStateLive.value != null && collectStateLive.value != 0) {
            collectStateLive.value = i
            return
        }

        if (i == 0) {
            collectCountLive.value = collectCountLive.value?.plus(1) ?: 0
        }
        collectStateLive.value = i
    }

    fun getCollectCount(): LiveData<Int> {
        return collectCountLive
    }

    fun getAddCollect(): MutableLiveData<Status<String>> {
        return addCollectStatus
    }

    fun getDelCollect(): MutableLiveData<Status<String>> {
        return delCollectStatus
    }

    /**
     * Returns the same list that requestProdFunctions clears and refills, not a copy.
     */
    fun getFunction(): ArrayList<Function> {
        return functionList
    }

    val collectState: LiveData<Int>
        get() = collectStateLive

    fun delCollectGoods(itemId: String) {
        requestWithLoading({ repository.delCollectGoods(itemId) }, {
            delCollectStatus.value = Status.success("")
        }, {
            delCollectStatus.value = Status.error(it.message)
        })
    }

    fun getCheckStatus(): MutableLiveData<Status<String>> {
        return checkStatus
    }

    val goodsState: LiveData<Int>
        get() = goodsStateLive

    val smallCount: LiveData<Int>
        get() = smallCountLive

    val collapse: LiveData<Boolean>
        get() = collapseLive

    val expand: LiveData<Boolean>
        get() = expandLive

    val guessCountLiveData: MutableLiveData<Int>
        get() = guessCount

    fun getGuessGoods(): ArrayList<GoodsItem> {
        return guessGoods
    }

    fun getSmallImages(): ArrayList<String> {
        return smallImages
    }

    /**
     * Replaces the list that prepareSmallImages fills, so later image loads go into the new list.
     */
    fun setSmallImages(list: ArrayList<String>) {
        smallImages = list
    }

    fun setLoading(loading: Boolean) {
        loadingLive.value = loading
    }

    fun getLoading(): LiveData<Boolean> {
        return loadingLive
    }
}

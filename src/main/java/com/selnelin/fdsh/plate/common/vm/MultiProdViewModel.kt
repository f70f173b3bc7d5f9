/*
 * Holds the state for a product detail screen whose goods can come from several sources, and
 * exposes it mostly as LiveData. applyGoodsItem must run first: it stores the item, id, platform
 * type and URL, which every later repository call reads. requestGoodsData then either reuses the
 * cached item or fetches the detail. Both paths then refresh the image list, mark loadState and
 * start the rank-list, collect-status and share-material requests. Some lists (images, guessGoods,
 * functions) are plain ArrayLists refilled in place, and observers are told through a matching
 * count LiveData. copyWord works on the IO dispatcher and writes results back on Main.
 */
package com.selnelin.fdsh.plate.common.vm

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.base.ext.requestNoFilter
import com.selnelin.fdsh.network.AppException
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.entity.Emoji
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.ImageStrings
import com.selnelin.fdsh.entity.ShareFriendMoment
import com.selnelin.fdsh.entity.SmallInfo
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.TransferRes
import com.selnelin.fdsh.entity.rank.DetailRankList
import com.selnelin.fdsh.ext.isBlank
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loge
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.common.repository.Prod2Repository
import com.selnelin.fdsh.utils.AppSettings
import com.selnelin.fdsh.utils.EmojiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 描述: 带有多货源的商品详情viewmodel
 */
class MultiProdViewModel : BaseViewModel() {
    private val TAG = "MultiProdViewModel"

    /**
     * 数据仓库
     */
    private val repository by lazy {
        // Created lazily, so the repository exists only once the first request runs.
        Prod2Repository()
    }

    /**
     * Both emoji tables are read when the ViewModel is constructed. getMomentData uses them to
     * replace emoji codes in the share text.
     */
    private val emojis: List<Emoji> = EmojiUtils.getExpression(BasicApp.getContext(), "emoji.json")
    private val qqEmojis: List<Emoji> = EmojiUtils.getExpression(BasicApp.getContext(), "qq.json")

    /**
     * Set by applyGoodsItem. When true, requestGoodsData skips the cached-item shortcut and always
     * fetches the detail.
     */
    var refreshTb = false
    var firstLoad = true
    private var itemId = ""
    /**
     * Filled by applyGoodsItem, with a blank platform type becoming "0". itemUrl is only rewritten
     * when the platform type is "5".
     */
    private var platformType = ""
    private var itemUrl = ""

    /**
     * 在未加载商品数据时此处可能为null。
     */
    var goodsItem: GoodsItem? = null
    var selectedIndex = 0
    var pendingCount = 0

    /**
     * 添加收藏商品结果
     */
    val addCollectStatus = MutableLiveData<Status<String>>()

    /**
     * 删除收藏结果
     */
    val delCollectStatus = MutableLiveData<Status<String>>()

    /**
     * 是否收藏此商品
     */
    val collectStatus = MutableLiveData<Status<String>>()

    /**
     * 商品加载状态
     */
    private val loadState = MediatorLiveData<Int>() // 1 完成 -1 错误

    /**
     * 店铺信息
     */
    private val shopInfo = MutableLiveData<SmallInfo>()

    /**
     * 畅销销售榜
     */
    private val rankList = MutableLiveData<DetailRankList>()

    /**
     * 分享朋友圈的内容
     */
    private val shareMoment = MutableLiveData<ShareFriendMoment>()

    /**
     * 进店链接
     */
    private val shopLink = MutableLiveData<String>()

    /**
     * 复制口令
     */
    private val copyWord = MutableLiveData<String>()

    /**
     * 猜你喜欢的商品数量
     */
    private val guessCount = MutableLiveData<Int>()
    /**
     * Refilled in place by requestGuessGoods. getGuessGoods returns this same list, and guessCount
     * signals each refill.
     */
    private val guessGoods = ArrayList<GoodsItem>()

    /**
     * 是否首次加载功能
     */
    private var initialFunctionLoad = true

    /**
     * 商品功能数量
     */
    val functionCount = MutableLiveData<Int>()
    /**
     * Refilled in place by requestProdFunction. functionCount is only posted from the second
     * successful load onward.
     */
    val functions = ArrayList<Function>()

    /**
     * In requestGoodsData, the fetch branch sets this directly, while the cached branch sets it
     * only through loadMoneyData.
     */
    val goodsData = MutableLiveData<GoodsItem>()
    val guessGoodsData = MutableLiveData<List<GoodsItem>>()
    /**
     * These defaults are overwritten from each successful detail response, and the same defaults
     * are used when the response fields are null.
     */
    var supportShare = "0"
    var supportKouLing = "0"
    var supportGetLink = "1"
    var currentFunction: Function? = null
    var transferRes: TransferRes? = null
    /**
     * Kept from the applied item so it can be restored when the fetched detail comes back with an
     * empty shop name.
     */
    private var shopName: String? = ""

    val expanded = MutableLiveData<Boolean>()
    /**
     * No sources are added to these MediatorLiveData in this class, so they act as plain mutable
     * values and start as null.
     */
    private val detailVisible = MediatorLiveData<Boolean>()
    private val guessVisible = MediatorLiveData<Boolean>()

    // 注意，内部借用收藏的可见状态
    private val shareVisible = MediatorLiveData<Boolean>()
    private val progress = MediatorLiveData<Int>()
    private val emptyCount = MediatorLiveData<Int>()
    private val copyVisible = MediatorLiveData<Boolean>()

    /**
     * 商品图片数量
     */
    var imageCount = MutableLiveData<Int>()
    var images = ArrayList<String>()

    /**
     * Does nothing for a null item. The success handler edits the response in place: it replaces
     * emoji codes in every share content and every share comment, and sets the picture from the
     * requested item. A null response posts an error message, and a failure posts the exception.
     */
    private fun getMomentData(item: GoodsItem?) {
        if (item != null) {
            request({
                val pid = AppSettings.getPid()
                repository.getFriendMomentInfo(
                    item.platformType,
                    item.itemId,
                    item.itemTitle,
                    item.itemShortTitle,
                    item.itemPrice,
                    item.itemEndPrice,
                    item.itemUrl,
                    item.couponUrl,
                    item.couponMoney,
                    item.itemPic,
                    item.activityId,
                    item.tkRates,
                    pid,
                    item.attrs
                )
            }, {
                if (it != null) {
                    // 处理表情
                    for (position in it.shareContents.indices) {
                        val src = it.shareContents[position]
                        it.shareContents[position] = EmojiUtils.replaceEmoji(src, emojis, qqEmojis)
                    }
                    // shareComments may be null, in which case the safe call skips the comment
                    // pass.
                    it.shareComments?.forEachIndexed { index, e ->
                        it.shareComments[index]
                            .info = EmojiUtils.replaceEmoji(e.info, emojis, qqEmojis)
                    }
                    // 设置图片
                    it.itemPic = item.itemPic ?: ""
                    // postValue is used here instead of setting value directly.
                    shareMoment.postValue(it)
                } else {
                    uiChange.errorMsg.postValue("素材数据有误")
                }
            }, {
                uiChange.onError.postValue(it)
            }, false)
        }
    }

    /**
     * A failure is only logged, so rankList keeps its previous value.
     */
    private fun getRankList(itemId: String) {
        request({ repository.getHotRankList(itemId) }, { rankList.value = it }, {
            loge(it.errorLog.toString(), "${TAG}-getRankList")
        }, false)
    }

    /**
     * On success, the response code is stored as a string inside Status.success. On failure, the
     * exception message goes into Status.error.
     */
    private fun isCollectItems(itemId: String, platformType: String) {
        requestNoFilter({ repository.isCollectItems(itemId, platformType) }, {
            collectStatus.value = Status.success(it.code.toString())
        }, {
            collectStatus.value = Status.error(it.message)
        })
    }

    /**
     * Does nothing while goodsItem is null. A non-third-party item always rebuilds smallImages
     * from taobaoImages, with a single-entry list of itemPic as the fallback when that is empty. A
     * third-party item keeps its smallImages unless they are missing or empty. Example:
     * non-third-party, taobaoImages empty, itemPic "p": images becomes ["p"] and imageCount
     * becomes 1.
     */
    private fun refreshImages() {
        goodsItem?.let { item ->
            if (!GoodsControlHelper.isThirdPartyGoods(goodsItem)) {
                if (item.taobaoImages == null || item.taobaoImages.isEmpty()) {
                    item.taobaoImages = mutableListOf(item.itemPic)
                }
                item.smallImages = ImageStrings(item.taobaoImages)
            } else {
                if (item.smallImages == null
                    || item.smallImages.string == null
                    || item.smallImages.string.isEmpty()
                ) {
                    item.smallImages = ImageStrings(listOf(item.itemPic))
                }
            }
            // If the image strings are null, images and imageCount keep their previous values.
            item.smallImages?.string?.let {
                images.clear()
                images.addAll(it)
                imageCount.value = images.size
            }
        }
    }

    /**
     * Requests the detail with platform "0" whatever the stored platform type is. A non-null
     * result replaces goodsItem and updates goodsData, and a null one reports an error.
     */
    private fun loadMoneyData() {
        request({
            val attrs = goodsItem?.attrs
            repository.getGoodsDetail("0", itemId, attrs, itemUrl)
        }, {
            if (it != null) {
                goodsItem = it
                goodsData.value = it
            } else {
                uiChange.onError.value =
                    AppException(-1, "佣金数据加载失败")
            }
        }, {
            uiChange.onError.value = it
        }, false)
    }

    private fun requestShopInfo() {
        request({
            // smallId falls back to an empty string when no item is loaded.
            val smallId = goodsItem?.smallId ?: ""
            repository.getShopInfo(platformType, itemId, smallId)
        }, {
            shopInfo.value = it
        }, {
            loge(it.errorLog.toString(), "${TAG}-requestShopInfo")
        }, false)
    }

    fun getIntoShopLink(userId: String?) {
        request({ repository.getIntoShopLink(userId) }, { shopLink.value = it }, {
            loge(it.errorLog.toString(), "${TAG}-getIntoShopLink")
        }, false)
    }

    /**
     * Each getter hands out the private mutable holder typed as read-only LiveData, so callers
     * cannot set values.
     */
    fun getCopyWord() = copyWord as LiveData<String>

    fun getShopLink() = shopLink as LiveData<String>

    fun getRankListData() = rankList as LiveData<DetailRankList>

    fun getLoadState() = loadState as LiveData<Int>

    fun getShareMoment() = shareMoment as LiveData<ShareFriendMoment>

    fun getShopInfo() = shopInfo as LiveData<SmallInfo>

    fun getEmptyCount() = emptyCount as LiveData<Int>

    fun getDetailVisible() = detailVisible as LiveData<Boolean>

    fun getGuessVisible() = guessVisible as LiveData<Boolean>

    fun getShareVisible() = shareVisible as LiveData<Boolean>

    fun getCopyVisible() = copyVisible as LiveData<Boolean>

    fun toggleDetailVisible() {
        // A null value counts as false, so the first toggle sets true.
        detailVisible.value = detailVisible.value?.not() ?: true
    }

    fun toggleGuessVisible() {
        guessVisible.value = guessVisible.value?.not() ?: true
    }

    fun setGuessVisible(visible: Boolean) {
        guessVisible.value = visible
    }

    fun setCollectVisible(visible: Boolean) {
        shareVisible.value = visible
    }

    fun setCopyVisible(visible: Boolean) {
        copyVisible.value = visible
    }

    fun getProgress() = progress as LiveData<Int>

    fun getGuessGoods() = guessGoods

    /**
     * Unlike the other getters, this one returns the mutable holder itself.
     */
    fun getGuessCount() = guessCount

    /**
     * [refreshTb] 是否刷新淘宝数据
     * @return 设置成功，返回true；否则，返回false
     */
    fun applyGoodsItem(mData: GoodsItem?, refreshTb: Boolean = false): Boolean {
        // Stored before the validity check, so it changes even when the method returns false.
        this.refreshTb = refreshTb
        return if (mData != null && mData.itemId.isNotBlank()) {
            this.shopName = mData.shopName
            this@MultiProdViewModel.goodsItem = mData
            this@MultiProdViewModel.itemId = mData.itemId
            this@MultiProdViewModel.platformType = if (mData.platformType.isBlank()) {
                "0"
            } else {
                if ("5" == mData.platformType) {
                    itemUrl = if (mData.itemUrl.isBlank()) "" else mData.itemUrl
                }
                mData.platformType
            }
            true
        } else {
            false
        }
    }

    fun requestGoodsData() {
        val cachedItem = goodsItem
        // The cache is used only if no refresh was requested, an item is already held, the item is
        // not third-party, and its agentEstimate is non-blank.
        if (!refreshTb && cachedItem != null && !GoodsControlHelper.isThirdPartyGoods(cachedItem) && cachedItem.agentEstimate.isNotBlank()) {
            val item = goodsItem
            if (item != null) {
                // 刷新组图
                refreshImages()
                // In this branch, loadState is set to 1 before any of the follow-up requests have
                // finished.
                loadState.value = 1
                getRankList(item.itemId ?: "")
                requestShopInfo()
                loadMoneyData()
                // 收藏
                isCollectItems(item.itemId ?: "", item.platformType ?: "")
                getMomentData(item)
            } else {
                uiChange.onError.value =
                    AppException(-1, "无数据")
                loadState.value = -1
            }
        } else {
            // The response wrapper carries the support flags, transferRes and explain alongside
            // the goods data.
            requestNoFilter({
                val attrs = goodsItem?.attrs
                repository.getGoodsDetail(platformType, itemId, attrs, itemUrl)
            }, {
                if (it.isSuccess) {
                    supportShare = it.supportShare ?: "0"
                    supportKouLing = it.supportKouLing ?: "0"
                    supportGetLink = it.supportGetLink ?: "1"
                    transferRes = it.transferRes
                    currentFunction = it.explain
                    val data = it.data
                    if (data != null) {
                        goodsItem = data
                        val imShopName = goodsItem?.shopName ?: ""
                        // A fetched item with an empty shop name takes the name saved by
                        // applyGoodsItem, when that name is not empty.
                        if (TextUtils.isEmpty(imShopName) && !TextUtils.isEmpty(shopName)) {
                            goodsItem!!.shopName = shopName
                        }
                        // 刷新组图
                        refreshImages()
                        loadState.value = 1
                        goodsData.value = data
                        getMomentData(data)
                        // Third-party goods never request the rank list in this branch.
                        if (!GoodsControlHelper.isThirdPartyGoods(data)) {
                            getRankList(data.itemId)
                        }
                        // 收藏
                        isCollectItems(data.itemId ?: "", data.platformType ?: "")
                    } else {
                        uiChange.onError.value =
                            AppException(-1, "无数据")
                        loadState.value = -1
                    }
                } else {
                    // A response that is not successful reports its own code and message, and sets
                    // loadState to -1.
                    uiChange.onError.value =
                        AppException(it.code, it.msg, "数据有误0")
                    loadState.value = -1
                }
            }, {
                uiChange.onError.value = it
                // A request failure also sets loadState to -1, so observers see an error in every
                // failing case of this branch.
                loadState.value = -1
            }, false)
        }
    }

    fun requestGuessGoods() {
        request({
            repository.getGuessGoods(platformType, itemId)
        }, {
            guessGoods.clear()
            guessGoods.addAll(it)
            guessCount.value = guessGoods.size
        }, {
            loge(it.errorLog.toString(), TAG)
        }, false)

    }

    /**
     * Sends the same request as requestGuessGoods, but publishes the whole list through
     * guessGoodsData instead of refilling guessGoods.
     */
    fun requestGuessGoodsForViewStub() {
        request({
            repository.getGuessGoods(platformType, itemId)
        }, {
            guessGoodsData.value = it
        }, {
            loge(it.errorLog.toString(), TAG)
        }, false)

    }

    fun requestProdFunction() {
        request({ repository.getProdFunction(platformType) }, {
            // A null result is ignored and does not consume the first-load flag.
            it?.run {
                functions.clear()
                functions.addAll(this)
                // The first non-null load fills functions silently. Only later loads post the size
                // to functionCount.
                if (!initialFunctionLoad) {
                    functionCount.value = functions.size
                }
                initialFunctionLoad = false
            }
        }, {
            loge(it.errorLog.toString(), TAG)
        }, false)
    }

    /**
     * The string argument is passed to the repository as given. A success reports an empty
     * Status.success.
     */
    fun addCollectGoods(goodsItem: String) {
        request({
            repository.addCollectGoods(goodsItem)
        }, {
            addCollectStatus.value = Status.success("")
        }, {
            addCollectStatus.value = Status.error(it.message)
        })
    }

    fun setProgress(value: Int) {
        // Both branches store the new value. Only a 0 arriving while progress is null or 0 touches
        // emptyCount. Example: both are null, setProgress(0) sets emptyCount to 0, and a second
        // setProgress(0) raises it to 1.
        if (progress.value == null || progress.value?.toInt() == 0) {
            if (value == 0) {
                emptyCount.value = emptyCount.value?.plus(1) ?: 0
            }
            progress.value = value
        } else {
            progress.value = value
        }
    }

    /**
     * Does nothing while goodsItem is null. Otherwise the loading dialog is shown and the link
     * fetch runs on the IO dispatcher. The dialog is dismissed whether or not the fetch succeeds,
     * but copyWord changes only on success.
     */
    fun copyWord() {
        goodsItem?.let {
            uiChange.showLoadingDialog.value = "加载中..."
            viewModelScope.launch(Dispatchers.IO) {
                if (!GoodsControlHelper.isThirdPartyGoods(it)) {
                    val base = GoodsControlHelper.fetchBuyLink(it, 0)
                    // LiveData values and the dialog signal are set on Main, because setting value
                    // requires the main thread.
                    withContext(Dispatchers.Main) {
                        uiChange.dismissDialog.call()
                    }
                    if (base != null && base.isSuccess) {
                        val data = base.data
                        withContext(Dispatchers.Main) {
                            copyWord.value = data?.taoWord ?: ""
                        }
                    }
                } else {
                    val result = GoodsControlHelper.fetchPlatformLink(it, "0", 0)
                    withContext(Dispatchers.Main) {
                        uiChange.dismissDialog.call()
                    }
                    if (result != null && result.isSuccess) {
                        withContext(Dispatchers.Main) {
                            // Platform types "8" and "10" copy the word field, and every other
                            // third-party platform copies the goods link.
                            copyWord.value = when (it.platformType) {
                                "8", "10" -> result.data?.word ?: ""
                                else -> result.data?.goodsLink ?: ""
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * On success, reports an empty Status.success. On failure, puts the exception message into
     * Status.error.
     */
    fun delCollectGoods(itemId: String) {
        request({
            repository.delCollectGoods(itemId)
        }, {
            delCollectStatus.value = Status.success("")
        }, {
            delCollectStatus.value = Status.error(it.message)
        })
    }
}

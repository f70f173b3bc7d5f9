/*
 * Holds the state behind a goods sharing screen: after applyGoodsItem stores a goods item,
 * refreshShareData posts whether it has a video, rebuilds the selectable share list, and requests
 * either a chain transfer (for goods GoodsControlHelper treats as third party) or a buy link.
 * initMomentData separately loads moment text and comments and the moment image list, which
 * clickOneKeySend later sends. Results reach the view through the LiveData fields, while
 * shareItems is a plain list the view rereads when imagesChangedLive fires. Selection lives on
 * each entry's own isCheck flag, and getShareLink reads back whichever loaded link matches the
 * goods kind and writingType.
 */
package com.selnelin.fdsh.plate.common.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BuyLink
import com.selnelin.fdsh.entity.ChainBean
import com.selnelin.fdsh.entity.Emoji
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.SelectedOneKeySend
import com.selnelin.fdsh.entity.ShareFriendMoment
import com.selnelin.fdsh.entity.ShareImage
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.common.repository.Prod2Repository
import com.selnelin.fdsh.utils.AppSettings
import com.selnelin.fdsh.utils.BeanCopier
import com.selnelin.fdsh.utils.EmojiUtils

class ShareVm : BaseViewModel() {
    /**
     * Created on first use, so the repository is not built until the first request runs.
     */
    private val prodRepo by lazy {
        Prod2Repository()
    }
    /**
     * Both emoji tables are loaded once when the view model is built and are passed together to
     * EmojiUtils.replaceEmoji for every moment text and comment.
     */
    private val emojiList: List<Emoji> = EmojiUtils.loadEmojis(BasicApp.context, "")
    private val qqEmojiList: List<Emoji> = EmojiUtils.loadEmojis(BasicApp.context, "qq.json")
    var goodsItem: GoodsItem? = null
    /**
     * One cached buy link per writingType and earn pair, filled by requestGoodsInfo and reused
     * instead of a new request when the same pair is asked for again.
     */
    var taoWordLink: BuyLink? = null
    var taoWordEarnLink: BuyLink? = null
    var centreDomainLink: BuyLink? = null
    var centreDomainEarnLink: BuyLink? = null
    val imagesChangedLive = MutableLiveData<Boolean>()
    val selectedIndexLive = MutableLiveData<Int>()
    /**
     * Holds the goods entry at index 0 followed by ShareImage entries; any other type is counted
     * as unchecked and ignored by the toggles.
     */
    val shareItems = ArrayList<Any>()
    /**
     * Start from the saved AppSettings values; the code uses "0" and "1" for both, with
     * writingType "0" reading taoWord and "1" reading centreDomain in getShareLink.
     */
    var writingType = AppSettings.writingType
    var earnType = AppSettings.earnType
    val hasVideoLive = MutableLiveData<Boolean>()
    /**
     * Posted as [checked count, total count], for example [2, 5] when two of five entries are
     * ticked.
     */
    val selectedCountLive = MutableLiveData<Array<Int>>()
    val buyLinkLive = MutableLiveData<BuyLink>()
    val chainLive = MutableLiveData<ChainBean>()
    val momentLive = MutableLiveData<ShareFriendMoment>()
    val shareImagesLive = MutableLiveData<List<ShareImage>>()
    val oneKeySendLive = MutableLiveData<Base<SelectedOneKeySend>>()

    private fun updateHasVideo() {
        // A video counts only when videoId passes isNotBlank and is not the literal "0"; with no
        // goods item the result depends on isNotBlank for null.
        val hasVideo = goodsItem?.videoId.isNotBlank() && goodsItem?.videoId != "0"
        hasVideoLive.postValue(hasVideo)
    }

    /**
     * Returns true for an empty list, since 0 equals a size of 0.
     */
    private fun isAllSelected(): Boolean {
        var count = 0
        shareItems.forEach {
            val isChecked = when (it) {
                is GoodsItem -> it.isCheck
                is ShareImage -> it.isCheck
                else -> false
            }
            if (isChecked) count++
        }
        return count == shareItems.size
    }

    private fun requestCpsGoodsInfoDefault() {
        requestCpsGoodsInfo(earnType)
    }

    /**
     * A blank argument keeps the current earnType; a non-blank one replaces it before the request,
     * so the request always sends the field value.
     */
    private fun requestCpsGoodsInfo(earnTypeStr: String = "") {
        if (goodsItem == null) return
        if (earnTypeStr.isNotBlank()) earnType = earnTypeStr
        request({
            prodRepo.getChainTransfer(
                goodsItem?.platformType,
                goodsItem?.itemId,
                goodsItem?.itemUrl,
                goodsItem?.couponUrl,
                goodsItem?.search_id,
                goodsItem?.itemTitle,
                goodsItem?.itemPrice,
                goodsItem?.itemEndPrice,
                goodsItem?.tkRates,
                earnType,
                goodsItem?.attrs,
                goodsItem?.productUrl,
                0,
                AppSettings.showType
            )
        }, {
            // A null result posts a warning rather than clearing chainLive, so the last loaded
            // chain stays readable by getShareLink.
            if (it != null) chainLive.postValue(it) else uiChange.warningMsg.postValue("")
        }, {
            uiChange.onError.postValue(it)
        }, true)
    }

    private fun requestGoodsInfoDefault() {
        requestGoodsInfo(writingType, earnType)
    }

    /**
     * Non-blank arguments update the fields, but the cache checks below use the arguments
     * themselves, so a call with blank arguments never reads or fills the cache.
     */
    private fun requestGoodsInfo(mWritingType: String = "", mEarn: String = "") {
        if (goodsItem == null) return
        if (mWritingType.isNotBlank()) writingType = mWritingType
        if (mEarn.isNotBlank()) earnType = mEarn
        // Reuse a link already fetched for this writing type / earn combination
        if (mWritingType == "0" && mEarn == "1" && taoWordEarnLink != null) {
            buyLinkLive.postValue(taoWordEarnLink)
            return
        }
        if (mWritingType == "0" && mEarn == "0" && taoWordLink != null) {
            buyLinkLive.postValue(taoWordLink)
            return
        }
        if (mWritingType == "1" && mEarn == "1" && centreDomainEarnLink != null) {
            buyLinkLive.postValue(centreDomainEarnLink)
            return
        }
        if (mWritingType == "1" && mEarn == "0" && centreDomainLink != null) {
            buyLinkLive.postValue(centreDomainLink)
            return
        }
        // Cache miss: the request sends the field values, which equal the arguments whenever those
        // were non-blank.
        request({
            prodRepo.getBuyLink(
                goodsItem?.itemId,
                goodsItem?.activityId,
                goodsItem?.itemPrice,
                goodsItem?.itemEndPrice,
                goodsItem?.couponMoney,
                goodsItem?.itemTitle,
                goodsItem?.itemDesc,
                goodsItem?.itemShortTitle,
                goodsItem?.itemPic,
                goodsItem?.itemFrom,
                "1",
                "1",
                goodsItem?.freeId,
                writingType,
                earnType,
                goodsItem?.tkRates,
                AppSettings.showType,
                0,
                goodsItem?.xid,
                goodsItem?.attrs
            )
        }, {
            if (it != null) {
                when {
                    // The result is stored under the argument pair, e.g. ("1", "0") fills
                    // centreDomainLink, so the next request with the same pair posts it without a
                    // network call.
                    mWritingType == "0" && mEarn == "1" -> taoWordEarnLink = it
                    mWritingType == "0" && mEarn == "0" -> taoWordLink = it
                    mWritingType == "1" && mEarn == "1" -> centreDomainEarnLink = it
                    mWritingType == "1" && mEarn == "0" -> centreDomainLink = it
                }
                buyLinkLive.postValue(it)
            } else {
                uiChange.warningMsg.postValue("")
            }
        }, {
            uiChange.onError.postValue(it)
        }, true)
    }

    /**
     * Rebuilds shareItems from scratch, so any earlier selection and replaced first image are
     * dropped.
     */
    private fun buildShareItems() {
        shareItems.clear()
        if (goodsItem == null) {
            LogUtils.error("GoodsItem is null", "ShareVm")
        } else {
            goodsItem!!.isCheck = false
            val smallImages = goodsItem?.smallImages?.string
            // smallImages wins when it has entries; otherwise taobaoImages is used, and either may
            // still be null or empty.
            val imgs = if (smallImages.isNullOrEmpty()) goodsItem?.taobaoImages
            else smallImages
            // With no images the list holds one goods copy keeping the original itemPic.
            if (imgs.isNullOrEmpty()) {
                val productImage = GoodsItem()
                BeanCopier.copyProperties(goodsItem, productImage)
                productImage.itemPic = goodsItem!!.itemPic
                shareItems.add(productImage)
                // Toggles entry 0, which also posts imagesChangedLive and the selected count.
                toggleItemCheck(0)
            } else {
                val productImage = GoodsItem()
                BeanCopier.copyProperties(goodsItem, productImage)
                // The first image becomes the goods entry's picture and the rest become unchecked
                // ShareImage entries; three images give three entries, the goods copy plus two.
                productImage.itemPic = imgs[0]
                shareItems.add(productImage)
                for (index in 1 until imgs.size) {
                    val shareImage = ShareImage(imgs[index], false)
                    shareItems.add(shareImage)
                }
                imagesChangedLive.postValue(true)
                toggleItemCheck(0)
            }
        }
    }

    private fun countChecked(): Int {
        var count = 0
        shareItems.forEach {
            val isChecked = when (it) {
                is GoodsItem -> it.isCheck
                is ShareImage -> it.isCheck
                else -> false
            }
            if (isChecked) count++
        }
        return count
    }

    /**
     * Does nothing without a goods item; the moment request and the image list below run
     * independently, so the images are posted before the moment text arrives.
     */
    fun initMomentData() {
        if (goodsItem != null) {
            request({
                prodRepo.getFriendMomentInfo(
                    goodsItem!!.platformType,
                    goodsItem!!.itemId,
                    goodsItem!!.itemTitle,
                    goodsItem!!.itemShortTitle,
                    goodsItem!!.itemPrice,
                    goodsItem!!.itemEndPrice,
                    goodsItem!!.itemUrl,
                    goodsItem!!.couponUrl,
                    goodsItem!!.couponMoney,
                    goodsItem!!.itemPic,
                    goodsItem!!.activityId,
                    goodsItem!!.tkRates,
                    AppSettings.showType,
                    goodsItem!!.attrs
                )
            }, { mt ->
                if (mt != null) {
                    // Contents are rewritten in place on the returned object, so momentLive
                    // observers and clickOneKeySend see only the emoji-replaced text.
                    mt.shareContents.forEachIndexed { index, content ->
                        // 替换表情
                        mt.shareContents[index] =
                            EmojiUtils.replaceEmoji(content, emojiList, qqEmojiList)
                    }
                    mt.shareComments?.forEach { cmt ->
                        // 替换评论
                        cmt.info = EmojiUtils.replaceEmoji(cmt.info, emojiList, qqEmojiList)
                    }
                    mt.autoSendComments?.forEach { cm ->
                        //替换更多评论
                        cm.info = EmojiUtils.replaceEmoji(cm.info, emojiList, qqEmojiList)
                    }
                    momentLive.postValue(mt)
                } else {
                    uiChange.errorMsg.postValue("")
                }
            }, {
                uiChange.onError.postValue(it)
            }, true)
            // Uses the same smallImages-then-taobaoImages fallback as buildShareItems, but every
            // image here starts checked.
            var smalls: List<String>? = null
            val smallImages = goodsItem?.smallImages?.string
            if (smallImages.isNullOrEmpty()) {
                smalls = goodsItem?.taobaoImages
            } else {
                smalls = smallImages
            }
            if (smalls != null) {
                val shareImages = ArrayList<ShareImage>()
                smalls.forEach {
                    shareImages.add(ShareImage(it, true))
                }
                shareImagesLive.postValue(shareImages)
            } else {
                // With no image list at all, the main picture is offered as the single checked
                // image.
                shareImagesLive.postValue(arrayListOf(ShareImage(goodsItem?.itemPic, true)))
            }
        }
    }

    /**
     * Returns whether a goods item is now set, letting the caller skip refreshShareData when it is
     * null.
     */
    fun applyGoodsItem(goodsItem: GoodsItem?): Boolean {
        this.goodsItem = goodsItem
        return this.goodsItem != null
    }

    fun refreshShareData() {
        updateHasVideo()
        buildShareItems()
        if (goodsItem != null) {
            // The goods kind decides the request path: third-party goods get a chain transfer into
            // chainLive, all others a buy link into buyLinkLive.
            if (GoodsControlHelper.isThirdPartyGoods(goodsItem))
                requestCpsGoodsInfoDefault()
            else requestGoodsInfoDefault()
        }
    }

    fun onWritingTypeChanged(tabIndex: Int) {
        // Indexes other than 0 and 1 leave writingType unchanged, but the buy link is still
        // requested again.
        when (tabIndex) {
            0 -> {
                AppSettings.writingType = "0"
                writingType = "0"
            }
            1 -> {
                AppSettings.writingType = "1"
                writingType = "1"
            }
        }
        requestGoodsInfoDefault()
    }

    /**
     * Selecting marks every entry; deselecting happens only when everything was already selected,
     * so a partial selection is left as it is.
     */
    fun selectAll(selectAll: Boolean) {
        if (selectAll) {
            shareItems.forEach {
                when (it) {
                    is GoodsItem -> it.isCheck = true
                    is ShareImage -> it.isCheck = true
                }
            }
            selectedCountLive.postValue(arrayOf(shareItems.size, shareItems.size))
        } else {
            if (isAllSelected()) {
                shareItems.forEach {
                    when (it) {
                        is GoodsItem -> it.isCheck = false
                        is ShareImage -> it.isCheck = false
                    }
                }
                selectedCountLive.postValue(arrayOf(0, shareItems.size))
            }
        }
        // Posted in both branches, even when the deselect case changed nothing.
        imagesChangedLive.postValue(true)
    }

    /**
     * Saves the choice to AppSettings first, then requests with the new earn value; on the buy
     * link path the pair may be served from the link cache.
     */
    fun setEarnAndRefresh(isEarn: Boolean) {
        AppSettings.earnType = if (isEarn) "1" else "0"
        if (GoodsControlHelper.isThirdPartyGoods(goodsItem))
            requestCpsGoodsInfo(if (isEarn) "1" else "0")
        else requestGoodsInfo(writingType, if (isEarn) "1" else "0")
    }

    /**
     * Only a goods entry at index 0 is replaced, by a fresh copy with the new picture; if the list
     * is empty the change flag is still posted.
     */
    fun replaceFirstImage(url: String) {
        if (shareItems.isNotEmpty()) {
            val first = shareItems[0]
            when (first) {
                is GoodsItem -> {
                    val productImage = GoodsItem()
                    BeanCopier.copyProperties(first, productImage)
                    productImage.itemPic = url
                    shareItems[0] = productImage
                }
            }
        }
        imagesChangedLive.postValue(true)
    }

    fun toggleItemCheck(position: Int) {
        val count = shareItems.size
        // Out-of-range positions are ignored and post nothing.
        if (position in 0 until count) {
            val item = shareItems[position]
            when (item) {
                is GoodsItem -> item.isCheck = !item.isCheck
                is ShareImage -> item.isCheck = !item.isCheck
            }
            shareItems[position] = item
            imagesChangedLive.postValue(true)
            selectedCountLive.postValue(arrayOf(countChecked(), shareItems.size))
        }
    }

    /**
     * Works on the moment image list in shareImagesLive, not on shareItems, by flipping the flag
     * in place and reposting the same list.
     */
    fun toggleShareImageCheck(position: Int) {
        val items = shareImagesLive.value
        if (!items.isNullOrEmpty() && position in 0..(items.size - 1)) {
            val shareImage = items[position]
            shareImage.isCheck = !shareImage.isCheck
            (items as MutableList)[position] = shareImage
            shareImagesLive.postValue(items)
        }
    }

    /**
     * Sends the checked moment images, the chosen content and all comment texts, each list joined
     * with commas; nothing is sent until initMomentData has posted a moment.
     */
    fun clickOneKeySend(selectedIndex: Int) {
        val moment = momentLive.value
        if (goodsItem == null || moment == null) return
        val selectedImages = ArrayList<String>()
        val images = shareImagesLive.value
        if (!images.isNullOrEmpty()) {
            images.forEach {
                if (it.isCheck) selectedImages.add(it.url)
            }
        }
        var content: String? = null
        // An out-of-range index, for example 3 with three contents, sends an empty content string.
        if (selectedIndex in 0..(moment.shareContents.size - 1)) {
            content = moment.shareContents[selectedIndex]
        }
        val comments = ArrayList<String>()
        moment.shareComments?.forEach {
            // Comments with null info are sent as empty entries, keeping their place in the comma
            // list.
            comments.add((it.info ?: ""))
        }
        requestNoCheck({
            prodRepo.sendShareMomentInfo(
                selectedImages.joinToString(","),
                content ?: "", comments.joinToString(",")
            )
        }, {
            oneKeySendLive.postValue(it)
        }, {
            uiChange.onError.postValue(it)
        }, true)
    }

    /**
     * Returns an empty string when the matching link has not loaded yet or lacks the needed field.
     */
    fun getShareLink(): String {
        val isThirdPartyGoods = GoodsControlHelper.isThirdPartyGoods(goodsItem)
        val goodsLink = if (isThirdPartyGoods) {
            val bean = chainLive.value ?: return ""
            bean.goodsLink ?: return ""
        } else if (writingType == "0") {
            val bean = buyLinkLive.value ?: return ""
            bean.taoWord ?: return ""
        } else {
            val bean = buyLinkLive.value ?: return ""
            bean.centreDomain ?: return ""
        }
        return goodsLink
    }
}

/*
 * Holds the state behind a paged feed list and runs link-conversion and logging requests,
 * publishing each outcome through LiveData. refreshData resets the cursor to "-1" and rebuilds
 * items from an optional banner plus the page data or an empty marker. loadMoreData appends the
 * next page using the cursor from the last successful response. Both record items.size before and
 * after the change and publish the difference through pageStatus. changeComment, getChainTransfer
 * and getChangeLink all report through actionStatus, and getChainTransfer can also set linkResult.
 */
package com.selnelin.fdsh.plate.find.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.FeaturedGoodsBean
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.ItemBanner
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.request
import com.selnelin.fdsh.ext.requestMerge
import com.selnelin.fdsh.plate.find.repository.FeaturedRepository

class FeaturedChildViewModel : BaseKtViewModel() {
    /**
     * Created on first use, so the repository is not built until a request runs.
     */
    private val repository by lazy { FeaturedRepository() }

    val actionStatus = MutableLiveData<Status<String>>()
    /**
     * getChainTransfer sets this to "" when a share template is returned, or to goodsLink when
     * pddAuthStatus is "0".
     */
    val linkResult = MutableLiveData<String>()

    var feedType = "0"
    /**
     * Mixes ItemBanner, DataEmpty and feed entries, so row counts include the banner and the empty
     * marker.
     */
    val items = ArrayList<Any>()
    var cursor = "-1"// string 分页标使用，第一次请求传-1
    var pageCount = 0
    /**
     * beforeCount and afterCount hold items.size around the latest page change, and only their
     * difference is published.
     */
    var beforeCount = 0
    var afterCount = 0
    var selectedGoods: FeaturedGoodsBean? = null
    var pageStatus = MutableLiveData<Status<Int>>()
    val listingStatus = MutableLiveData<Status<String>>()

    fun addListing(itemString: ArrayList<GoodsItem>) {
        requestMerge({
            repository.handlePreferentialItemLog(itemString)
        }, {
            // Uses it?.msg, so a success status can carry a null message.
            listingStatus.value = Status.success(it?.msg)
        }, {
            listingStatus.value = Status.error(it.message)
        }, true)
    }

    /**
     * 评论转链
     */
    fun changeComment(editId: String, comment: String, titleType: String?) {
        request(
                {
                    repository.changeCommentV2(editId, comment, titleType)
                },
                {
                    // A blank comment counts as a failure even though the request itself
                    // succeeded.
                    if (it.comment.isNotBlank()) {
                        actionStatus.value = Status.success(it.comment)
                    } else {
                        actionStatus.value = Status.error("转链失败!")
                    }
                },
                {
                    actionStatus.value = Status.error(it.message)
                },
                true
        )
    }

    fun getChainTransfer(type: String?, itemId: String?, itemUrl: String?
        , couponUrl: String?, searchId: String?, itemTitle: String?
        , itemPrice: String?, itemEndPrice: String?, tkRates: String?
        , showEstimate: String?, attrs: String?, prodUrl: String?, from: String?, titleType: String?, show: String) {
        request(
                {
                    repository.getChainTransfer(type, itemId, itemUrl
                            , couponUrl, searchId, itemTitle
                            , itemPrice, itemEndPrice, tkRates
                            , showEstimate, attrs, prodUrl, from
                            , titleType, 1, show)
                },
                {
                    it?.run {
                        // Only auth_status 1 counts as authorized, and a null authInfo also goes
                        // to the "请先授权认证" error.
                        val hasAuth = authInfo?.auth_status == 1
                        if (hasAuth) {
                            if (shareTemplate.isNotBlank()) {
                                linkResult.value = ""
                                // For type "8" the word field is published instead of the share
                                // template.
                                if ("8" == type) {
                                    actionStatus.value = Status.success(word)
                                } else {
                                    actionStatus.value = Status.success(shareTemplate)
                                }
                            } else {
                                // A null pddAuthStatus becomes "", so it goes to the "操作失败" branch
                                // rather than publishing goodsLink.
                                val pddAuthStatus: String = pddAuthStatus
                                        ?: ""
                                if (pddAuthStatus == "0") {
                                    linkResult.value = goodsLink
                                } else {
                                    actionStatus.value = Status.error("操作失败")
                                }
                            }
                        } else {
                            actionStatus.value = Status.error("请先授权认证")
                        }
                    } ?: let {
                        actionStatus.value = Status.error("数据为空")
                    }
                },
                {
                    actionStatus.value = Status.error(it.message)
                },
                true)
    }

    /**
     * 转链
     */
    fun getChangeLink(type: String, content: String, attrs: String, titleType: String?) {
        request(
                {
                    // Wraps the result in a Base so the success callback can read it.data. When
                    // code is 200, msg keeps the value Base gives it.
                    repository.getChangeLink(type, content, attrs, titleType).run {
                        Base(this).apply {
                            code = this@run.code
                            //code 与 msg 取自 ChangeLinkData
                            if (code != 200) msg = this@run.msg
                        }
                    }
                },
                {
                    if (it.data.isNotBlank()) {
                        actionStatus.value = Status.success(it.data)
                    } else {
                        actionStatus.value = Status.error("转链失败!")
                    }
                },
                {
                    actionStatus.value = Status.error(it.message)
                },
                true)

    }

    fun loadMoreData() {
        request(
                {
                    repository.getFeaturedData(cursor, feedType)
                },
                {
                    cursor = it.minId.toString()
                    beforeCount = items.size
                    val featuredItems = it.data
                    // A null or empty page adds nothing: with 20 rows before and 20 after,
                    // moreSuccess receives 0.
                    if (!featuredItems.isNullOrEmpty()) {
                        items.addAll(featuredItems)
                    }
                    afterCount = items.size
                    pageStatus.value = Status.moreSuccess(afterCount - beforeCount)
                },
                {
                    // The cursor is left unchanged on failure, so the next loadMoreData asks for
                    // the same page again.
                    uiChange.exception.value = it
                    pageStatus.value = Status.moreError(0, it.errorMsg)
                })
    }

    fun refreshData(type: String) {
        // feedType changes before the request and stays changed if the request fails.
        feedType = type
        // Keeps the old cursor so a failed refresh can restore it, letting loadMoreData continue
        // from where the list already is.
        val previousCursor = cursor
        cursor = "-1"
        request(
                {
                    repository.getFeaturedData(cursor, feedType)
                },
                {
                    cursor = it.minId.toString()
                    items.clear()
                    // After clear() this is always 0, so the refresh count is the whole list. A
                    // banner plus 10 items gives 11, and a banner with no data gives 2.
                    beforeCount = items.size
                    val banner = it.banner
                    if (!banner.isNullOrEmpty()) {
                        items.add(ItemBanner(banner))
                    }
                    val featuredItems = it.data
                    if (featuredItems.isNullOrEmpty()) {
                        items.add(DataEmpty())
                    } else {
                        items.addAll(featuredItems)
                    }
                    afterCount = items.size
                    pageStatus.value = Status.refreshSuccess(afterCount - beforeCount)
                },
                {
                    uiChange.exception.value = it
                    // Restores the cursor but leaves items untouched, so the existing rows stay in
                    // step with the cursor.
                    cursor = previousCursor
                    pageStatus.value = Status.refreshError(0, it.errorMsg)
                })
    }

}

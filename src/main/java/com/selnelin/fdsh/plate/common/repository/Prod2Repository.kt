/*
 * Wraps each product-related call on a CommonKtApi instance in a suspend function that runs the
 * call on the IO dispatcher and returns its Base-wrapped response unchanged. Every method takes
 * the same path: withContext switches to Dispatchers.IO, async starts the api call as a child
 * coroutine, and await suspends until that child yields its value. The methods share only the
 * lazily fetched api reference and keep no other state, so no call order is required. An exception
 * thrown by an api call is rethrown from await, leaves withContext and reaches the caller instead
 * of a Base.
 */
package com.selnelin.fdsh.plate.common.repository

import com.selnelin.fdsh.base.CallAwait
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BuyLink
import com.selnelin.fdsh.entity.ChainBean
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.SelectedOneKeySend
import com.selnelin.fdsh.entity.ShareFriendMoment
import com.selnelin.fdsh.entity.SmallInfo
import com.selnelin.fdsh.entity.rank.DetailRankList
import com.selnelin.fdsh.network.api.CommonKtApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * The only identifier used here that this class does not declare is commonKtApi, which it reads
 * through api.
 */
class Prod2Repository : CallAwait() {

    /**
     * lazy reads commonKtApi on the first access of api and keeps that reference for later calls;
     * the default lazy mode synchronizes that first read across threads.
     */
    private val api: CommonKtApi by lazy { commonKtApi }

    /*--------------------------------------------集合起来统一处理请求和返回-----------------------------------------------------------*/

    //得到商品详情
    suspend fun getGoodsDetail(
        platformType: String,
        itemId: String,
        attrs: String?,
        itemurl: String
    ): Base<GoodsItem> {
        // Dispatchers.IO keeps the request off the caller's dispatcher, such as the main thread,
        // for as long as it runs; a null attrs is forwarded as is.
        return withContext(Dispatchers.IO) {
            // async followed at once by await acts like calling the api directly inside
            // withContext: one child runs, and its result or exception becomes the return value.
            async {
                //发起请求
                api.getGoodsDetails(platformType, itemId, attrs, itemurl)
            }.await() //等待结果返回

        }
    }

    //查询是否收藏
    suspend fun isCollectItems(itemId: String, platformType: String): Base<*> {
        // Base<*> leaves the payload type open, so callers can rely on the wrapper but must cast
        // any data they read.
        return withContext(Dispatchers.IO) {
            async {
                //发起请求
                api.isItemCollected(itemId, platformType)
            }.await() //等待结果返回

        }
    }

    //收藏商品
    suspend fun addCollectGoods(goodsItem: String): Base<*> {
        // The named argument keeps goodsItem bound to the right api parameter even if that
        // parameter list is reordered.
        return withContext(Dispatchers.IO) {
            async {
                //发起请求
                api.addCollectGoods(goodsItem = goodsItem)
            }.await() //等待结果返回

        }
    }
    //删除收藏
    suspend fun delCollectGoods(itemId: String): Base<*> {
        // Passed by name for the same reason as in addCollectGoods.
        return withContext(Dispatchers.IO) {
            async {
                //发起请求
                api.delCollectGoods(itemId = itemId)
            }.await() //等待结果返回

        }
    }

    //获得相关商品
    suspend fun getGuessGoods(platformType: String, itemId: String): Base<List<GoodsItem>> {
        return withContext(Dispatchers.IO) {
            async {
                //发起请求
                api.getGuessLikeInfo(platformType, itemId)
                }.await() //等待结果返回

            }
        }

    //分享链接
    suspend fun getBuyLink(
        itemId: String?,
        activityId: String?,
        itemPrice: String?,
        itemEndPrice: String?,
        couponMoney: String?,
        itemTitle: String?,
        itemDesc: String?,
        itemShortTitle: String?,
        itemPic: String?,
        itemFrom: String?,
        isForeShow: String?,
        requestFrom: String?,
        freeId: String?,
        userShareType: String?,
        showEstimate: String?,
        tkRates: String?,
        show: String?,
        requestType: Int,
        xid: String?,
        attrs: String?
    ): Base<BuyLink> {
        // All twenty values are passed positionally in their declared order; requestType is the
        // only non-nullable one, and a null in any other is forwarded unchanged.
        return withContext(Dispatchers.IO) {
            async {
                //发起请求
                api.getBuyLink(
                    itemId,
                    activityId,
                    itemPrice,
                    itemEndPrice,
                    couponMoney,
                    itemTitle,
                    itemDesc,
                    itemShortTitle,
                    itemPic,
                    itemFrom,
                    isForeShow,
                    requestFrom,
                    freeId,
                    userShareType,
                    showEstimate,
                    tkRates,
                    show,
                    requestType,
                    xid,
                    attrs
                )
            }.await() //等待结果返回

        }
    }

    //得到进入店铺的链接
    suspend fun getIntoShopLink( userId: String?): Base<String> {
        return withContext(Dispatchers.IO) {
            async {
                // A null userId becomes an empty string, so getIntoShopLink(null) still sends a
                // request with "" as the user id.
                api.convertShop(userId ?: "")
            }.await() //等待结果返回

        }
    }
    //得到商家信息
    suspend fun getShopInfo(platformType: String, itemId: String, smallId:String): Base<SmallInfo> {
        return withContext(Dispatchers.IO) {
            async {
                // The order here is platformType, itemId, smallId, while isCollectItems passes
                // itemId before platformType.
                api.getItemShopInfo( platformType, itemId,smallId)
                }.await()
            }
        }

        /**
         * Here show is a non-null String, while getBuyLink takes it as String?; requestType is
         * again the only Int parameter.
         */
        suspend fun getChainTransfer(
            type: String?,
            itemid: String?,
            itemurl: String?,
            couponurl: String?,
            search_id: String?,
            itemtitle: String?,
            itemprice: String?,
            itemendprice: String?,
            tkrates: String?,
            showEstimate: String?,
            attrs: String?,
            prodUrl: String?,
            requestType: Int,
            show: String
        ): Base<ChainBean> {
            return withContext(Dispatchers.IO) {
                async {
                    // Arguments are positional and nearly all String?, so swapping two of them
                    // would still compile. Keep the order matching the api declaration; from and
                    // title_type are fixed to "0" and "".
                    api.convertGoodsLink(
                        type,
                        itemid,
                        itemurl,
                        couponurl,
                        search_id,
                        itemtitle,
                        itemprice,
                        itemendprice,
                        tkrates,
                        showEstimate,
                        attrs,
                        prodUrl,
                        "0",
                        "",
                        requestType,
                        show
                    )
                }.await()
            }
        }

        //获得物品的详情（图像）
        suspend fun getImages(itemId: String): Base<List<String>> {
            return withContext(Dispatchers.IO) {
                async {
                    // itemId is non-nullable here, so no empty-string substitution is needed,
                    // unlike getHotRankList.
                    api.getItemImages(itemId)
                }.await() //等待结果返回

            }
        }

    //得到物品的详情（热度）
    suspend fun getHotRankList(itemId: String?): Base<DetailRankList> {
            return withContext(Dispatchers.IO) {
                async {
                    // A null itemId is replaced by "" as in getIntoShopLink, so
                    // getHotRankList(null) still issues a request.
                    api.getHotRankList(itemId ?: "")
                }.await() //等待结果返回

            }
        }

    //得到物品的详情（功能）
    suspend fun getProdFunction(platformType: String): Base<List<Function>> {
        return withContext(Dispatchers.IO) {
            async {
                // Only platformType is sent; the call carries no item id.
                api.getThroughFunctions(platformType)
            }.await() //等待结果返回

        }
    }

    //分享到朋友圈
    suspend fun sendShareMomentInfo(
        images: String?,
        content: String?,
        comment: String?
    ): Base<SelectedOneKeySend> {
        // A response may carry no SelectedOneKeySend (data is null), so callers must check for it.
        return withContext(Dispatchers.IO) {
            async {
                // images, content and comment are each nullable and forwarded exactly as given.
                api.sendCloud(images, content, comment)
            }.await() //等待结果返回

        }
    }
    //分享到朋友圈
    suspend fun getFriendMomentInfo(
        type:String?, itemId:String?,itemTitle:String?,
        itemShortTitle:String?, itemPrice:String?, itemendPrice:String?, itemUrl:String?,couponUrl:String?,
        couponMoney:String?,itemPic:String?, activityId: String?,
        tkrates: String?, show:String?, attrs:String?
    ): Base<ShareFriendMoment> {
        return withContext(Dispatchers.IO) {
            async {
                // Fourteen nullable values are passed positionally in parameter order;
                // itemendPrice, spelled with a lowercase e, is the sixth argument.
                api.shareToFriendCircle(type, itemId,itemTitle,itemShortTitle ,itemPrice ,itemendPrice,itemUrl,couponUrl,
                    couponMoney,itemPic ,activityId, tkrates,show,attrs)
                }.await() //等待结果返回

            }
        }

    }

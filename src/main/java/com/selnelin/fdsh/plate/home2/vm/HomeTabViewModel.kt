/*
 * Holds the state for one home tab: a category header and a paged list of goods for a keyword.
 * reload fetches the header through the repository and restarts the goods list, and loadMore
 * fetches the next page. Each successful goods response sets cursor from the response's minId, so
 * pages must be requested one after another. goods keeps the merged list, while goodsStatus
 * reports only the latest page as a refresh or load-more result. keyword must be set first, or
 * nothing is requested.
 */
package com.selnelin.fdsh.plate.home2.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.home.HomeCategoryContainer
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.ext.isBlank
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.request
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.HomeApi
import com.selnelin.fdsh.plate.home2.repository.HomeRepository
import com.selnelin.fdsh.utils.EmojiUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeTabViewModel : BaseKtViewModel() {
    private val tag = "HomeTabViewModel"
    /**
     * The repository and the HTTP client are both created lazily on first use.
     */
    private val repositoryLazy = lazy { HomeRepository() }

    var keyword: String = ""
    /**
     * Paging token sent with each goods request. Refresh resets it to "1", and each successful
     * page replaces it with the response's minId, so a failed request leaves it unchanged and the
     * same page can be retried.
     */
    var cursor: String = "1"
    var page = 0
    val topDataLive = MutableLiveData<HomeCategoryContainer>()
    val goodsStatus: MutableLiveData<Status<List<GoodsItem>>> = MutableLiveData()
    var topData: HomeCategoryContainer? = null
    /**
     * Goods accumulated across pages. Only a successful refresh clears it, so a failed refresh
     * keeps the old items.
     */
    val goods = ArrayList<GoodsItem>()


    private val creatorLazy = lazy { HttpClientManager.getInstance() }

    private fun getCreator() = creatorLazy.value

    private fun getRepository() = repositoryLazy.value

    fun loadMore() {
        // Any type other than 3 appends the page after the current cursor.
        requestGoods(4)
    }

    /**
     * 加载更多，上拉，下拉刷新
     * requestType: 3 = refresh, otherwise load more
     */
    private fun requestGoods(requestType: Int) {
        // With no keyword or cursor the method returns without posting any status, so observers
        // get neither success nor error.
        if (keyword.isBlank() || cursor.isBlank()) return
        val call =
            getCreator().createService(HomeApi::class.java)
                .searchGoodsByCategory("", page.toString(), keyword, cursor)
        // enqueue runs the call asynchronously, and on Android Retrofit delivers callbacks on the
        // main thread, so setting value directly is allowed here.
        call.enqueue(object : Callback<BaseList<GoodsItem>> {
            override fun onFailure(call: Call<BaseList<GoodsItem>>, t: Throwable) {
                if (requestType == 3) {
                    goodsStatus.value = Status.refreshError(null, "数据有误")
                } else {
                    goodsStatus.value = Status.moreError(null, "数据有误")
                }
            }

            override fun onResponse(
                call: Call<BaseList<GoodsItem>>,
                response: Response<BaseList<GoodsItem>>
            ) {
                Log.e(tag, "onResponse: ${response.body()?.data}")
                if (response.isSuccessful) {
                    val body = response.body()
                    // A 2xx HTTP response still counts as an error unless the body's code is 200
                    // and its data is present.
                    if (body != null && body.code == 200 && body.data != null) {
                        cursor = body.minId.toString()
                        val list = body.data!!
                        // Called on the page before it is stored or posted, so goods and observers
                        // receive the same items.
                        EmojiUtils.fixEmoji(list)
                        if (requestType == 3) {
                            goods.clear()
                            goods.addAll(list)
                            // The status carries only this page's list, and observers that need
                            // every loaded item read goods.
                            goodsStatus.value = Status.refreshSuccess(list)
                        } else  {
                            goods.addAll(list)
                            goodsStatus.value = Status.moreSuccess(list)
                        }
                    } else {
                        if (requestType == 3) {
                            // Falls back to a generic message when the body or its msg is null.
                            goodsStatus.value = Status.refreshError(null, body?.msg?: "数据有误")
                        } else  {
                            goodsStatus.value = Status.moreError(null, body?.msg?: "数据有误")
                        }

                    }
                } else {
                    if (requestType == 3) {
                        goodsStatus.value = Status.refreshError(null, "数据有误")
                    } else  {
                        goodsStatus.value = Status.moreError(null, "数据有误")
                    }
                }
            }
        })
    }

    fun refreshGoods() {
        // A refresh replaces the goods, so it starts from the first page.
        cursor = "1"
        requestGoods(3)
    }


    fun reload() {
        if (keyword.isNotBlank()) {
            // The top data request runs separately and does not affect goods.
            requestTopData()
            // The two requests run in parallel with no ordering, so topDataLive and goodsStatus
            // may update in either order.
            refreshGoods()
        }
    }

    private fun requestTopData() {
        // The first lambda fetches the container for the current keyword, and the second stores
        // and publishes it. The third only logs the failure, leaving topData and topDataLive
        // unchanged.
        request({
            getRepository().getCategoryContainer(keyword)
        }, {
            topData = it
            topDataLive.value = it
        }, {
            LogUtils.log("requestTopData:${it.errorLog}", tag)
        })
    }

}

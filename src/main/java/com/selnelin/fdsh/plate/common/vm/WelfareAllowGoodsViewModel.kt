/*
 * Loads goods lists, rank categories and keyword alerts through one repository and publishes each
 * outcome as a success or error Status on LiveData. Four goods loaders (collection, rank, welfare
 * and all-welfare) write to the same goodsLiveData, so whichever request finishes last sets the
 * value observers see. Each goods loader takes a loadType: 3 produces refresh statuses and any
 * other value produces load-more statuses. Three of the loaders also replace page with the minId
 * returned by the server.
 */
package com.selnelin.fdsh.plate.common.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.entity.AlertData
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.rank.RankShopList
import com.selnelin.fdsh.plate.common.repository.WelfareResultChildRepository

class WelfareAllowGoodsViewModel : BaseViewModel() {
    private val repository by lazy { WelfareResultChildRepository() }
    private var pageSize = 20
    /**
     * Not incremented here. Collection and both welfare loaders overwrite it with the response's
     * minId, while loadRankList leaves it unchanged.
     */
    var page = 1

    /**
     * Shared by all four goods loaders, so a refresh and a load-more running at once can overwrite
     * each other's result.
     */
    val goodsLiveData = MutableLiveData<Status<List<GoodsItem>>>()
    val alertLiveData = MutableLiveData<Status<AlertData>>()
    val rankLiveData = MutableLiveData<Status<RankShopList>>()

    fun searchAlert(keyword:String){
        request(
            { repository.getAlertData(keyword)},
            {alertLiveData.value = Status.success(it)},
            {alertLiveData.value = Status.error(it.message)}, true)
    }

    //分类列表
    fun loadCategories(){
        request(
            { repository.getCategoryList()},
            {rankLiveData.value = Status.success(it)},
            {rankLiveData.value = Status.error(it.message)}, true)
    }

    // 收藏
    fun loadCollectionGoods(loadType: Int, minId: Int){
        requestNoCheck(
            { repository.listCollectGoods(minId, "-1")},
            { page = it.minId
                val goods = it.data
                // For example, loadType 3 emits refreshSuccess or refreshError, while 1 or 2 would
                // emit moreSuccess or moreError.
                if (loadType == 3) {
                    // A null or empty list is reported as an error with the message "无数据", not as
                    // a success with no items. This lets observers tell "no data" apart from an
                    // empty page.
                    if(goods==null||goods.isEmpty()){
                        goodsLiveData.value = Status.refreshError(null, "无数据")
                    }else{
                        goodsLiveData.value = Status.refreshSuccess(it.data!!.toList())
                    }
                }else{
                    if(goods==null||goods.isEmpty()){
                        goodsLiveData.value = Status.moreError(null, "无数据")
                    }else{
                        goodsLiveData.value = Status.moreSuccess(it.data!!.toList())
                    } }},
            {
                if (loadType == 3) { goodsLiveData.value = Status.refreshError(null, it.message) }
                else { goodsLiveData.value = Status.moreError(null, it.message) }})
    }

    //排行榜
    fun loadRankList(loadType: Int, saleType: Int, cid: Int){
        // No empty check here: an empty list is still published as a success.
        request(
            { repository.getRankList(saleType, cid)},
            {if (loadType == 3) { goodsLiveData.value = Status.refreshSuccess(it.list) }
            else { goodsLiveData.value = Status.moreSuccess(it.list) } },
            {
                if (loadType == 3) { goodsLiveData.value = Status.refreshError(null, it.message) }
                else { goodsLiveData.value = Status.moreError(null, it.message) }}, false)
    }

    //福利补贴商品
    fun loadWelfareAllowGoods(loadType: Int, cid: String, minId: String){
        requestNoCheck(
            { repository.getWelfareAllowGoods(cid = cid, minId = minId)},
            { page = it.minId
                // Unlike loadCollectionGoods, data is forwarded as is, even when it is empty.
                if (loadType == 3) { goodsLiveData.value = Status.refreshSuccess(it.data) }
                else { goodsLiveData.value = Status.moreSuccess(it.data) }},
            {
                if (loadType == 3) { goodsLiveData.value = Status.refreshError(null, it.message) }
                else { goodsLiveData.value = Status.moreError(null, it.message) }}, false)
    }

    //获取所有补贴专区商品
    fun loadWelfareAllowGoodsAll(loadType: Int, listId: String, minId: String){
        requestNoCheck(
            { repository.getWelfareAllowGoodsAll(listId = listId, minId = minId)},
            { page = it.minId
                if (loadType == 3) {  goodsLiveData.value = Status.refreshSuccess(it.data)  }
                else {  goodsLiveData.value = Status.moreSuccess(it.data)  } },
            {
                if (loadType == 3) {  goodsLiveData.value = Status.refreshError(null, it.message) }
                else {  goodsLiveData.value = Status.moreError(null, it.message) }}, false)
    }
}

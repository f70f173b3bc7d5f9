/*
 * A ViewModel that loads banners, categories, goods pages and an invite poster through
 * KsRepository and publishes each result as a Status in its own LiveData. Each fetch method wraps
 * one repository call in requestNoCheck and maps the response code and data to success or error
 * states. The last two lambdas handle a parsed response and a thrown failure. Callers should
 * observe a stream through its getter before triggering the fetch, because values are set with
 * setValue.
 */
package com.selnelin.fdsh.plate.platform.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.network.AppException
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.PlatformGoodsBean
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.ks.KsCategory
import com.selnelin.fdsh.plate.platform.repository.KsRepository

class KsViewModel : BaseViewModel() {

    /**
     * Created on first use, so the repository is only built once a request method runs.
     */
    private val repository by lazy { KsRepository() }

    private val banners = MutableLiveData<Status<List<Function>>>()

    private val categories = MutableLiveData<Status<List<KsCategory>>>()

    private val goods = MutableLiveData<Status<PlatformGoodsBean>>()

    private val poster = MutableLiveData<Status<String>>()

    fun getBanners(): MutableLiveData<Status<List<Function>>> {
        return banners
    }

    fun getCategories(): MutableLiveData<Status<List<KsCategory>>> {
        return categories
    }

    fun getGoods(): MutableLiveData<Status<PlatformGoodsBean>> {
        return goods
    }

    fun getPoster(): MutableLiveData<Status<String>> {
        return poster
    }

    fun getKsBanner() {
        requestNoCheck(
            { repository.getKsBanner() },
            {
                // Unlike the other fetches, an empty banner list posts nothing, so observers keep
                // whatever banner state they already had.
                if (it.code == 200) {
                    // 没数据就不设置
                    if (!it.data.isNullOrEmpty()) {
                        banners.value = Status.success(it.data)
                    }
                } else {
                    banners.value = Status.error("请求失败(${it.code})")
                }
            },
            {
                banners.value = Status.error("请求失败")
            },
            false
        )
    }

    /**
     * 快手分类
     */
    fun getKsCategory() {
        requestNoCheck(
            { repository.getKsCategory() },
            {
                if (it.code == 200) {
                    // An empty category list counts as an error here, so the UI gets a message
                    // instead of an empty success.
                    if (it.data.isNullOrEmpty()) {
                        categories.value = Status.error("数据为空")
                    } else {
                        categories.value = Status.success(it.data)
                    }
                } else {
                    categories.value = Status.error("请求失败：${it.code}")
                }
            },
            {
                categories.value = Status.error("请求失败")
            },
            true
        )
    }

    fun getKsGoodsList(
        loadStatus: Int,
        keyword: String?,
        catId: String?,
        sort: String?,
        minId: String?
    ) {
        requestNoCheck(
            {
                // Null arguments fall back to defaults, so a call with every filter null sends
                // keyword "", catId "0", sort "0" and minId "1".
                repository.getKsGoodsList(
                    keyword ?: "",
                    catId ?: "0",
                    sort ?: "0",
                    minId ?: "1"
                )
            },
            {
                // loadStatus: 3 刷新, 4 加载更多
                if (it.code == 200 && it.data != null) {
                    // Only loadStatus 3 or 4 posts a value, in both branches. For example,
                    // loadStatus 5 with code 200 leaves goods unchanged.
                    if (loadStatus == 3) {
                        goods.value = Status.refreshSuccess(it.data)
                    } else if (loadStatus == 4) {
                        goods.value = Status.moreSuccess(it.data)
                    }
                } else {
                    if (loadStatus == 3) {
                        goods.value = Status.refreshError(null,"刷新失败")
                    } else if (loadStatus == 4) {
                        goods.value = Status.moreError(null,"加载失败")
                    }
                }
            },
            {
                // This failure path ignores loadStatus and posts a plain error, so observers
                // cannot tell a failed refresh from a failed load-more.
                goods.value = Status.error("请求失败")
            },
            false
        )
    }


    fun getKsInvitePoster() {
        requestNoCheck(
            { repository.getKsInvitePoster() },
            {
                if (it.code == 200) {
                    // TextUtils.isEmpty is true for both null and "", so either gives the
                    // empty-data error.
                    if (TextUtils.isEmpty(it.data)) {
                        poster.value = Status.error("数据为空")
                    } else {
                        poster.value = Status.success(it.data)
                    }
                } else {
                    // Shows the server's own msg rather than the code, unlike the other fetches.
                    poster.value = Status.error(it.msg)
                }
            },
            { exception ->
                poster.value = Status.error(exception.message)
            },
            true
        )
    }
}

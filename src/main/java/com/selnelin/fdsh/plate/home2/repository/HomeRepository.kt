/*
 * Wraps the home-page network calls of the shared lazily created Home2Api so that callers can
 * suspend on them, running each call on the IO dispatcher. Nearly every method makes one call and
 * returns its result unchanged. getHomePagerMergeData is the exception. It fetches the static and
 * the varied splash together and copies the static fields onto the varied object. It then rebuilds
 * the varied open-pager list in the order given by openPagerSort.
 */
package com.selnelin.fdsh.plate.home2.repository

import com.selnelin.fdsh.base.CallAwait
import com.selnelin.fdsh.entity.HomeStyle
import com.selnelin.fdsh.entity.Splash
import com.selnelin.fdsh.network.api.Home2Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class HomeRepository : CallAwait() {
    /**
     * Built on first access by lazy with ApiInitializer as its initializer, so every method below
     * shares one instance; getApiOf only returns it.
     */
    internal val api: Home2Api by lazy(ApiInitializer)
    internal fun getApiOf() = api

    /**
     * Each wrapper starts the call in an async child of the IO context and awaits it at once, so
     * calls stay sequential and a failure in the child is thrown out of withContext to the caller.
     */
    suspend fun getCategoryContainer(cid: String) = withContext(Dispatchers.IO) {
        val data = async {
            getApiOf().getClassInfo(cid)
        }
        data.await()
    }

    /**
     * 花费库品牌聚合页面下各个栏目数据查询接口
     */
    suspend fun getDynamicUrlGoods(url: String, minId: String, sort: String) =
        withContext(Dispatchers.IO) {
            // minId and sort travel in a map under the keys min_id and sort, alongside the url.
            getApiOf().getGoodsByUrl(url, mapOf("min_id" to minId, "sort" to sort))
        }

    /**
     * 获取第一次弹窗
     */
    suspend fun getFirstPopup() = withContext(Dispatchers.IO) {
        val data = async {
            getApiOf().getFirstPopup()
        }
        data.await()
    }

    /**
     * 全部功能下，各个功能内容接口
     */
    suspend fun getHomeNavPagerData(id: String) =
        withContext(Dispatchers.IO) {
            val data = async {
                getApiOf().getNavFunctions(id)
            }
            data.await()
        }

    /**
     * 获取导航页功能集合数据
     */
    suspend fun getHomeNavPagerData() = withContext(Dispatchers.IO) {
        val data = async {
            getApiOf().getHomeNav()
        }
        data.await()
    }

    /**
     * 首页顶部数据
     */
    suspend fun getHomePagerData() = withContext(Dispatchers.IO) {
        val data = async {
            getApiOf().getStaticSplash()
        }
        data.await()
    }

    /**
     * 首页顶部数据
     */
    suspend fun getHomePagerMergeData(): Splash? = withContext(Dispatchers.IO) {
        // Both splash requests start before either is awaited, so they run at the same time; if
        // either result is null the whole method returns null.
        val staticRequest = async {
            getApiOf().getStaticSplash()
        }
        val variedRequest = async {
            getApiOf().getVariedSplash()
        }
        val staticSplash = staticRequest.await()
        val variedSplash = variedRequest.await()
        if (staticSplash != null && variedSplash != null) {
            // These top-level fields are copied from the static splash even when the data of
            // either splash is null.
            variedSplash.userAgreement = staticSplash.userAgreement
            variedSplash.time1 = staticSplash.time1
            variedSplash.background = staticSplash.background
            if (staticSplash.data != null && variedSplash.data != null) {
                variedSplash.data.apply {
                    isAdSwitch = staticSplash.data.isAdSwitch
                    isVerifySwitch = staticSplash.data.isVerifySwitch
                    strategy = staticSplash.data.strategy
                    homeClassBeans = staticSplash.data.homeClassBeans
                    homeTabs = staticSplash.data.homeTabs
                    // Static open-pager entries are appended to the varied list rather than
                    // replacing it, so both sets feed the reordering below.
                    staticSplash.data.openPagerData?.let {
                        if (it.isNotEmpty()) {
                            openPagerData.addAll(it)
                        }
                    }
                }
                variedSplash.splashAd = staticSplash.splashAd
                //重新处理区域数据
                val records: MutableList<HomeStyle> = ArrayList()
                // Builds records in openPagerSort order. For sort keys [b, a] and entries [a1, b1]
                // with keys a and b, records becomes [b1, a1]. Entries whose key is not in
                // openPagerSort are dropped.
                variedSplash.data.openPagerData.let { oldList ->
                    for (sortKey in variedSplash.data.openPagerSort) {
                        //排序
                        for (bean in oldList) {
                            if (bean.key == sortKey) {
                                records.add(bean)
                                // An entry with any other style code is removed and the scan
                                // stops, so a repeated sort key picks the next entry with that
                                // key. Breaking right after remove also keeps the for-each from
                                // stepping on after the list changed. Entries with style code
                                // A13013 stay in the list and the scan goes on, so every match is
                                // added, again for each repeat of its key.
                                if ("A13013" != bean.styleCode) {
                                    oldList.remove(bean)
                                    break
                                }
                            }
                        }
                    }
                }
                variedSplash.data.openPagerData = records
            }
            variedSplash
        } else {
            null
        }
    }

    /**
     * 首页平台戳记数据
     */
    suspend fun getHomePlatformGoods(type: String, minId: String, listId: String) =
        withContext(Dispatchers.IO) {
            val data = async {
                getApiOf().getPlatformGoods(type, minId, listId)
            }
            data.await()
        }

    /**
     * 首页精选推荐列表数据
     */
    suspend fun getHomeWorthGoods(type: String?, sort: String?, minId: String?, num: Int?) =
        withContext(Dispatchers.IO) {
            val data = async {
                getApiOf().getHomeWorthGoods(type, sort, minId, num)
            }
            data.await()
        }

    /**
     * 获取首页顶端平台分类数据接口
     */
    suspend fun getOpenPagerPlatformClass() = withContext(Dispatchers.IO) {
        val data = async {
            getApiOf().getPlatformClasses()
        }
        data.await()
    }

    /**
     * 获取首页侧边聚合页数据
     */
    suspend fun getPopup(location: String) = withContext(Dispatchers.IO) {
        val data = async {
            getApiOf().getHomePopup(location)
        }
        data.await()
    }

    /**
     * 获取热搜词语
     */
    suspend fun getSearchHotList() = withContext(Dispatchers.IO) {
        val data = async {
            // The hot-search list is always requested with the fixed argument index.
            getApiOf().getSearchList("index")
        }
        data.await()
    }

    /**
     * 分类首页推荐商品
     */
    suspend fun getSuperCateGoodsData(
        sonCategory: String,
        sort: String,
        cid: String,
        minId: String
    ) = withContext(Dispatchers.IO) {
        val data = async {
            getApiOf().searchGoods(sonCategory, sort, cid, minId)
        }
        data.await()
    }

    suspend fun getSuperCategory() = withContext(Dispatchers.IO) {
        val data = async {
            getApiOf().getSuperCategories()
        }
        data.await()
    }

    /**
     * 提交小程序数据id
     */
    suspend fun submitAppletDataIds(ids: String) = withContext(Dispatchers.IO) {
        val data = async {
            // ids goes to collectNav unchanged as a single string.
            getApiOf().collectNav(ids)
        }
        data.await()
    }
}

/*
 * Turns the splash response's page layout into an ordered list of HomeStyle entries and loads the
 * feed section separately. buildHomeStyles puts a header block sized from the screen width first,
 * rewrites or expands some style codes, and publishes the list on stylesLiveData. requestLoadFeed
 * publishes one extra HOME_FEEDS style on styleLiveData, so observers receive the layout and the
 * feed block through two separate LiveData values.
 */
package com.selnelin.fdsh.plate.home2.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ScreenUtils
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.HomeStyle
import com.selnelin.fdsh.entity.Splash
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.requestSimple
import com.selnelin.fdsh.plate.home2.repository.HomeRepository
import kotlin.math.ceil

class HomeChildViewModel : BaseKtViewModel() {
    private val tag = "HomeChildViewModel"
    private val repository by lazy { HomeRepository() }

    val items = ArrayList<Any>()

    var headerCount = 0;

    var feedCount = 0;

    var lastId = "-1"

    val countLiveData: MutableLiveData<Int> = MutableLiveData()

    val stylesLiveData = MutableLiveData<List<HomeStyle>>()

    val styleLiveData = MutableLiveData<HomeStyle>()

    fun buildHomeStyles(splash: Splash?) {
        val styles = mutableListOf<HomeStyle>()
        // Without openPagerData nothing is built or published, and the counters keep their
        // previous values.
        if (splash?.data?.openPagerData != null) {
            val openPagerData = splash.data!!.openPagerData
            // styles is still empty at this point, so this records 0.
            headerCount = styles.size
            // header area scaled from a 375-wide design
            val headerInfoStyle = HomeStyle()
            headerInfoStyle.styleCode = "A13013"
            // Example: if ScreenUtils.getAppScreenWidth() gives 1080, then 1080 * 71 / 375 = 204.48, which is rounded up
            // to 205.
            headerInfoStyle.styleHeight = ceil(ScreenUtils.getAppScreenWidth() * 71f / 375).toInt().toString()
            styles.add(headerInfoStyle)
            for (homeStyle in openPagerData) {
                // Every A13013 entry from the data becomes a 10dp spacer with the same code, so
                // the header added above is the only full-height A13013 block.
                if (homeStyle.styleCode == "A13013") {//只显示一个首页按钮区域
                    val style = HomeStyle()
                    style.styleCode = "A13013"
                    style.styleHeight = 10.dpToPxInt().toString()
                    styles.add(style)
                } else if (homeStyle.styleCode == "A13017") {
                    // A13017 entries are flattened: each of their activityData styles is added in
                    // order, and an entry without activityData adds nothing.
                    val activityData = homeStyle.activityData ?: continue
                    activityData.forEach {
                        styles.add(it)
                    }
                } else styles.add(homeStyle)
            }
            feedCount = items.size

            stylesLiveData.value = styles
        }
    }

    fun requestLoadFeed() {
        requestSimple(block = {
            repository.getOpenPagerPlatformClass()
        }, success = {
            if (it.isNotEmpty()) {
                styleLiveData.value = HomeStyle().apply {
                    styleCode = "HOME_FEEDS"
                    homeFeedsData = it
                }
            }
        }, error = {
            LogUtils.logError(it.errorLog.toString(), tag)
        })
    }
}

/*
 * Fetches the hot games ranking from SignInApi and publishes it as a Status on topGamesLiveData; a
 * failure publishes only the error message.
 */
package com.selnelin.fdsh.plate.tools.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.entity.GamesCollectionBean
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.SignInApi

/**
 * 游戏合集ViewModel
 * */
class GamesCollectionViewModel : BaseViewModel() {
    // 游戏列表
    val games: ArrayList<GamesCollectionBean> = arrayListOf()
    // 热门游戏排行榜LiveData
    val topGamesLiveData = MutableLiveData<Status<List<GamesCollectionBean>>>()
    // 热门游戏service
    private val mApi: SignInApi by lazy { HttpClientManager.getInstance().createService(SignInApi::class.java) }

    /**
     * 热门游戏排行榜
     * */
    fun loadTopGames() {
        // This passes true as the last argument, like loadVolcanicBaseInfo.
        requestNoCheck({
            mApi.getTopInfo()
        }, {
            // Unwraps the response and stores only its data list, unlike videoTaskLiveData in
            // DpVideoAdverViewModel, which keeps the whole Base wrapper from requestNoCheck.
            topGamesLiveData.value = Status.success(it.data)
        }, {
            topGamesLiveData.value = Status.error(it.message)
        }, true)
    }
}

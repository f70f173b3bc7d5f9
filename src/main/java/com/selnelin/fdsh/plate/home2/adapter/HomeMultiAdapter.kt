/*
 * Builds the home page list from HomeStyle rows: init registers one item provider per block, and
 * getItemType picks a provider for each row from its styleCode. Each known A130xx code maps to a
 * number from 1 to 14, HOME_FEEDS maps to 999 and A00000 to -10. Any other code falls back to 1,
 * the same as A13013. Providers that report user actions get this adapter as their listener, and
 * the adapter passes each event on to the optional HomeMultiAdapterListener. A banner selection
 * also copies the selected image background colour into every A13019 row.
 */
package com.selnelin.fdsh.plate.home2.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.HomeStyle
import com.selnelin.fdsh.plate.home2.adapter.provider.FudaiAreaProvider
import com.selnelin.fdsh.plate.home2.adapter.provider.HomeActivityItemProvider
import com.selnelin.fdsh.plate.home2.adapter.provider.HomeActivityScrollItemProvider
import com.selnelin.fdsh.plate.home2.adapter.provider.HomeBannerItemProvider
import com.selnelin.fdsh.plate.home2.adapter.provider.HomeFeedsItemProvider
import com.selnelin.fdsh.plate.home2.adapter.provider.HomeGridPagerItemProvider
import com.selnelin.fdsh.plate.home2.adapter.provider.HomeSingleImageItemProvider
import com.selnelin.fdsh.plate.home2.adapter.provider.HomeValroRiaItemProvider
import com.selnelin.fdsh.plate.home2.adapter.provider.NewcomerActivityProvider
import com.selnelin.fdsh.plate.home2.adapter.provider.NewcomerGoodsProvider
import com.selnelin.fdsh.plate.home2.adapter.provider.OrderCashProvider
import com.selnelin.fdsh.plate.home2.adapter.provider.ShakeGoodsItemProvider
import com.selnelin.fdsh.plate.home2.adapter.provider.SpaceItemProvider
import com.selnelin.fdsh.plate.home2.adapter.provider.StringItemProvider
import com.selnelin.fdsh.plate.home2.adapter.provider.TalentProvider
import com.selnelin.fdsh.plate.home2.fragment.HomeChildFragment

/**
 * 首页适配器
 *   基于[@BaseProviderMultiAdapter]
 */
class HomeMultiAdapter(
    private val fragment: HomeChildFragment,
    private val mListener: HomeMultiAdapterListener?
) : BaseProviderMultiAdapter<HomeStyle>(), LoadMoreModule, HomeBannerItemProvider.OnHomeBannerListener,
    HomeActivityScrollItemProvider.OnActivityScrollListener, HomeActivityItemProvider.OnActivityClickListener,
    HomeSingleImageItemProvider.OnSingleImageClickListener {

    /**
     * Kept as fields, unlike the other providers, so refreshProviders can reach them; both are
     * assigned during init, before any outside call can arrive.
     */
    private lateinit var gridPagerProvider: HomeGridPagerItemProvider
    private lateinit var feedsProvider: HomeFeedsItemProvider

    /**
     * Providers are looked up by the view type number that getItemType returns, so what decides
     * which one draws a row is each provider's own item type, not its place in this list.
     */
    init {
        addItemProvider(StringItemProvider())
        addItemProvider(SpaceItemProvider())
        addItemProvider(HomeBannerItemProvider(fragment, this))
        gridPagerProvider = HomeGridPagerItemProvider(fragment)
        addItemProvider(HomePromoteItemProvider(fragment, this))
        addItemProvider(gridPagerProvider)

        addItemProvider(TalentProvider())
        addItemProvider(HomeActivityScrollItemProvider(fragment, this))   // 活动入口-滚动
        addItemProvider(HomeActivityItemProvider(this))  // 活动入口

        addItemProvider(OrderCashProvider())
        addItemProvider(FudaiAreaProvider())

        addItemProvider(HomeValroRiaItemProvider(fragment))
        addItemProvider(ShakeGoodsItemProvider())
        addItemProvider(HomeSingleImageItemProvider(fragment, this))

        addItemProvider(NewcomerGoodsProvider())
        addItemProvider(NewcomerActivityProvider())

        addItemProvider(HomeFeedsItemProvider(fragment).apply { feedsProvider = this })
    }

    /**
     * 刷新provider
     */
    fun refreshProviders() {
        // Resets the page state held by the grid pager provider and the position held by the feeds
        // provider, the two providers this adapter keeps references to.
        gridPagerProvider.resetPage()
        feedsProvider.resetPosition()
    }

    /**
     * 实现[@override] 取不同type的provider
     */
    override fun getItemType(data: List<HomeStyle>, position: Int): Int = when (data[position].styleCode) {
        "A13013" -> 1
        "A13014" -> 2
        "A13015" -> 3
        "A13016" -> 4
        "A13018" -> 5
        "A13019" -> 6
        "A13020" -> 7
        "A13021" -> 8
        "A13022" -> 9
        "A13023" -> 10
        "A13024" -> 11
        "A13025" -> 12
        "A13027" -> 13
        "A13026" -> 14
        "HOME_FEEDS" -> 999
        "A00000" -> -10
        else -> 1
    }

    /**
     * Each forwarding override evaluates to Unit through the elvis when mListener is null, so
     * without a listener the event is simply dropped.
     */
    override fun onBannerClick(function: Function) = mListener?.onBannerClick(function) ?: Unit

    override fun onBannerScrolled(offset: Float, position: Int) = mListener?.onBannerScrolled(offset, position) ?: Unit

    override fun onActivityClick(function: Function) = mListener?.onActivityClick(function) ?: Unit

    override fun onPromptClick(function: Function) = mListener?.onPromptClick(function) ?: Unit

    /**
     * The single-argument banner selection is reported outward under the name onBannerChanged.
     */
    override fun onBannerSelected(function: Function) {
        mListener?.onBannerChanged(function)    // 回调给外层
    }

    /**
     * 将选中项的背景色同步到 A13019 样式并刷新该项
     */
    override fun onBannerSelected(itemPosition: Int, function: Function) {
        // return@forEachIndexed only skips to the next row and does not end the loop, so every
        // A13019 row takes the colour; rows at indexes 2 and 6 would both change and both be
        // notified.
        data.forEachIndexed { index, any ->
            val style = any as HomeStyle
            when (style.styleCode) {
                "A13019" -> {
                    style.bgColor = function.imageBgColor
                    // The notify is posted to the RecyclerView's queue rather than run at once, so
                    // it does not happen inside a layout or scroll pass that may have triggered
                    // the selection.
                    recyclerView.post { notifyItemChanged(index) }
                }
                else -> return@forEachIndexed
            }
        }
    }

    /**
     * 一次性图片的点击
     */
    override fun onImageClick(function: Function) = mListener?.onAdvertClick(function) ?: Unit

    /**
     * 接口 用来外层回调
     */
    interface HomeMultiAdapterListener {
        /**
         * The owner of the adapter implements this; single-image clicks arrive as onAdvertClick
         * and banner selections as onBannerChanged.
         */
        fun onPromptClick(prompt: Function)
        fun onBannerClick(banner: Function)
        fun onBannerScrolled(offset: Float, position: Int)
        fun onActivityClick(activity: Function)
        fun onBannerChanged(prompt: Function)
        fun onAdvertClick(function: Function)
    }
}

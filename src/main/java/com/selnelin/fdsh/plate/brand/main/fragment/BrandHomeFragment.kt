/*
 * Shows a brand home tab made of a banner carousel, a horizontal coupon strip, a horizontal row of
 * nav tabs with a scroll bar, and a two-page venue pager. Its data comes from a view model owned
 * by the parent fragment, looked up in initViews. createObserver subscribes to that model's main
 * page status only if parentModel is already set, so it depends on initViews running first. Each
 * successful status rebuilds the sections. Pull-to-refresh writes true to the parent's refreshing
 * value, and the observer stops the refresh animation when the next status arrives.
 */
package com.selnelin.fdsh.plate.brand.main.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.FragmentBrandHomeBinding
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.brand.BrandMainBannerBean
import com.selnelin.fdsh.entity.brand.BrandMainBean
import com.selnelin.fdsh.entity.brand.BrandMainCouponChildBean
import com.selnelin.fdsh.entity.brand.BrandMainTabBean
import com.selnelin.fdsh.ext.dpToPxFloat
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.brand.main.adapter.BrandBannerKtAdapter
import com.selnelin.fdsh.plate.brand.main.adapter.viewBinder.BrandHomeConponChildViewBinder
import com.selnelin.fdsh.plate.brand.main.adapter.viewBinder.BrandHomeGridChildViewBinder
import com.selnelin.fdsh.plate.brand.main.vm.BrandMainFLViewModel
import com.selnelin.fdsh.plate.home2.adapter.normal.HomeStatePagerAdapter
import com.selnelin.fdsh.widget.CustomSoundRefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.youth.banner.indicator.CircleIndicator

class BrandHomeFragment :
    BaseVmVbFragment<BrandMainFLViewModel, FragmentBrandHomeBinding>() ,
    BrandHomeGridChildViewBinder.ItemListener , OnRefreshListener{
    /**
     * Scoped to the parent fragment through ViewModelProvider, so fragments that ask the same
     * parent for this class share one instance.
     */
    private var parentModel: BrandMainFLViewModel? = null

    override fun onLazyLoad() {

    }

    private fun initBanner(list :MutableList<BrandMainBannerBean>?){
        //计算一下 Banner 的高度 ，宽高比 ； 341 : 123
        val bannerWidth = ScreenUtils.getAppScreenWidth() - dpToPxInt(34)
        // Keeps the 341:123 aspect ratio; for example, a banner 682 px wide gets 682 * 123 / 341 =
        // 246 px high.
        val bannerHeight = Math.ceil((bannerWidth * 123 / 341).toDouble()).toInt()

        val banner = mBinding.brandHomeBanner
        banner.setBannerGalleryEffect(8, 9)
        run {
            // The layout params are assigned back so the banner lays out again with the new
            // height.
            val layoutParams = banner.layoutParams
            layoutParams.height = bannerHeight
            banner.layoutParams = layoutParams
        }
        // The adapter, indicator, rounding and lifecycle observer are set up only the first time;
        // later calls reuse the adapter and just replace its data.
        var adapter:BrandBannerKtAdapter? = banner.adapter as BrandBannerKtAdapter?
        if (null == adapter){
            adapter = BrandBannerKtAdapter(list, true)
            adapter.contentDescription = "首页轮播图"
            banner.setAdapter(adapter)
            banner.setIndicator(CircleIndicator(banner.context))
            banner.setBannerRound(dpToPxFloat(10f))
            banner.addBannerLifecycleObserver(this)
        }
        // A null or empty list leaves the existing banner data and click listener in place.
        if (!list.isNullOrEmpty()) {
            `adapter`?.setNewData(list)
            // The listener is set again with each new list and reads that list by position.
            adapter?.setOnBannerListener { data, position ->
                val bannerBean = list?.get(position)!!
                FunctionDispatcher.getInstance().dispatchStyle(context, bannerBean.functionCode, bannerBean.functionModel)
            }
        }
    }

    /**
     * A new adapter is built on every call, and the items are a copy of the given list rather than
     * the list itself.
     */
    private fun initCoupon(list:List<BrandMainCouponChildBean>){
        val adapter = MultiTypeAdapter()
        val newlist = ArrayList<BrandMainCouponChildBean>()
        adapter.register(BrandMainCouponChildBean::class.java, BrandHomeConponChildViewBinder())
        newlist.addAll(list)
        adapter.items = newlist
        val mPopularContentRv = mBinding.brandHomeConponRv
        mPopularContentRv.layoutManager =
            LinearLayoutManager(mPopularContentRv.context, LinearLayoutManager.HORIZONTAL, false)
        mPopularContentRv.adapter = adapter
    }

    private fun initGrid(list:ArrayList<BrandMainTabBean>){
        val adapter = MultiTypeAdapter()
        val newlist = ArrayList<BrandMainTabBean>()
        newlist.addAll(list)
        // The scroll bar is shown only when there are more than five tabs: six tabs show it, five
        // hide it.
        if (list.size > 5) {
            mBinding.brandHomeGridBar.show()
        } else {
            mBinding.brandHomeGridBar.hide()
        }
        adapter.register(BrandMainTabBean::class.java, BrandHomeGridChildViewBinder())
        adapter.items = newlist
        val mPopularContentRv = mBinding.brandHomeGridRv
        mPopularContentRv.layoutManager =
            LinearLayoutManager(mPopularContentRv.context, LinearLayoutManager.HORIZONTAL, false)
        mPopularContentRv.adapter = adapter
        // Attaching the bar to the grid's RecyclerView lets it follow that list's horizontal
        // scroll.
        mBinding.brandHomeGridBar.attachRecyclerView(mBinding.brandHomeGridRv)
    }

    private fun initVenue(){
        val titles = arrayOf("精选会场","即将抢光")
        // The child fragment manager makes the two pages children of this fragment.
        val adapter1 = HomeStatePagerAdapter(childFragmentManager, 1)
        for (value in 0..1){
            val fragment = BrandSortFragment()
            val bundle = Bundle()
            // The first page gets order_by "1" and the second gets "2".
            bundle.putString("order_by", (value +1).toString())
            fragment.arguments = bundle
            adapter1.addFragment(fragment)
        }
        mBinding.brandHomeVenueVp.adapter = adapter1
        mBinding.brandHomeVenueTab.setViewPager(mBinding.brandHomeVenueVp,titles)

        // The tab ends up on the first page after passing through the second.
        mBinding.brandHomeVenueTab.setCurrentTab(1, true)
        mBinding.brandHomeVenueTab.setCurrentTab(0, true)
    }

    override fun createObserver() {
        if (parentModel != null){
            parentModel?.getMainPageStatus()?.observe(this, Observer {
                mBinding.brandHomeSrl.finishRefresh()
                // Only status 0 builds the sections; any other status just stops the refresh
                // indicator.
                if (it.status == 0){
                    // The content is cast to Base and its data to BrandMainBean; null data skips
                    // all sections.
                    val ba = (it.content as Base<*>).data as BrandMainBean?
                    if (ba != null){
                        if (ba.banner != null){
                            initBanner(ba.banner)
                        }
                        if (ba.nav != null){
                            initGrid(ba.nav as ArrayList<BrandMainTabBean>)
                        }
                        if (ba.coupon != null){
                            initCoupon(ba.coupon!!)
                        }
                        // Runs on each successful status, so the venue pager is rebuilt with new
                        // page fragments every time.
                        initVenue()
                    }
                }
            })
        }
    }


    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // requireParentFragment throws if this fragment has no parent fragment.
        parentModel = ViewModelProvider(this.requireParentFragment()).get(BrandMainFLViewModel::class.java)
        val customSoundHeader = CustomSoundRefreshHeader(context)
        val parseColor = Color.parseColor("#2a282e")
        customSoundHeader.setBackground(parseColor)
        mBinding.brandHomeSrl.setRefreshHeader(customSoundHeader)
        mBinding.brandHomeSrl.setEnableFooterFollowWhenNoMoreData(true)
        mBinding.brandHomeSrl.setOnRefreshListener(this)

        mBinding.brandHomeMoreTv.setOnClickListener {
            // Opens a fixed function code with no model attached.
            FunctionDispatcher.getInstance().dispatchStyle(context, "B11072", null)
        }
    }

    override fun onClickListener(position: Int, function: Function) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Only signals the parent model; finishRefresh is called in the observer when the next
        // main page status is delivered.
        parentModel?.getRefreshing()?.value = true
    }


}

/*
 * Builds the brand main screen: a pager of child pages with a tab strip above it, plus back, cart,
 * entrance and retry buttons. The view model loads the page and the observer in createObserver
 * reads the result. On success it builds the pages and the tab navigator from the returned tabs.
 * On failure it shows the error view instead. The first tab always gets a BrandHomeFragment and
 * every later tab a BrandSortFragment. MainTabAdapter calls back into startAnimator and mBinding
 * to animate titles and switch pages.
 */
package com.selnelin.fdsh.plate.brand.main.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.FragmentBrandMainBinding
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.brand.BrandMainBean
import com.selnelin.fdsh.entity.brand.BrandMainTabBean
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.brand.main.vm.BrandMainFLViewModel
import com.selnelin.fdsh.plate.home2.adapter.normal.HomeStatePagerAdapter
import com.selnelin.fdsh.widget.ElasticInterpolator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class BrandMainFragment : BaseVmVbFragment<BrandMainFLViewModel, FragmentBrandMainBinding>() {
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // An empty list skips the pager setup, so this first call only wires the entrance button;
        // pages appear once the load result arrives.
        initViewPager(
            mutableListOf()
        )
        mBinding.shopcarImage.setOnClickListener {
            FunctionDispatcher.getInstance().dispatchStyle(context, "B11075", null);
        }
        // Without arguments, or without the key, this defaults to true and the back button is
        // shown.
        var isShow = arguments?.getBoolean("TYPE_UI") ?: true;
        if (isShow) {
            show(mBinding.backImage);
        } else {
            hide(mBinding.backImage);
        }
        mBinding.backImage.setOnClickListener {
            activity?.finish();
        }
        // Retry reloads through the same view model call, so its result comes back through the
        // status observer below.
        mBinding.errorRetryText.setOnClickListener {
            mViewModel.loadHomePage()
        }
    }

    private fun initViewPager(tabs: List<BrandMainTabBean>?) {
        if (!tabs.isNullOrEmpty()) {
            val homeTabs = mutableListOf<String>()
            val fragmentAdapter =
                HomeStatePagerAdapter(
                    childFragmentManager,
                    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
                )

            // Pages are added in tab order, so pager position N always matches tab N; for three
            // tabs this gives one home page and two sort pages.
            tabs.forEachIndexed { index, mainTabBean ->
                if (index == 0) {
                    val param = Bundle();
                    // Reflective creation needs a public no-argument constructor; arguments must
                    // be set before the fragment is attached.
                    var fragment = BrandHomeFragment::class.java.newInstance()
                    fragment.arguments = param
                    fragmentAdapter.addFragment(fragment)
                } else {
                    val param = Bundle()
                    // Only later tabs pass their keyword; a null functionModel or keyword is
                    // stored as a null string.
                    param.putString("keyword", mainTabBean.functionModel?.keyword)
                    param.putBoolean("isNewpage", true)
                    param.putBoolean("ISSHOWBG", true)
                    val fragment = BrandSortFragment::class.java.newInstance()
                    fragment.arguments = param
                    fragmentAdapter.addFragment(fragment)
                }
                // Tabs without a name add nothing here, so this list can be shorter than the page
                // count.
                mainTabBean.name?.let { homeTabs.add(it) }
            }
            // The pager gets its adapter before the indicator is bound, so the navigator and pager
            // see the same tab count.
            mBinding.homePager.adapter = fragmentAdapter
            initMagicIndicator(tabs)
        }
        mBinding.entranceImage.setOnClickListener {
            FunctionDispatcher.getInstance().dispatchStyle(context, "B11070", null);
        }
    }

    private fun createCommonNavigator(tabData: List<BrandMainTabBean>): CommonNavigator? {
        val commonNavigator = CommonNavigator(context)
        // A pivot of 0.65 sets where the navigator tries to keep the selected title when the strip
        // scrolls.
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = MainTabAdapter(tabData, this)
        return commonNavigator
    }

    private fun initMagicIndicator(list: List<BrandMainTabBean>) {
        mBinding.tabIndicator.navigator = createCommonNavigator(list)
        // Binding forwards the pager's scroll and selection events to the indicator, and those
        // events drive the title listeners.
        ViewPagerHelper.bind(mBinding.tabIndicator, mBinding.homePager)
    }

    override fun onLazyLoad() {
        mViewModel.loadHomePage()
    }

    override fun createObserver() {
        mViewModel.getMainPageStatus().observe(this) {
            // Pages are shown only when status is 0 and the content's code is 200; for example,
            // status 0 with code 500 shows the error view.
            if (it.status == 0) {
                if ((it.content as Base).code != 200) {
                    hide(mBinding.homePager);
                    show(mBinding.errorView);
                } else {
                    hide(mBinding.errorView);
                    show(mBinding.homePager);
                    val data = (it.content as Base).data as BrandMainBean?;
                    // Each successful load builds a fresh adapter and navigator that replace the
                    // previous ones.
                    data?.tabs?.let {
                        initViewPager(it);
                    }
                }
            } else {
                hide(mBinding.homePager);
                show(mBinding.errorView);
            }
        }
        mViewModel.getRefreshing().observe(this) {
            // Any refreshing emission reloads without the loading indicator, whatever value it
            // carries.
            mViewModel.loadHomePage(showLoading = false)
        }
    }

    //缩放
    internal fun startAnimator(titleView: View) {
        // Both axes go 1.0 to 1.15 and back to 1.0 within 1000 ms, so the title briefly grows 15%
        // and settles through the elastic interpolator.
        val scalex = ObjectAnimator.ofFloat(titleView, "scaleX", 1.0f, 1.15f, 1.0f)
        val scaley = ObjectAnimator.ofFloat(titleView, "scaleY", 1.0f, 1.15f, 1.0f)
        val animaSet = AnimatorSet();
        animaSet.duration = 1000
        animaSet.interpolator = ElasticInterpolator(0.4f)
        animaSet.playTogether(scalex, scaley)
        animaSet.start()

    }
}

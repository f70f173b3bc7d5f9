/*
 * Hosts the discovery screen: four child pages in a view pager, a title strip built by
 * TabTitleAdapter, and a search button. initViews wires the pager and the strip together, so the
 * order of pages in the adapter must match the order of names. jumpCurrentVp lets outside code
 * switch pages.
 */
package com.selnelin.fdsh.plate.find.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentPagerAdapter

import com.selnelin.fdsh.base.BaseKtVbFragment
import com.selnelin.fdsh.databinding.FragmentDiscoveryBinding
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.getStatusBarHeight
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.find.activity.SearchDiscoveryActivity

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class _DiscoveryFragment : BaseKtVbFragment<FragmentDiscoveryBinding>() {

    private fun createCommonNavigator(names: Array<String>): CommonNavigator {
        val navigator = CommonNavigator(requireContext())
        navigator.adapter = TabTitleAdapter(names, this)
        return navigator

    }

    override fun initViews(view: View, bundle: Bundle?) {
        val topLayout = mBinding.topLayout
        // Pushes the top bar below the status bar, plus an extra gap of 8.dpToPxInt().
        topLayout.setTopMargin(getStatusBarHeight() + 8.dpToPxInt())

        val adapter: MainPagerAdapter?
        adapter =
            MainPagerAdapter(
                childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            )
        adapter.addFragment( FeaturedFragment())
        adapter.addFragment( MaterialNewFragment())
        adapter.addFragment( WireReportFragment(false))
        adapter.addFragment( GoodFragment())
        mBinding.viewPager.setAdapter(adapter)
        // With four pages, a limit of 4 keeps the view of every page alive, so swiping back does
        // not recreate it.
        mBinding.viewPager.setOffscreenPageLimit(4)
        val names = arrayOf("精选单品", "素材广场", "线报", "好货")
        mBinding.tabIndicator.setNavigator(createCommonNavigator(names))
        // Forwards pager scrolls and selections to the strip, so swipes and title clicks both
        // reach TabTitleChangeListener.
        ViewPagerHelper.bind(
            mBinding.tabIndicator, mBinding.viewPager
        )
        mBinding.searchImageView.setOnClickListener{
            val intent = Intent(activity, SearchDiscoveryActivity::class.java)
            // The search screen gets the index of the page that was open at tap time, under the
            // INDEX extra.
            intent.putExtra("INDEX", mBinding.viewPager.currentItem)
            startActivity(intent)
        }
    }

    override fun onLazyLoad() {}

    fun jumpCurrentVp(index:Int){
        // Calls made before the binding exists are ignored instead of touching mBinding.
        if (isBindingInitialized){
            mBinding.viewPager.setCurrentItem(index)
        }
    }

}

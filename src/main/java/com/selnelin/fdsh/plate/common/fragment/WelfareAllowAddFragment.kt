/*
 * Hosts four goods lists in one pager: each page is a WelfareAllowGoodsFragment built with index 0
 * to 3. The tab strip labels the pages in the same order, so index 0 is all goods, 1 the
 * collection, and 2 and 3 the two sales rankings.
 */
package com.selnelin.fdsh.plate.common.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.databinding.FragmentWelfareAllowAddBinding
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.common.vm.WelfareListResultViewModel

class WelfareAllowAddFragment :
    BaseVmVbFragment<WelfareListResultViewModel, FragmentWelfareAllowAddBinding>() {

    private fun initTab() {
        val adapter = MainPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        adapter.addFragment(WelfareAllowGoodsFragment.createFragment(0))
        adapter.addFragment(WelfareAllowGoodsFragment.createFragment(1))
        adapter.addFragment(WelfareAllowGoodsFragment.createFragment(2))
        adapter.addFragment(WelfareAllowGoodsFragment.createFragment(3))

        mBinding.goodsPager.adapter = adapter
        // A limit of 4 with four pages keeps every page alive once it is created, so switching
        // tabs does not rebuild their lists.
        mBinding.goodsPager.offscreenPageLimit = 4
        mBinding.goodsTabLayout.setViewPager(
            mBinding.goodsPager, arrayOf("全部商品", "我的收藏", "2小时销量", "全天销量")
        )
    }

    override fun createObserver() {
    }

    override fun onLazyLoad() {

    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        initTab()
    }

}

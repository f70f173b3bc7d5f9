/*
 * Gives a ViewPager2 five pages. Each page is a new FeedsFragment built with no arguments, so
 * every position gets the same kind of page.
 */
package com.selnelin.fdsh.plate.home2.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selnelin.fdsh.plate.home2.fragment.FeedsFragment

class FeedsPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        // 返回页面的数量
        return 5
    }

    override fun createFragment(position: Int): Fragment {
        // 创建对应位置的Fragment
        return FeedsFragment()
    }
}

/*
 * Feeds ViewPager2 a fixed list of fragments supplied by the caller. Each position returns the
 * fragment at that index, and the page count is the list size, so a list of three fragments gives
 * pages 0 to 2.
 */
package com.selnelin.fdsh.plate.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 主页适配器
 *
 */

class MainFragmentAdapter(fragmentActivity: FragmentActivity, private val fragments:List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * 获取fragment列表
     */
    fun getFragments() = fragments
}

/*
 * Supplies a ViewPager2 with one HomeChildTabFragment per tab string in types, passing each page's
 * position under "INDEX" and its string under "DATA" in the fragment's arguments.
 */
package com.selnelin.fdsh.plate.home2.adapter.normal

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.selnelin.fdsh.plate.home2.fragment.HomeChildTabFragment

/**
 * Home feeds tabs fragment pager adapter
 *
 */
class FeedsPagerAdapter(fragment: Fragment, val types: List<String>) : FragmentStateAdapter(fragment) {
    val fragment: Fragment = fragment
    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putInt("INDEX", position)
        bundle.putString("DATA", types[position])
        // Class.newInstance needs a public no-argument constructor on HomeChildTabFragment.
        val homeChildTabFragment = HomeChildTabFragment::class.java.newInstance()
        homeChildTabFragment.arguments = bundle
        return homeChildTabFragment
    }

    override fun getItemCount(): Int {
        return types?.size ?: 0
    }
}

/*
 * Supplies a ViewPager2 with one HomeWorthPagerFragment per ValroRiaTitleBean in data.
 * FragmentStateAdapter calls createFragment lazily for each page position, and getItemCount fixes
 * how many positions exist, so the size of data is the page count.
 */
package com.selnelin.fdsh.plate.home2.adapter.normal

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.selnelin.fdsh.entity.home.ValroRiaTitleBean
import com.selnelin.fdsh.plate.home2.fragment.HomeWorthPagerFragment

/**
 * 值得买页面viewPage
 *
 */
class HomeWorthPagerAdapter(fragment: Fragment, val data: List<ValroRiaTitleBean>) : FragmentStateAdapter(fragment) {
    val fragment: Fragment = fragment
    /**
     * Passes the position under "INDEX" and the bean under "DATA"; ValroRiaTitleBean must
     * implement Parcelable or the cast throws ClassCastException.
     */
    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putInt("INDEX", position)
        bundle.putParcelable("DATA", data[position] as Parcelable)
        // Class.newInstance calls the public no-argument constructor, and the arguments are set
        // before the fragment is returned.
        val homeWorthPagerFragment = HomeWorthPagerFragment::class.java.newInstance()
        homeWorthPagerFragment.arguments = bundle
        return homeWorthPagerFragment
    }

    override fun getItemCount(): Int {
        return data.size
    }
}

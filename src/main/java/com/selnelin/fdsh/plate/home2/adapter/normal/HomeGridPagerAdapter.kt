/*
 * Supplies a ViewPager2 with one HomeGridPagerFragment per HomeNavBean. Each fragment gets its
 * position under "INDEX" and its bean under "DATA" in its arguments.
 */
package com.selnelin.fdsh.plate.home2.adapter.normal

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.selnelin.fdsh.entity.home.HomeNavBean
import com.selnelin.fdsh.plate.home2.fragment.HomeGridPagerFragment

/**
 * Home grid viewPage适配
 *
 */
class HomeGridPagerAdapter(fragment: Fragment, val data: List<HomeNavBean>) : FragmentStateAdapter(fragment) {
    val fragment: Fragment = fragment
    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putInt("INDEX", position)
        // The cast throws ClassCastException unless HomeNavBean implements Parcelable. Storing the
        // bean in the Bundle lets the arguments survive fragment state restore.
        bundle.putParcelable("DATA", data[position] as Parcelable)
        val homeGridPagerFragment = HomeGridPagerFragment::class.java.newInstance()
        homeGridPagerFragment.arguments = bundle
        return homeGridPagerFragment
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }
}

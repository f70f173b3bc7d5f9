/*
 * Supplies a ViewPager2 hosted by a FragmentActivity with one ValroRiaPagerFragment per
 * ValroRiaTitleBean in data. Each page is created lazily by createFragment. The page count always
 * equals the size of data, so an empty list shows no pages.
 */
package com.selnelin.fdsh.plate.home2.adapter.normal

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.selnelin.fdsh.entity.home.ValroRiaTitleBean
import com.selnelin.fdsh.plate.home2.fragment.ValroRiaPagerFragment

/**
 * 值得买页面viewPage
 *
 */
class ValroRiaPagerAdapter(fragment: FragmentActivity, val data: List<ValroRiaTitleBean>) : FragmentStateAdapter(fragment) {
    val activity: FragmentActivity = fragment
    /**
     * Passes the position under "INDEX" and the bean under "DATA"; ValroRiaTitleBean must
     * implement Parcelable or the cast throws ClassCastException.
     */
    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putInt("INDEX", position)
        bundle.putParcelable("DATA", data[position] as Parcelable)
        // Class.newInstance needs a public no-argument constructor on ValroRiaPagerFragment. Here
        // the position and bean reach the fragment only through the arguments Bundle.
        val valroRiaPagerFragment = ValroRiaPagerFragment::class.java.newInstance()
        valroRiaPagerFragment.arguments = bundle
        return valroRiaPagerFragment
    }

    override fun getItemCount(): Int {
        return data.size
    }
}

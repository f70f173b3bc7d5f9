/*
 * Feeds a ViewPager2 with one VIPOrSNGridPagerFragment per HomeNavBean in data, so the page count
 * equals data.size. Each fragment gets its page index, spanCount (5 by default) and its bean in
 * the arguments under "INDEX", "spanCount" and "DATA". Every bean must implement Parcelable, or
 * the cast in createFragment throws.
 */
package com.selnelin.fdsh.plate.platform.adapter

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.selnelin.fdsh.entity.home.HomeNavBean
import com.selnelin.fdsh.plate.platform.fragment.VIPOrSNGridPagerFragment

/**
 * 描述　: 图标详情适配器
 */
class VIPOrSNGridPagerAdapter(
    val fragmentActivity: FragmentActivity,
    val data: List<HomeNavBean>,
    val spanCount:Int=5
) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putInt("INDEX", position)
        bundle.putInt("spanCount", spanCount)
        bundle.putParcelable("DATA", data[position] as Parcelable)
        // A fresh instance is created on each call; the adapter keeps no reference to it.
        val fragment = VIPOrSNGridPagerFragment::class.java.newInstance()
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount(): Int {
        return data.size
    }
}

/*
 * Supplies a ViewPager with one HotRankChildFragment per category, putting the category's fqcat, a
 * fixed sale type of 1 and the page index into the fragment's arguments, which the fragment reads
 * back in initViews.
 */
package com.selnelin.fdsh.plate.rank.adapter

import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.selnelin.fdsh.entity.HotRankCategory
import com.selnelin.fdsh.plate.rank.fragment.HotRankChildFragment

class HotRankPagerAdapter(fm: FragmentManager, behavior: Int, private val categorys: List<HotRankCategory.Category>) :
    FragmentStatePagerAdapter(fm, behavior) {

    override fun getItem(position: Int): HotRankChildFragment {
        val bundle = Bundle()
        bundle.putInt(HotRankChildFragment.FQ_CAT, categorys[position].fqcat)
        bundle.putInt(HotRankChildFragment.SALE_TYPE, 1)
        // The page index lets the fragment pick out which activity-wide scroll-to-top and
        // tab-change events are meant for it.
        bundle.putInt(HotRankChildFragment.FRAGMENT_POS, position)
        val fragment = HotRankChildFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return categorys.size
    }
}

/*
 * Creates one PagerFragment per page for a FragmentStatePagerAdapter, and passes the page position
 * as INDEX and the matching list entry as TYPE in its arguments.
 */
package com.selnelin.fdsh.plate.test

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.lang.ref.WeakReference

class PagerFragmentAdapter(fm: FragmentManager, behavior: Int, dataList: List<String>)
    : FragmentStatePagerAdapter(fm, behavior) {
    private var dataRef = WeakReference(dataList)

    override fun getItem(position: Int): PagerFragment {
        val fragmentData = Bundle()
        fragmentData.putInt("INDEX", position)
        // The list is held only weakly; once it is collected, TYPE falls back to an empty string
        // and getCount reports zero pages.
        val typeData = dataRef.get()?.let { return@let it[position] } ?: ""
        fragmentData.putString("TYPE", typeData)
        val fragment: Fragment = PagerFragment::class.java.newInstance()
        fragment.arguments = fragmentData
        return fragment as PagerFragment
    }

    override fun getCount(): Int {
        return dataRef.get()?.let { return@let it.size } ?: 0
    }

}

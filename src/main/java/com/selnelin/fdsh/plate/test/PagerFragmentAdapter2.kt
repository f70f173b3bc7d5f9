/*
 * Pager adapter whose page count comes from a weakly held list (zero once that list is collected)
 * and which returns a new ListFragment with no arguments for every position.
 */
package com.selnelin.fdsh.plate.test

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.lang.ref.WeakReference

class PagerFragmentAdapter2(fm: FragmentManager, behavior: Int, dataList: List<String>)
    : FragmentStatePagerAdapter(fm, behavior) {
    private val dataRef = WeakReference(dataList)

    override fun getItem(position: Int): ListFragment {
        return ListFragment()
    }

    override fun getCount(): Int {
        return dataRef.get()?.let { return@let it.size } ?: 0
    }

}

/*
 * Builds the PDD pager pages from a list of CPSTabBean tabs. Each page's arguments carry its
 * position under "INDEX" and the tab id under "TYPE". The page class depends on the position, not
 * on the tab data.
 */
package com.selnelin.fdsh.plate.fragment_adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selnelin.fdsh.entity.CPSTabBean
import com.selnelin.fdsh.plate.platform.fragment.PDDGoodsFragment
import com.selnelin.fdsh.plate.platform.fragment.PDDHomeFragment

class PDDFragmentAdapter(
    fm: FragmentManager, behavior: Int, tabBeans: List<CPSTabBean>
) : FragmentStatePagerAdapter(fm, behavior) {
    private val tabs: List<CPSTabBean> = tabBeans
    override fun getCount(): Int {
        return tabs.size
    }

    override fun getItem(position: Int): Fragment {
        val bean = tabs[position]
        // The first tab always gets PDDHomeFragment and every later tab gets PDDGoodsFragment, so
        // reordering the tab list changes which tab shows the home page.
        if (position == 0){
            val bundle = Bundle()
            bundle.putInt("INDEX", position)
            // The tab's id, not a type field, is stored under the "TYPE" key.
            bundle.putString("TYPE", bean.id)
            return PDDHomeFragment::class.java.newInstance().apply {
                arguments = bundle
            }
        }else{
            val bundle = Bundle()
            bundle.putInt("INDEX", position)
            bundle.putString("TYPE", bean.id)
            // newInstance uses reflection, so this fragment class needs a public no-argument
            // constructor.
            return PDDGoodsFragment::class.java.newInstance().apply {
                arguments = bundle
            }
        }
    }
}

/*
 * Builds one pager page per 1688 tab, each a T1688CpsFragment whose arguments carry the page
 * position under "INDEX" and the tab id under "TYPE".
 */
package com.selnelin.fdsh.plate.fragment_adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selnelin.fdsh.entity.CPSTabBean
import com.selnelin.fdsh.plate.platform.fragment.T1688CpsFragment

class T1688FragmentAdapter(
    fm: FragmentManager, behavior: Int, tabBeans: List<CPSTabBean>
) : FragmentStatePagerAdapter(fm, behavior) {
    private val tabs: List<CPSTabBean> = tabBeans
    override fun getCount(): Int {
        return tabs.size
    }

    override fun getItem(position: Int): Fragment {
        // An index outside the list throws here, so getCount must stay in step with the same list.
        val bean = tabs[position]
        val bundle = Bundle()
        bundle.putInt("INDEX", position)
        // The fragment reads its category from this id, stored under the "TYPE" key.
        bundle.putString("TYPE", bean.id)
        return T1688CpsFragment::class.java.newInstance().apply {
            arguments = bundle
        }
    }
}

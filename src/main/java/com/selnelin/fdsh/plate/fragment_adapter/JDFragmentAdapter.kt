/*
 * Builds one pager page per JD tab, each a JDGoodsFragment whose arguments carry the page position
 * under "INDEX" and the tab's type under "TYPE".
 */
package com.selnelin.fdsh.plate.fragment_adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selnelin.fdsh.entity.JDTabBean
import com.selnelin.fdsh.plate.platform.fragment.JDGoodsFragment

class JDFragmentAdapter(
    fm: FragmentManager, behavior: Int, tabBeans: List<JDTabBean>
) : FragmentStatePagerAdapter(fm, behavior) {
    /**
     * The page count and each page's "TYPE" come from this list, so it must not change without
     * telling the pager.
     */
    private val tabs: List<JDTabBean> = tabBeans
    override fun getCount(): Int {
        return tabs.size
    }

    override fun getItem(position: Int): Fragment {
        // A FragmentStatePagerAdapter calls this only when it needs a fresh fragment, for example
        // after the old one was destroyed, so every page must rebuild itself from these arguments
        // alone.
        val bean = tabs[position]
        val bundle = Bundle()
        bundle.putInt("INDEX", position)
        bundle.putString("TYPE", bean.type)
        return JDGoodsFragment::class.java.newInstance().apply {
            arguments = bundle
        }
    }
}

/*
 * Builds one pager page per platform category, each a VipCpsFragment whose arguments carry the
 * page position under "INDEX" and the category id under "TYPE".
 */
package com.selnelin.fdsh.plate.fragment_adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selnelin.fdsh.entity.PlatformTabBean
import com.selnelin.fdsh.plate.platform.fragment.VipCpsFragment

class VipFragmentAdapter(
    fm: FragmentManager, behavior: Int, tabBeans: List<PlatformTabBean.CategoriesBean>
) : FragmentStatePagerAdapter(fm, behavior) {
    /**
     * The tabs are the CategoriesBean entries of a PlatformTabBean, so the pager shows one page
     * for each category.
     */
    private val tabs: List<PlatformTabBean.CategoriesBean> = tabBeans
    override fun getCount(): Int {
        return tabs.size
    }

    override fun getItem(position: Int): Fragment {
        val bean = tabs[position]
        val bundle = Bundle()
        bundle.putInt("INDEX", position)
        // Pages are told apart only by this id and the index, so two categories with the same id
        // load the same content.
        bundle.putString("TYPE", bean.id)
        return VipCpsFragment::class.java.newInstance().apply {
            arguments = bundle
        }
    }
}

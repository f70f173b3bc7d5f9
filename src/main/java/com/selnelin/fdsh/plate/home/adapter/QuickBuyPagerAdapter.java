/*
 * Supplies a ViewPager with a list of fragments, one page per fragment, in the order they were
 * added.
 */
package com.selnelin.fdsh.plate.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class QuickBuyPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    public QuickBuyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Does not notify the pager, so add pages before attaching the adapter or call
     * notifyDataSetChanged afterwards.
     */
    public void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
    }

    @Override
    public int getCount() {
        if (fragments == null) return 0;
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


}

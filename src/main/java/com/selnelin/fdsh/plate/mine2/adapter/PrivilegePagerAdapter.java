/*
 * Keeps an ordered list of fragments and an optional title list for a ViewPager, with one page per
 * added fragment in insertion order.
 */
package com.selnelin.fdsh.plate.mine2.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PrivilegePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept by reference, so clear() also empties the caller's list; when set it needs at least
     * getCount() entries, since getPageTitle indexes it by position.
     */
    private List<String> titles;
    private List<Fragment> fragments = new ArrayList<>();

    public PrivilegePagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * Null fragments are dropped, so getCount() counts only real pages.
     */
    public void addFragment(Fragment fragment) {
        if (fragment == null) return;
        fragments.add(fragment);
    }

    public void clear() {
        if (fragments != null) fragments.clear();
        if (titles != null) titles.clear();
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }


    /**
     * 第一页的 Fragment 不销毁
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (position != 0) {
            // Other positions go through FragmentStatePagerAdapter, which saves the fragment's
            // state and removes it from the FragmentManager.
            super.destroyItem(container, position, object);
        }
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }


    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null) {
            return titles.get(position);
        } else {
            return super.getPageTitle(position);
        }
    }

}

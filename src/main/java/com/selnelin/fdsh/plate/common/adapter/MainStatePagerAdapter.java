/*
 * Works like the plain fragment pager adapter, but as a FragmentStatePagerAdapter it can destroy
 * fragments that move off screen and keep only their saved state. Fragments are appended in order
 * through addFragment, which skips nulls. Titles are matched by position and must have at least as
 * many entries as there are fragments. clear empties both lists in place. Neither addFragment nor
 * clear notifies the adapter, so a caller changing the pages after attaching the adapter has to do
 * so itself.
 */
package com.selnelin.fdsh.plate.common.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainStatePagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles;

    public MainStatePagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void addFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        fragments.add(fragment);
    }

    public void clear() {
        if (fragments != null) {
            fragments.clear();
        }
        if (titles != null) {
            // The titles list is the caller's own list, stored by setTitles, so this also empties
            // that list, and it must be mutable.
            titles.clear();
        }
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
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
        }
        return super.getPageTitle(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

}

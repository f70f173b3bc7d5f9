/*
 * Pages a list of fragments that callers add one at a time, with optional tab titles supplied as a
 * separate list. Neither addFragment nor clear notifies the pager, so callers call
 * notifyDataSetChanged themselves after changing the contents.
 */
package com.selnelin.fdsh.plate.home2.adapter.normal;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeStatePagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles;

    public HomeStatePagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void addFragment(Fragment fragment) {
        if (null == fragment) {
            return;
        }
        fragments.add(fragment);
    }

    /**
     * setTitles stores the caller's list itself, so clearing here also empties that list.
     */
    public void clear() {
        if (fragments != null) {
            fragments.clear();
        }
        if (titles != null) {
            titles.clear();
        }
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The first page never reaches the state adapter's destroy step, so its fragment stays in
        // place when the user swipes away from it.
        if (position == 0) return;
        super.destroyItem(container, position, object);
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
        // Titles are indexed by page position, so the titles list must be at least as long as the
        // fragment list; without titles the base class result is returned.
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

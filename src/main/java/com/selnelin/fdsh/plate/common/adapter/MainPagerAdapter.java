/*
 * Backs a ViewPager with fragments that callers append in order through addFragment, which skips
 * nulls, plus optional tab titles set through setTitles. As a FragmentPagerAdapter it keeps every
 * fragment it has created in the FragmentManager, and getItem hands back the stored instance for a
 * position. Titles are read at the same position as fragments, so a titles list shorter than the
 * fragment list throws for the positions it lacks.
 */
package com.selnelin.fdsh.plate.common.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles;

    public MainPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void addFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        fragments.add(fragment);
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
        // With no titles set, the PagerAdapter default is returned, which is null.
        return super.getPageTitle(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

}

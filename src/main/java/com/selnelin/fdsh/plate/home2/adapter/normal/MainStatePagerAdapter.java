/*
 * Builds one home page per HomeClassBean: the first entry, or any of type "index", becomes a
 * HomeChildFragment, and the rest become HomeTabFragment instances given their position and
 * category id. instantiateItem records each live fragment in a position-keyed weak map that
 * getFragment reads, and destroyItem drops entries except for page 0, which is never destroyed.
 * Because getItemPosition always answers POSITION_NONE, remove followed by notifyDataSetChanged
 * rebuilds every page from the shortened list.
 */
package com.selnelin.fdsh.plate.home2.adapter.normal;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selnelin.fdsh.entity.home.HomeClassBean;
import com.selnelin.fdsh.plate.home2.fragment.HomeChildFragment;
import com.selnelin.fdsh.plate.home2.fragment.HomeFragment;
import com.selnelin.fdsh.plate.home2.fragment.HomeTabFragment;

import java.lang.ref.WeakReference;
import java.util.List;

public class MainStatePagerAdapter extends FragmentStatePagerAdapter {

    private WeakReference<HomeFragment> homeFragmentRef;
    private List<String> titles;
    private List<HomeClassBean> classBeans;
    /**
     * Keys are the positions at the time each fragment was instantiated, and the values are weak
     * so the map never keeps a fragment alive.
     */
    private SparseArray<WeakReference<Fragment>> fragmentRefs = new SparseArray<>();

    public MainStatePagerAdapter(@NonNull FragmentManager fm, int behavior, HomeFragment homeFragment, List<HomeClassBean> list) {
        super(fm, behavior);
        homeFragmentRef = new WeakReference<>(homeFragment);
        // The list is kept by reference, so remove also shortens the caller's list.
        classBeans = list;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (position == 0) return;
        fragmentRefs.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return classBeans == null ? 0 : classBeans.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        HomeClassBean classBean = classBeans.get(position);
        if (position == 0 || "index".equals(classBean.getType())) {
            //首页
            return new HomeChildFragment();
        }
        HomeTabFragment fragment = new HomeTabFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("INDEX", position);
        // The arguments hold the page position under INDEX and the bean's category id under DATA.
        arguments.putString("DATA", classBean.getCid());
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }

    public Fragment getFragment(int index) {
        WeakReference<Fragment> ref = fragmentRefs.get(index);
        // Returns null when that position was never instantiated, has been destroyed, or its
        // fragment has been collected.
        return ref == null ? null : ref.get();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        WeakReference<Fragment> weakReference = new WeakReference<>(fragment);
        fragmentRefs.put(position, weakReference);
        return fragment;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }


    public void remove(int index) {
        if (classBeans != null) {
            classBeans.remove(index);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Telling the pager every fragment is gone makes it recreate all pages after a change, so
        // positions shifted by remove get fragments built from the new list.
        return POSITION_NONE;
    }
}

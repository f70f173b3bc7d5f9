/*
 * Inflates fragment_search_super and nothing else, because both initViews and onLazyLoad have
 * empty bodies, so the page shows only what that layout itself declares.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseFragment;

public class SearchSuperFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_super;
    }

    @Override
    public void initViews(LayoutInflater inflater, @Nullable View view, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onLazyLoad() {

    }
}

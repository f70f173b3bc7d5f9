/*
 * Adapter that lists string items in rows built from the medal reveal item layout, with a holder
 * that runs ButterKnife binding on its row view when created.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;

public class MedalRevealAdapter extends BaseRecyclerViewAdapter<String, MedalRevealAdapter.MedalRevealViewHolder> {

    public MedalRevealAdapter() {
        super(R.layout.holder_medal_reveal_recycler_item);
    }

    @Override
    public void bindItem(MedalRevealViewHolder holder, int position, String item) {
    }


    public static class MedalRevealViewHolder extends BaseViewHolder {

        public MedalRevealViewHolder(@NonNull View view) {
            super(view);
            // Binding here runs once per holder, not on every rebind.
            ButterKnife.bind(this, view);
        }
    }
}

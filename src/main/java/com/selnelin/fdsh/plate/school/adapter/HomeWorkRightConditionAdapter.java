/*
 * Shows a list of strings in the same letter item layout as the left-hand adapter. Each ViewHolder
 * binds its tvLetter once at construction, and bindItem only writes the string into it.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;

public class HomeWorkRightConditionAdapter extends BaseRecyclerViewAdapter<String, HomeWorkRightConditionAdapter.ViewHolder> {

    public HomeWorkRightConditionAdapter() {
        super(R.layout.holder_normal_letter_list_item);
    }

    @Override
    public void bindItem(ViewHolder holder, int position, String text) {
        holder.tvLetter.setText(text);
    }

    public static class ViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {

        @BindView(R.id.tv_letter)
        public TextView tvLetter;

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs when the holder is created, so bindItem can use tvLetter without a lookup.
            ButterKnife.bind(this, itemView);
        }

    }
}

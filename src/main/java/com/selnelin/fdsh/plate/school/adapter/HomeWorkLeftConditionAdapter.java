/*
 * Lists plain strings, one per row, inflated from the shared letter list item layout. The
 * ViewHolder binds tvLetter when it is built, so bindItem has nothing to do but set the row's
 * text.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;

public class HomeWorkLeftConditionAdapter extends BaseRecyclerViewAdapter<String, HomeWorkLeftConditionAdapter.ViewHolder> {

    public HomeWorkLeftConditionAdapter() {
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
            // Binding happens in the constructor, so tvLetter is already set by the time bindItem
            // runs.
            ButterKnife.bind(this, itemView);
        }

    }
}

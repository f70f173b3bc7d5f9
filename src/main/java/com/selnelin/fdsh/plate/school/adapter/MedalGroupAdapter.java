/*
 * Shows medal groups as list rows, each row holding its own three-column grid of medals. A holder
 * builds its grid and child adapter once, when it is created; bindItem then only swaps that child
 * adapter's data, so a recycled row reuses the same grid.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;
import com.selnelin.fdsh.entity.MedalGroupBean;

public class MedalGroupAdapter extends BaseRecyclerViewAdapter<MedalGroupBean, MedalGroupAdapter.ViewHolder> {
    public MedalGroupAdapter() {
        super(R.layout.holder_my_medal_group_item);
    }

    @Override
    public void bindItem(ViewHolder holder, int position, MedalGroupBean item) {
        // Name and rate are joined with no separator between them.
        holder.setText(R.id.my_medal_group_tv_title, item.getName() + item.getRate());
        holder.childAdapter.setNewData(item.getMedal());
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.my_medal_rv_medal_list)
        public RecyclerView mRecyclerView;

        public MedalChildAdapter childAdapter;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            Context context = view.getContext();

            // Three columns, so seven medals fill rows of 3, 3 and 1.
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            SimpleItemAnimator animator = (SimpleItemAnimator) mRecyclerView.getItemAnimator();
            // Turning off change animations stops cells fading when the medal data is replaced;
            // the cast relies on the default item animator being a SimpleItemAnimator.
            animator.setSupportsChangeAnimations(false);
            mRecyclerView.setHasFixedSize(true);
            childAdapter = new MedalChildAdapter();

            mRecyclerView.setAdapter(childAdapter);
        }
    }
}

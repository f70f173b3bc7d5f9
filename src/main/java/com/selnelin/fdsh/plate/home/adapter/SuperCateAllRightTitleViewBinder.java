/*
 * Shows a section heading in the right-hand category list, writing the title of each
 * SuperCateAllRightTitle item into the row's TextView. onCreateViewHolder inflates
 * item_super_cate_all_right_title, and the holder binds mTextView through ButterKnife so it is set
 * before onBindViewHolder runs.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.SuperCateAllRightTitle;

import me.drakeet.multitype.ItemViewBinder;

public class SuperCateAllRightTitleViewBinder extends ItemViewBinder<SuperCateAllRightTitle, SuperCateAllRightTitleViewBinder.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_super_cate_all_right_title, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SuperCateAllRightTitle data) {
        // The text is set on every bind, so a recycled heading row always shows its current item's
        // title.
        holder.mTextView.setText(data.getTitle());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView mTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

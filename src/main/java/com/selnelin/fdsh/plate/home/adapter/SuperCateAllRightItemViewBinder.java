/*
 * Shows one second-level category as an image and name in the right-hand list and opens a detail
 * screen when it is tapped. The number of third-level children decides which screen opens, and
 * each Intent carries the category name under data_title and the data under data_child.
 * onCreateViewHolder inflates the row, and the holder binds its views through ButterKnife before
 * onBindViewHolder fills them.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.SuperCategory;
import com.selnelin.fdsh.plate.home.activity.SuperCateChildEmptyActivity;
import com.selnelin.fdsh.plate.home.activity.SuperCateChildImageActivity;
import com.selnelin.fdsh.plate.home.activity.SuperCateChildTextActivity;

import com.selnelin.fdsh.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class SuperCateAllRightItemViewBinder extends ItemViewBinder<SuperCategory.ChildDataBeanX, SuperCateAllRightItemViewBinder.ViewHolder> {


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_super_cate_all_right_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SuperCategory.ChildDataBeanX data) {
        // The image and name are loaded at bind time, while the children are read only when the
        // row is tapped.
        GlideUtils.loadImage(data.getImageLevelTwo(), holder.mImageView);
        holder.mTvDesc.setText(data.getNameLevelTwo());

        // The click listener captures this row's data and replaces any listener left from an
        // earlier item on the recycled holder.
        holder.itemView.setOnClickListener(view -> {
            List<SuperCategory.ChildDataBeanX.ChildDataBean> childData = data.getChildData();
            if (childData != null) {
                // Up to 8 children open the image grid screen and more open the text list, so 5
                // children open SuperCateChildImageActivity and 12 open
                // SuperCateChildTextActivity.
                if (childData.size() <= 8) {
                    Intent target = new Intent(view.getContext(), SuperCateChildImageActivity.class);
                    target.putExtra("data_title", data.getNameLevelTwo());
                    target.putParcelableArrayListExtra("data_child", (ArrayList<? extends Parcelable>) childData);
                    view.getContext().startActivity(target);
                } else {
                    Intent target = new Intent(view.getContext(), SuperCateChildTextActivity.class);
                    target.putExtra("data_title", data.getNameLevelTwo());
                    target.putParcelableArrayListExtra("data_child", (ArrayList<? extends Parcelable>) childData);
                    view.getContext().startActivity(target);
                }
            } else {
                // With no child list the empty screen opens, and data_child then holds the
                // second-level item itself and not a list.
                Intent target = new Intent(view.getContext(), SuperCateChildEmptyActivity.class);
                target.putExtra("data_title", data.getNameLevelTwo());
                target.putExtra("data_child", data);
                view.getContext().startActivity(target);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        public ConstraintLayout mLayout;
        @BindView(R.id.image_view)
        public ImageView mImageView;
        @BindView(R.id.tv_desc)
        public TextView mTvDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

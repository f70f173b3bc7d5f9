/*
 * Binds an ItemSpace to a blank spacer row, setting the spacer view's pixel height from the item
 * on each bind.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.ItemSpace;

public class SpaceItemBinder extends ItemViewBinder<ItemSpace, SpaceItemBinder.SpaceViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull SpaceViewHolder holder, ItemSpace ItemSpace) {
        // A height of zero or less is replaced with SizeUtils.dp2px(8.0F) and written back into the
        // item, so later binds reuse the stored value.
        if (ItemSpace.height <= 0) {
            ItemSpace.height = SizeUtils.dp2px(8.0F);
        }
        // The view's own layout params are edited and set back; setLayoutParams makes the view
        // measure again with the new height.
        ViewGroup.LayoutParams lp = holder.spaceView.getLayoutParams();
        lp.height = ItemSpace.height;
        holder.spaceView.setLayoutParams(lp);
    }

    @NonNull
    @Override
    public SpaceViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_home_space, viewGroup, false);
        return new SpaceViewHolder(view);
    }

    public static class SpaceViewHolder extends RecyclerView.ViewHolder {
        public View spaceView;

        public SpaceViewHolder(@NonNull View itemView) {
            super(itemView);
            // spaceView is looked up once from item_home_space by id. onBindViewHolder uses it
            // without a null check, so that layout must contain the id.
            spaceView = itemView.findViewById(R.id.space_view_line);
        }
    }
}

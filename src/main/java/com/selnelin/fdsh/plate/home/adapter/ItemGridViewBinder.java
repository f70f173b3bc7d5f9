/*
 * Binds a home-page row that lays out one image per function side by side in a container,
 * rebuilding all image views on every bind. Each image is sized from the screen width read once in
 * the constructor and loaded from the function's image address. On tap it hands the function's
 * code and model to the shared function dispatcher.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.ItemGrid;

import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ScreenUtil2;

import me.drakeet.multitype.ItemViewBinder;

public class ItemGridViewBinder extends ItemViewBinder<ItemGrid, ItemGridViewBinder.ViewHolder> {

    private int screenWidth;
    private static final String TAG = "ItemGridViewBinder";
    public ItemGridViewBinder(Context context) {
        this.screenWidth = ScreenUtil2.getScreenWidth();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull final ItemGrid item) {
        //首先清空所有的view，包括所有的子view
        viewHolder.mContainer.removeAllViews();
        // Because the container was emptied first, a recycled row never keeps images from its
        // previous item.
        final int totalSize = item.datas.size();
        for (int i = 0; i < totalSize; i++) {
            final Function function = item.datas.get(i);
            ImageView imageView = new ImageView(viewHolder.itemView.getContext());
            // Only named functions get a content description; the others get none.
            if (!TextUtils.isEmpty(function.getName())) {
                imageView.setContentDescription("首页金刚区（非滚动）-" + function.getName());
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Integer division splits the width evenly, and the height is a fifth of the screen
            // width. For example, a 1080-pixel screen with 4 functions gives 270 by 216 pixels. An
            // empty list skips the loop, so this division never sees zero.
            params.width = screenWidth / totalSize;
            params.height = screenWidth / 5;
            imageView.setLayoutParams(params);
            GlideUtils.loadImage(function.getImage(), imageView);
            imageView.setOnClickListener(v -> {
                // The single model is wrapped in a one-element array for the dispatcher.
                FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), function.getFunctionCode(), new Function.FunctionModel[]{function.getFunctionModel()});
            });
            viewHolder.mContainer.addView(imageView);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_home_grid, viewGroup, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container) public LinearLayout mContainer;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }

    }
}

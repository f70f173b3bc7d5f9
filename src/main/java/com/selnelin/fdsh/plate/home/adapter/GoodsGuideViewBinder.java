package com.selnelin.fdsh.plate.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.utils.GlideUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A goods row of infoType "2" in DailyFragment's list: its composed image; a tap opens its url as the
 * keyword of B11016, as the other goods lists do for this type.
 */
public class GoodsGuideViewBinder extends ItemViewBinder<GoodsItem, GoodsGuideViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.holder_home_goods_image_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsItem item) {
        GlideUtils.loadImage(item.getNewComposeImage(), holder.image);
        holder.image.setOnClickListener(v -> {
            Function.FunctionModel model = new Function.FunctionModel();
            model.setKeyword(item.getUrl());
            FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B11016", new Function.FunctionModel[]{model});
        });
    }

    /** The one image of holder_home_goods_image_item; HomeStyleViewBinder binds the same row. */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_goods_image_iv_image);
        }
    }
}

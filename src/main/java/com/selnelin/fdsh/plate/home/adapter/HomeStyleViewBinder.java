package com.selnelin.fdsh.plate.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.HomeStyle;
import com.selnelin.fdsh.utils.GlideUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A block of DailyFragment's page that the page style itself fills (A13007): the style's image; a tap
 * dispatches the style's click function when it has one.
 */
public class HomeStyleViewBinder extends ItemViewBinder<HomeStyle, GoodsGuideViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected GoodsGuideViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new GoodsGuideViewBinder.ViewHolder(inflater.inflate(R.layout.holder_home_goods_image_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull GoodsGuideViewBinder.ViewHolder holder, @NonNull HomeStyle item) {
        GlideUtils.loadImage(item.getImage(), holder.image);
        Function click = item.getClick();
        holder.image.setOnClickListener(click == null ? null : v -> FunctionDispatcher.getInstance()
                .dispatchStyle(v.getContext(), click.getFunctionCode(), new Function.FunctionModel[]{click.getFunctionModel()}));
    }
}

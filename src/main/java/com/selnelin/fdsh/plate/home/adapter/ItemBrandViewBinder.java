/*
 * Binds an ItemBrand into a brand card showing a logo, name, introduction and a grid of up to
 * three goods, plus a button that opens BrandDetailActivity with the brand's id. The ViewHolder
 * creates one BrandGridAdapter when it is constructed. Each bind sets that adapter on the grid,
 * hands it the trimmed goods list and refreshes it. A null goods list hides the grid entirely.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.ItemBrand;
import com.selnelin.fdsh.plate.home.activity.BrandDetailActivity;
import com.selnelin.fdsh.widget.AutoLineGridView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.selnelin.fdsh.utils.ViewUtils;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ItemBrandViewBinder extends ItemViewBinder<ItemBrand, ItemBrandViewBinder.ViewHolder> {
    private static final String TAG = "ItemBrandViewBinder";

    /**
     * Glide's RoundedCorners takes a radius in pixels, so logos get 26 px corners at any screen
     * density; one options object is shared by every bind.
     */
    private RequestOptions requestOptions = new RequestOptions().transform(new RoundedCorners(26));

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ItemBrand item) {
        List<GoodsItem> goods = item.getData();
        if (goods != null) {
            ViewUtils.visible(holder.mRecyclerView);
            holder.mRecyclerView.setAdapter(ViewHolder.getGridAdapter(holder));
            // Only the first three goods are shown. A list of five becomes subList(0, 3), while a
            // list of two, or an empty one, is passed as it is and leaves the grid visible.
            if (goods.size() >= 3) {
                holder.setData(goods.subList(0, 3));
            } else {
                holder.setData(goods);
            }
        } else {
            ViewUtils.gone(holder.mRecyclerView);
        }

        // Loading with the application context ties the request to the app rather than to the
        // screen that hosts the list.
        Glide.with(BasicApp.getContext()).load(item.getBrandLogo()).apply(requestOptions).into(holder.logoIv);
        holder.nameTv.setText(item.getFqBrandName());
        holder.introduceTv.setText(item.getIntroduce());
        // The listener is replaced on each bind, so a recycled holder opens the brand it currently
        // shows.
        holder.moreIv.setOnClickListener(v -> {
            Context context = holder.itemView.getContext();
            Intent intent = new Intent(context, BrandDetailActivity.class);
            intent.putExtra("id", item.getId());
            context.startActivity(intent);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_brand_normal, parent, false);
        return new ViewHolder(root);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mRecyclerView)
        public AutoLineGridView mRecyclerView;

        @BindView(R.id.bg_iv)
        public ImageView bgIv;
        @BindView(R.id.logo_iv)
        public ImageView logoIv;
        @BindView(R.id.name_tv)
        public TextView nameTv;
        @BindView(R.id.introduce_tv)
        public TextView introduceTv;
        @BindView(R.id.more_iv)
        public ImageView moreIv;

        private BrandGridAdapter gridAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            gridAdapter = new BrandGridAdapter(itemView.getContext());

        }


        public static BrandGridAdapter getGridAdapter(ItemBrandViewBinder.ViewHolder viewHolder) {
            return viewHolder.gridAdapter;
        }

        /**
         * Replaces the adapter's list and redraws the whole grid; no per-item change events are
         * sent.
         */
        public void setData(List<GoodsItem> goods) {
            gridAdapter.setGoodsList(goods);
            gridAdapter.notifyDataSetChanged();
        }
    }
}

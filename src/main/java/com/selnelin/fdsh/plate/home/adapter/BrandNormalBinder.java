/*
 * Binds a brand card with a rounded logo, a name, an introduction, a grid of at most three goods
 * and a more button that opens the brand detail screen. Each holder owns one BrandGridAdapter,
 * created along with it. On bind the grid is shown or hidden depending on whether the brand has a
 * goods list, the adapter is attached and fed a trimmed list, and Glide loads the logo with a
 * corner transform that every bind shares.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.ItemBrand;
import com.selnelin.fdsh.plate.home.activity.BrandDetailActivity;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.widget.AutoLineGridView;

import java.util.List;

public class BrandNormalBinder extends ItemViewBinder<ItemBrand, BrandNormalBinder.BrandNormalHolder> {
    private static final String TAG = "q";

    @NonNull
    @Override
    public BrandNormalHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_brand_normal, parent, false);
        return new BrandNormalHolder(root);
    }

    /**
     * One RequestOptions per binder, reused for every logo load; RoundedCorners takes its radius
     * in pixels, so corners are 26 px at any screen density.
     */
    private RequestOptions requestOptions = new RequestOptions()
            .transform(new RoundedCorners(26));

    @Override
    public void onBindViewHolder(@NonNull BrandNormalHolder holder, ItemBrand brand) {
        List<GoodsItem> datas = brand.getData();
        // Only a null list hides the grid; an empty list keeps it visible with nothing in it.
        if (datas != null) {
            ViewUtils.visible(BrandNormalHolder.getGridView(holder));
            // The holder's own adapter is attached again on every bind before its data is
            // replaced.
            BrandNormalHolder.getGridView(holder).setAdapter(BrandNormalHolder.getGoodsAdapter(holder));
            // Caps the grid at three goods: a brand with five goods shows the first three through
            // subList(0, 3), while one with two goods shows both. subList is a view over the
            // brand's list, not a copy.
            if (datas.size() >= 3) {
                holder.bindGoods(datas.subList(0, 3));
            } else {
                holder.bindGoods(datas);
            }
        } else {
            ViewUtils.gone(BrandNormalHolder.getGridView(holder));
        }
        Glide.with(BasicApp.getContext())
                .load(brand.getBrandLogo())
                .apply(requestOptions)
                .into(BrandNormalHolder.getLogoView(holder));

        BrandNormalHolder.getNameView(holder).setText(brand.getFqBrandName());
        BrandNormalHolder.getIntroduceView(holder).setText(brand.getIntroduce());

        // Only the more icon opens the brand detail; tapping elsewhere on the card does nothing
        // here. The listener is set on each bind so a recycled card points at its current brand.
        BrandNormalHolder.getMoreView(holder).setOnClickListener(v -> openBrandDetail(holder, brand, v));
    }

    private static void openBrandDetail(BrandNormalHolder holder, ItemBrand brand, View v) {
        Context context = holder.itemView.getContext();
        Intent intent = new Intent(context, BrandDetailActivity.class);
        intent.putExtra("id", brand.getId());
        context.startActivity(intent);
    }

    public static class BrandNormalHolder extends RecyclerView.ViewHolder {
        private final AutoLineGridView gridView;
        private final BrandGridAdapter goodsAdapter;
        private final ImageView logoView;
        private final TextView nameView;
        private final TextView introduceView;
        private final ImageView moreView;

        public BrandNormalHolder(View itemView) {
            super(itemView);
            gridView = itemView.findViewById(R.id.recycler_view);
            logoView = itemView.findViewById(R.id.logo_iv);
            nameView = itemView.findViewById(R.id.name_tv);
            introduceView = itemView.findViewById(R.id.introduce_tv);
            moreView = itemView.findViewById(R.id.more_iv);
            goodsAdapter = new BrandGridAdapter(itemView.getContext());

        }

        public static AutoLineGridView getGridView(BrandNormalHolder holder) {
            return holder.gridView;
        }

        public static BrandGridAdapter getGoodsAdapter(BrandNormalHolder holder) {
            return holder.goodsAdapter;
        }

        public static ImageView getLogoView(BrandNormalHolder holder) {
            return holder.logoView;
        }

        public static TextView getNameView(BrandNormalHolder holder) {
            return holder.nameView;
        }

        public static TextView getIntroduceView(BrandNormalHolder holder) {
            return holder.introduceView;
        }

        public static ImageView getMoreView(BrandNormalHolder holder) {
            return holder.moreView;
        }

        /**
         * Replaces the grid's data and redraws it in full; it is called only when the brand has a
         * non-null goods list.
         */
        public void bindGoods(List<GoodsItem> goods) {
            goodsAdapter.setGoodsList(goods);
            goodsAdapter.notifyDataSetChanged();
        }
    }
}

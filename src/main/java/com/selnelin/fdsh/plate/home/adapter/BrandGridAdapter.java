/*
 * Fills a grid-style AdapterView with goods cells, each showing an image, a short title and an end
 * price. setGoodsList stores the list, and getCount reports its size, or zero while no list is
 * set. getView inflates a new cell or reuses a recycled one, fills it, and wires a tap that passes
 * the goods item to FunctionDispatcher with style "B11000". A recycled cell finds its holder
 * through the view's tag, which the holder sets on itself when it is created.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.utils.GlideUtils;

import java.util.List;

public class BrandGridAdapter extends BaseAdapter {

    private final Context context;

    /**
     * Stored by reference exactly as passed to setGoodsList; getView reads it by position whenever
     * getCount is above zero.
     */
    private List<GoodsItem> goodsList;

    public List<GoodsItem> getGoodsList() {
        return goodsList;
    }

    @Override
    public int getCount() {
        if (goodsList == null) {
            return 0;
        }
        return goodsList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        BrandGridViewHolder holder;
        // A cell is inflated only when the list view has none to recycle; the holder constructor
        // stores itself as the view's tag, which the else branch casts back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_brand_grid, parent, false);
            holder = new BrandGridViewHolder(convertView);
        } else {
            holder = (BrandGridViewHolder) convertView.getTag();
        }

        GoodsItem goodsItem = goodsList.get(position);

        GlideUtils.loadImageWithDefaultPlaceholder(goodsItem.getItemPic(), holder.iconImage);

        holder.titleText.setText(goodsItem.getItemShortTitle());
        holder.priceText.setText(goodsItem.getItemEndPrice());

        // The listener is set again on every call, so a recycled cell opens the goods item it now
        // shows rather than the one it showed before.
        holder.itemView.setOnClickListener(v -> openGoodsDetail(goodsItem, v));

        return convertView;
    }

    private static void openGoodsDetail(GoodsItem goodsItem, View v) {

        FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B11000", goodsItem);
    }

    public BrandGridAdapter(Context context) {
        this.context = context;
    }

    public void setGoodsList(List<GoodsItem> goodsList) {
        this.goodsList = goodsList;
    }

    public class BrandGridViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iconImage;
        private final TextView titleText;
        private final TextView priceText;

        public BrandGridViewHolder(@NonNull View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.icon_iv);
            priceText = itemView.findViewById(R.id.price_tv);
            titleText = itemView.findViewById(R.id.title_tv);
            // Required by getView's reuse path, which reads this tag back as the holder of a
            // recycled cell.
            itemView.setTag(this);
        }
    }
}

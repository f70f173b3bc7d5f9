/*
 * Renders a BrandHead as one row that holds a horizontal list of brand entries. Each holder builds
 * its own nested RecyclerView and MultiTypeAdapter once, backed by a private list. Binding only
 * swaps that list's contents and notifies the adapter, so a recycled row reuses the nested setup
 * instead of rebuilding it. BrandHeadChildBinder draws the entries.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.BrandHead;
import com.selnelin.fdsh.entity.ItemBrandHead;
import com.selnelin.fdsh.widget.BrandItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class BrandHeadBinder extends ItemViewBinder<BrandHead, BrandHeadBinder.BrandHeadHolder> {
    @NonNull
    @Override
    public BrandHeadHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_brand_head, parent, false);
        return new BrandHeadHolder(root);
    }

    @Override

    public void onBindViewHolder(@NonNull BrandHeadHolder holder, BrandHead brandHead) {
        // Passes the item's datas list straight through; a null or empty list yields an empty row.
        BrandHeadHolder.bindItems(holder, brandHead.datas);
    }

    /**
     * 头部品牌横向列表
     */
    public static class BrandHeadHolder extends RecyclerView.ViewHolder {

        private final MultiTypeAdapter adapter;
        private final ArrayList<Object> items;

        public BrandHeadHolder(View itemView) {
            super(itemView);
            RecyclerView recyclerView = itemView.findViewById(R.id.recycler_view);
            adapter = new MultiTypeAdapter();
            adapter.register(ItemBrandHead.class, new BrandHeadChildBinder());
            items = new ArrayList<>();
            adapter.setItems(items);
            // Horizontal and not reversed, so entries scroll sideways in list order.
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.addItemDecoration(new BrandItemDecoration(itemView.getContext(), 8));
            recyclerView.setAdapter(adapter);
        }

        public static void bindItems(BrandHeadHolder holder, List<ItemBrandHead> heads) {
            holder.updateItems(heads);
        }

        private void updateItems(List<ItemBrandHead> heads) {
            // Clearing first keeps a recycled holder from showing the previous row's brands. The
            // adapter was handed this same list object in the constructor, so it is changed in
            // place rather than replaced.
            items.clear();
            if (heads != null && !heads.isEmpty()) {
                items.addAll(heads);
            }
            adapter.notifyDataSetChanged();
        }
    }
}

/*
 * Renders a brand header row as a horizontal strip of ItemBrandHead cards. Each ViewHolder builds
 * its own MultiTypeAdapter and Items list once, in its constructor. onBindViewHolder passes the
 * BrandHead's datas through setDatas, which refills that same Items instance in place and tells
 * the adapter to redraw. Recycled holders therefore keep reusing one nested adapter.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.BrandHead;
import com.selnelin.fdsh.entity.ItemBrandHead;
import com.selnelin.fdsh.widget.BrandItemDecoration;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ItemBrandHeadViewBinder extends ItemViewBinder<BrandHead, ItemBrandHeadViewBinder.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BrandHead item) {
        // The raw list is forwarded unchecked; its elements are expected to be ItemBrandHead, the
        // only type registered on the nested adapter.
        ViewHolder.setDatas(holder,item.datas);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_brand_head,parent,false);
        return new ViewHolder(root);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private MultiTypeAdapter adapter;
        private Items items;

        @BindView(R.id.mRecyclerView)
        public RecyclerView mRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            adapter = new MultiTypeAdapter();
            adapter.register(ItemBrandHead.class,new ItemBrandHeadChildViewBinder(itemView.getContext()));
            items = new Items();
            adapter.setItems(items);

            // The layout is horizontal and not reversed. The decoration is added once here,
            // because addItemDecoration on every bind would stack copies.
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext(),LinearLayoutManager.HORIZONTAL,false);
            mRecyclerView.setLayoutManager(manager);
            BrandItemDecoration decoration = new BrandItemDecoration(itemView.getContext(),8);
            mRecyclerView.addItemDecoration(decoration);
            mRecyclerView.setAdapter(adapter);
        }


        public static void setDatas(ViewHolder holder, List list) {
            holder.refreshItems(list);
        }

        private void refreshItems(List<ItemBrandHead> list) {
            // Clearing first means a null or empty list leaves the strip empty, instead of showing
            // the previous brand's cards when the holder is recycled.
            items.clear();
            if (list != null && !list.isEmpty()){
                items.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }
    }
}

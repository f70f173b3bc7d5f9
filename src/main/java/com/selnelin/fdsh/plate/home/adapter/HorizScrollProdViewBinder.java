/*
 * Shows a HorizScrollProd as a row that holds its own horizontal RecyclerView of GoodsItem cards.
 * Each holder builds its inner MultiTypeAdapter once, backed by an Items list it owns. Binding
 * takes the goods list from the item's function model, replaces the list contents and refreshes
 * the adapter. The inner lists made by one binder all draw card views from one shared pool.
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
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.HorizScrollProd;

import com.selnelin.fdsh.utils.EmojiUtils;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class HorizScrollProdViewBinder
        extends ItemViewBinder<HorizScrollProd, HorizScrollProdViewBinder.ViewHolder> {

    /**
     * Shared by every nested list this binder creates, so card views scrolled out of one row can
     * be reused in another instead of being inflated anew.
     */
    private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HorizScrollProd item) {
        ViewHolder.bindData(holder, item.function.getFunctionModel().getDataList());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_home_horiz_scroll_prod, parent, false);
        ViewHolder holder = new ViewHolder(root);
        // The pool is attached right after creation, before the row's list has laid out any card.
        holder.mRecyclerView.setRecycledViewPool(recycledViewPool);
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_view)
        public RecyclerView mRecyclerView;

        public MultiTypeAdapter adapter;
        public Items items;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adapter = new MultiTypeAdapter();
            ItemViewBinder<GoodsItem, ?> itemViewBinder =
                    new HorizScrollProdInnerViewBinder(itemView.getContext());
            adapter.register(GoodsItem.class, itemViewBinder);
            items = new Items();
            // The adapter keeps this same Items instance, so later edits to items followed by a
            // notify call are what it draws.
            adapter.setItems(items);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(),
                    RecyclerView.HORIZONTAL,false);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(adapter);
        }

        /**
         * Takes a raw List and passes it on unchecked. Its elements must be GoodsItem, the only
         * type registered with the inner adapter.
         */
        public static void bindData(ViewHolder holder, List items) {
            holder.updateItems(items);
        }

        private void updateItems(List<GoodsItem> items) {
            // A null or empty list returns early, leaving the goods from the previous bind on
            // screen.
            if (items != null && items.size() > 0) {
                this.items.clear();
                EmojiUtils.fixEmoji(items);
                this.items.addAll(items);
                adapter.notifyDataSetChanged();
            }
        }

    }
}

/*
 * Shows a HorizScrollVideoProd as a row with its own horizontal RecyclerView of video product
 * cards, and opens JitterActivity when a card is tapped. Each holder creates its inner adapter and
 * Items list once, and registers an inner binder whose click callback calls openJitter with the
 * tapped position. Binding replaces the goods and also keeps the list in goodsItems. openJitter
 * sends that list with the Intent, so the new screen receives the whole row and the starting
 * index.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.content.Intent;
import android.os.Parcelable;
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
import com.selnelin.fdsh.entity.HorizScrollVideoProd;
import com.selnelin.fdsh.plate.jitter.activity.JitterActivity;

import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.utils.EmojiUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class HorizScrollVideoProdViewBinder
        extends ItemViewBinder<HorizScrollVideoProd, HorizScrollVideoProdViewBinder.ViewHolder> {

    /**
     * One pool shared by every inner list of this binder, so card views can move between rows.
     */
    private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HorizScrollVideoProd item) {
        // item.items is passed on unchecked; the inner adapter has only GoodsItem registered.
        ViewHolder.setData(holder, item.items);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_home_horiz_scroll_video_prod, parent, false);
        ViewHolder holder = new ViewHolder(root);
        holder.mRecyclerView.setRecycledViewPool(recycledViewPool);
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_view)
        public RecyclerView mRecyclerView;

        public Items items;
        public MultiTypeAdapter adapter;

        /**
         * The list from the last non-empty bind, kept as the very object passed in. openJitter
         * reads it, and it is null until the first such bind.
         */
        public List<GoodsItem> goodsItems;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adapter = new MultiTypeAdapter();
            items = new Items();
            ItemViewBinder<GoodsItem, ?> itemViewBinder =
                    new HorizScrollVideoProdInnerViewBinder((position) -> {
                        openJitter(itemView, position);
                    });
            adapter.register(GoodsItem.class, itemViewBinder);
            adapter.setItems(items);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(),
                    RecyclerView.HORIZONTAL,false);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(adapter);
        }

        public static void setData(ViewHolder holder, List o) {
            holder.updateGoods(o);
        }

        private void updateGoods(List<GoodsItem> goods) {
            // A null or empty list is ignored, leaving goodsItems and the shown cards from the
            // previous bind.
            if (goods != null && goods.size() > 0) {
                this.goodsItems = goods;
                items.clear();
                EmojiUtils.fixEmoji(goods);
                items.addAll(goods);
                adapter.notifyDataSetChanged();
            }
        }

        /**
         * 打开抖动
         */
        private void openJitter(View startView, int position) {
            // Taps before any goods were bound do nothing.
            if (goodsItems == null) {
                return;
            }
            // Nothing opens unless ensureLoggedIn reports a logged-in user.
            boolean hasLogin = FunctionDispatcher.getInstance().ensureLoggedIn(startView.getContext());
            if (!hasLogin) {
                return;
            }
            Intent intent = new Intent(startView.getContext(), JitterActivity.class);
            // items is filled from goods in the same order, so this index points at the tapped
            // card within the datas list sent below.
            intent.putExtra("position", position);
            intent.putExtra("cidName", "今日上新");
            intent.putExtra("cid", -1);
            // putParcelableArrayListExtra needs an ArrayList of Parcelable, so the list is cast to
            // that type here.
            intent.putParcelableArrayListExtra("datas", (ArrayList<? extends Parcelable>) goodsItems);
            startView.getContext().startActivity(intent);
        }
    }
}

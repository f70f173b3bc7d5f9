/*
 * Renders the value section of the home feed: a header image above a horizontal carousel of goods
 * cards. Each holder owns its own adapter and item list, with the goods child binder registered
 * for GoodsItem. On bind, the function's data list is passed through the emoji fix, copied into
 * that item list, and the adapter is told to redraw. All holders created by one binder share one
 * recycled view pool.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.leochuan.CarouselLayoutManager;
import com.leochuan.CenterSnapHelper;

import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.EmojiUtils;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 超值看
 */
public class ItemWorthViewBinder extends ItemViewBinder<Function, ItemWorthViewBinder.ViewHolder> {

    /**
     * Shared by every holder this binder creates, so child card views can be reused across several
     * carousels instead of being inflated again.
     */
    private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Function item) {

        GlideUtils.loadImage(item.getImage(),holder.mImage);
        holder.setItems(holder, item.getFunctionModel().getDataList());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_home_worth, parent, false);
        ViewHolder viewHolder= new ViewHolder(root);
        // The pool is attached once, when the holder is created, before any goods are bound.
        viewHolder.mRecyclerView.setRecycledViewPool(recycledViewPool);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private Items items;
        private MultiTypeAdapter adapter;

        @BindView(R.id.recyclerView)
        public RecyclerView mRecyclerView;
        @BindView(R.id.image)
        public ImageView mImage;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            // The adapter reads from items, so bindItems only needs to change that list and
            // notify; the list object itself is never replaced.
            adapter = new MultiTypeAdapter();
            adapter.register(GoodsItem.class, new ItemWorthChildViewBinder(view.getContext()));
            items = new Items();
            adapter.setItems(items);

            // item space 8, horizontal orientation
            CarouselLayoutManager layoutManager = new CarouselLayoutManager(view.getContext(), 8, 0);
            layoutManager.C(true);
            layoutManager.M(0.9f);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(adapter);

            CenterSnapHelper snapHelper = new CenterSnapHelper();
            snapHelper.attachToRecyclerView(mRecyclerView);
        }

        public static void setItems(ViewHolder holder, List<GoodsItem> items) {

            holder.bindItems(items);
        }

        /**
         * Expects a non-null list. A list with no entries leaves the carousel empty after the
         * refresh.
         */
        private void bindItems(List<GoodsItem> itemList){

            // Runs on the incoming list before it is copied, so the cards show whatever state the
            // list is in afterwards.
            EmojiUtils.fixEmoji(itemList);

            // Clearing before addAll makes the carousel show only the current function's goods,
            // not goods left from the item this holder last displayed.
            items.clear();
            items.addAll(itemList);

            //通知数据刷新
            adapter.notifyDataSetChanged();
        }
    }
}

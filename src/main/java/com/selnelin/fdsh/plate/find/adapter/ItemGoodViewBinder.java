/*
 * Binds one discovery goods post: its text, share count, relative publish time, a three-column
 * grid of its goods and a list of comments, with the post's actions wired to an
 * OnItemClickListener. onBindViewHolder pushes the post's goods into the holder's nested grid
 * adapter and its comments into the holder's comment adapter; both are built once per holder in
 * the GoodViewHolder constructor. Share, save-material and copy-content clicks are attached only
 * when a listener exists. The detail link and the copy-comment child click are always attached,
 * and long-pressing the text copies it to the clipboard.
 */
package com.selnelin.fdsh.plate.find.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.ItemFindGoods;
import com.selnelin.fdsh.plate.find.activity.ProdListActivity;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.utils.DateUtil;
import com.selnelin.fdsh.widget.DrawableLeftTextView;
import com.selnelin.fdsh.widget.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ItemGoodViewBinder extends ItemViewBinder<ItemFindGoods.InnerData, ItemGoodViewBinder.GoodViewHolder> {
    private final OnItemClickListener listener;

    public ItemGoodViewBinder(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The three forwarding helpers call listener without a null check because they are wired only
     * from the listener != null block of onBindViewHolder.
     */
    private void onShareClick2(ItemFindGoods.InnerData data, View view) {
        listener.onShareClick(data);
    }

    private void onSaveMaterialClick2(ItemFindGoods.InnerData data,
                                      ItemGoodViewBinder.GoodViewHolder holder, View view) {
        // getAdapterPosition is read at click time rather than captured at bind, so it reflects
        // moves made since binding. RecyclerView returns NO_POSITION (-1) if the holder is no
        // longer attached to data.
        listener.onSaveMaterialClick(data, holder.getAdapterPosition());
    }

    private void onCopyContentClick2(ItemFindGoods.InnerData data,
                                     ItemGoodViewBinder.GoodViewHolder holder, View view) {
        listener.onCopyContentClick(data, holder.getAdapterPosition());
    }

    /**
     * Opens ProdListActivity with the post's name and a filtered copy of its goods, dropping any
     * item whose product id is the string "0". For example, goods with ids "12", "0" and "7" pass
     * two items under "data_list". An ArrayList is built because putParcelableArrayListExtra takes
     * one.
     */
    private static void openProductList(ItemFindGoods.InnerData data, View view) {
        Intent intent = new Intent(view.getContext(), ProdListActivity.class);
        intent.putExtra("data_title", data.getName());

        ArrayList<GoodsItem> goodsItemDatas = new ArrayList<>();
        for (GoodsItem itemData : data.getItemData()) {
            if (!"0".equals(itemData.getProductId())) {
                goodsItemDatas.add(itemData);
            }
        }

        intent.putParcelableArrayListExtra("data_list", goodsItemDatas);
        view.getContext().startActivity(intent);
    }

    private void onCommentItemClick(ItemFindGoods.InnerData data,
                                    GoodViewHolder holder,
                                    BaseRecyclerViewAdapter adapter,
                                    View view, int position) {
        // Only clicks on the copy-comment child view are handled, and any other child view id is
        // ignored. The comment text is read from this holder's own comment adapter at the clicked
        // position.
        int viewId = view.getId();
        if (viewId == R.id.featured_item_tv_copy_comment) {
            if (listener != null) {
                DiscoveryCommentAdapter commentAdapter = GoodViewHolder.getCommentAdapter(holder);
                String comment = commentAdapter.getItem(position);
                listener.onCommentClick(data, comment);
            }
        }
    }

    private static boolean onCopyLongClick(ItemFindGoods.InnerData data, View view) {
        // Returns true whether or not the copy succeeded, so the long press is always consumed;
        // the toast reports the outcome.
        if (CopyUtils.copy(view.getContext(), data.getContent())) {
            ToastUtils.showWarning("文案已复制");
        } else {
            ToastUtils.showError("文案复制失败");
        }
        return true;
    }

    @Override
    public void onBindViewHolder(@NonNull GoodViewHolder holder, ItemFindGoods.InnerData data) {
        GoodViewHolder.getContentView(holder).setText(data.getContent());
        GoodViewHolder.getContentView(holder).setOnLongClickListener(view -> {
            return onCopyLongClick(data, view);
        });
        // %s formats the share count whatever its type, and a null value prints as "null".
        GoodViewHolder.getShareCountView(holder).setText(String.format(Locale.getDefault(), "%s人已分享", data.getShareTimes()));
        // activityStartTime holds seconds, and multiplying by 1000L turns it into milliseconds for
        // DateUtil.formatRelativeTime; for example "1600000000" becomes 1600000000000.
        GoodViewHolder.getTimeView(holder).setText(DateUtil.formatRelativeTime(Long.valueOf(data.getActivityStartTime()) * 1000L) + "发布");
        // setComments refills the nested goods grid with getItemData, while the post's comments go
        // to the comment adapter on the next line.
        GoodViewHolder.setComments(holder, data.getItemData());
        GoodViewHolder.getCommentAdapter(holder).setNewData(data.getComment());
        if (listener != null) {
            GoodViewHolder.getShareView(holder).setOnClickListener(view -> {
                onShareClick2(data, view);
            });
            GoodViewHolder.getSaveMaterialLayout(holder).setOnClickListener(view -> {
                onSaveMaterialClick2(data, holder, view);
            });
            GoodViewHolder.getCopyContentLayout(holder).setOnClickListener(view -> {
                onCopyContentClick2(data, holder, view);
            });
        }
        // The detail link and the comment child clicks are set again on every bind, so the lambdas
        // capture this row's data and not the post a recycled holder showed before.
        GoodViewHolder.getDetailView(holder).setOnClickListener(view -> {
            openProductList(data, view);
        });
        GoodViewHolder.getCommentAdapter(holder).setOnItemChildClickListener((adapter, view, position) -> {
            onCommentItemClick(data, holder, adapter, view, position);
        });
    }

    @NonNull
    @Override
    public GoodViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_find_good, viewGroup, false);
        return new GoodViewHolder(view);
    }

    /**
     * Holds the views of one post row and owns two nested lists created once per holder: a
     * MultiTypeAdapter grid of GoodsItem rows rendered by ItemGoodViewBinder2, and a
     * DiscoveryCommentAdapter list. The static accessors take the holder as an argument and return
     * its private fields.
     */
    public static class GoodViewHolder extends RecyclerView.ViewHolder {
        private final MultiTypeAdapter adapter;
        /**
         * updateComments clears and refills this list, which is the one given to adapter.setItems,
         * and then calls notifyDataSetChanged.
         */
        private final ArrayList<Object> items;
        private final TextView contentView;
        private final TextView shareCountView;
        private final TextView timeView;
        private final RecyclerView recyclerView;
        private final DiscoveryCommentAdapter commentAdapter;
        private final RecyclerView commentRecycler;
        private final DrawableLeftTextView shareView;
        private final LinearLayout saveMaterialLayout;
        private final LinearLayout copyContentLayout;
        private final TextView detailView;

        public GoodViewHolder(@NonNull View view) {
            super(view);
            shareCountView = view.findViewById(R.id.tv_share_count);
            shareView = view.findViewById(R.id.tv_share);
            contentView = view.findViewById(R.id.tv_content);
            recyclerView = view.findViewById(R.id.recycler_view);
            timeView = view.findViewById(R.id.tv_time);
            detailView = view.findViewById(R.id.tv_detail);
            commentRecycler = view.findViewById(R.id.good_item_rv_comment);
            saveMaterialLayout = view.findViewById(R.id.goods_item_ll_save_material);
            copyContentLayout = view.findViewById(R.id.goods_item_ll_copy_content);

            adapter = new MultiTypeAdapter();
            adapter.register(GoodsItem.class, new ItemGoodViewBinder2());
            items = new ArrayList<>();
            adapter.setItems(items);
            // The decoration is added here, once per holder, because adding it in onBindViewHolder
            // would stack another decoration on each rebind.
            GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 3);
            GridItemDecoration decoration = new GridItemDecoration(view.getContext(), 3, 4, true);
            recyclerView.addItemDecoration(decoration);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            commentAdapter = new DiscoveryCommentAdapter(view.getContext());
            commentRecycler.setLayoutManager(new LinearLayoutManager(view.getContext()));
            commentRecycler.setAdapter(commentAdapter);
        }

        public static TextView getContentView(GoodViewHolder holder) {
            return holder.contentView;
        }

        public static TextView getShareCountView(GoodViewHolder holder) {
            return holder.shareCountView;
        }

        public static TextView getTimeView(GoodViewHolder holder) {
            return holder.timeView;
        }

        public static void setComments(GoodViewHolder holder, List<GoodsItem> list) {
            holder.updateComments(list);
        }

        public static DiscoveryCommentAdapter getCommentAdapter(GoodViewHolder holder) {
            return holder.commentAdapter;
        }

        public static DrawableLeftTextView getShareView(GoodViewHolder holder) {
            return holder.shareView;
        }

        public static LinearLayout getSaveMaterialLayout(GoodViewHolder holder) {
            return holder.saveMaterialLayout;
        }

        public static LinearLayout getCopyContentLayout(GoodViewHolder holder) {
            return holder.copyContentLayout;
        }

        public static TextView getDetailView(GoodViewHolder holder) {
            return holder.detailView;
        }

        /**
         * Clearing before addAll replaces the grid's contents. An empty list leaves the grid
         * blank, and a null list throws from addAll.
         */
        private void updateComments(List<GoodsItem> list) {
            items.clear();
            items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Row action callbacks: the position arguments come from getAdapterPosition at click time, and
     * the comment string comes from the comment adapter.
     */
    public interface OnItemClickListener {
        void onShareClick(ItemFindGoods.InnerData data);

        void onSaveMaterialClick(ItemFindGoods.InnerData data, int position);

        void onCopyContentClick(ItemFindGoods.InnerData data, int position);

        void onCommentClick(ItemFindGoods.InnerData data, String comment);
    }
}

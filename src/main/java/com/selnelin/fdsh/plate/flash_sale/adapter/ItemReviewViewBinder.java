/*
 * Binds one SeckillReview.ReviewBean per row: a date label above a horizontal nested list of that
 * entry's goods. Each ReviewViewHolder owns its own MultiTypeAdapter, registered only for
 * GoodsItem through ReviewGoodsViewBinder, and a backing list that is refilled in place on every
 * bind.
 */
package com.selnelin.fdsh.plate.flash_sale.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.SeckillReview;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.utils.EmojiUtils;
import com.selnelin.fdsh.widget.SeckillItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ItemReviewViewBinder extends ItemViewBinder<SeckillReview.ReviewBean, ItemReviewViewBinder.ReviewViewHolder> {

    private OnItemClickListener listener;
    private UserInfo userInfo;

    public ItemReviewViewBinder(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewViewHolder holder, SeckillReview.ReviewBean item) {

        ReviewViewHolder.getDateView(holder).setText(item.getDate());
        // Passes the entry's list as a raw List; its elements are treated as GoodsItem in
        // setReviews.
        ReviewViewHolder.bindReviews(holder, item.getList());


    }

    @NonNull
    @Override
    public ReviewViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_seck_review, parent, false);
        return new ReviewViewHolder(view);
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public static class ReviewViewHolder extends RecyclerView.ViewHolder {

        private final TextView dateView;
        private final RecyclerView reviewList;
        private final MultiTypeAdapter adapter;
        /**
         * The nested adapter holds this exact list instance, so setReviews must change it in
         * place. Assigning a new list would leave the adapter showing the old contents.
         */
        private final ArrayList<Object> items;

        public ReviewViewHolder(View itemView) {
            super(itemView);

            dateView = itemView.findViewById(R.id.date_tv);
            reviewList = itemView.findViewById(R.id.recycler_view);
            adapter = new MultiTypeAdapter();
            // GoodsItem is the only registered class; the nested list is built to show GoodsItem
            // elements only.
            adapter.register(GoodsItem.class, new ReviewGoodsViewBinder(itemView.getContext()));
            items = new ArrayList<>();
            adapter.setItems(items);
            reviewList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            reviewList.setItemAnimator(new DefaultItemAnimator());
            // Added once in the constructor rather than in bind, so rebinding a recycled holder
            // does not stack extra spacing decorations.
            reviewList.addItemDecoration(new SeckillItemDecoration(itemView.getContext(), 15));
            reviewList.setAdapter(adapter);
        }

        public static void bindReviews(ReviewViewHolder holder, List reviews) {
            holder.setReviews(reviews);
        }

        /**
         * Runs fixEmoji on the incoming list, then clears the backing list, copies the items in
         * and refreshes the whole nested list. A null argument fails at addAll.
         */
        private void setReviews(List<GoodsItem> reviews) {
            EmojiUtils.fixEmoji(reviews);
            items.clear();
            items.addAll(reviews);
            adapter.notifyDataSetChanged();
        }

        public static TextView getDateView(ReviewViewHolder holder) {
            return holder.dateView;
        }
    }

    public interface OnItemClickListener {
    }
}

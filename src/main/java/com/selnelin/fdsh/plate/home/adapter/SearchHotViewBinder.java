/*
 * Renders one row of the hot-search ranking and reports which keyword was tapped. onBindViewHolder
 * takes the row's adapter position to choose the rank display: rows 0 to 9 get a fixed icon, later
 * rows show their sort text. It then fills the image, title and optional tag from the row's
 * content. A tap reaches handleItemClick, which passes the keyword to the listener given to the
 * constructor, and only when both the listener and the content are present.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.SearchHotKeyword;

import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ViewUtils;

import me.drakeet.multitype.ItemViewBinder;

public class SearchHotViewBinder extends ItemViewBinder<SearchHotKeyword.InnerData, SearchHotViewBinder.ViewHolder> {

    /**
     * May be null; handleItemClick checks it before each call, so a null listener just makes taps
     * do nothing.
     */
    private OnKeyWordClickListener listener;

    public SearchHotViewBinder(OnKeyWordClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_search_hot_list, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SearchHotKeyword.InnerData data) {
        SearchHotKeyword.InnerData.Content items = data.getContent();
        // The position comes from the holder at bind time, so the badge follows the row's place in
        // the list and not any field of data.
        int position = getPosition(holder);
        // The first ten ranks use icon badges, later ranks show the number as text
        if (position > 9) {
            ViewUtils.gone(holder.ivSort);
            ViewUtils.visible(holder.tvSort);
        } else {
            ViewUtils.gone(holder.tvSort);
            ViewUtils.visible(holder.ivSort);
        }
        // The sort text is set even while tvSort is hidden, so a recycled row never keeps the
        // number from its previous item.
        if (items == null) {
            holder.tvSort.setText("");
        } else {
            holder.tvSort.setText(items.getSort());
        }


        // Only positions 0 to 9 set an icon; for position 12, for example, ivSort is gone and
        // keeps whatever drawable it last had, which is not shown.
        if (position == 0) {
            holder.ivSort.setImageResource(R.drawable.icon_search_list_1);
        } else if (position == 1) {
            holder.ivSort.setImageResource(R.drawable.icon_search_list_2);
        } else if (position == 2) {
            holder.ivSort.setImageResource(R.drawable.icon_search_list_3);
        } else if (position == 3) {
            holder.ivSort.setImageResource(R.drawable.icon_search_list_4);
        } else if (position == 4) {
            holder.ivSort.setImageResource(R.drawable.icon_search_list_5);
        } else if (position == 5) {
            holder.ivSort.setImageResource(R.drawable.icon_search_list_6);
        } else if (position == 6) {
            holder.ivSort.setImageResource(R.drawable.icon_search_list_7);
        } else if (position == 7) {
            holder.ivSort.setImageResource(R.drawable.icon_search_list_8);
        } else if (position == 8) {
            holder.ivSort.setImageResource(R.drawable.icon_search_list_9);
        } else if (position == 9) {
            holder.ivSort.setImageResource(R.drawable.icon_search_list_10);
        }


        // With no content the row is cleared, because a recycled holder would otherwise still show
        // the previous item's image, title and tag.
        if (items == null) {
            holder.ivMain.setImageDrawable(null);
            holder.tvTitle.setText("");
            ViewUtils.gone(holder.ivTag);
            // The listener is still replaced so no click handler bound to an earlier item stays on
            // the recycled row; handleItemClick then ignores the tap because the content is null.
            holder.itemView.setOnClickListener(v -> handleItemClick(data, v));
            return;
        }

        // Loads the main image with a corner argument of 16 through the project's GlideUtils
        // helper.
        GlideUtils.loadRoundedCornerImage(items.getImage(), holder.ivMain, 16);
        holder.tvTitle.setText(items.getKeyword());

        // An empty or null tag hides ivTag, so the tag image appears only when a tag source
        // exists.
        if (!TextUtils.isEmpty(items.getTag())) {
            ViewUtils.visible(holder.ivTag);
            GlideUtils.loadImage(items.getTag(), holder.ivTag);
        } else {
            ViewUtils.gone(holder.ivTag);
        }


        // Each bind sets a new listener that captures this row's data, replacing the one set when
        // the holder showed another item.
        holder.itemView.setOnClickListener(v -> {
            handleItemClick(data, v);
        });

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sort)
        public ImageView ivSort;
        @BindView(R.id.tv_sort)
        public TextView tvSort;
        @BindView(R.id.iv_main)
        public ImageView ivMain;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.iv_tag)
        public ImageView ivTag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Reads keyword from the content field directly; nothing is sent when the content is null.
     */
    private void handleItemClick(SearchHotKeyword.InnerData items, View view) {
        if (listener != null && items.getContent() != null) {
            listener.onKeyWordClick(items.getContent().keyword);
        }
    }

    /**
     * Receives only the keyword string, so callers cannot tell which position was tapped.
     */
    public interface OnKeyWordClickListener {
        void onKeyWordClick(String keyword);
    }
}

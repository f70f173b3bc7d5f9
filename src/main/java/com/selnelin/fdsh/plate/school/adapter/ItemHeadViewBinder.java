/*
 * Binds head items into a list row for a multitype adapter: cover, title, date, view and like
 * counts, pinned marker and like state. Tapping the row copies the item's function model and hands
 * it, with the function code, to FunctionDispatcher.dispatchStyle. Tapping the like count only
 * reports the item and its position at tap time to the optional OnItemClickListener; this binder
 * changes no like state itself.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.entity.AdvancedHead;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.utils.BeanCopier;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ItemHeadViewBinder extends ItemViewBinder<AdvancedHead, ItemHeadViewBinder.HeadViewHolder> {

    /**
     * The position it receives may be RecyclerView.NO_POSITION (-1) if the holder is no longer
     * bound.
     */
    public interface OnItemClickListener {
        void onLikeClick(AdvancedHead head, int position);
    }

    public static class HeadViewHolder extends RecyclerView.ViewHolder {
        private final ImageView coverImage;
        private final TextView titleView;
        private final TextView dateView;
        private final TextView viewsView;
        private final TextView likeView;
        private final ImageView topIcon;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.image_view);
            titleView = itemView.findViewById(R.id.tv_title);
            dateView = itemView.findViewById(R.id.tv_date);
            viewsView = itemView.findViewById(R.id.tv_views);
            likeView = itemView.findViewById(R.id.tv_up);
            topIcon = itemView.findViewById(R.id.image_is_top);
        }

        public static ImageView getCoverImage(HeadViewHolder holder) {
            return holder.coverImage;
        }

        public static TextView getTitleView(HeadViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getDateView(HeadViewHolder holder) {
            return holder.dateView;
        }

        public static TextView getViewsView(HeadViewHolder holder) {
            return holder.viewsView;
        }

        public static TextView getLikeView(HeadViewHolder holder) {
            return holder.likeView;
        }

        public static ImageView getTopIcon(HeadViewHolder holder) {
            return holder.topIcon;
        }
    }

    /**
     * When null, like taps are ignored.
     */
    private final OnItemClickListener clickListener;

    public ItemHeadViewBinder(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public HeadViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_school_head, parent, false);
        return new HeadViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull HeadViewHolder holder, AdvancedHead head) {
        GlideUtils.loadImage(head.getImage(), HeadViewHolder.getCoverImage(holder));
        // addTime must be a decimal string of epoch seconds; a null or non-numeric value makes
        // Long.parseLong throw NumberFormatException. For example, "86400" becomes 86400000 ms,
        // which is formatted as year-month-day with Locale.CHINA in the default time zone.
        String dateStr = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(head.getAddTime()) * 1000L));

        HeadViewHolder.getTitleView(holder).setText(head.getTitle());
        HeadViewHolder.getDateView(holder).setText(dateStr);
        HeadViewHolder.getViewsView(holder).setText(head.getWatchNumber());
        HeadViewHolder.getLikeView(holder).setText(head.getLikeNumber());

        // Only the exact string "1" shows the pinned icon, and null or any other value hides it.
        // Both branches run so recycled rows reset.
        if ("1".equals(head.getIsTop())) {
            ViewUtils.visible(HeadViewHolder.getTopIcon(holder));
        } else {
            ViewUtils.gone(HeadViewHolder.getTopIcon(holder));
        }

        // Only "0" picks icon_up, and null or any other value picks icon_up_red. setBounds is
        // required because setCompoundDrawables draws with the drawable's current bounds, which
        // start empty.
        if ("0".equals(head.getLiked())) { // 未点赞
            Drawable drawable = holder.itemView.getContext().getResources().getDrawable(R.drawable.icon_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            HeadViewHolder.getLikeView(holder).setCompoundDrawables(drawable, null, null, null);
        } else { // 已点赞
            Drawable drawable = holder.itemView.getContext().getResources().getDrawable(R.drawable.icon_up_red);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            HeadViewHolder.getLikeView(holder).setCompoundDrawables(drawable, null, null, null);
        }

        holder.itemView.setOnClickListener(view -> openFunctionModel(head, view));
        HeadViewHolder.getLikeView(holder).setOnClickListener(view -> onLikeClicked(head, holder, view));

    }

    /**
     * Gives a fresh Function.FunctionModel and the head's own model to BeanCopier.copyProperties,
     * then dispatches that new object with the head's function code in the row's context.
     */
    private static void openFunctionModel(AdvancedHead head, View view) {
        Function.FunctionModel functionModel = new Function.FunctionModel();
        BeanCopier.copyProperties(head.getFunctionModel(), functionModel);
        FunctionDispatcher.getInstance().dispatchStyle(view.getContext(), head.getFunctionCode(), functionModel);
    }

    private void onLikeClicked(AdvancedHead head, HeadViewHolder holder, View view) {
        if (clickListener != null) {
            // The position is read when the tap happens, not at bind time, so it reflects any
            // moves made since binding.
            clickListener.onLikeClick(head, holder.getBindingAdapterPosition());
        }
    }

}

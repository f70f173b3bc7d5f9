/*
 * Binds article-style entries into a card with image, title, subtitle, date, view and like counts
 * and a pinned icon, for a multi-type list. Tapping the card copies the entry's function model and
 * dispatches it through FunctionDispatcher with the entry's function code. Tapping the like count
 * goes to the listener given at construction, together with the row's current adapter position.
 * The binder keeps no per-row state; everything it shows comes from the bound entry.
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
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.utils.GlideUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ItemAdvancedViewBinder extends ItemViewBinder<AdvancedHead, ItemAdvancedViewBinder.AdvancedViewHolder> {
    /**
     * May be null, in which case taps on the like count do nothing.
     */
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onLikeClick(AdvancedHead head, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull AdvancedViewHolder holder, AdvancedHead head) {
        // The image is loaded with a corner argument of 8. addTime is a string of seconds:
        // Long.parseLong throws NumberFormatException for null or non-numeric text, and
        // "1700000000" becomes 1700000000000 ms, formatted as yyyy-MM-dd in the device's default
        // time zone.
        GlideUtils.loadRoundedCornerImage(head.getImage(), holder.image, 8);
        // 转换为毫秒
        long milliseconds = Long.parseLong(head.getAddTime()) * 1000L;
        // 创建SimpleDateFormat对象，并设置日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // 将时间戳转换为日期
        String dateString = sdf.format(new Date(milliseconds));

        holder.titleView.setText(head.getTitle());
        holder.descView.setText(head.getSubTitle());
        holder.dateView.setText(dateString);
        holder.viewsView.setText(head.getWatchNumber());
        holder.likeView.setText(head.getLikeNumber());
        // Only the exact string "1" shows the pinned icon; any other value, null included, hides
        // it.
        if ("1".equals(head.getIsTop())) {
            ViewUtils.visible(holder.topIcon);
        } else {
            ViewUtils.gone(holder.topIcon);
        }

        Drawable drawable;
        // Only "0" selects the plain up icon; any other value, null included, shows the red one.
        if ("0".equals(head.getLiked())) {
            drawable = holder.itemView.getContext().getResources().getDrawable(R.drawable.icon_up);
        } else {
            drawable = holder.itemView.getContext().getResources().getDrawable(R.drawable.icon_up_red);
        }

        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first; without this the icon would have empty bounds and not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.likeView.setCompoundDrawables(drawable, null, null, null);

        //设置点击事件
        holder.itemView.setOnClickListener(v -> {
            openFunction(head, v);
        });

        holder.likeView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the tap happens, not at bind time, so it follows later
                // moves; it can be NO_POSITION (-1) when the holder has no current adapter
                // position.
                listener.onLikeClick(head, holder.getBindingAdapterPosition());
            }
        });
    }

    public ItemAdvancedViewBinder(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public AdvancedViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // 创建自定义的ViewHolder
        View view = inflater.inflate(R.layout.item_school_advanced, parent, false);
        return new AdvancedViewHolder(view);
    }

    /**
     * Looks up each child view once when the holder is created; the fields are public so the
     * binder reads them directly.
     */
    public static class AdvancedViewHolder extends RecyclerView.ViewHolder {
        public ImageView image, topIcon;
        public TextView titleView, descView, dateView, viewsView, likeView;

        public AdvancedViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_view);
            topIcon = itemView.findViewById(R.id.image_is_top);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            dateView = itemView.findViewById(R.id.tv_date);
            viewsView = itemView.findViewById(R.id.tv_views);
            likeView = itemView.findViewById(R.id.tv_up);
        }
    }

    /**
     * Builds a fresh FunctionModel, fills it through BeanCopier from the entry's own model, and
     * passes it with the function code to dispatchStyle using the tapped view's context.
     */
    private static void openFunction(AdvancedHead head, View v) {
        Function.FunctionModel functionModel = new Function.FunctionModel();
        BeanCopier.copyProperties(head.getFunctionModel(), functionModel);
        FunctionDispatcher.getInstance()
                .dispatchStyle(v.getContext(),
                        head.getFunctionCode(),
                        functionModel);
    }
}

/*
 * Binds pendant entries into a RecyclerView through the MultiType ItemViewBinder: each row shows
 * the pendant image and name and is styled as selected or unselected. Taps on a row's container
 * are passed to an optional OnItemClickListener together with the row's adapter position.
 */
package com.selnelin.fdsh.plate.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.PendantContainerBean;
import com.selnelin.fdsh.utils.GlideUtils;

public class DecorationViewBinder extends ItemViewBinder<PendantContainerBean.PendantBean, DecorationViewBinder.DecorationViewHolder> {

    public interface OnItemClickListener {
        /**
         * The index is the holder's adapter position at the moment of the tap, and RecyclerView
         * gives -1 for a holder that is no longer bound.
         */
        void onItemClick(View v, int index);
    }

    public static class DecorationViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout container;
        private final ImageView pendantImage;
        private final TextView nameText;

        public DecorationViewHolder(@NonNull View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.ll_container);
            pendantImage = itemView.findViewById(R.id.iv_pendant);
            nameText = itemView.findViewById(R.id.tv_name);
        }

        /**
         * Static accessors read the private views of the given holder, so the outer binder reaches
         * them through these.
         */
        public static ImageView getPendantImage(DecorationViewHolder viewHolder) {
            return viewHolder.pendantImage;
        }

        public static TextView getNameText(DecorationViewHolder viewHolder) {
            return viewHolder.nameText;
        }

        public static LinearLayout getContainer(DecorationViewHolder viewHolder) {
            return viewHolder.container;
        }
    }

    /**
     * May stay null, in which case taps are ignored.
     */
    public OnItemClickListener itemClickListener;

    private void notifyItemClick(DecorationViewHolder decorationViewHolder, View view) {
        if (itemClickListener != null) {
            // The position is read at click time rather than bind time, so it follows any later
            // inserts or removals.
            itemClickListener.onItemClick(view, decorationViewHolder.getAdapterPosition());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DecorationViewHolder decorationViewHolder, PendantContainerBean.PendantBean pendantBean) {
        GlideUtils.loadImageWithDefaultPlaceholder(pendantBean.getImage(), DecorationViewHolder.getPendantImage(decorationViewHolder));

        // A null or whitespace-only name is shown as an empty label.
        DecorationViewHolder.getNameText(decorationViewHolder).setText(StringUtils.isSpace(pendantBean.getName()) ? "" : pendantBean.getName());

        // Both branches set the background and the text colour, so a recycled holder never keeps
        // the look of a previous selected row.
        if (pendantBean.isSelect()) {
            DecorationViewHolder.getPendantImage(decorationViewHolder).setBackgroundResource(R.drawable.shape_avatar_helper_pendant_select);
            DecorationViewHolder.getNameText(decorationViewHolder).setTextColor(0xFFFE2D64);
        } else {
            DecorationViewHolder.getPendantImage(decorationViewHolder).setBackgroundResource(R.drawable.shape_avatar_helper_pendant_unselect);
            DecorationViewHolder.getNameText(decorationViewHolder).setTextColor(0xFFCCCCCC);
        }

        // A new listener is set on every bind, and it captures this holder rather than the bean.
        DecorationViewHolder.getContainer(decorationViewHolder).setOnClickListener(view -> notifyItemClick(decorationViewHolder, view));
    }

    @NonNull
    @Override
    public DecorationViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View itemsView = layoutInflater.inflate(R.layout.holder_avatar_helper_pendant_item, viewGroup, false);
        return new DecorationViewHolder(itemsView);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}

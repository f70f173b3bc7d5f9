/*
 * Binds school tip entries to a RecyclerView row through the ItemViewBinder contract:
 * onCreateViewHolder inflates item_school_tips and onBindViewHolder fills it from one
 * ItemSchoolTips.Data. A bind toggles the video thumbnail and shows the share count and the
 * calendar date of the advise time. It also sets the text with long-press copying and fills the
 * image grid, and it routes share taps to the optional listener.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.content.Intent;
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
import com.selnelin.fdsh.entity.ItemSchoolTips;
import com.selnelin.fdsh.plate.common.popup.ImageViewerPopup;
import com.selnelin.fdsh.plate.common.videoplayer.VideoPlayerActivity;
import com.selnelin.fdsh.widget.DrawableLeftTextView;
import com.liyi.grid.AutoGridView;
import com.lxj.xpopup.enums.PopupAnimation;

import de.hdodenhof.circleimageview.CircleImageView;

import com.selnelin.base.ext.FToast;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.lxj.xpopup.XPopup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

public class ItemTipsViewBinder extends ItemViewBinder<ItemSchoolTips.Data, ItemTipsViewBinder.ViewHolder> {

    /**
     * Public and reassignable. notifyShare reads it at tap time, so a later assignment also
     * applies to rows that are already bound.
     */
    public OnItemClickListener itemClickListener;

    public ItemTipsViewBinder(OnItemClickListener l) {
        this.itemClickListener = l;
    }

    public interface OnItemClickListener {
        void onShareClick(ItemSchoolTips.Data radio);
    }

    /**
     * Does nothing when no listener was supplied.
     */
    private void notifyShare(ItemSchoolTips.Data radio, View view) {
        if (itemClickListener != null)
            itemClickListener.onShareClick(radio);
    }

    @NonNull
    @Override
    public ItemTipsViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row, while the parent supplies its
        // layout params.
        View contentView = layoutInflater.inflate(R.layout.item_school_tips, viewGroup, false);
        return new ItemTipsViewBinder.ViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemTipsViewBinder.ViewHolder holder, @NonNull ItemSchoolTips.Data data) {
        // Both the video id and the thumbnail must be non-empty. Otherwise both views are hidden,
        // which also undoes any visible state a recycled row carries from an earlier item.
        if (!TextUtils.isEmpty(data.getVideo()) && !TextUtils.isEmpty(data.getVideoImage())) {
            ViewUtils.visible(holder.mImageVideo);
            ViewUtils.visible(holder.mImagePlay);
            GlideUtils.loadImage(data.getVideoImage(), holder.mImageVideo);
            // Launches VideoPlayerActivity with isVideo set to true and the video id captured from
            // this bind's data.
            holder.mImageVideo.setOnClickListener(v -> {
                Intent intent = new Intent(v.getContext(), VideoPlayerActivity.class);
                intent.putExtra("isVideo", true);
                intent.putExtra("video_id", data.getVideo());
                v.getContext().startActivity(intent);
            });
        } else {
            ViewUtils.gone(holder.mImagePlay);
            ViewUtils.gone(holder.mImageVideo);
        }
        // %s accepts any type, and a null count shows as null.
        holder.mTvShareTimes.setText(String.format(Locale.getDefault(), "%s人已分享", data.getDummyClickStatistics()));
        // The advise time is read as seconds and scaled to milliseconds, so 86400 becomes
        // 86400000. It is then shown as year-month-day only, unlike the material row's MM/dd
        // HH:mm.
        long adviseSeconds = Long.valueOf(data.getAdviseTime());
        long timestamp = adviseSeconds * 1000;
        String date = (new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)).format(new Date(timestamp));
        holder.mTvDate.setText(date);
        holder.mTvContent.setText(data.getContent());
        // Copies only when CopyUtils allows it. Returning true consumes the long press in
        // both cases.
        holder.mTvContent.setOnLongClickListener(v -> {
            if (CopyUtils.copy(v.getContext(), data.getContent())) {
                AppSettings.saveCopiedText(data.getContent());
                FToast.success("文案已复制");
            } else {
                ToastUtils.showError("文案复制失败");
            }
            return true;
        });

        // Rebuilds the grid adapter from this item's images on each bind.
        holder.setImages(data.getImages());
        // The lambda holds this bind's data, so the listener receives the item now displayed.
        holder.mTvShare.setOnClickListener(v -> notifyShare(data, v));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_avatar)
        public CircleImageView mImageAvatar;
        @BindView(R.id.tv_name)
        public TextView mTvName;
        @BindView(R.id.tv_date)
        public TextView mTvDate;
        @BindView(R.id.tv_share)
        public DrawableLeftTextView mTvShare;
        @BindView(R.id.tv_content)
        public TextView mTvContent;
        @BindView(R.id.auto_grid_view)
        public AutoGridView mAutoGridView;
        @BindView(R.id.image_video)
        public ImageView mImageVideo;
        @BindView(R.id.image_play)
        public ImageView mImagePlay;
        @BindView(R.id.tv_share_count)
        public TextView mTvShareTimes;

        private AutoGridAdapter gridAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each call installs a new adapter. A cell tap opens ImageViewerPopup over the full list
         * at the tapped index, using the ScaleAlphaFromCenter animation.
         */
        private void setImages(List<String> images) {
            gridAdapter = new AutoGridAdapter(images);
            mAutoGridView.setAdapter(gridAdapter);
            gridAdapter.setOnItemClickListener((v, position) -> new XPopup.Builder(v.getContext())
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .U(true)
                    .asCustom(new ImageViewerPopup(v.getContext(), images, position))
                    .show());
        }
    }
}

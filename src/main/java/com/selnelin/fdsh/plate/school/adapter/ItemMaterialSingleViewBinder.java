/*
 * Renders one material-square post with its text, suggested send time, share count, a single image
 * and an optional video cover. The constructor captures today's month/day text and the Glide
 * request options once. Each bind formats the suggested time against that snapshot and loads the
 * first image. It also wires four actions: long-press copies the text, tapping the image opens a
 * full-screen viewer, tapping the video cover opens VideoPlayerActivity, and tapping share calls
 * the listener passed in. Because nowDateText is fixed at construction, each post is compared
 * against the day the binder was created, not the day it is bound.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.MaterialSquare;
import com.selnelin.fdsh.plate.common.popup.ImageViewerPopup;
import com.selnelin.fdsh.plate.common.videoplayer.VideoPlayerActivity;
import com.selnelin.fdsh.widget.DrawableLeftTextView;
import com.lxj.xpopup.enums.PopupAnimation;

import de.hdodenhof.circleimageview.CircleImageView;

import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.utils.ScreenUtil2;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.ViewUtils;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.drakeet.multitype.ItemViewBinder;

public class ItemMaterialSingleViewBinder extends ItemViewBinder<MaterialSquare.Data, ItemMaterialSingleViewBinder.ViewHolder> {
    /**
     * Prefers RGB_565 decoding, which uses half the memory per pixel of ARGB_8888, and shows a
     * placeholder drawable while loading.
     */
    private RequestOptions imageOptions;
    /**
     * Half of the screen width minus 126 dp; on a 1080 px screen at 3x density that is (1080 -
     * 378) / 2 = 351 px, while itemWidth below is the full 702 px.
     */
    private int imageWidth;
    public OnSingleItemClickListener onSingleItemClickListener;
    /**
     * Formatted as MM/dd HH:mm when the binder is built; later only its first five characters, the
     * month and day, are compared.
     */
    private String nowDateText;
    private int itemWidth;

    public ItemMaterialSingleViewBinder(Context context, OnSingleItemClickListener onSingleItemClickListener) {
        this.onSingleItemClickListener = onSingleItemClickListener;
        nowDateText = new SimpleDateFormat("MM/dd HH:mm", Locale.CHINA).format(new Date());
        imageWidth = (ScreenUtil2.getScreenWidth() - ScreenUtil2.dp2px(126.0f)) / 2;
        itemWidth = ScreenUtil2.getScreenWidth() - ScreenUtil2.dp2px(126.0f);
        imageOptions = new RequestOptions().format(DecodeFormat.PREFER_RGB_565).placeholder(R.drawable.img_placeholder_60x180);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_school_material_single, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MaterialSquare.Data item) {
        // A video row needs both the video id and its cover to be non-empty; otherwise the cover
        // and play icon are hidden, which also hides them on a holder recycled from a video post.
        if (TextUtils.isEmpty(item.getVideo()) || TextUtils.isEmpty(item.getVideoImage())) {
            ViewUtils.gone(holder.mImagePlay);
            ViewUtils.gone(holder.mImageVideo);
        } else {
            ViewUtils.visible(holder.mImageVideo);
            ViewUtils.visible(holder.mImagePlay);
            GlideUtils.loadImage(item.getVideoImage(), holder.mImageVideo);
            // Opens the player with isVideo set to true and the post's video value as video_id.
            holder.mImageVideo.setOnClickListener(view -> {
                Intent intent = new Intent(view.getContext(), VideoPlayerActivity.class);
                intent.putExtra("isVideo", true);
                intent.putExtra("video_id", item.getVideo());
                view.getContext().startActivity(intent);
            });
        }
        // Either the formatted time or the error label replaces this before it is shown.
        String adviseTimeString = "";
        try {
            // adviseTime is a string of seconds; Long.valueOf throws NumberFormatException on
            // null, empty or non-numeric text, which the catch turns into the error label, and the
            // multiply happens in long.
            long adviseTime = Long.valueOf(item.getAdviseTime()) * 1000;
            adviseTimeString = new SimpleDateFormat("MM/dd HH:mm", Locale.CHINA).format(new Date(adviseTime));
            // Same month and day as now: show only the time of day
            if (adviseTimeString.substring(0, 5).equals(nowDateText.substring(0, 5))) {
                // Example: a post at 08/15 09:30 bound while nowDateText starts with 08/15 takes
                // this branch and shows only 09:30 after the label; against 08/16 it keeps 08/15
                // 09:30. The year is not part of the comparison.
                adviseTimeString = "建议发送时间 今天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(adviseTime));
            }
        } catch (NumberFormatException e) {
            adviseTimeString = "时间转换出错";
        }
        holder.mTvContent.setText(item.getContent());
        // The statistic is inserted with %s, so any value type is printed through its string form.
        holder.mTvShareTimes.setText(String.format(Locale.getDefault(), "%s人已分享", item.getDummyClickStatistics()));
        // Returning true consumes the long press, so no ordinary click follows it.
        holder.mTvContent.setOnLongClickListener(view -> {
            if (CopyUtils.copy(view.getContext(), item.getContent())) {
                // CopyUtils receives the text only after the clipboard copy succeeds.
                AppSettings.saveCopiedText(item.getContent());
                ToastUtils.showInfo("文案已复制");
            } else {
                ToastUtils.showError("文案复制失败");
            }
            return true;
        });
        holder.mTvTime.setText(adviseTimeString);
        // Only the first entry of getImages() is shown and previewed, so the list must hold at
        // least one URL.
        Glide.with(holder.mImageView)
                .load(item.getImages().get(0))
                .apply(imageOptions)
                .into(holder.mImageView);
        holder.mImageView.setOnClickListener(view -> {
            List list = new ArrayList<>();
            list.add(item.getImages().get(0));
            // The viewer gets a new one-item list starting at index 0, so it shows just this
            // image.
            new XPopup.Builder(holder.mImageView.getContext())
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .U(true)
                    .asCustom(new ImageViewerPopup(holder.mImageView.getContext(), list, 0))
                    .show();
        });
        // Routed through onShareClicked, which reads the listener field at tap time, so
        // reassigning the public field also affects rows already bound.
        holder.mTvShare.setOnClickListener((v) -> onShareClicked(item, v));
    }

    private void onShareClicked(MaterialSquare.Data item, View view) {
        // Copied to a local before the null check; with no listener, share taps are ignored.
        OnSingleItemClickListener onSingleItemClickListener = this.onSingleItemClickListener;
        if (onSingleItemClickListener != null) {
            onSingleItemClickListener.onSingleShareClick(item);
        }
    }

    public interface OnSingleItemClickListener {
        void onSingleShareClick(MaterialSquare.Data data);
    }

    /**
     * Declared as an inner class rather than static, so each holder keeps a reference to the
     * binder that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_avatar)
        public CircleImageView mImageAvatar;
        @BindView(R.id.image_play)
        public ImageView mImagePlay;
        @BindView(R.id.image_video)
        public ImageView mImageVideo;
        @BindView(R.id.image_view)
        public ImageView mImageView;
        @BindView(R.id.tv_content)
        public TextView mTvContent;
        @BindView(R.id.tv_name)
        public TextView mTvName;
        @BindView(R.id.tv_share)
        public DrawableLeftTextView mTvShare;
        @BindView(R.id.tv_share_count)
        public TextView mTvShareTimes;
        @BindView(R.id.tv_time)
        public TextView mTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

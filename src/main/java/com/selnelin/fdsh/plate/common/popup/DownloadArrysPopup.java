/*
 * Downloads a batch of image and video URLs at once while showing one shared progress bar and
 * percentage. onCreate merges both lists into MediaType items and starts one DownloadManager
 * download per item. Every item's callbacks share the doneCount and failCount fields. The popup
 * closes once every item has reported success or error. A single toast then reports an error if
 * any item failed, and otherwise shows a confirmation through showWarning.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.databinding.PopupDownloadViewBinding;
import com.selnelin.fdsh.entity.MediaType;
import com.selnelin.fdsh.network.DownloadManager;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class DownloadArrysPopup extends CenterPopupView {
    private PopupDownloadViewBinding binding;
    private List<String> imagePaths;
    private List<String> videoPaths;
    private Context context;
    /**
     * Counts items that have finished, successfully or not; the callbacks compare it with total to
     * decide when to close.
     */
    private int doneCount;
    /**
     * Counts items whose download reported an error; onSuccess reads it only when the last item
     * finishes.
     */
    private int failCount;

    public DownloadArrysPopup(@NonNull Context context, List<String> imagePaths, List<String> videoPaths) {
        super(context);
        this.context = context;
        this.imagePaths = imagePaths;
        this.videoPaths = videoPaths;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_download_view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupDownloadViewBinding.bind(getPopupImplView());
        // Images are added before videos, so the order is all images, then all videos; a null list
        // is skipped.
        List<MediaType> mediaTypes = new ArrayList<>();
        if (imagePaths != null) {
            for (String vi : imagePaths) {
                mediaTypes.add(new MediaType(vi, "img"));
            }
        }
        if (videoPaths != null) {
            for (String vi : videoPaths) {
                mediaTypes.add(new MediaType(vi, "video"));
            }
        }
        // total is final so that each anonymous listener can compare doneCount against it.
        final int total = mediaTypes.size();
        for (final MediaType vi : mediaTypes) {
            //下载文件类型
            int fileType = 0;

            // Each iteration overwrites the bar's max, so after the loop it holds the last item's
            // choice: total if that item is an image, 100 if it is a video. For example, two
            // images followed by one video leave max at 100.
            if (vi.type.equals("img")) {
                binding.pb.setMax(total);
                // Images map to file type 5 and videos to 1, the same codes DownloadPopup uses;
                // any other type would pass 0.
                fileType = 5;
            } else if (vi.type.equals("video")) {
                binding.pb.setMax(100);
                fileType = 1;
            }

            //开始下载文件
            DownloadManager.getInstance().downloadByType(getContext(), vi.url, fileType, true, new DownloadManager.DownloadListener() {
                @Override
                public void onError(Exception e) {
                    // Failures count toward completion like successes. The closing toast reports
                    // failure if any item failed.
                    doneCount += 1;
                    failCount += 1;
                    // On this path the popup is dismissed and the toast shown before the bar and
                    // text are updated below.
                    if (doneCount == total) {
                        dismiss();
                        ToastUtils.showError("下载失败");
                    }
                    binding.pb.setProgress(doneCount);
                    // The percentage is truncated: with 3 items and 1 done, 1/3 × 100 = 33.3 shows
                    // as 33%.
                    binding.tvProgress.setText((int) ((doneCount * 1.0f / total) * 100) + "%");
                }

                @Override
                public void onProgress(int progress) {
                    //进度
                    if (vi.type.equals("img")) {
                        //图片
                        binding.pb.setProgress(doneCount);
                        binding.tvProgress.setText((int) ((doneCount * 1.0f / total) * 100) + "%");
                    } else if (vi.type.equals("video")) {
                        //视频
                        binding.pb.setProgress(progress);
                        binding.tvProgress.setText(progress + "%");
                    }

                }

                @Override
                public void onSuccess(Uri uri) {
                    // Success only counts toward completion; the bar and text keep whatever the
                    // last progress or error callback set.
                    doneCount += 1;
                    if (doneCount == total) {
                        dismiss();
                        // failCount covers items that failed earlier; if the last item itself
                        // fails, onError reports it.
                        if (failCount > 0) {
                            ToastUtils.showError("下载失败");
                        } else {
                            ToastUtils.showWarning("已下载到相册");
                        }
                    }
                }
            });
        }

    }
}

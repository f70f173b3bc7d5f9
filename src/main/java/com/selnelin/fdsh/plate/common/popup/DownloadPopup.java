/*
 * Downloads or saves a single image or video, and can hand the result to a share target instead of
 * only saving it. The dataType constant picks the file type passed to DownloadManager. A URL goes
 * through DownloadManager with live progress, while a Bitmap is saved directly and the popup
 * closes at once. On success, shareAfterDownload decides between sharing the returned Uri and
 * showing a saved-to-album toast.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.databinding.PopupDownloadViewBinding;
import com.selnelin.fdsh.network.DownloadManager;
import com.selnelin.fdsh.utils.FileUtils2;
import com.selnelin.fdsh.utils.WeChatShare;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DownloadPopup extends CenterPopupView {
    /**
     * Codes callers pass as dataType; onCreate maps DATA_TYPE_IMAGE to file type 5 and
     * DATA_TYPE_VIDEO to 1.
     */
    public static final int DATA_TYPE_IMAGE = 232;
    public static final int DATA_TYPE_VIDEO = 233;
    private static final String TAG = DownloadPopup.class.getSimpleName();
    private PopupDownloadViewBinding binding;
    private String url;
    private int dataType;
    private Context context;
    private boolean shareAfterDownload;
    /**
     * Set only by the Bitmap constructor; when it is non-null, onCreate takes the direct-save
     * path, and url stays null.
     */
    private Bitmap bitmap;

    public DownloadPopup(@NonNull Context context, String url, int dataType, boolean shareAfterDownload) {
        super(context);
        this.context = context;
        this.url = url;
        this.dataType = dataType;
        this.shareAfterDownload = shareAfterDownload;
    }

    /**
     * This constructor never sets url, so the popup depends on the bitmap branch.
     */
    public DownloadPopup(@NonNull Context context, Bitmap bitmap, int dataType, boolean shareAfterDownload) {
        super(context);
        this.context = context;
        this.bitmap = bitmap;
        this.dataType = dataType;
        this.shareAfterDownload = shareAfterDownload;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_download_view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupDownloadViewBinding.bind(getPopupImplView());

        // Any dataType other than the two constants returns here without starting work or
        // dismissing.
        int fileType = 0;
        if (dataType == DATA_TYPE_IMAGE) {
            fileType = 5;
        } else if (dataType == DATA_TYPE_VIDEO) {
            fileType = 1;
        } else {
            //不支持的文件类型
            return;
        }

        if (bitmap == null) {
            // The fourth argument is the inverse of shareAfterDownload: true when only saving,
            // false when the file is meant for sharing.
            DownloadManager.getInstance().downloadByType(getContext(), url, fileType, !shareAfterDownload, new DownloadManager.DownloadListener() {
                @Override
                public void onError(Exception e) {
                    ToastUtils.showError("下载失败，请重试：0");
                    dismiss();
                }

                @Override
                public void onProgress(int progress) {
                    // The bar only takes values up to 100, while the text prints any value that
                    // arrives; for example, 105 shows "105%" and leaves the bar unchanged.
                    if (progress <= 100) {
                        binding.pb.setProgress(progress);
                    }
                    binding.tvProgress.setText(String.format(Locale.getDefault(), "%d%%", progress));
                }

                @Override
                public void onSuccess(Uri uri) {
                    // The popup is dismissed before the Uri is checked, so every success callback
                    // closes it, including one with a null Uri.
                    dismiss();
                    if (uri != null) {
                        if (shareAfterDownload) {
                            if (dataType == DATA_TYPE_IMAGE) {
                                List<Uri> uriList = new ArrayList<>();
                                uriList.add(uri);
                                WeChatShare.shareImagesToApp(context, uriList, null, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                            } else if (dataType == DATA_TYPE_VIDEO) {
                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setType("video/*");
                                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                Intent chooser = Intent.createChooser(shareIntent, "分享到");
                                context.startActivity(chooser);
                            }
                        } else {
                            ToastUtils.showWarning("已保存至相册");
                        }
                    } else {
                        // A null Uri is reported as failure even though the listener called
                        // onSuccess.
                        ToastUtils.showError("操作失败");
                    }
                }
            });

        } else {
            //直接保存图片
            dismiss();
            if (FileUtils2.saveShareBitmapImage(bitmap) != null) {
                ToastUtils.showWarning("已保存至相册");
            } else {
                // The trailing 1, against 0 in the download path, shows which route failed in the
                // error toast.
                ToastUtils.showError("下载失败，请重试：1");
            }
        }
    }
}

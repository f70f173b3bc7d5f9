/*
 * Full-screen pager for a list of image URLs, with a "current/total" counter and a save button. A
 * horizontal RecyclerView driven by PageScrollHelper moves one page at a time, and the page-change
 * callback keeps currentPosition in step. The save button opens a DownloadPopup for the current
 * page, using the in-memory bitmap for page 0 when one was given. Tapping an image closes the
 * viewer.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupImageViewerViewBinding;
import com.selnelin.fdsh.plate.common.adapter.ImageViewerAdapter;
import com.selnelin.fdsh.widget.recyclerview.PageScrollHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.List;

public class ImageViewerPopup extends FullScreenPopupView {
    private PopupImageViewerViewBinding binding;
    private List<String> imageUrls;
    private Context context;
    private int startPosition;
    /**
     * Optional; set only by the first constructor, then given to the adapter and used to save page
     * 0.
     */
    private Bitmap initialBitmap;
    private PageScrollHelper scrollHelper;
    /**
     * Starts at 0 and changes only in onPageChanged; onDownloadClick reads it to pick the image.
     */
    private int currentPosition = 0;

    public ImageViewerPopup(@NonNull Context context, Bitmap initialBitmap, List<String> imageUrls, int startPosition) {
        super(context);
        this.context = context;
        this.initialBitmap = initialBitmap;
        this.startPosition = startPosition;
        this.imageUrls = imageUrls;
    }

    public ImageViewerPopup(@NonNull Context context, List<String> imageUrls, int startPosition) {
        super(context);
        this.context = context;
        this.startPosition = startPosition;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_image_viewer_view;
    }

    private void onPageChanged(int i) {
        if (currentPosition != i) {
            currentPosition = i;
            // The counter is one-based: index 2 of 10 images shows "3/10".
            binding.text.setText((currentPosition + 1) + "/" + imageUrls.size());
        }
    }

    private void onItemClick(View view, String url) {
        dismiss();
    }

    private void onDownloadClick(View v) {
        // Tapping outside does not close the save dialog, but the back key does.
        XPopup.Builder builder = new XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(true);
        if (initialBitmap == null) {
            builder.asCustom(new DownloadPopup(context, imageUrls.get(currentPosition), DownloadPopup.DATA_TYPE_IMAGE, false)).show();

        } else {
            // Only page 0 is saved from the bitmap; any other page is downloaded from its URL even
            // when a bitmap was given.
            if (currentPosition == 0) {
                builder.asCustom(new DownloadPopup(context, initialBitmap, DownloadPopup.DATA_TYPE_IMAGE, false)).show();
            } else {
                builder.asCustom(new DownloadPopup(context, imageUrls.get(currentPosition), DownloadPopup.DATA_TYPE_IMAGE, false)).show();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupImageViewerViewBinding.bind(getPopupImplView());
        // Pushes the counter down by the status bar height so it is not drawn beneath the status
        // bar in full screen.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.text);
        binding.text.setText((startPosition + 1) + "/" + imageUrls.size());
        ImageViewerAdapter adapter = new ImageViewerAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
        scrollHelper = new PageScrollHelper();
        // The helper gets the app screen width and the full screen height as its page size, one
        // image per screen.
        scrollHelper.attachToRecyclerView(binding.recyclerView, ScreenUtils.getAppScreenWidth(), ScreenUtils.getScreenHeight());
        scrollHelper.setScrollDuration(180);
        scrollHelper.setInterpolator(new AccelerateDecelerateInterpolator());
        // The data and bitmap are set before the jump to startPosition so the target page exists.
        adapter.setNewData(imageUrls);
        adapter.setBitmap(initialBitmap);
        // The listener is attached before scrollToPosition so the initial jump can report its page
        // too.
        scrollHelper.setOnPageChangeListener(this::onPageChanged);
        scrollHelper.scrollToPosition(startPosition, false);

        adapter.setOnSingleClickListener(this::onItemClick);
        binding.saveText.setOnClickListener(this::onDownloadClick);
    }
}

/*
 * Shows a centered dialog where the user picks one of several share images for a goods item and
 * previews it with the item's title, description, prices, coupon amount and a QR code. The
 * constructor stores the item, the image list and the save callback. onCreate hands the list to a
 * horizontal RecyclerView adapter and loads the first image into the large preview. Adapter clicks
 * come back through onItemClick, which swaps the preview. On save, the checked image's URL is read
 * back from the adapter and passed to the listener.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.databinding.PopupShareChangeImageViewBinding;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.ShareImage;
import com.selnelin.fdsh.plate.common.adapter.ShareChangeImageAdapter;
import com.selnelin.fdsh.utils.QrCodeUtils;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.widget.ShareChangePopupItemDecoration;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * Implements the adapter's click interface, so the adapter created in onCreate reports tapped
 * positions straight to onItemClick.
 */
public class ShareChangeImagePopup extends CenterPopupView implements ShareChangeImageAdapter.OnItemClickListener {
    private static final String TAG = ShareChangeImagePopup.class.getSimpleName();

    private PopupShareChangeImageViewBinding binding;
    private ShareChangeImageAdapter adapter;
    private Context context;

    private GoodsItem goodsItem;
    /**
     * Only read in onCreate, where it seeds the adapter and the first preview; later lookups use
     * the adapter's own list.
     */
    private List<ShareImage> images;
    private ShareChangeImagePopup.OnSaveClickListener saveListener;

    public ShareChangeImagePopup(@NonNull Context context, GoodsItem goodsItem, List<ShareImage> images,
                                 ShareChangeImagePopup.OnSaveClickListener saveListener) {
        super(context);
        this.saveListener = saveListener;
        this.context = context;
        this.goodsItem = goodsItem;
        this.images = images;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * With no listener the dialog closes without checking the selection. With a listener and
     * nothing checked, it returns before dismiss(), so the dialog stays open after the toast.
     */
    private void onSaveClick(View view) {
        if (saveListener != null) {
            String image = getCheckImage();
            if (image == null) {
                ToastUtils.showInfo("必须选一张主图");
                return;
            }
            saveListener.onSave(image);
        }
        dismiss();
    }

    /**
     * Scans the adapter's list in order and returns the URL of the first entry whose isCheck() is
     * true. It returns null when the list is null or nothing is checked, which onSaveClick treats
     * as no selection.
     */
    private String getCheckImage() {
        List<ShareImage> images = adapter.getImages();
        if (images == null) {
            return null;
        }
        for (int i = 0; i < images.size(); i++) {
            ShareImage image = images.get(i);
            if (image.isCheck()) {
                return image.getUrl();
            }
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binding has to happen after super.onCreate(), because the view it binds is the one
        // inflated from getImplLayoutId().
        binding = PopupShareChangeImageViewBinding.bind(getPopupImplView());

        adapter = new ShareChangeImageAdapter(context, this);
        binding.recyclerView.addItemDecoration(new ShareChangePopupItemDecoration(context));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);

        adapter.setImages(images);
        adapter.notifyDataSetChanged();
        // The preview always starts on the first image, whatever its checked state, so the list
        // must hold at least one entry or get(0) throws.
        GlideUtils.loadImage(images.get(0).getUrl(), binding.mainImage);

        // Uses the short title when it is non-empty and falls back to the full title when it is
        // null or empty.
        String title = (TextUtils.isEmpty(goodsItem.getItemShortTitle()))
                ? goodsItem.getItemTitle()
                : goodsItem.getItemShortTitle();

        // The leading hyphen is a placeholder that the ImageSpan below replaces with the shop icon
        // over the range [0, 1). The space keeps the icon apart from the title.
        SpannableString span = new SpannableString("- " + title);
        // Shop type "B" or "1" selects ic_tm; any other value, including null, selects ic_tb.
        Drawable drawable = "B".equals(goodsItem.getShopType()) || "1".equals(goodsItem.getShopType())
                ? ContextCompat.getDrawable(context, R.drawable.ic_tm)
                : ContextCompat.getDrawable(context, R.drawable.ic_tb);
        // ImageSpan sizes itself from the drawable's bounds, so without this the icon would take
        // up no space. 18 is in pixels.
        drawable.setBounds(0, 0, 18, 18);
        ImageSpan image = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        span.setSpan(image, 0, "-".length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.titleText.setText(span);
        binding.descText.setText(goodsItem.getItemDesc());
        Bitmap codeBitmap = QrCodeUtils.createQrCode("示例二维码", 100, 100);
        binding.qrCodeImage.setImageBitmap(codeBitmap);
        binding.endPriceText.setText(goodsItem.getItemEndPrice());
        binding.oldPriceText.setText("原价¥" + goodsItem.getItemPrice());
        // OR-ing the flag keeps the paint's existing flags and adds a strike-through line over the
        // old price.
        binding.oldPriceText.getPaint().setFlags(binding.oldPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.voucherText.setText("¥" + goodsItem.getCouponMoney());

        binding.backImage.setOnClickListener(this::onCancelClick);
        binding.saveText.setOnClickListener(this::onSaveClick);
    }

    /**
     * Only reloads the large preview. The checked state that getCheckImage reads comes from the
     * ShareImage entries the adapter holds, and position is expected to be inside that list.
     */
    @Override
    public void onItemClick(int position) {
        List<ShareImage> images = adapter.getImages();
        if (images == null) {
            return;
        }
        GlideUtils.loadImage(images.get(position).getUrl(), binding.mainImage);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_share_change_image_view;
    }

    /**
     * Receives the URL of the checked image, and is called only when one is checked.
     */
    public interface OnSaveClickListener {
        void onSave(String image);
    }
}

/*
 * Inflates a fixed layout for a "daily hot" product card and exposes setters that fill its title,
 * prices, voucher, main picture and QR code. Callers build the card by calling the setters, then
 * use getScrollView to reach the inflated root container. Price setters add currency prefixes.
 * setEndPrice also updates the price shown over the image. zeroVoucher switches the card to a
 * no-voucher look by relabelling the price and hiding the original price and the voucher block.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;

public class QrCodeDailyHotImageView extends FrameLayout {

    private static final String TAG  = QrCodeDailyHotImageView.class.getSimpleName();

    private ScrollView scrollView;
    private ImageView mainImage;
    private ImageView qrImage;
    private TextView mainTitle;
    private TextView priceText;
    private TextView voucherText;
    private TextView endPriceText;
    private TextView recommendText;
    private TextView imagePriceText;

    private ConstraintLayout voucherBackground;

    private TextView discountText;

    public QrCodeDailyHotImageView(@NonNull Context context) {
        this(context, null);
    }

    public QrCodeDailyHotImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QrCodeDailyHotImageView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated into this view first, because the lookups below search its
        // children.
        LayoutInflater.from(context).inflate(R.layout.qr_code_daily_hot_image_view, this);
        scrollView = findViewById(R.id.container);
        mainImage = findViewById(R.id.qr_main_image);
        qrImage = findViewById(R.id.qr_image_view);
        mainTitle = findViewById(R.id.qr_main_title);
        priceText = findViewById(R.id.qr_price);
        voucherText = findViewById(R.id.qr_voucher_background);
        endPriceText = findViewById(R.id.qr_end_price);
        recommendText = findViewById(R.id.qr_recommend_tv);
        imagePriceText = findViewById(R.id.image_price);
        voucherBackground = findViewById(R.id.quan_background);
        discountText = findViewById(R.id.tv);
    }

    /**
     * Returns the scroll container from the inflated layout, with all the filled-in content inside
     * it.
     */
    public ScrollView getScrollView() {
        return scrollView;
    }

    /**
     * One final price feeds two places: the price text and the "¥ " label over the image.
     */
    public void setEndPrice(String price) {
        endPriceText.setText(price);
        setImagePrice(price);
    }

    public void setImagePrice(String price) {
        imagePriceText.setText("¥ " + price);
    }

    /**
     * get() blocks until Glide has a bitmap of at most 800 by 800. Glide refuses this call on the
     * main thread. Any failure, that one included, is only logged, and the previous image stays.
     */
    public void setMainImg(String url) {
        try {
            Bitmap bitmap = Glide.with(BasicApp.getContext())
                    .asBitmap()
                    .load(url)
                    .submit(800,800)
                    .get();
            mainImage.setImageBitmap(bitmap);
        } catch (Exception e) {
            Log.d(TAG, "图片下载失败");
        }
    }

    public void setMainTitle(String title) {
        mainTitle.setText(title);
    }

    public void setPrice(String price) {
        // Prefixes the value with the original-price label and a currency sign, so "59" shows as
        // "原价 ¥59".
        priceText.setText("原价 ¥" + price);
    }

    public void setQrCode(Bitmap bitmap) {
        qrImage.setImageBitmap(bitmap);
    }

    public void setRecommend(String reccomend) {
        recommendText.setText(reccomend);
    }

    public void setVoucher(String voucher) {
        voucherText.setText("¥ " + voucher);
    }

    /**
     * For items without a voucher, the label becomes a discount-price label, and the original
     * price and the whole voucher area are hidden rather than set to zero.
     */
    public void zeroVoucher() {
        discountText.setText("折扣价 ¥ ");
        priceText.setVisibility(GONE);
        voucherBackground.setVisibility(GONE);
    }
}

/*
 * Inflates a long product poster layout and exposes setters that fill its poster, main and small
 * pictures, QR code, title, prices, recommendation and voucher. Several setters build
 * SpannableStrings: they enlarge the final price, strike through the original price, or swap a
 * placeholder first character for an icon. Callers fill the view through the setters and reach the
 * inflated root through getScrollView. zeroVoucher switches the poster to a no-voucher look by
 * hiding the original price and voucher text.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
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
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;

public class QrCodeLongImageView extends FrameLayout {

    private static final String TAG = QrCodeLongImageView.class.getSimpleName();

    private ScrollView scrollView;
    private ImageView posterImage;
    private ImageView mainImage;
    private ImageView qrImage;
    private ImageView littleImage;
    private TextView mainTitle;
    private TextView priceText;
    private TextView voucherText;
    private TextView endPriceText;
    private TextView recommendText;
    private TextView discountText;



    public QrCodeLongImageView(@NonNull Context context) {
        this(context, null);
    }

    public QrCodeLongImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QrCodeLongImageView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come first; every lookup below searches the inflated children.
        LayoutInflater.from(context).inflate(R.layout.qr_code_long_image_view, this);
        scrollView = findViewById(R.id.container);
        posterImage = findViewById(R.id.qr_poster_image);
        mainImage = findViewById(R.id.qr_main_image);
        qrImage = findViewById(R.id.qr_image_view);
        littleImage = findViewById(R.id.little_image);
        mainTitle = findViewById(R.id.qr_main_title);
        priceText = findViewById(R.id.qr_price);
        voucherText = findViewById(R.id.qr_voucher_background);
        endPriceText = findViewById(R.id.qr_end_price);
        recommendText = findViewById(R.id.qr_recommend_tv);
        discountText = findViewById(R.id.tv);
    }

    public ScrollView getScrollView() {
        return scrollView;
    }

    public void setEndPrice(String endPrice) {
        // The span runs from index 1 to the end, so the digits grow to 1.3 times their size while
        // "¥" keeps its size. For "¥19.9", "19.9" is enlarged.
        SpannableString spannableString = new SpannableString("¥" + endPrice);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.3f);
        spannableString.setSpan(sizeSpan, 1, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        endPriceText.setText(spannableString);
    }

    /**
     * Blocks in get() until the 800 by 800 bitmap loads. A failure is only logged and leaves the
     * small image unchanged.
     */
    public void setLittleImg(String url) {
        try {
            Bitmap bitmap = Glide.with(BasicApp.getContext())
                    .asBitmap()
                    .load(url)
                    .submit(800,800)
                    .get();
            littleImage.setImageBitmap(bitmap);
        } catch (Exception e) {
            Log.d(TAG, "图片下载失败");
        }
    }

    /**
     * Same blocking load as setLittleImg, but it fills the main image.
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

    public void setMainTitle(String title, String type) {
        // The "-" is a placeholder that the ImageSpan below draws over. Type "B" or "1" picks
        // ic_tm; any other type, null included, picks ic_tb.
        SpannableString spannableString = new SpannableString("- " + title);
        Drawable drawable;
        if ("B".equals(type) || "1".equals(type)) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_tm);
        } else {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_tb);
        }
        // ImageSpan draws the drawable at its bounds, so without these 36 by 36 px bounds the icon
        // would not show.
        drawable.setBounds(0, 0, 36, 36);
        spannableString.setSpan(new ImageSpan(drawable), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mainTitle.setText(spannableString);
    }

    public void setPosterImg(Bitmap bitmap) {
        posterImage.setImageBitmap(bitmap);
    }

    public void setPrice(String price) {
        SpannableString spannableString = new SpannableString("原价：¥" + price);
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        // "原价：¥" is four characters, so the strikethrough starting at index 4 covers only the
        // number. For "原价：¥59", only "59" is struck.
        spannableString.setSpan(strikethroughSpan, 4, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        priceText.setText(spannableString);
    }

    public void setQrCode(Bitmap bitmap) {
        qrImage.setImageBitmap(bitmap);
    }

    public void setRecommendText(String reccomend) {
        // Same placeholder trick as the title: the first character becomes a 120 by 38 px icon
        // aligned to the text baseline.
        SpannableString spannableString = new SpannableString("- " + reccomend);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_qr_recommend_drawable_left);
        drawable.setBounds(0, 0, 120, 38);
        spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        recommendText.setText(spannableString);
    }

    public void setVoucher(String voucher) {
        try {
            // Values from 100 to 999 shrink the text to 8 sp with 2 px right padding, and values
            // of 1000 or more shrink it to 7 sp with 1 px. Smaller values keep the layout's size.
            // Non-integer input such as "5.5" or null throws and is still shown, unresized, with
            // "元".
            int num = Integer.valueOf(voucher);
            if (num >= 100 && num < 1000) {
                voucherText.setPadding(0, 0, 2, 0);
                voucherText.setTextSize(8);
            } else if (num >= 1000) {
                voucherText.setPadding(0, 0, 1, 0);
                voucherText.setTextSize(7);
            }
            voucherText.setText(voucher + "元");
        } catch (NumberFormatException e) {
            voucherText.setText(voucher + "元");
        }
    }

    /**
     * For items without a voucher, the label changes to a discount-price label and the original
     * price and voucher text are hidden. The voucher's surrounding layout is not touched.
     */
    public void zeroVoucher() {
        discountText.setText("折扣价：");
        priceText.setVisibility(GONE);
        voucherText.setVisibility(GONE);
    }
}

/*
 * Shows the selected state of the product share card: inflated from its own layout, it binds six
 * child views and formats values as it sets them, prefixing the final price with the yuan sign,
 * labelling and partly striking through the original price, and appending the yuan unit to the
 * voucher. The main picture is fetched synchronously through Glide, blocking the caller, and a
 * failed load is only logged. Setters are independent and may run in any order after construction.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;

import java.util.Locale;

/*
 * 介绍：商品分享展示小卡片选中后的展示
 */
public class QrCodeSelectedProdView extends FrameLayout {
    private static final String TAG = QrCodeSelectedProdView.class.getSimpleName();

    /**
     * Used in setTitle to resolve the title icons.
     */
    private final Context context;
    public ImageView mImageMain;
    public TextView mTvTitle;
    public ImageView mImageQrCode;
    public TextView mTvOldPrice;
    public TextView mTvEndPrice;
    public TextView mTvVoucher;

    public QrCodeSelectedProdView(@NonNull Context context) {
        this(context,null);
    }

    public QrCodeSelectedProdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);

    }

    public QrCodeSelectedProdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_qr_code_selected_prod, this);
        mImageMain = findViewById(R.id.image_main);
        mTvTitle = findViewById(R.id.tv_title);
        mImageQrCode = findViewById(R.id.image_qr_code);
        mTvOldPrice = findViewById(R.id.tv_old_price);
        mTvEndPrice = findViewById(R.id.tv_end_price);
        mTvVoucher = findViewById(R.id.tv_voucher);
    }

    /*
     * 介绍：设置最终价格
     */
    public void setEndPrice(String endPrice){
        // For endPrice "19.9" the view shows "¥19.9"; a null argument shows "¥null", since %s
        // prints null as text.
        mTvEndPrice.setText(String.format(Locale.getDefault(),"¥%s",endPrice));
    }

    /*
     * 介绍：设置商品主图
     */
    public void setImageMain(String url){
        // The bitmap is requested at original size and get() waits for it; on any failure the
        // catch only logs and sets no placeholder, so the view keeps whatever image it had before.
        Bitmap b = null;
        try {
            FutureTarget<Bitmap> futureTarget =
                    Glide.with(BasicApp.getContext())
                            .asBitmap()
                            .load(url)
                            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            // 同步阻塞获取图片
            b = futureTarget.get();
            mImageMain.setImageBitmap(b);
        } catch (Exception e) {
            Log.d(TAG, "图片下载失败");
        }
    }

    /*
     * 介绍：设置二维码
     */
    public void setImageQrCode(Bitmap bitmap){
        mImageQrCode.setImageBitmap(bitmap);
    }

    /*
     * 介绍：设置原价(使用划线样式）
     */
    public void setOldPrice(String oldPrice){
        // The prefix "原价：¥" is four characters, so the strikethrough starting at index 4 covers
        // only the price: for "29" the text is "原价：¥29" and the span runs from 4 to 6.
        SpannableString spannableString = new SpannableString("原价：¥"+oldPrice);
        spannableString.setSpan(new StrikethroughSpan(), 4, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvOldPrice.setText(spannableString);
    }

    /*
     * @Params type：为B或1时显示ic_tm图标，否则显示ic_tb图标
     * 介绍：设置标题
     */
    public void setTitle(String title, String type){
        // The "-" at index 0 is covered by the icon span below; the title text starts after the
        // space.
        SpannableString spannableString = new SpannableString("- "+title);
        Drawable drawable;
        if ("B".equals(type) || "1".equals(type)){
            drawable = ContextCompat.getDrawable(context,R.drawable.ic_tm);
        }else {
            drawable = ContextCompat.getDrawable(context,R.drawable.ic_tb);
        }
        // 24 by 24 raw pixels, not converted from dp.
        drawable.setBounds(0, 0, 24, 24);
        spannableString.setSpan(
                new ImageSpan(drawable ,ImageSpan.ALIGN_BASELINE)
                ,0 ,1 ,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvTitle.setText(spannableString);
    }

    /*
     * 介绍：设置优惠券
     */
    public void setVoucher(String voucher){
        // For voucher "5" the view shows "5元".
        mTvVoucher.setText(String.format(Locale.getDefault(),"%s元",voucher));
    }
}

/*
 * Builds the same product share card as the first variant from a second layout, binding the same
 * seven child views and offering the same setters for title, prices, voucher, description and QR
 * code. The main picture differs: it is handed to Glide asynchronously, so the setter returns at
 * once and the image appears when loading ends.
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
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.selnelin.fdsh.R;

/*
 * 介绍：商品分享展示小卡片2
 */
public class QrCodeProdView2 extends FrameLayout {
    private static final String TAG = QrCodeProdView2.class.getSimpleName();

    private Context context;
    public ImageView mImageMain;
    public TextView mTvTitle;
    public ImageView mImageQrCode;
    public TextView mTvOldPrice;
    public TextView mTvEndPrice;
    public TextView mTvVoucher;
    public TextView mTvDesc;

    /**
     * Shorter constructors forward null attributes and a zero style, so all setup runs in the
     * three-argument constructor.
     */
    public QrCodeProdView2(@NonNull Context context) {
        this(context,null);
    }

    public QrCodeProdView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);

    }

    public QrCodeProdView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Views are looked up right after inflation; a missing id leaves that field null, and its
        // setter would then throw.
        LayoutInflater.from(context).inflate(R.layout.view_qr_code_prod2, this);
        mImageMain = findViewById(R.id.image_main);
        mTvTitle = findViewById(R.id.tv_title);
        mImageQrCode = findViewById(R.id.image_qr_code);
        mTvOldPrice = findViewById(R.id.tv_old_price);
        mTvEndPrice = findViewById(R.id.tv_end_price);
        mTvVoucher = findViewById(R.id.tv_voucher);
        mTvDesc = findViewById(R.id.tv_desc);
    }

    /*
     * 介绍：设置商品描述
     */
    public void setDesc(String desc){
        mTvDesc.setText(desc);
    }

    /*
     * 介绍：设置最终价格
     */
    public void setEndPrice(String endPrice){
        mTvEndPrice.setText(endPrice);
    }

    /*
     * 介绍：设置图
     */
    public void setImage(String url){
        // Glide.with(this) ties the request to this view's host, so the load is cleared when that
        // host is destroyed; no placeholder or error image is set here.
        Glide.with(this)
                .load(url)
                .into(mImageMain);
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
        SpannableString spannableString = new SpannableString(oldPrice);
        // Strikes through the whole string, from index 0 to its length; for "29.90" the span runs
        // from 0 to 5.
        spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvOldPrice.setText(spannableString);
    }

    /*
     * @Params type：为B或1时显示ic_tm图标，否则显示ic_tb图标
     * 介绍：设置标题
     */
    public void setTitle(String title, String type){
        // Index 0 holds a "-" that the image span below draws as the icon; the space after it
        // separates the icon from the title.
        SpannableString spannableString = new SpannableString("- "+title);
        Drawable drawable;
        // Constant-first equals means a null type does not throw and picks ic_tb.
        if ("B".equals(type) || "1".equals(type)){
            drawable = ContextCompat.getDrawable(context,R.drawable.ic_tm);
        }else {
            drawable = ContextCompat.getDrawable(context,R.drawable.ic_tb);
        }
        // Bounds are 24 by 24 pixels, not dp, and must be set before the ImageSpan draws the
        // drawable.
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
        mTvVoucher.setText(voucher);
    }
}

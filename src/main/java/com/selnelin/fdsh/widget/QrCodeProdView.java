/*
 * Fills a product share card, inflated from its own layout into this FrameLayout, with a main
 * picture, a title marked by a small icon, a struck-through original price, a final price, a
 * voucher, a description and a QR code bitmap. The constructor binds the child views once; each
 * setter then writes one view and can be called in any order. The main picture is loaded
 * synchronously through Glide, so that setter blocks its caller until the image arrives or the
 * load fails.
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

/*
 * 介绍：商品分享展示小卡片
 */
public class QrCodeProdView extends FrameLayout {
    private static final String TAG = QrCodeProdView.class.getSimpleName();

    private Context context;
    /**
     * Public child views bound by the three-argument constructor; a field stays null if the layout
     * lacks the matching id.
     */
    public ImageView mImageMain;
    public TextView mTvTitle;
    public ImageView mImageQrCode;
    public TextView mTvOldPrice;
    public TextView mTvEndPrice;
    public TextView mTvVoucher;
    public TextView mTvDesc;

    /**
     * The one- and two-argument constructors pass null attributes and a zero style on to the
     * three-argument one, so inflation and view lookup happen in one place.
     */
    public QrCodeProdView(@NonNull Context context) {
        this(context,null);
    }

    public QrCodeProdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);

    }

    public QrCodeProdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflating with this as root attaches the layout's views to this card, which the
        // findViewById calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.view_qr_code_prod, this);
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
     * 介绍：设置商品主图，失败时显示占位图
     */
    public void setImageMain(String url){
        Bitmap b = null;
        try {
            // Requests the bitmap at its original size, not scaled to the view; get() waits for
            // the result, and any failure, such as a bad URL or an interrupted wait, lands in the
            // catch and shows the placeholder instead.
            FutureTarget<Bitmap> futureTarget =
                    Glide.with(BasicApp.getContext())
                            .asBitmap()
                            .load(url)
                            .placeholder(R.drawable.img_placeholder)
                            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            // 同步阻塞获取图片
            b = futureTarget.get();
            mImageMain.setImageBitmap(b);
        } catch (Exception e) {
            Log.d(TAG, "图片下载失败");
            mImageMain.setImageResource(R.drawable.img_placeholder);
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
        SpannableString spannableString = new SpannableString(oldPrice);
        // The span runs from 0 to the full length, so the whole price is struck through; an empty
        // price gives an empty span and empty text.
        spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvOldPrice.setText(spannableString);
    }

    /*
     * @Params type：为B或1时显示ic_tm图标，否则显示ic_tb图标
     * 介绍：设置标题
     */
    public void setTitle(String title, String type){
        // The leading "-" only reserves one character for the icon span placed over index 0 to 1;
        // the space keeps the icon apart from the title.
        SpannableString spannableString = new SpannableString("- "+title);
        Drawable drawable;
        // Calling equals on the constants means a null type does not throw and falls to the ic_tb
        // icon, like any other value.
        if ("B".equals(type) || "1".equals(type)){
            drawable = ContextCompat.getDrawable(context,R.drawable.ic_tm);
        }else {
            drawable = ContextCompat.getDrawable(context,R.drawable.ic_tb);
        }
        // Bounds are raw pixels, 24 by 24, not converted from dp, so the icon's on-screen size
        // changes with screen density.
        drawable.setBounds(0, 0, 24, 24);
        spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE),
                0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvTitle.setText(spannableString);
    }

    /*
     * 介绍：设置优惠券
     */
    public void setVoucher(String voucher){
        mTvVoucher.setText(voucher);
    }
}

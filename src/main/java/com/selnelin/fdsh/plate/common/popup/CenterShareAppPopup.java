/*
 * Shares a FunctionModel as a web link to four targets, using keyword as the link and title and
 * content as the text. The two WeChat handlers differ only in the scene passed to
 * WeChatShare.shareWebpage. The two QQ handlers differ only in the data_type extra sent to
 * QQShareActivity. Every handler, close included, dismisses and then calls onShareFinished when a
 * listener was given.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupShareAppViewBinding;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.plate.common.QQShareActivity;
import com.selnelin.fdsh.utils.WeChatShare;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * center share app show popup
 */

public class CenterShareAppPopup extends CenterPopupView {

    private Context context;
    private Function.FunctionModel model;
    private PopupShareAppViewBinding binding;
    /**
     * Stays null with the two-argument constructor, so no completion callback fires.
     */
    private OnItemListener listener = null;

    public CenterShareAppPopup(@NonNull Context context, Function.FunctionModel item) {
        super(context);
        this.context = context;
        this.model = item;
    }

    public CenterShareAppPopup(@NonNull Context context, Function.FunctionModel item, OnItemListener listener) {
        super(context);
        this.context = context;
        this.model = item;
        this.listener = listener;
    }

    void onWxShareClick(View view) {
        // The thumbnail is decoded from the app's resources on every click, through BasicApp's
        // context rather than the popup's.
        Bitmap bitmap = BitmapFactory.decodeResource(BasicApp.getContext().getResources(), R.drawable.img_logo_wx_share);
        WeChatShare.shareWebpage(WeChatShare.SCENE_SESSION, model.getKeyword(), model.getTitle(), model.getContent(), bitmap);
        dismiss();
        if (listener != null) {
            listener.onShareFinished();
        }
    }

    void onMomentsShareClick(View view) {
        Bitmap bitmap = BitmapFactory.decodeResource(BasicApp.getContext().getResources(), R.drawable.img_logo_wx_share);
        WeChatShare.shareWebpage(WeChatShare.SCENE_TIMELINE, model.getKeyword(), model.getTitle(), model.getContent(), bitmap);
        dismiss();
        if (listener != null) {
            listener.onShareFinished();
        }
    }

    void onQqShareClick(View view) {
        // Launched with the context passed at construction. data_title, data_link and data_desc
        // carry title, keyword and content, and the image extra is a fixed URL.
        Intent intent = new Intent(context, QQShareActivity.class);
        intent.putExtra("data_type", 7);
        intent.putExtra("data_title", model.getTitle());
        intent.putExtra("data_link", model.getKeyword());
        intent.putExtra("data_desc", model.getContent());
        intent.putExtra("data_image", "http://img.cdn.example/d69e39dc4d75c27e3759a1e159932d4f-310x310");
        context.startActivity(intent);
        dismiss();
        if (listener != null) {
            listener.onShareFinished();
        }
    }

    void onQzoneShareClick(View view) {
        Intent intent = new Intent(context, QQShareActivity.class);
        // Carries the same extras as onQqShareClick except data_type.
        intent.putExtra("data_type", 8);
        intent.putExtra("data_title", model.getTitle());
        intent.putExtra("data_link", model.getKeyword());
        intent.putExtra("data_desc", model.getContent());
        intent.putExtra("data_image", "http://img.cdn.example/d69e39dc4d75c27e3759a1e159932d4f-310x310");
        context.startActivity(intent);
        dismiss();
        if (listener != null) {
            listener.onShareFinished();
        }
    }

    void onCloseClick(View view) {
        // Closing also reports onShareFinished, so through this callback a caller cannot tell a
        // share from a dismissal.
        dismiss();
        if (listener != null) {
            listener.onShareFinished();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_share_app_view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupShareAppViewBinding.bind(getPopupImplView());
        // Handlers are attached only here, after the layout is bound.
        binding.shareWxText.setOnClickListener(this::onWxShareClick);
        binding.shareMomentText.setOnClickListener(this::onMomentsShareClick);
        binding.shareQqText.setOnClickListener(this::onQqShareClick);
        binding.shareQzoneText.setOnClickListener(this::onQzoneShareClick);
        binding.closeIcon.setOnClickListener(this::onCloseClick);
    }


    public interface OnItemListener {
        void onShareFinished();
    }

}

/*
 * A centered popup that offers share options for an ItemFindGoods.InnerData given at construction.
 * getImplLayoutId supplies its layout, and onCreate binds the popup through ButterKnife so that
 * clicks on the four listed views reach onViewClick. The close view and the wx option both dismiss
 * the popup.
 */
package com.selnelin.fdsh.plate.find.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.ItemFindGoods;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;

/**
 * 选品页面的分享窗口
 */

public class ShareFindPopup extends CenterPopupView {
    /**
     * Held for the popup's lifetime and read when the wx option is clicked.
     */
    private ItemFindGoods.InnerData shareData;

    public ShareFindPopup(@NonNull Context context, ItemFindGoods.InnerData data) {
        super(context);
        shareData = data;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 绑定视图
        ButterKnife.bind(this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_share_view;
    }

    @OnClick({R.id.tv_share_wx, R.id.tv_share_moment, R.id.tv_share_save, R.id.close})
    public void onViewClick(View view) {
        // The moment and save ids reach this method too, but no case matches them.
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            // 微信分享
            case R.id.tv_share_wx:
                shareData.getItemData();
                new ArrayList<>();
                dismiss();
                break;
        }
    }
}

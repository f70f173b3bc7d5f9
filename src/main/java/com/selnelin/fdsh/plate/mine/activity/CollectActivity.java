/*
 * Shows goods stored locally through LitePal in a checkable list, newest id first, and lets the
 * user select all, delete the selected rows from the database, or share them as images. The item
 * binder reports each check change through onCheckChanged, which keeps the select-all box and the
 * count label in step. mCheckAllToggled lets checkAllItems tell an uncheck made by that sync apart
 * from one made by the user, so single selections are not wiped. Sharing first asks for storage
 * permissions, then enforces a 1 to 9 selection limit, shows a platform picker and hands the
 * checked items to ShareHandler, whose callbacks drive the loading dialog and the final share or
 * save.
 */
package com.selnelin.fdsh.plate.mine.activity;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ShareHandler;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.plate.common.popup.CenterSharePopup;
import com.selnelin.fdsh.plate.common.popup.TipsPopup;
import com.selnelin.fdsh.plate.mine.adapter.CollectViewBinder;
import com.selnelin.fdsh.widget.CollectItemDecoration;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import com.selnelin.base.ext.FToast;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.utils.WeChatShare;
import com.selnelin.fdsh.utils.EmojiUtils;
import com.lxj.xpopup.XPopup;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.litepal.LitePal;

/**
 * 我的收藏页
 */
public class CollectActivity extends BaseActivity implements CollectViewBinder.OnItemClickListener {

    private static final String TAG = CollectActivity.class.getSimpleName();

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.rb_check_all)
    public CheckBox mRbCheckAll;
    @BindView(R.id.tv_check)
    public TextView mTvCheck;
    @BindView(R.id.status_view)
    public MultipleStatusView mStatusView;

    private MultiTypeAdapter mAdapter;
    /**
     * Backing list of the adapter; it holds only GoodsItem entries, which getCheckedItems and
     * checkAllItems cast without a type check.
     */
    private Items mItems;

    /**
     * Set by onCheckChanged just before it unchecks the select-all box from code, so the listener
     * call that follows is ignored instead of clearing every item.
     */
    private boolean mCheckAllToggled;

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(GoodsItem.class, new CollectViewBinder(this));
        mItems = new Items();
        mAdapter.setItems(mItems);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new CollectItemDecoration(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mRbCheckAll.setOnCheckedChangeListener((buttonView, isChecked) -> this.onCheckAllChanged(buttonView, isChecked));
        loadGoods();
    }

    /**
     * Reads every stored GoodsItem synchronously on the calling thread, ordered by id descending,
     * and rebuilds the list from scratch; deleteSelected also uses it to refresh.
     */
    private void loadGoods() {
        mStatusView.showLoading();
        List<GoodsItem> attentionList = LitePal.order("id desc").find(GoodsItem.class);
        // Cleared before the empty check, so deleting the last items leaves an empty list under
        // the empty state rather than stale rows.
        mItems.clear();
        if (attentionList == null || attentionList.size() <= 0) {
            mAdapter.notifyDataSetChanged();
            mStatusView.showEmpty();
            return;
        }
        EmojiUtils.fixEmoji(attentionList);
        mItems.addAll(attentionList);
        mAdapter.notifyDataSetChanged();
        mStatusView.showContent();
    }

    @OnClick({R.id.iv_back, R.id.tv_delete, R.id.tv_share})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_delete:
                // Deletion runs only from the popup's confirm callback, never directly from the
                // click.
                CollectActivity activity = this;
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .asCustom(new TipsPopup(activity, "确定要删除这些商品吗？", () -> activity.deleteSelected()))
                        .show();
                break;
            case R.id.tv_share:
                requestStoragePermission();
                break;
            default:
                break;
        }
    }

    /**
     * Sharing needs storage access. onAllPermissionOk opens the share popup. onPermissionDenied shows a
     * popup that links to app settings.
     */
    public void requestStoragePermission() {
        // Read and write storage are requested together; the success callback fires only when both
        // are granted.
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        new CheckRequestPermissionsListener() {
                            @Override
                            public void onPermissionDenied(Permission[] permissions) {
                                for (Permission permission : permissions) {
                                    // Permissions that can still be asked for again are skipped;
                                    // the settings popup appears once, for the first permission
                                    // that can no longer be requested, and break stops any further
                                    // popups.
                                    if (permission.shouldRationale()) continue;
                                    new XPopup.Builder(CollectActivity.this)
                                            .dismissOnBackPressed(false)
                                            .asCustom(new TipsPopup(CollectActivity.this, "为保证您正常使用此功能，需要获取您的存储空间，请前往应用权限设置打开权限。", () -> SoulPermission.getInstance().goApplicationSettings()))
                                            .show();
                                    break;
                                }
                            }

                            @Override
                            public void onAllPermissionOk(Permission[] permissions) {
                                // The share popup is reached only after both permissions are held.
                                CollectActivity.openSharePopup(CollectActivity.this);
                            }
                        });
    }

    private void showSharePopup() {
        // Example: 0 checked shows a hint, 10 or more shows the at-most-nine hint, and 1 to 9 open
        // the picker.
        int totalChecked = getCheckedItems().size();
        if (totalChecked <= 0) {
            ToastUtils.showInfo("请先选择商品");
            return;
        }
        if (totalChecked  > 9) {
            ToastUtils.showInfo("每次最多仅支持9个商品");
            return;
        }

        // Back press and outside touches do not dismiss the picker; the chosen platform code goes
        // to onSharePlatformSelected.
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new CenterSharePopup(this, platform -> this.onSharePlatformSelected(platform)))
                .show();
    }

    public static void openSharePopup(CollectActivity activity) {
        activity.showSharePopup();
    }

    private void onCheckAllChanged(CompoundButton buttonView, boolean isChecked) {
        checkAllItems(isChecked);
    }

    private void checkAllItems(boolean checked) {
        // Example: with 3 items, unchecking one of 3 checked makes onCheckChanged set the flag and
        // uncheck the box; the listener lands here with false, the flag is consumed and the method
        // returns, so the 2 remaining checks stay. A user tap that unchecks the box finds the flag
        // false and clears every item.
        if (mCheckAllToggled && !checked) {
            mCheckAllToggled = false;
            return;
        }
        // Reset on every other path, so the flag suppresses at most one call.
        mCheckAllToggled = false;
        if (mItems.size() == 0) {
            return;
        }
        for (int i = 0; i < mItems.size(); ++i) {
            ((GoodsItem) mItems.get(i)).setCheck(checked);
        }
        // A full rebind is used so every visible row's checkbox shows the new state.
        mAdapter.notifyDataSetChanged();
        if (checked) {
            mTvCheck.setText("当前已选" + mItems.size() + "个");
        } else {
            mTvCheck.setText("当前已选0个");
        }
    }

    /**
     * Removes each checked row from the LitePal table, then reloads the whole list from the
     * database rather than editing mItems in place.
     */
    private void deleteSelected() {
        List<GoodsItem> checkedItems = getCheckedItems();
        if (checkedItems.size() <= 0) {
            ToastUtils.showInfo("请先选择商品");
            return;
        }
        for (GoodsItem item : checkedItems) {
            // delete is only called on items that have a stored record.
            if (item.isSaved()) {
                item.delete();
            }
        }
        loadGoods();
    }

    private List<GoodsItem> getCheckedItems() {
        // Collected in display order, so shares and deletions follow the list order, newest first.
        List<GoodsItem> checkedItems = new ArrayList<>();
        for (int i = 0; i < mItems.size(); ++i) {
            GoodsItem goodsItem = (GoodsItem) mItems.get(i);
            if (goodsItem.isCheck()) {
                checkedItems.add(goodsItem);
            }
        }
        return checkedItems;
    }

    // 103: 分享给微信好友, 104: 分享到朋友圈, 105: 仅保存到相册
    private void shareGoods(int platform) {
        // Only the save option passes true; both app share targets pass false.
        boolean saved = (platform == CenterSharePopup.TYPE_SAVE);
        // The checked items are read at call time, along with two null arguments. onStart shows
        // the loading dialog, and onImagesReady or onImageError dismisses it.
        ShareHandler.getInstance().shareImagesAndVideo(this, getCheckedItems(), null, null, saved, new ShareHandler.OnImageListener() {
            @Override
            public void onImagesReady(List<Uri> data) {
                dismissLoading();
                // An empty Uri list is treated as a failure even though no error message was
                // reported.
                if (data.size() > 0) {
                    switch (platform) {
                        case CenterSharePopup.TYPE_WX:
                            // Sends the prepared image Uris to the app and activity named by the
                            // package and class strings; the two share targets differ only in the
                            // activity class.
                            WeChatShare.shareImagesToApp(CollectActivity.this, data, null, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                            break;
                        case CenterSharePopup.TYPE_MOMENTS:
                            WeChatShare.shareImagesToApp(CollectActivity.this, data, null, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                            break;
                        case CenterSharePopup.TYPE_SAVE:
                            // For saving, nothing further is launched; only a success toast is
                            // shown.
                            FToast.success("已保存到相册");
                            break;
                        default:
                            break;
                    }
                } else {
                    ToastUtils.showError("操作失败");
                }
            }

            @Override
            public void onImageError(String msg) {
                dismissLoading();
                ToastUtils.showError(msg);
            }

            @Override
            public void onStart() {
                showLoading();
            }
        });
    }

    private void onSharePlatformSelected(int platform) {
        // Only the three known codes are forwarded; any other value is ignored.
        switch (platform) {
            case CenterSharePopup.TYPE_WX:
                this.shareGoods(CenterSharePopup.TYPE_WX);
                break;
            case CenterSharePopup.TYPE_MOMENTS:
                this.shareGoods(CenterSharePopup.TYPE_MOMENTS);
                break;
            case CenterSharePopup.TYPE_SAVE:
                this.shareGoods(CenterSharePopup.TYPE_SAVE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckChanged() {
        if (getCheckedItems().size() == mItems.size()) {
            mCheckAllToggled = false;
            mRbCheckAll.setChecked(true);
        } else {
            mCheckAllToggled = true;
            mRbCheckAll.setChecked(false);
        }
        // The selected count is recomputed with a second scan, after the box change above has been
        // handled.
        mTvCheck.setText("当前已选" + getCheckedItems().size() + "个");
    }
}

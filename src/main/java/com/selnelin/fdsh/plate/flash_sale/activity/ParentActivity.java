/*
 * Hosts the flash-sale screen: a ParentRecyclerView filled by FsMultiTypeAdapter with broadcast
 * data from SeckillViewModel, plus the order, invite and rules actions that the adapter reports
 * back through its click listener. initViews loads the broadcast once and sends each Status to
 * handleBroadcast. The invite flow runs from onInviteClick to the share-center popup, which calls
 * requestQr. handleQrResult then stores the result in shareQr, and checkPermissionThenShare opens
 * the base64 share popup once storage access is dealt with. Child lists are registered on the
 * parent list through the add and bind methods, and are cleared in onDestroy.
 */
package com.selnelin.fdsh.plate.flash_sale.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.SeckillBroadcast;
import com.selnelin.fdsh.entity.SeckillQr;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.selnelin.fdsh.plate.flash_sale.adapter.FsMultiTypeAdapter;
import com.selnelin.fdsh.plate.flash_sale.pop.SeckillShareBase64Popup;
import com.selnelin.fdsh.plate.flash_sale.pop.ShareCenterPopup;
import com.selnelin.fdsh.plate.flash_sale.vm.SeckillViewModel;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.widget.ChildRecyclerView;
import com.selnelin.fdsh.widget.ParentRecyclerView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class ParentActivity extends BaseActivity implements FsMultiTypeAdapter.OnItemClickListener {

    public static final String ACTION_GO_TO_ONE = "com.selnelin.fdsh.plate.common.ACTION_GO_TO_ONE";
    public static final String ACTION_GO_TO_TWO = "com.selnelin.fdsh.plate.common.ACTION_GO_TO_TWO";
    public static final String ACTION_GO_TO_THREE = "com.selnelin.fdsh.plate.common.ACTION_GO_TO_THREE";
    public static final String ACTION_REFRESH_ONE = "com.selnelin.fdsh.plate.common.ACTION_REFRESH_ONE";
    public static final String ACTION_REFRESH_TWO = "com.selnelin.fdsh.plate.common.ACTION_REFRESH_TWO";
    public static final String ACTION_REFRESH_THREE = "com.selnelin.fdsh.plate.common.ACTION_REFRESH_THREE";

    private ParentRecyclerView parentRecyclerView;

    private FsMultiTypeAdapter adapter;
    private SeckillViewModel viewModel;
    private SeckillQr shareQr;
    private UserInfo userInfo;

    /**
     * Kept as fields so the same observer instance is attached to each LiveData the view model
     * returns.
     */
    private final Observer<Status<Base<SeckillBroadcast>>> broadcastObserver = this::handleBroadcast;
    private final Observer<Status<Base<SeckillQr>>> qrObserver = this::handleQrResult;
    public List<ChildRecyclerView> childRecyclerViews;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Declared to return kotlin Unit so the method reference fits the Kotlin callback taken by
     * dealWithAllowStorage. It shows the popup only when a user was loaded in initViews, and it
     * expects handleQrResult to have set shareQr first.
     */
    private Unit showShareDialog() {
        if (userInfo == null) {
            return null;
        }

        // The QR image travels as base64 text in the model's keyword field, where
        // SeckillShareBase64Popup reads it.
        String keyword = shareQr.getImageBase64();
        Function.FunctionModel functionModel = new Function.FunctionModel();
        functionModel.setKeyword(keyword);
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(new SeckillShareBase64Popup(this, functionModel))
                .show();
        return null;
    }

    /**
     * Status 1 shows the error text. Status 0 with code 200 replaces the adapter items with the
     * broadcast list, and any other code shows the server msg. Other status values, such as
     * loading, are ignored, and a null content or data leaves the list unchanged.
     */
    private void handleBroadcast(Status<Base<SeckillBroadcast>> baseStatus) {
        switch (baseStatus.status) {
            case 1: // error
                ToastUtils.showError(baseStatus.message);
                break;
            case 0: // content loaded
                Base<SeckillBroadcast> base = baseStatus.content;
                if (base == null) {
                    return;
                }

                if (base.code == 200) {
                    SeckillBroadcast broadcast = base.data;
                    if (broadcast == null) {
                        return;
                    }

                    adapter.setItems(broadcast.getList());
                } else {
                    ToastUtils.showError(base.msg);
                }
                break;
        }
    }

    /**
     * Unlike the broadcast handler, this one also drives the loading dialog. Status 2 shows it and
     * statuses 1 and 0 dismiss it, so the dialog closes whether the request fails or succeeds.
     */
    private void handleQrResult(Status<Base<SeckillQr>> status) {
        switch (status.status) {
            case 2: // loading
                showLoading();
                break;
            case 1: // error
                dismissLoading();
                ToastUtils.showError(status.message);
                break;
            case 0: // content loaded
                dismissLoading();
                Base<SeckillQr> base = status.content;
                if (base == null) {
                    return;
                }

                if (base.code == 200) {
                    if (base.data == null) {
                        return;
                    }

                    // Stored before sharing because showShareDialog reads the QR from this field,
                    // not from this result.
                    shareQr = base.data;
                    // userInfo is read from AppSettings once in initViews; when it is null, the QR
                    // is kept but nothing is shown.
                    if (userInfo != null) {
                        checkPermissionThenShare();
                    }
                } else {
                    ToastUtils.showError(base.msg);
                }
                break;
        }
    }

    /**
     * Passed to ShareCenterPopup as its callback. Each call starts a new loadQr with "360" and
     * attaches qrObserver to the returned LiveData for this activity's lifecycle.
     */
    private void requestQr(String source) {
        viewModel.loadQr("360").observe(this, qrObserver);
    }

    @Override
    public void onOrderClick() {
        boolean proceed = FunctionDispatcher.getInstance().ensureLoggedIn(this);
        // The order list opens only when ensureLoggedIn returns true.
        if (proceed) {
            startActivity(new Intent(this, SeckillOrderActivity.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parent;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        parentRecyclerView = findViewById(R.id.parent_recycler_view);
        findViewById(R.id.image_back).setOnClickListener(this::onBackClick);

        userInfo = AppSettings.getObject(UserInfo.class);
        childRecyclerViews = new ArrayList<>();
        // Scoped to this activity through ViewModelProvider, so the same instance is returned
        // across configuration changes.
        viewModel = new ViewModelProvider(this).get(SeckillViewModel.class);

        // The activity is passed as the click listener, which routes order, invite and rules taps
        // back to the overrides here.
        adapter = new FsMultiTypeAdapter(this, this);

        parentRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The layout manager is prepared before the adapter is attached.
        parentRecyclerView.initLayoutManager();

        parentRecyclerView.setAdapter(adapter);

        // Started last, after the adapter exists, because handleBroadcast writes straight into the
        // adapter.
        viewModel.loadBroadcast().observe(this, broadcastObserver);
    }

    /**
     * These methods forward child lists to ParentRecyclerView: the three add methods each use
     * their own slot method, while bindChildInterface passes the slot as an index.
     */
    public void addChildOne(ChildRecyclerView childRecyclerView1) {
        parentRecyclerView.addChildInterface1(childRecyclerView1);
    }

    public void addChildTwo(ChildRecyclerView childRecyclerView2) {
        parentRecyclerView.addChildInterface2(childRecyclerView2);
    }

    public void addChildThree(ChildRecyclerView childRecyclerView3) {
        parentRecyclerView.addChildInterface3(childRecyclerView3);
    }

    public void bindChildInterface(ChildRecyclerView childRecyclerView, int index) {
        parentRecyclerView.setChildInterface(childRecyclerView, index);
    }

    /**
     * Exposed through isSharing and setSharing for other code; this class only stores it.
     */
    private boolean sharing = false;

    public boolean isSharing()
    {
        return sharing;
    }

    public void checkPermissionThenShare()
    {
        // dealWithAllowStorage receives showShareDialog as the action to run for the storage step.
        CommonExtKt.dealWithAllowStorage(this, this::showShareDialog);
    }

    @Override
    public void onInviteClick() {
        boolean proceed = FunctionDispatcher.getInstance().ensureLoggedIn(this);
        // Only a logged-in user gets the share-center popup. Outside taps and the back key are
        // both disabled, so it closes only through its own controls.
        if (proceed) {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new ShareCenterPopup(this, this::requestQr))
                    .show();
        }
    }

    public void setSharing(boolean sharing) {
        this.sharing = sharing;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and drops the child lists registered on the parent list.
        parentRecyclerView.clearChildInterface();
    }

    @Override
    public void onRulesClick() {
        // Rules open without a login check, unlike orders and invites.
        startActivity(new Intent(this, RulesActivity.class));
    }
}

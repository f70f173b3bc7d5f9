/*
 * Lets the user view and edit a contact record made of a wx number and a QR-code image, then save
 * it. On start the activity fetches the stored record through ContractViewModel and shows the
 * image and number. Tapping the image checks storage permission and opens a picture selector,
 * whose result arrives in onActivityResult. A long press clears the image, and the wx row opens an
 * edit popup. All of these feed the shared qrCodePath field, which decides which of three save
 * routes onSaveClick takes. Each request's LiveData is observed by one of three observer fields.
 */
package com.selnelin.fdsh.plate.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.ContractInfo;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UploadBase64;
import com.selnelin.fdsh.entity.tool.FDPermission;
import com.selnelin.fdsh.entity.tool.FDPermissionDetail;
import com.selnelin.fdsh.helper.PictureSelectorHelper;
import com.selnelin.fdsh.plate.common.activity.RequestPermissionActivity;
import com.selnelin.fdsh.plate.common.popup.EditPopup;
import com.selnelin.fdsh.plate.common.popup.TipsPopup;
import com.selnelin.fdsh.plate.mine.vm.ContractViewModel;
import com.selnelin.fdsh.utils.ImageUtils;
import com.selnelin.fdsh.utils.GlideUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class ContractActivity extends BaseActivity {

    private static final String TAG33 = "ContractActivity";

    private ImageView qrImageView;
    private TextView wxNumberView;
    /**
     * Empty when no image is set, a remote address when it came from the server, or a local file
     * path after picking; onSaveClick chooses its route from which of these it holds.
     */
    private String qrCodePath;

    private ContractViewModel viewModel;

    /**
     * 重置二维码为默认图片。
     */
    private void resetQrCode() {
        // The view and the path are reset together, so a later save sends an empty image instead
        // of the picture that was removed.
        GlideUtils.loadResImageWithPlaceholder(R.drawable.img_contract_default, qrImageView);
        qrCodePath = "";
    }

    /**
     * Returning true consumes the long press, so the click listener on the same view, which starts
     * the picker, does not also fire.
     */
    private boolean showDeleteQrPopup(View view) {
        new XPopup.Builder(this)
                .dismissOnTouchOutside(Boolean.FALSE)
                .dismissOnBackPressed(Boolean.FALSE)
                .asCustom(new TipsPopup(this, "您确定要删除微信二维码吗？", this::resetQrCode))
                .show();
        return true;
    }

    /**
     * Status 2 shows the loading indicator, status 1 hides it and shows the message, and status 0
     * carries the fetched record; only server code 200 with non-null data updates the views.
     */
    private void handleContractInfo(Status<Base<ContractInfo>> resource) {
        switch (resource.status) {
            case 0:
                dismissLoading();
                Base<ContractInfo> base = resource.content;
                if (base == null) {
                    ToastUtils.showError("数据错误0");
                    return;
                }
                if (base.code == 200) {
                    ContractInfo contractInfo = base.data;
                    if (contractInfo == null) {
                        ToastUtils.showError("数据错误1");
                        return;
                    }

                    // An empty QR value from the server falls back to the bundled default image
                    // and clears the path, so saving without picking a new picture sends an empty
                    // image.
                    if (TextUtils.isEmpty(contractInfo.getQrCode())) {
                        qrCodePath = "";
                        GlideUtils.loadResImageWithPlaceholder(R.drawable.img_contract_default, qrImageView);
                    } else {
                        qrCodePath = contractInfo.getQrCode();
                        GlideUtils.loadImageWithDefaultPlaceholder(contractInfo.getQrCode(), qrImageView);
                    }
                    // A null wx number is shown as empty text rather than being passed to setText.
                    wxNumberView.setText(contractInfo.getWxNumber() != null ? contractInfo.getWxNumber() : "");
                } else {
                    ToastUtils.showError(base.msg);
                }
                break;

            case 1:
                dismissLoading();
                ToastUtils.showError(resource.message);
                break;

            case 2:
                showLoading();
                break;
        }
    }

    /**
     * Second step of saving a local image. On status 0 the uploaded image's data is saved together
     * with the current wx number. Loading is not dismissed here, because handleSaveResult
     * dismisses it once the save request reports back.
     */
    private void handleUploadResult(Status<UploadBase64> resource) {
        switch (resource.status) {
            case 0:
                UploadBase64 upload = resource.content;
                if (upload != null) {
                    viewModel.uploadContract(wxNumberView.getText().toString(), upload.data)
                            .observe(this, saveObserver);
                } else {
                    dismissLoading();
                    ToastUtils.showError("上传失败");
                }
                break;

            case 1:
                dismissLoading();
                ToastUtils.showError(resource.message);
                break;

            case 2:
                showLoading();
                break;
        }
    }

    /**
     * Code 200 closes the activity after a toast; any other code shows the server message and
     * keeps the screen open so the user can retry.
     */
    private void handleSaveResult(Status<Base> resource) {
        switch (resource.status) {
            case 0:
                dismissLoading();
                Base base = resource.content;
                if (base == null) {
                    ToastUtils.showError("数据错误0");
                    return;
                }
                if (base.code == 200) {
                    ToastUtils.showWarning("保存成功");
                    finish();
                } else {
                    ToastUtils.showError(base.msg);
                }
                break;

            case 1:
                dismissLoading();
                ToastUtils.showError(resource.message);
                break;

            case 2:
                showLoading();
                break;
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        if (!TextUtils.isEmpty(qrCodePath)) {
            // 网络地址直接保存，本地图片先以 base64 上传
            if (qrCodePath.startsWith("http")) {
                viewModel.uploadContract(wxNumberView.getText().toString(), qrCodePath)
                        .observe(this, saveObserver);
            } else {
                // The file is decoded to a bitmap and Base64-encoded, and the prefix labels it as
                // a jpg data URI whatever the source file type was.
                String base64 = ImageUtils.encodeBitmapToBase64(BitmapFactory.decodeFile(qrCodePath));
                viewModel.uploadBase64Image("data:image/jpg;base64," + base64)
                        .observe(this, uploadObserver);
            }
        } else {
            dismissLoading();
            viewModel.uploadContract(wxNumberView.getText().toString(), "")
                    .observe(this, saveObserver);
        }
    }

    private void onQrClick(View view) {
        requestStoragePermission();
    }

    private void setWxNumber(String wxNumber) {
        wxNumberView.setText(wxNumber);
    }

    private void onWxClick(View view) {
        new XPopup.Builder(this)
                .dismissOnBackPressed(Boolean.FALSE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(new EditPopup(this, "请输入微信号", this::setWxNumber))
                .show();
    }

    /**
     * Each observer is held in a field, so every request started from this screen reports back
     * through the same handler instance.
     */
    private final Observer<Status<Base<ContractInfo>>> contractInfoObserver = this::handleContractInfo;
    private final Observer<Status<UploadBase64>> uploadObserver = this::handleUploadResult;
    private final Observer<Status<Base>> saveObserver = this::handleSaveResult;

    @Override
    public void initViews(Bundle savedInstanceState) {
        qrImageView = findViewById(R.id.image_qr);
        // Both the long-press and the click listener (set in bindClickListeners) are attached to
        // this image view.
        qrImageView.setOnLongClickListener(this::showDeleteQrPopup);
        wxNumberView = findViewById(R.id.tv_wx_number);

        bindClickListeners();

        // The ViewModel is scoped to this activity, and the fetch starts as soon as the views are
        // bound.
        viewModel = ViewModelProviders.of(this).get(ContractViewModel.class);
        viewModel.fetchContract().observe(this, contractInfoObserver);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract;
    }

    /**
     * Both read and write storage permissions must be granted before the picker opens. Otherwise
     * an explanation screen is started with both permissions listed, and the picker is not opened
     * in that branch. It opens on a later call, once both permissions are granted.
     */
    public void requestStoragePermission() {
        int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (readPermission == PackageManager.PERMISSION_GRANTED
                && writePermission == PackageManager.PERMISSION_GRANTED) {
            PictureSelectorHelper.openPictureSelector(this, false, true);
        } else {
            FDPermissionDetail readDetail = new FDPermissionDetail("存储权限", Manifest.permission.READ_EXTERNAL_STORAGE);
            FDPermissionDetail writeDetail = new FDPermissionDetail("", Manifest.permission.WRITE_EXTERNAL_STORAGE);
            List<FDPermissionDetail> pdList = new ArrayList<>();
            pdList.add(readDetail);
            pdList.add(writeDetail);
            FDPermission data = new FDPermission("存储权限使用说明", "用于从您的手机读取文件或者保存文件到您的手机，" +
                    "包括但不限于保存图片或其他文件。如果您拒绝授予该权限，则无法正常使用此功能。", pdList);
            Intent it = new Intent(this, RequestPermissionActivity.class);
            it.putExtra("data_permissions", data);
            startActivity(it);
        }
    }

    public void bindClickListeners() {
        findViewById(R.id.image_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.tv_save).setOnClickListener(this::onSaveClick);
        findViewById(R.id.image_qr).setOnClickListener(this::onQrClick);
        findViewById(R.id.ll_wx).setOnClickListener(this::onWxClick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picture-selector request is handled. The first chosen
        // item becomes qrCodePath. A cancelled or empty selection leaves the previous image and
        // path in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> lmList = PictureSelector.obtainMultipleResult(data);
                    if (lmList != null && !lmList.isEmpty()) {
                        LocalMedia lm = lmList.get(0);
                        qrCodePath = PictureSelectorHelper.getFinalPath(lm);
                        GlideUtils.loadImageWithDefaultPlaceholder(qrCodePath, qrImageView);
                    }
                    break;
            }
        }
    }
}

/*
 * Centered popup presenting an invite code as text and as a QR image, with buttons to copy the
 * code, save the QR image, and optionally share through a function taken from the cached user
 * info. onCreate binds the layout and wires the buttons, and it keeps the QR bitmap in a field for
 * the later save action. Each button action ends by dismissing the popup.
 */
package com.selnelin.fdsh.plate.mine.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.databinding.PopupInviteCodeViewBinding;
import com.selnelin.fdsh.entity.CodeEdit;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.utils.FileUtils2;
import com.selnelin.fdsh.utils.QrCodeUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.Locale;

import kotlin.Unit;

public class InviteCodePopup extends CenterPopupView {

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_invite_code_view;
    }

    private Context context;
    private String inviteCode;
    /**
     * Set in onCreate; it stays null if the code is empty or QR creation returns null, and then
     * saving does nothing.
     */
    private Bitmap qrBitmap;
    private PopupInviteCodeViewBinding binding;

    public InviteCodePopup(@NonNull Context context, String inviteCode) {
        super(context);
        this.inviteCode = inviteCode;
        this.context = context;
    }

    /**
     * Wraps the single model in a one-element array, the form dispatchStyle takes, and dispatches
     * it under the function's code.
     */
    private void shareFunction(Function function) {
        Function.FunctionModel functionModel = function.getFunctionModel();
        FunctionDispatcher.getInstance().dispatchStyle(
                context,
                function.getFunctionCode(),
                new Function.FunctionModel[]{functionModel}
        );
    }

    /**
     * Builds a new Function and FunctionModel carrying the original's code and field values, so
     * the dispatched object is distinct from the one held by the user info's CodeEdit. The share
     * runs only once the dismiss has completed, through dismissWith.
     */
    private void onInviteCodeClick(CodeEdit codeEdit, View v) {
        Function originFunction = codeEdit.getFunction();
        Function.FunctionModel functionModel = codeEdit.getFunction().getFunctionModel();
        Function function = new Function();
        function.setFunctionCode(originFunction.getFunctionCode());
        Function.FunctionModel resultFM = new Function.FunctionModel();
        resultFM.setKeyword(functionModel.getKeyword());
        resultFM.setContent(functionModel.getContent());
        resultFM.setData(functionModel.getData());
        resultFM.setDataList(functionModel.getDataList());
        resultFM.setIcon(functionModel.getIcon());
        resultFM.setImageArr(functionModel.getImageArr());
        resultFM.setMiniProgramPath(functionModel.getMiniProgramPath());
        resultFM.setNewsTime(functionModel.getNewsTime());
        resultFM.setScanImageArr(functionModel.getScanImageArr());
        resultFM.setScanImageCurrentIndex(functionModel.getScanImageCurrentIndex());
        resultFM.setTitle(functionModel.getTitle());
        resultFM.setVideoArr(functionModel.getVideoArr());
        resultFM.setWebViewNavBarShare(functionModel.getWebViewNavBarShare());
        function.setFunctionModel(resultFM);
        dismissWith(() -> shareFunction(function));
    }

    private void onCopyClick(View v) {
        boolean copyStatus = CopyUtils.copy(context, inviteCode);
        if (copyStatus) {
            ToastUtils.showWarning("已复制");
        } else {
            ToastUtils.showError("复制失败");
        }
        dismiss();
    }

    /**
     * Returns Unit (here null) so the method reference fits the Kotlin callback type that
     * dealWithAllowStorage expects; a non-null result from saveShareBitmapImage counts as success.
     */
    private Unit saveBitmap() {
        if (null != qrBitmap) {
            if (null != FileUtils2.saveShareBitmapImage(qrBitmap)) {
                ToastUtils.showWarning("保存成功");
            } else {
                ToastUtils.showError("保存失败");
            }
        }
        return null;
    }

    private void onSaveClick(View v) {
        // dismiss() is called right after the callback is handed over, without waiting for the
        // save.
        CommonExtKt.dealWithAllowStorage(context, this::saveBitmap);
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupInviteCodeViewBinding.bind(getPopupImplView());
        // With an empty code the method returns before any listener is attached, so the copy, save
        // and share buttons do nothing.
        if (TextUtils.isEmpty(inviteCode)) {
            return;
        }
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
        if (null != userInfo) {
            CodeEdit codeEdit = userInfo.getCodeEdit();
            // Share button visibility changes only when a CodeEdit exists: a show value of "1"
            // reveals it, any other value hides it, and with no user info or CodeEdit the layout
            // default stays.
            if (null != codeEdit) {
                if ("1".equals(codeEdit.getShow())) {
                    ViewUtils.visible(binding.shareButton);
                    binding.shareButton.setOnClickListener(view -> onInviteCodeClick(codeEdit, view));
                } else {
                    ViewUtils.gone(binding.shareButton);
                }
            }
        }


        binding.inviteCodeText.setText(String.format(Locale.getDefault(), "邀请码：%s", inviteCode));
        qrBitmap = QrCodeUtils.createQrCodeBitmap(inviteCode, 400);
        if (null != qrBitmap) {
            binding.qrImage.setImageBitmap(qrBitmap);
        }
        binding.copyButton.setOnClickListener(this::onCopyClick);
        binding.saveButton.setOnClickListener(this::onSaveClick);
    }
}

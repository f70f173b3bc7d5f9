/*
 * Centered dialog for choosing a share type among three radio options, stored as the strings "0",
 * "1" and "2". onCreate loads the saved type and checks the matching radio, and radio changes
 * update the shareType field. Confirm persists the type through AppSettings and reports it to the
 * listener, while cancel closes without saving.
 */
package com.selnelin.fdsh.plate.mine.popup;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupShareCopyWritingViewBinding;
import com.selnelin.fdsh.utils.AppSettings;
import com.lxj.xpopup.core.CenterPopupView;

public class ShareCopyWritingPopup extends CenterPopupView {

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_share_copy_writing_view;
    }

    private String shareType;
    private PopupShareCopyWritingViewBinding binding;
    private OnCheckedChangeListener listener;

    public ShareCopyWritingPopup(@NonNull Context context, OnCheckedChangeListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Ids outside the three cases leave shareType unchanged.
     */
    private void onTypeChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_jwa:
                shareType = "2";
                break;
            case R.id.rb_dlj:
                shareType = "1";
                break;
            case R.id.rb_tkl:
                shareType = "0";
                break;
        }
    }

    private void onConfirmClick(View view) {
        // If the user never touched the radios, this re-saves and reports the value loaded in
        // onCreate.
        AppSettings.saveShareType(shareType);
        if (null != listener) {
            listener.onSelected(shareType);
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupShareCopyWritingViewBinding.bind(getPopupImplView());
        shareType = AppSettings.getShareType();
        switch (shareType) {
            case "0":
                binding.tklRadio.setChecked(true);
                break;
            case "1":
                binding.dljRadio.setChecked(true);
                break;
            case "2":
                binding.jwaRadio.setChecked(true);
                break;
            // An unknown stored value checks no radio but is still kept in shareType.
            default:
                break;
        }

        // Attached after the initial setChecked, so restoring the saved choice does not pass
        // through onTypeChanged.
        binding.radioGroup.setOnCheckedChangeListener(this::onTypeChanged);
        binding.saveText.setOnClickListener(this::onConfirmClick);
        binding.cancelText.setOnClickListener(this::onCancelClick);
    }

    public interface OnCheckedChangeListener {
        void onSelected(String type);
    }
}

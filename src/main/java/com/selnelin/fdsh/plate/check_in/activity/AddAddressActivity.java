/*
 * Lets the user create, edit or delete a shipping address, with the mode and any existing Address
 * taken from the launching intent. initViews binds the views, fills the form in edit mode, and
 * wires a JDCityPicker whose selection writes "province city district" into the region view. Save
 * and delete both go through AddAddressViewModel.addAddress with an action string (add, edit or
 * del). Each returned LiveData is observed by a result handler that toggles loading, shows toasts,
 * and on a code of 200 finishes with the address in EXTRA_DATA_ADDRESS. The type, address and
 * isDefault fields hold the form state that buildAddress reads.
 */
package com.selnelin.fdsh.plate.check_in.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Address;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.check_in.vm.AddAddressViewModel;
import com.selnelin.fdsh.plate.common.popup.TipsPopup;
import com.selnelin.fdsh.utils.ViewUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.lxj.xpopup.XPopup;

import java.util.Locale;

/**
 * 添加、编辑地址
 */
public class AddAddressActivity extends BaseActivity {
    /**
     * Tag passed to ReportUtils.logError when buildAddress logs the assembled address.
     */
    private static final String LOG_TAG = "AddAddressActivity";

    /**
     * Intent extra holding the mode, expected to be TYPE_ADD or TYPE_EDIT; initViews overwrites
     * the type field with it.
     */
    public static final String EXTRA_TYPE = "type";
    public static final String TYPE_ADD = "add";
    public static final String TYPE_EDIT = "edit";
    /**
     * Key used both to receive the Address to edit and to hand the saved or deleted Address back
     * to the caller.
     */
    public static final String EXTRA_DATA_ADDRESS = "data_address";
    /**
     * These three values are passed to setResult as result codes, not used as request codes; each
     * handler uses the one for its action so the caller can tell delete, edit and add apart.
     */
    public static final int REQUEST_DELETE = 12345;
    public static final int REQUEST_EDIT = 12346;
    public static final int REQUEST_ADD = 12347;

    /**
     * Defaults to add, but initViews replaces it with the intent extra whenever an intent is
     * present.
     */
    private String type = TYPE_ADD;
    /**
     * Original address from the intent, kept apart from the local Address built on save; edit and
     * delete requests take their id from here.
     */
    private Address address;
    /**
     * Mirrors the checkbox; buildAddress sends it as "1" or "0".
     */
    private boolean isDefault;

    private ImageView imageDelete;
    private EditText editName, editPhone, editDetail;
    private TextView tvRegion;
    private CheckBox cbEarn;
    private TextView tvTitle;

    private JDCityPicker cityPicker;
    private AddAddressViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        imageDelete = findViewById(R.id.image_delete);
        editName = findViewById(R.id.edit_name);
        editPhone = findViewById(R.id.edit_phone);
        tvRegion = findViewById(R.id.tv_ssq);
        editDetail = findViewById(R.id.edit_detail);
        cbEarn = findViewById(R.id.cb_earn);
        tvTitle = findViewById(R.id.tv);

        // 设置点击监听器
        bindClickListeners();

        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra(EXTRA_TYPE);
            address = (Address) intent.getSerializableExtra(EXTRA_DATA_ADDRESS);
        }
        // Title and delete icon depend on the mode; any other value leaves both as they are in the
        // layout.
        if (TYPE_ADD.equals(type)) {
            tvTitle.setText("添加收货地址");
            ViewUtils.gone(imageDelete);
        } else if (TYPE_EDIT.equals(type)){
            tvTitle.setText("修改收货地址");
            ViewUtils.visible(imageDelete);
        }

        // Prefill only when editing and an address was passed; the region text uses the same
        // space-separated form that buildAddress later splits.
        if (TYPE_EDIT.equals(type) && address != null) {
            editName.setText(address.getConsignee());
            editPhone.setText(address.getPhone());
            tvRegion.setText(String.format(Locale.getDefault(), "%s %s %s", address.getProvince(), address.getCity(), address.getDistrict()));
            editDetail.setText(address.getAddress());
            // isDefault is assigned directly because the change listener is attached only
            // afterwards, so setChecked here never reaches onDefaultChanged.
            if ("1".equals(address.getIsDefault())) {
                cbEarn.setChecked(true);
                isDefault = true;
            } else {
                cbEarn.setChecked(false);
                isDefault= false;
            }
        }
        // From here on every checkbox toggle updates isDefault.
        cbEarn.setOnCheckedChangeListener((buttonView, isChecked) -> onDefaultChanged(buttonView, isChecked));

        //初始化城市选择器
        cityPicker = new JDCityPicker();
        cityPicker.init(this);
        //添加默认的配置，不需要自己定义
        JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
        cityPicker.setConfig(jdCityConfig);
        //监听选择点击事件及返回结果
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // 将选择的省市区展示在地区view中
                getRegionView(AddAddressActivity.this).setText(String.format(Locale.getDefault(), "%s %s %s", province.getName(), city.getName(), district.getName()));
            }

            @Override
            public void onCancel() {

            }
        });

        // The ViewModel is obtained last; the submit methods depend on it, so they work only after
        // initViews has run.
        viewModel = ViewModelProviders.of(this).get(AddAddressViewModel.class);
    }

    /**
     * Static accessor the anonymous picker listener uses to reach tvRegion.
     */
    public static TextView getRegionView(AddAddressActivity addAddressActivity) {
        return addAddressActivity.tvRegion;
    }

    public void bindClickListeners() {

        findViewById(R.id.image_back).setOnClickListener(v -> onBackClick(v));
        findViewById(R.id.tv_save).setOnClickListener(v -> onSaveClick(v));
        findViewById(R.id.tv_ssq).setOnClickListener(v -> onRegionClick(v));
        findViewById(R.id.image_delete).setOnClickListener(v -> onDeleteClick(v));

    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSaveClick(View view) {
        if (type.equals(TYPE_ADD)) {
            submitAdd();
        } else if (type.equals(TYPE_EDIT)){
            submitEdit();
        }
    }

    private void onRegionClick(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard before the picker opens; editPhone's token identifies this
        // window.
        imm.hideSoftInputFromWindow(editPhone.getWindowToken(),0);

        //弹出地址选择框
        cityPicker.showCityPicker();
    }

    private void onDeleteClick(View view) {
        // The popup cannot be dismissed by an outside touch or by back; the callback handed to
        // TipsPopup calls submitDelete.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new TipsPopup(this, "您确定要删除该地址吗？", () -> {

                    submitDelete();
                }))
                .show();
    }

    // 提交修改
    private void submitEdit() {
        // This local Address shadows the field. The request takes its id from the original address
        // in this.address, so edit mode needs that field to be non-null.
        Address address = buildAddress();
        if (address == null) {
            ToastUtils.showInfo("请填写完整");
            return;
        }
        // Each save observes a new LiveData tied to this activity's lifecycle; onEditResult gets
        // the built address so it can hand it back to the caller.
        viewModel.addAddress(TYPE_EDIT, this.address.getId(), address.getName(), address.getPhone(), address.getProvince(), address.getCity(), address.getDistrict(), address.getAddress(), address.getIsDefault())
                .observe(this, status -> onEditResult(address, status));
    }

    private void submitDelete() {
        // Deletion reuses addAddress with the action "del", the original id, and empty strings for
        // every other field.
        viewModel.addAddress("del", address.getId(), "", "", "", "", "", "", "").observe(this, status -> onDeleteResult(status));
    }

    private void submitAdd() {
        Address address = buildAddress();
        if (address == null) {
            ToastUtils.showInfo("请填写完整");
            return;
        }
        // A new address has no id yet, so an empty id is sent.
        viewModel.addAddress(TYPE_ADD, "", address.getName(), address.getPhone(),address.getProvince(), address.getCity(), address.getDistrict(), address.getAddress(), address.getIsDefault())
                .observe(this, status -> onAddResult(address, status));
    }

    /**
     * Returns null when name, phone or detail is blank after trimming, or when the region still
     * shows its unselected placeholder text; callers then show a toast and send nothing.
     */
    private Address buildAddress() {
        String name = editName.getText().toString().trim();
        String phone = editPhone.getText().toString().trim();
        String detail = editDetail.getText().toString().trim();
        String region = tvRegion.getText().toString();

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(detail) || "选择省、市、区".equals(region)) {
            return null;
        }

        Address address = new Address();
        address.setName(name);
        address.setPhone(phone);
        address.setAddress(detail);
        // In edit mode id, avatar, consignee and isHarvest are copied from the original address,
        // each null becoming "".
        if (type.equals(TYPE_EDIT) && this.address != null) {
            address.setId(this.address.getId()== null ? "" : this.address.getId());
            address.setAvatar(this.address.getAvatar()== null ? "" : this.address.getAvatar());
            address.setConsignee(this.address.getConsignee()== null ? "" : this.address.getConsignee());
            address.setIsHarvest(this.address.getIsHarvest()== null ? "" : this.address.getIsHarvest());
        }
        // The region is split on single spaces. "P C D" gives province P, city C, district D. "P
        // C" leaves district "". "P" sets only the province and leaves city unset.
        String[] ssq = region.split(" ");
        if (ssq.length>0) {
            address.setProvince(ssq[0]);
        }
        if (ssq.length>1) {
            address.setCity(ssq[1]);
        }
        if (ssq.length > 2) {
            address.setDistrict(ssq[2]);
        } else {
            address.setDistrict("");
        }
        // The flag is sent as a string, "1" for default and "0" otherwise, matching how initViews
        // reads getIsDefault.
        address.setIsDefault(isDefault ? "1" : "0");
        ReportUtils.logError(LOG_TAG, address.toString());
        return address;
    }

    /**
     * Status 0 only means the request finished. The add counts as done only when the Base body is
     * present and its code is 200; then the built address goes back with REQUEST_ADD and the
     * screen closes. Otherwise the server message or a fallback toast is shown and the form stays
     * open.
     */
    private void onAddResult(Address address, Status status) {
        switch (status.status) {
            case 0: // 成功
                dismissLoading();
                // Unchecked cast: status.content is assumed to hold a Base<Object>.
                Base<Object> base = (Base<Object>) status.content;
                if (base != null) {
                    if (base.code == 200) {
                        ToastUtils.showWarning("添加成功");
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_DATA_ADDRESS, address);
                        setResult(REQUEST_ADD, intent);
                        finish();
                    } else {
                        ToastUtils.showError(base.msg);
                    }
                } else {
                    ToastUtils.showError("添加失败，请重试 2");
                }
                break;
            case 2: // 加载中
                showLoading();
                break;
            case 1: // 失败
                dismissLoading();
                ToastUtils.showError("添加失败，请重试 1");
                break;
            default:
                break;
        }
    }

    /**
     * Same flow as onAddResult, but it returns the edited address under REQUEST_EDIT.
     */
    private void onEditResult(Address address, Status status) {
        switch (status.status) {
            case 0: // 成功
                dismissLoading();
                Base<Object> base = (Base<Object>) status.content;
                if (base != null) {
                    if (base.code == 200) {
                        ToastUtils.showWarning("修改成功");
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_DATA_ADDRESS, address);
                        setResult(REQUEST_EDIT, intent);
                        finish();
                    } else {
                        ToastUtils.showError(base.msg);
                    }
                } else {
                    ToastUtils.showError("修改失败，请重试 2");
                }
                break;
            case 2: // 加载中
                showLoading();
                break;
            case 1: // 失败
                dismissLoading();
                ToastUtils.showError("修改失败，请重试 1");
                break;
            default:
                break;
        }
    }

    /**
     * Same flow as the other handlers; on success it returns the original address field, not a
     * rebuilt one, under REQUEST_DELETE.
     */
    private void onDeleteResult(Status status) {
        switch (status.status) {
            case 0: // 成功
                dismissLoading();
                Base<Object> base = (Base<Object>) status.content;
                if (base != null) {
                    if (base.code == 200) {
                        ToastUtils.showWarning("删除成功");
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_DATA_ADDRESS, address);
                        setResult(REQUEST_DELETE, intent);
                        finish();
                    } else {
                        ToastUtils.showError(base.msg);
                    }
                } else {
                    ToastUtils.showError("删除失败，请重试 2");
                }
                break;
            case 2: // 加载中
                showLoading();
                break;
            case 1: // 失败
                dismissLoading();
                ToastUtils.showError("删除失败，请重试 1");
                break;
            default:
                break;
        }
    }

    /**
     * Keeps isDefault in step with the checkbox.
     */
    private void onDefaultChanged(CompoundButton buttonView, boolean isChecked) {
        isDefault = isChecked;
    }
}

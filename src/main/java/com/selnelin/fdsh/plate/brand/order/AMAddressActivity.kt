/*
 * Lets the user add a new shipping address, or edit or delete an existing one, choosing the mode
 * from the launching Intent. initData reads the page type and any BrandAddress passed in. In edit
 * mode it fills the form and builds area from the stored region; initView wires the buttons, the
 * default switch, the region popup and the street clear icon. Save checks the name, phone, region
 * and street in that order, then passes a BrandAddress to the view model's add or modify call.
 * When the view model's done values emit true, the screen closes with RESULT_OK, and the list
 * screen reloads on that result.
 */
package com.selnelin.fdsh.plate.brand.order

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.selnelin.base.ext.util.isNotSpace
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityBrandAmAddressBinding
import com.selnelin.fdsh.entity.brand.AKCAddress
import com.selnelin.fdsh.entity.brand.BrandAddress
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.brand.order.popup.AddressPopup
import com.selnelin.fdsh.plate.brand.order.popup.DeletePopup
import com.selnelin.fdsh.plate.brand.order.vm.AMAddressViewModel
import com.selnelin.fdsh.ext.gone
import com.selnelin.fdsh.ext.visible
import com.lxj.xpopup.XPopup

class AMAddressActivity : BaseVmVbActivity<AMAddressViewModel, ActivityBrandAmAddressBinding>() {
    companion object {
        /**
         * PAGE_TYPE_ADD is also the fallback when the Intent has no page type. A value other than
         * these two gets no title setup, and save does nothing.
         */
        const val PAGE_TYPE_ADD = 1
        const val PAGE_TYPE_EDIT = 2
        const val EXTRA_PAGE_TYPE = "page_type"
        const val EXTRA_DATA_ADDRESS = "data_address"
    }

    /**
     * Set in initData from EXTRA_PAGE_TYPE. It decides how the form is set up and whether save
     * calls addAddress or modifyAddress.
     */
    private var pageType: Int = PAGE_TYPE_ADD

    /**
     * The address being edited, taken from the Intent. In add mode it stays null; updateAddress
     * stops with a toast if it is null, and the delete callback does nothing.
     */
    private var address: BrandAddress? = null

    /**
     * Follows the default switch and becomes 1 or 0 in the isDefault field of each BrandAddress
     * built on save.
     */
    private var isDefault: Boolean = false
    /**
     * The chosen region. The region popup fills it, or in edit mode it is built from the stored
     * address, so an edit can be saved without opening the popup again.
     */
    private var area: AKCAddress ? = null

    /**
     * 新增
     */
    private fun saveNewAddress() {
        // The checks run in a fixed order, and each failure shows its own toast and returns, so
        // only the first missing field is reported.
        val name = mBinding.nameEdit.text.toString().trim()
        if (!name.isNotSpace()) {
            ToastUtils.showInfo("请填写姓名")
            return
        }
        val mobile = mBinding.phoneEdit.text.toString().trim()
        if (!mobile.isNotSpace()) {
            ToastUtils.showInfo("请填写手机号")
            return
        }
        val region = area ?: run {
            ToastUtils.showInfo("请选择地区信息")
            return
        }
        val street = mBinding.editStreet.text.toString()
        if (!street.isNotSpace()) {
            ToastUtils.showInfo("请填写街道信息")
            return
        }
        // A new record gets id and userId of -1; only updateAddress copies the stored ids.
        val newAddress = BrandAddress(
            id = -1,
            userId = -1,
            name = name,
            mobile = mobile,
            province = region.provinceName,
            city = region.cityName,
            area = region.areaName,
            street = street,
            provinceCode = region.provinceCode,
            cityCode = region.cityCode,
            areaCode = region.areaCode,
            isDefault = if(isDefault) 1 else 0
        )
        mViewModel.addAddress(newAddress)
    }


    private fun onBackClicked(v: View) {
        finish()
    }

    private fun onDeleteClicked(v: View) {
        // The confirm callback deletes only when an address was passed in. The delete button is
        // hidden in add mode, so this is reached from edit mode.
        XPopup.Builder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(DeletePopup(this) {
                address?.let {
                    mViewModel.deleteAddress(it)
                }
            })
            .show()
    }

    private fun onDefaultChanged(value: Boolean) {
        this.isDefault = value
    }

    private fun onAreaClicked(v: View) {
        // Touches outside do not close this popup, but back press does, so a pick is only dropped
        // by backing out.
        XPopup.Builder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(AddressPopup(this) {
                // Province A, city B and area C show as "A B C". Each pick replaces both the label
                // and area.
                mBinding.addressText.text = it.provinceName + " " + it.cityName + " " + it.areaName
                area = it
            }).show()
    }

    private fun onClearStreetClicked(v: View) {
        mBinding.editStreet.setText("")
    }

    private fun onSaveClicked(v: View) {
        // With any page type other than the two constants, no branch matches and nothing is saved.
        when(pageType) {
            PAGE_TYPE_ADD -> saveNewAddress()
            PAGE_TYPE_EDIT -> updateAddress()
        }
    }

    private fun updateAddress() {

        val name = mBinding.nameEdit.text.toString().trim()
        if (!name.isNotSpace()) {
            ToastUtils.showInfo("请填写姓名")
            return
        }
        val mobile = mBinding.phoneEdit.text.toString().trim()
        if (!mobile.isNotSpace()) {
            ToastUtils.showInfo("请填写手机号")
            return
        }
        val region = area ?: run {
            ToastUtils.showInfo("请选择地区信息")
            return
        }
        val street = mBinding.editStreet.text.toString()
        if (!street.isNotSpace()) {
            ToastUtils.showInfo("请填写街道信息")
            return
        }
        // This check runs after the form checks, so an empty field is still reported before this
        // data error.
        val addressOrigin = this.address ?: run {
            ToastUtils.showInfo("数据有误")
            return
        }
        // Keeps the original id and userId so that modifyAddress refers to the same record; every
        // other field comes from the form or from area.
        val newAddress = BrandAddress(
            id = addressOrigin.id,
            userId = addressOrigin.userId,
            name = name,
            mobile = mobile,
            province = region.provinceName,
            city = region.cityName,
            area = region.areaName,
            street = street,
            provinceCode = region.provinceCode,
            cityCode = region.cityCode,
            areaCode = region.areaCode,
            isDefault = if(isDefault) 1 else 0
        )
        mViewModel.modifyAddress(newAddress)
    }

    /**
     * All three success handlers ignore false. On true they set RESULT_OK and finish, which makes
     * BrandAddressActivity reload its list.
     */
    private fun onUpdateSuccess(value: Boolean) {
        if (value) {
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun onAddSuccess(value: Boolean) {
        if (value) {
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun onDeleteSuccess(value: Boolean) {
        if (value) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun initData() {
        super.initData()
        intent?.let {
            pageType = it.getIntExtra(EXTRA_PAGE_TYPE, PAGE_TYPE_ADD)
            // Read whatever the page type. BrandAddressActivity puts no address for PAGE_TYPE_ADD,
            // so it is null in that mode.
            address = it.getParcelableExtra(EXTRA_DATA_ADDRESS)

            when(pageType) {
                PAGE_TYPE_ADD -> {
                    mBinding.deleteText.hide()
                    mBinding.titleText.text = "添加收货地址"
                }
                PAGE_TYPE_EDIT -> {
                    mBinding.titleText.text = "编辑收货地址"
                    mBinding.deleteText.show()
                    address?.let { addr ->
                        mBinding.nameEdit.setText(addr.name)
                        mBinding.phoneEdit.setText(addr.mobile)
                        mBinding.addressText.text = addr.province + " " +addr.city + " " + addr.area
                        mBinding.editStreet.setText(addr.street)
                        // Setting the field here keeps the stored default flag when the user saves
                        // without touching the switch.
                        isDefault = addr.isDefault == 1
                        mBinding.privacySwitch.setOn(addr.isDefault == 1, false)
                        // area starts as null, so on this path it is built from the stored names
                        // and codes, and any null field becomes an empty string.
                        if (area == null) {
                            area = AKCAddress(
                                provinceCode = addr.provinceCode ?: "",
                                provinceName = addr.province ?: "",
                                cityCode = addr.cityCode ?: "",
                                cityName = addr.city ?: "",
                                areaCode = addr.areaCode ?: "",
                                areaName = addr.area ?: ""
                            )
                        }
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, Color.WHITE)
        val statusBarHeight = BarUtils.getStatusBarHeight()
        // Moves the top bar down by the status bar height.
        mBinding.topLayout.setTopMargin(statusBarHeight)

        mBinding.backImage.setOnClickListener {
            onBackClicked(it)
        }

        mBinding.deleteText.setOnClickListener {
            onDeleteClicked(it)
        }

        mBinding.privacySwitch.setOnSwitchStateChangeListener {
            onDefaultChanged(it)
        }

        mBinding.chooseAddressLayout.setOnClickListener {
            onAreaClicked(it)
        }

        mBinding.editStreet.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Shows the clear icon while the street field has text and hides it when the field is
            // empty, including after onClearStreetClicked sets it to "".
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (mBinding.editStreet.text.toString().isNotEmpty()){
                        mBinding.streetClearImage.visible()
                    } else{
                        mBinding.streetClearImage.gone()
                    }
                }
            }
        })
        mBinding.streetClearImage.setOnClickListener {
            onClearStreetClicked(it)
        }

        mBinding.doneText.setOnClickListener {
            onSaveClicked(it)
        }
    }



    override fun registerObserver(savedInstanceState: Bundle?) {
        // Each done LiveData leads to a handler that finishes with RESULT_OK on true. On false the
        // user stays on the form.
        mViewModel.addDone.observe(this) {
            onAddSuccess(it)
        }

        mViewModel.modifyDone.observe(this) {
            onDeleteSuccess(it)
        }

        mViewModel.deleteDone.observe(this) {
            onUpdateSuccess(it)
        }
    }
}

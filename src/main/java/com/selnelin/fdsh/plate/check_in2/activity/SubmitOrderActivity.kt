/*
 * Shows a confirmation screen for exchanging one item and submits its order. initView reads the
 * item, a total text and the quantity from the Intent and renders them at once, and initData asks
 * SubmitOrderVm for order info for goodsId. The exchangeInfo observer then re-renders the address
 * and goods. Submitting goes through the view model. The payOrder observer either opens
 * AliPayActivity or shows the success popup, while resultState chooses between the success and
 * fail popups. goodsId, addressId, exchangeData and payOrder are shared between these handlers and
 * the activity results.
 */
package com.selnelin.fdsh.plate.check_in2.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.base.ext.parseState
import com.selnelin.base.state.ResultState
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivitySignInSubmitOrderBinding
import com.selnelin.fdsh.entity.Address
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.CommitOrderData
import com.selnelin.fdsh.entity.LuckyCoinExchange
import com.selnelin.fdsh.entity.PayOrder
import com.selnelin.fdsh.entity.home.signin.ExchangeInfoContainer
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.loadPngUrlNoPlaceholder
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.resolveActivityColor
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.setOnClickListeners
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.check_in.activity.AddAddressActivity
import com.selnelin.fdsh.plate.check_in.activity.MyOrderNewActivity
import com.selnelin.fdsh.plate.check_in.activity.ShippingAddressActivity
import com.selnelin.fdsh.plate.check_in2.popup.ExChangeGoodsTipPopup
import com.selnelin.fdsh.plate.check_in2.vm.SubmitOrderVm
import com.selnelin.fdsh.plate.common.AliPayActivity
import com.lxj.xpopup.XPopup
import java.text.DecimalFormat

class SubmitOrderActivity :
    BaseVmVbActivity<SubmitOrderVm, ActivitySignInSubmitOrderBinding>() {

    /**
     * Set from the Intent and replaced on every bindGoodsInfo call, even with null, which then
     * makes onSubmitClicked return early.
     */
    private var exchangeData: LuckyCoinExchange.Data? = null

    private var goodsId: String? = null
    private var extraData: String? = null
    /**
     * Kept as the raw "NUMBER" text: it is parsed only for the totals in bindGoodsInfo and is
     * passed unparsed to submitOrder.
     */
    private var quantity: String? = null
    /**
     * Set by bindAddress or by the 15688 result; when non-null it is handed to
     * ShippingAddressActivity.
     */
    private var addressId: String? = null

    /**
     * Last value from the view model's payOrder, kept so a failed result 1003 can report its
     * orderNumber.
     */
    private var payOrder: PayOrder? = null

    /**
     * Gives at most two decimals without trailing zeros: 3 × 1.5 shows "4.5" and 2 × 10.0 shows
     * "20".
     */
    private val priceFormat = DecimalFormat("#.##")

    /**
     * The answer arrives through the exchangeInfo observer, not as a return value.
     */
    override fun initData() {
        super.initData()
        mViewModel.getCommitOrderInfo(goodsId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        exchangeData = intent.getParcelableExtra("DATA")
        extraData = intent.getStringExtra("DATA2")
        quantity = intent.getStringExtra("NUMBER")
        // A missing item or blank id ends the screen here, since goodsId drives every later
        // request.
        if (exchangeData==null|| !isNotBlank(exchangeData?.id)){
            ToastUtils.showWarning("数据有误")
            finish()
            return
        }
        goodsId = exchangeData?.id
        // Renders the Intent's data straight away, so the screen has content before the view model
        // answers.
        bindGoodsInfo(exchangeData)
    }

    override fun initViewEvent() {
        super.initViewEvent()
        mBinding.imageBack.setOnClickListener(::finishOnClick)
        mBinding.clAddress.setOnClickListener(::openAddressSelection)

        mBinding.tvCommit.setOnClickListener(::onSubmitClicked)


        // The icon and the tip text both open AddAddressActivity in "add" mode with the same
        // request code as the popup.
        setOnClickListeners(mBinding.ivAddAddress, mBinding.tvAddAddressTips) {
            val intent = Intent(this, AddAddressActivity::class.java)
            intent.putExtra("type", "add")
            startActivityForResult(intent, 23333)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This is checked before the null-data return, so this result reloads the order info even
        // when no Intent comes back. An address just added comes back with the default address.
        if (resultCode == 15689 || resultCode == AddAddressActivity.REQUEST_ADD) {
            mViewModel.getCommitOrderInfo(goodsId)
        }
        if (data == null) {
            return
        }
        // For 15688, the Address is cast from the "data" extra; the location joins province, city,
        // district and street with no separators.
        when (resultCode) {
            15688 -> {
                val address = data.getSerializableExtra("data") as Address
                mBinding.imageAvatar.loadPngUrlNoPlaceholder(address.avatar)
                addressId = address.id
                mBinding.tvName.text = address.consignee
                mBinding.tvLoc.text =
                    address.province + address.city + address.district + address.address
                mBinding.tvPhone.text = address.phone
            }
            1003 -> {
                val code = data.getStringExtra("code")
                val msg = data.getStringExtra("msg")
                // Only "9000" shows success; any other code, including null, reports failure, and
                // only when a payOrder exists.
                if ("9000" == code) {
                    showSucceedPopup()
                } else if (payOrder != null) {
                    mViewModel.payFailCallback(payOrder!!.orderNumber)
                }
            }
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.exchangeInfo.observe(this, ::onExchangeInfoLoaded)
        mViewModel.payOrder.observe(this, ::onPayOrderChanged)
        mViewModel.resultState.observe(this, ::onResultStateChanged)
    }

    private fun onExchangeInfoLoaded(container: ExchangeInfoContainer) {
        bindExchangeInfo(container)
    }

    /**
     * A null order or a blank keyword is treated as done without payment and goes straight to the
     * success popup; otherwise the keyword is sent as "data_order_url".
     */
    private fun onPayOrderChanged(order: PayOrder?) {
        payOrder = order
        if (order != null && isNotBlank(order.keyword)) {
            val intent = Intent(this, AliPayActivity::class.java)
            intent.putExtra("data_order_url", payOrder?.keyword)
            startActivityForResult(intent, 1289)
        } else {
            showSucceedPopup()
        }
    }

    /**
     * On success, a Base with code 200 shows the success popup, any other code shows the fail
     * popup, and a non-Base result shows a toast; on failure, the error message is toasted.
     */
    private fun onResultStateChanged(state: ResultState<*>) {
        parseState(this, state, {
            val success = it as? Base<*>
            if (success != null) {
                if (success.code == 200) {
                    //成功
                    showSucceedPopup()
                } else {
                    //失败
                    showFailPopup()
                }
            } else {
                ToastUtils.showError("数据有误")
            }
        }, {
            ToastUtils.showError("订单提交失败：" + it.errorMsg)
        })
    }


    /**
     * Uses the bean's single address field, unlike the 15688 path, which joins four parts.
     */
    private fun bindAddress(bean: CommitOrderData.AddressBean) {
        addressId = bean.id
        loadPngUrl(mBinding.imageAvatar, bean.avatar)
        mBinding.tvName.text = bean.consignee.toString()
        mBinding.tvLoc.text = bean.address.toString()
        mBinding.tvPhone.text = bean.contactPhone.toString()
    }


    /**
     * Shows the address only when it exists and has a non-blank contact phone; otherwise the
     * no-address group is shown in its place.
     */
    private fun bindExchangeInfo(container: ExchangeInfoContainer) {
        mBinding.tvCommit.isEnabled = true
        if (container.address != null && isNotBlank(container.address!!.contactPhone)) {
            bindAddress(container.address!!)
            show(mBinding.groupAddress)
            hide(mBinding.groupAddressNone)
        } else {
            setInvisible(mBinding.groupAddress)
            show(mBinding.groupAddressNone)
        }

        bindGoodsInfo(container.goodsInfo)
    }


    private fun bindGoodsInfo(info: LuckyCoinExchange.Data?) {
        exchangeData = info
        if (info == null) {
            return
        }
        // Type "2" gets the code label and hides the address section; every other type shows
        // shipping and the address.
        mBinding.tvExp.text = if ("2" == info.type) {
            "兑换码"
        } else {
            "快递包邮"
        }
        mBinding.clAddress.visibility = if ("2" == info.type) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mBinding.imageMain.loadRoundedUrl(info.image, dpToPxInt(8))
        mBinding.tvTitle.text = info.itemTitle.toString()
        mBinding.imageType.loadPngUrlNoPlaceholder(info.itemTypePic)
        // The end price is large and in the app color, followed by a 5dp space and the original
        // price, smaller, grey and struck through.
        SpanUtils.with(mBinding.tvExchangePrice)
            .append("¥")
            .setForegroundColor(resolveActivityColor(R.color.appColor))
            .setFontSize(10, true)
            .append(info.itemEndPrice.toString())
            .setForegroundColor(resolveActivityColor(R.color.appColor))
            .setFontSize(18, true)
            .appendSpace(SizeUtils.dp2px(5f))
            .append("¥" + info.itemPrice)
            .setForegroundColor(resolveActivityColor(R.color.color99))
            .setFontSize(12, true)
            .setStrikethrough()
            .create()
        mBinding.tvLuckyCoinCost.text = "福气值" + info.needLuckCoin
        mBinding.tvNum.text = "x$quantity"
        mBinding.tvLuckyCoinTotal.text = extraData.toString()
        // Each total is quantity × per-item value, e.g. quantity "3" and needLuckCoin 100 give
        // "300". A non-numeric or null quantity throws, and the exception is caught and printed,
        // so the totals keep their earlier text.
        try {
            val number = quantity!!.toInt()
            mBinding.tvLuckyCoin.text = priceFormat.format(number.toDouble() * info.needLuckCoin.toDouble())
            mBinding.tvMoney.text = priceFormat.format(number.toDouble() * info.exchangePrice.toDouble())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun finishOnClick(view: View) {
        finish()
    }

    /**
     * The current addressId is passed only when one is set.
     */
    private fun openAddressSelection(view: View) {
        val intent = Intent(this, ShippingAddressActivity::class.java)
        if (addressId != null) {
            intent.putExtra("data_address_id", addressId!!)
        }
        startActivityForResult(intent, 15688)
    }


    private fun onSubmitClicked(view: View) {
        // Returns silently with no message when the item, id or quantity is missing.
        if (exchangeData == null || !isNotBlank(goodsId) || !isNotBlank(quantity)) {
            return
        }
        // Type "2" submits without requiring an address, sending "" if none is set; other types
        // need a non-blank addressId or get the add-address prompt.
        if ("2"== exchangeData?.type) {
            mViewModel.submitOrder(goodsId?:"", addressId?:"", "alipay", quantity?:"")
        }else if (isNotBlank(addressId)) {
            mViewModel.submitOrder(goodsId?:"", addressId?:"", "alipay", quantity?:"")
        }else{
            showAddAddressPopup()
        }
    }



    /**
     * Popup style 1: its first action does nothing, and its second opens AddAddressActivity
     * exactly as the add-address views do.
     */
    private fun showAddAddressPopup() {
        XPopup.Builder(this)
            .asCustom(
                ExChangeGoodsTipPopup(this, 1,
                    {

                    }, {
                        val intent = Intent(this, AddAddressActivity::class.java)
                        intent.putExtra("type", "add")
                        startActivityForResult(intent, 23333)
                    })
            )
            .show()
    }

    /**
     * Back and outside taps can't dismiss it; the first action opens the order list, and the
     * second closes the screen and requests the order info again.
     */
    private fun showSucceedPopup() {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                ExChangeGoodsTipPopup(this, 2,
                    {
                        startActivity(Intent(this, MyOrderNewActivity::class.java))
                    }, {
                        this.finish()
                        mViewModel.getCommitOrderInfo(goodsId)
                    })
            )
            .show()
    }


    /**
     * Popup style 3: its first action does nothing, and its second reloads the order info so the
     * user can try again.
     */
    private fun showFailPopup() {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                ExChangeGoodsTipPopup(this, 3,
                    {}, {
                        mViewModel.getCommitOrderInfo(goodsId)
                    })
            )
            .show()
    }
}
